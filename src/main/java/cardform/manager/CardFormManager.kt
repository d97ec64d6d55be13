/*
 * A process-wide singleton whose start builds one Retrofit from the fragment's context and the
 * form's session id. It then creates the card, tokenize and association repositories over it, each
 * with the site id, known card ids or access token it needs. CardFormViewModel reads the
 * repositories through instance and dereferences them with !!. So start must run before any lookup
 * or add; after clear, those calls fail and end up in the view model's error. Calling start again
 * replaces all three.
 */
package cardform.manager

import androidx.fragment.app.Fragment
import app.network.RetrofitProvider
import cardform.repository.CardAssociationRepository
import cardform.repository.CardAssociationRepositoryImpl
import cardform.repository.CardRepository
import cardform.repository.CardRepositoryImpl
import cardform.repository.TokenizeRepository
import cardform.repository.TokenizeRepositoryImpl
import cardform.service.CardAssociationService
import cardform.service.CardService
import cardform.service.TokenizeService
import com.quanerex.android.cardform.CardForm

/**
 * Builds the repositories for the card form that is showing; clear drops them.
 */
internal class CardFormManager private constructor() {

    var cardRepository: CardRepository? = null
        private set
    var tokenizeRepository: TokenizeRepository? = null
        private set
    var cardAssociationRepository: CardAssociationRepository? = null
        private set

    fun start(fragment: Fragment, cardForm: CardForm) {
        val retrofit = RetrofitProvider.instance.createRetrofit(fragment.requireContext(), cardForm.sessionId)
        cardRepository = CardRepositoryImpl(retrofit.create(CardService::class.java), cardForm.siteId, cardForm.cardIds)
        tokenizeRepository = TokenizeRepositoryImpl(retrofit.create(TokenizeService::class.java), cardForm.accessToken)
        cardAssociationRepository =
            CardAssociationRepositoryImpl(retrofit.create(CardAssociationService::class.java), cardForm.accessToken)
    }

    fun clear() {
        cardRepository = null
        tokenizeRepository = null
        cardAssociationRepository = null
    }

    companion object {
        val instance = CardFormManager()
    }
}

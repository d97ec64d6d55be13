/*
 * Suspend interfaces over the card, tokenize and association services, each returning a nullable
 * result. CardFormViewModel keeps its earlier card info when getCardInfo gives null, and treats a
 * null token or association as a failure.
 */
package cardform.repository

import com.quanerex.android.cardform.data.model.body.AssociatedCardBody
import com.quanerex.android.cardform.data.model.body.CardInfoBody
import com.quanerex.android.cardform.data.model.response.AssociatedCard
import com.quanerex.android.cardform.data.model.response.CardToken
import com.quanerex.android.cardform.data.model.response.RegisterCard

internal interface CardRepository {
    suspend fun getCardInfo(cardId: String): RegisterCard?
}

internal interface TokenizeRepository {
    suspend fun tokenizeCard(body: CardInfoBody): CardToken?
}

internal interface CardAssociationRepository {
    suspend fun associateCard(body: AssociatedCardBody): AssociatedCard?
}

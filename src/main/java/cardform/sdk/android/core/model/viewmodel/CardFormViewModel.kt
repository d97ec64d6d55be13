/*
 * Steps write into values and the fragments move progress. lookUpCardInfo and addCard run on an IO
 * coroutine scope that onCleared cancels. Every coroutine goes through launch, which posts any
 * exception to error, so a missing repository, a bad expiry date or a null response all surface
 * there instead of crashing. addCard reuses card info already looked up and fetches it only when
 * none is held, then posts the new card's id to cardId. saveState and restoreState carry values
 * and progress across recreation.
 */
package cardform.sdk.android.core.model.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import cardform.fragment.CardFormPresenter
import cardform.manager.CardFormManager
import com.quanerex.android.cardform.data.model.body.AssociatedCardBody
import com.quanerex.android.cardform.data.model.body.CardInfoBody
import com.quanerex.android.cardform.data.model.response.RegisterCard
import com.quanerex.android.cardform.presentation.ui.FormProgress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Holds the form's progress and the values of its steps, and adds the card: the card info of the
 * number's first six digits, then the token, then the association.
 */
class CardFormViewModel : CardFormPresenter() {

    val progress = MutableLiveData(FormProgress.step)
    val cardId = MutableLiveData<String>()
    val error = MutableLiveData<Throwable?>()
    // Card number, holder name, expiry date (MM/YY) and security code, in the order of the steps.
    val values = Array(FormProgress.STEPS) { "" }

    @Volatile
    private var cardInfo: RegisterCard? = null
    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others in the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun updateProgress(delta: Int) {
        progress.value = (progress.value ?: 0) + delta
    }

    // The card info is looked up by the card number's first six digits.
    private val bin get() = values[0].take(6)

    fun lookUpCardInfo() = launch {
        // A null result keeps the earlier card info rather than clearing it.
        cardInfo = CardFormManager.instance.cardRepository!!.getCardInfo(bin) ?: cardInfo
    }

    fun addCard() = launch {
        val manager = CardFormManager.instance
        // "08/27" splits into 8 and 27, giving month 8 and year 2027. Text without a slash, or
        // with non-digits, throws, and the exception is posted to error.
        val (month, year) = values[2].split("/").map { it.trim().toInt() }
        val body = CardInfoBody(values[0], values[1], month, 2000 + year, values[3])
        val token = manager.tokenizeRepository!!.tokenizeCard(body)!!
        val info = cardInfo ?: manager.cardRepository!!.getCardInfo(bin)!!
        val card = manager.cardAssociationRepository!!
            .associateCard(AssociatedCardBody(token.id, info.paymentMethodId, info.issuerId))!!
        cardId.postValue(card.id)
    }

    private fun launch(block: suspend () -> Unit) = scope.launch {
        try {
            block()
        } catch (e: Exception) {
            error.postValue(e)
        }
    }

    override fun saveState(outState: Bundle) {
        outState.putStringArray(KEY_VALUES, values)
        outState.putInt(KEY_PROGRESS, progress.value ?: FormProgress.step)
    }

    override fun restoreState(savedInstanceState: Bundle) {
        savedInstanceState.getStringArray(KEY_VALUES)?.copyInto(values)
        progress.value = savedInstanceState.getInt(KEY_PROGRESS, FormProgress.step)
    }

    override fun onCleared() {
        scope.cancel()
    }

    companion object {
        private const val KEY_VALUES = "card_form_values"
        private const val KEY_PROGRESS = "card_form_progress"
    }
}

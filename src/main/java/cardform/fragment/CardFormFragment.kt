/*
 * Base fragment that ties a card form screen to the shared CardFormManager and its presenter.
 * onCreate starts the manager with the CardForm parcel from the arguments. onViewCreated gives the
 * presenter a lifecycle listener and then restores any saved state. onSaveInstanceState hands
 * state to the presenter, and onDestroy clears the manager.
 */
package cardform.fragment

import android.os.Bundle
import android.view.View
import com.quanerex.android.cardform.CardForm
import cardform.internal.LifecycleListener
import cardform.manager.CardFormManager

internal abstract class CardFormFragment<out T : CardFormPresenter> : BaseFragment<T>() {

    private val lifecycleListener: LifecycleListener?
        get() {
            // Tries the parent fragment first, then the host activity; a failed cast yields null.
            return try {
                parentFragment as LifecycleListener
            } catch (e: Exception) {
                try {
                    activity as LifecycleListener
                } catch (e: Exception) {
                    null
                }
            }
        }

    companion object {
        const val EXTRA_CARD_FORM = "card_form"

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.setLifecycleListener(lifecycleListener)
        if (savedInstanceState != null) presenter.restoreState(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

            // Runs only when arguments exist; the CardForm parcel under EXTRA_CARD_FORM must then
            // be present or !! throws.
            CardFormManager.instance.start(
                this,
                it.getParcelable<CardForm>(EXTRA_CARD_FORM)!!
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.saveState(outState)

    }

    override fun onDestroy() {
        super.onDestroy()
        CardFormManager.instance.clear()

    }

    override fun onResume() {
        super.onResume()
        onResumeCardForm()
    }
}

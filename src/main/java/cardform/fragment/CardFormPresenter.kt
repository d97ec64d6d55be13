/*
 * Base view model of the card form: it keeps an optional lifecycle listener, set only through
 * setLifecycleListener, and makes subclasses save and restore their state through a Bundle.
 */
package cardform.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModel
import cardform.internal.LifecycleListener

abstract class CardFormPresenter : ViewModel() {

    var listener: LifecycleListener? = null
        private set

    fun setLifecycleListener(lifecycleListener: LifecycleListener?) {
        listener = lifecycleListener
    }

    abstract fun saveState(outState: Bundle)

    abstract fun restoreState(savedInstanceState: Bundle)
}

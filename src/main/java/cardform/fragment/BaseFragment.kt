/*
 * The presenter is fetched lazily through getModelClass on first use, which needs an attached
 * activity. clearViewCache and onResumeCardForm are empty hooks for subclasses.
 */
package cardform.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Base of the card form's fragments. The presenter is scoped to the activity, so the form and its
 * steps share one.
 */
abstract class BaseFragment<out T : CardFormPresenter> : Fragment() {

    val presenter: T by lazy { ViewModelProvider(requireActivity()).get(getModelClass()) }

    protected abstract fun getModelClass(): Class<out T>

    open fun clearViewCache() {}

    open fun onResumeCardForm() {}
}

/*
 * Extension helpers for the soft keyboard and for accessibility across stacked fragments. The
 * fragment versions go through the host activity and do nothing when the fragment has no activity.
 * Show and hide both use the InputMethodManager system service. setupFragmentAccessibility and
 * setupActivityAccessibility both lead to setupForAccessibility, which reacts on every back stack
 * change. addKeyBoardListener works out keyboard visibility from the gap between the root view's
 * height and the visible window frame.
 */
package app.ui.animation

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

fun Fragment.hideKeyboard() {
    activity?.hideKeyboard()
}

/**
 * Works through toggleSoftInput, with SHOW_IMPLICIT as the show flag and no hide flags.
 */
fun Activity.showKeyboard() {
    (this.getSystemService(
        Context.INPUT_METHOD_SERVICE
    ) as InputMethodManager).toggleSoftInput(
        InputMethodManager.SHOW_IMPLICIT,
        0
    )
}

fun Fragment.showKeyboard() {
    activity?.showKeyboard()
}

/**
 * Hides by the decor view's window token, so no particular focused view is needed.
 */
fun Activity.hideKeyboard() {
    (this.getSystemService(
        Context.INPUT_METHOD_SERVICE
    ) as InputMethodManager).hideSoftInputFromWindow(
        window.decorView.windowToken,
        0
    )
}

/**
 * A null fragment, or a fragment without an activity, registers nothing.
 */
fun setupFragmentAccessibility(fragment: Fragment?) {
    fragment?.activity?.let(::setupActivityAccessibility)
}

// Only the topmost fragment that has a view stays visible to accessibility services.
fun setupForAccessibility(fragmentManager: FragmentManager) {
    // Each call registers another listener on this manager.
    fragmentManager.addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener {
        // Picks the last fragment in the manager's list that has a view. With bottom and top both
        // showing, top gets YES and bottom gets NO_HIDE_DESCENDANTS, which hides its whole
        // subtree.
        override fun onBackStackChanged() {
            // Nothing changes when no fragment has a view.
            fragmentManager.fragments.lastOrNull { it.view != null }
                ?.also { fragment ->
                    fragmentManager.fragments.forEach {
                        // Fragments without a view are skipped by the safe calls, so only
                        // fragments with a view change.
                        if (it == fragment) it?.view?.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_YES
                        else it?.view?.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                    }
                }
        }
    })
}

/**
 * Only fragments of the support fragment manager are tracked.
 */
fun setupActivityAccessibility(activity: FragmentActivity?) {
    activity?.supportFragmentManager?.let(::setupForAccessibility)
}

fun Fragment.addKeyBoardListener(
    onShown: (() -> Unit)?,
    onHidden: (() -> Unit)?
) {
    // Nothing is registered when the fragment has no view yet.
    view?.also { view ->
        view.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // Runs on every layout pass, so a callback can fire many times while the state is
            // unchanged.
            override fun onGlobalLayout() {
                // getWindowVisibleDisplayFrame fills rect with the part of the window left
                // visible, which excludes the area a keyboard covers.
                val rect = Rect().also { view.getWindowVisibleDisplayFrame(it) }
                // A 2000 px root with a 1200 px visible frame gives 800, above the 300 px
                // threshold, so the keyboard counts as shown.
                val heightDiff = view.rootView.height - (rect.bottom - rect.top)

                // The keyboard counts as shown when it covers more than 15% of the root view.
                val isKeyboardVisible = heightDiff > view.rootView.height * 0.15

                // Exactly one callback runs per layout pass, and a null callback simply skips that
                // case.
                if (isKeyboardVisible) {
                    onShown?.invoke()
                } else {
                    onHidden?.invoke()
                }
            }
        })
    }
}

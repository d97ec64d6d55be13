/*
 * View extensions that request the soft keyboard for a view and read a string resource, falling
 * back to an empty string when resources is null.
 */
package app.ui.animation

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes

fun <T : View> T.showKeyboard() {
    val imm = context.getSystemService(
        Context.INPUT_METHOD_SERVICE
    ) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun <T : View> T.getStringOrEmpty(@StringRes resId: Int): String {
    return resources?.getString(resId)
        ?: ""
}

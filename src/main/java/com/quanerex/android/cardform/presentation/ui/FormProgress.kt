/*
 * init fixes the bar's range to 0..MAX. step is MAX split over STEPS by integer division, so 100 /
 * 4 = 25 and four steps fill the bar exactly.
 */
package com.quanerex.android.cardform.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The form's progress bar: each of the four steps fills one step of it.
 */
class FormProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    init {
        max = MAX
    }

    companion object {
        const val MAX = 100
        // Card number, holder name, expiry date and security code.
        const val STEPS = 4
        val step = MAX / STEPS
    }
}

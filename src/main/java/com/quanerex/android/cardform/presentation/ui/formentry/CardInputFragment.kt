/*
 * Each instance edits values[position] of the presenter. Its watcher writes every change back and
 * sets inputValid to false for blank text, and setupInput reloads the stored text so a step shown
 * again starts filled. next and back move through the four positions, and the parent
 * CardFormFragment swaps in the new step through showStep. Leaving the first step starts the card
 * info lookup; passing the last step adds the card instead of showing another step. Going back
 * from the first step finishes the activity.
 */
package com.quanerex.android.cardform.presentation.ui.formentry

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.quanerex.android.cardform.R
import com.quanerex.android.cardform.presentation.ui.CardFormFragment

/**
 * One input step of the form; the steps differ only in their position and hint.
 */
class CardInputFragment : InputFragment() {

    private val position get() = requireArguments().getInt(EXTRA_POSITION)
    private lateinit var input: EditText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.cf_fragment_input, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        input = view.findViewById(R.id.input)
        setupInput()
    }

    override fun setupInput() {
        input.setHint(HINTS[position])
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                presenter.values[position] = s.toString()
                inputValid = !s.isNullOrBlank()
                onValidationChanged(inputValid)
            }
        })
        // setText fires the watcher that was just added, so restoring the text also refreshes
        // values and inputValid.
        input.setText(presenter.values[position])
    }

    override fun onInvalidInput() {
        input.error = getString(R.string.cf_complete_field)
    }

    fun next() = runIfValid(position + 1) { next ->
        if (position == 0) presenter.lookUpCardInfo()
        if (next < HINTS.size) {
            increase()
            form().showStep(next)
        } else {
            presenter.addCard()
        }
    }

    fun back() = applyValue(position - 1) { previous ->
        if (previous >= 0) {
            decrease()
            form().showStep(previous)
        } else {
            requireActivity().finish()
        }
    }

    private fun form() = requireParentFragment() as CardFormFragment

    companion object {
        private const val EXTRA_POSITION = "position"
        private val HINTS = intArrayOf(
            R.string.cf_card_number_hint,
            R.string.cf_card_name_hint,
            R.string.cf_card_date_hint,
            R.string.px_security_code
        )

        fun newInstance(position: Int) = CardInputFragment().apply {
            arguments = Bundle().apply { putInt(EXTRA_POSITION, position) }
        }
    }
}

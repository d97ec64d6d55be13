/*
 * Step fragments write into the presenter's values and call showStep to replace themselves.
 * onViewCreated wires three observers: progress drives the bar and the next button's label; a
 * posted card id ends the activity with RESULT_OK and the id as an extra; and an error shows a
 * toast. Back and next are forwarded to whichever CardInputFragment sits in the input container.
 * newInstance packs the caller's flag and the parcelable CardForm into the arguments.
 */
package com.quanerex.android.cardform.presentation.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.lifecycle.Observer
import cardform.sdk.android.core.model.viewmodel.CardFormViewModel
import com.quanerex.android.cardform.CardForm
import com.quanerex.android.cardform.R
import com.quanerex.android.cardform.presentation.ui.formentry.CardInputFragment

/**
 * The card form: one input step at a time under the form's progress, with back and next.
 */
internal class CardFormFragment : cardform.fragment.CardFormFragment<CardFormViewModel>() {

    override fun getModelClass() = CardFormViewModel::class.java

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.cf_fragment_card_form, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation the child fragment manager restores the step that was showing, so only a
        // fresh start adds step 0.
        if (savedInstanceState == null) showStep(0)
        val progressBar = view.findViewById<FormProgress>(R.id.progress)
        val next = view.findViewById<Button>(R.id.next)
        presenter.progress.observe(viewLifecycleOwner, Observer {
            progressBar.progress = it
            // With MAX at 100, the label switches to confirm once progress reaches 100, which is
            // four steps of 25.
            next.setText(if (it >= FormProgress.MAX) R.string.cf_confirm else R.string.cf_next)
        })
        presenter.cardId.observe(viewLifecycleOwner, Observer { id ->
            requireActivity().run {
                setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_CARD_ID, id))
                finish()
            }
        })
        presenter.error.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                Toast.makeText(requireContext(), R.string.cf_generic_error, Toast.LENGTH_LONG).show()
                // Clearing the error stops the toast from showing again, because LiveData hands
                // its last value to each new observer, for example after rotation.
                presenter.error.value = null
            }
        })
        next.setOnClickListener { currentStep().next() }
        view.findViewById<View>(R.id.back).setOnClickListener { currentStep().back() }
    }

    fun showStep(position: Int) {
        childFragmentManager.beginTransaction()
            .replace(R.id.input_container, CardInputFragment.newInstance(position))
            .commit()
    }

    private fun currentStep() = childFragmentManager.findFragmentById(R.id.input_container) as CardInputFragment

    companion object {
        const val EXTRA_CARD_ID = "card_id"
        const val EXTRA_FROM_FRAGMENT = "from_fragment"

        fun newInstance(fromFragment: Boolean, cardForm: CardForm) = CardFormFragment().apply {
            arguments = Bundle().apply {
                putBoolean(EXTRA_FROM_FRAGMENT, fromFragment)
                putParcelable(EXTRA_CARD_FORM, cardForm)
            }
        }
    }
}

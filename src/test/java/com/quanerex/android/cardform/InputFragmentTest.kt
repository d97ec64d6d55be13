/*
 * Tests a single CardInputFragment step, reached by launching a full form against a fresh
 * ApiStubServer: how it gates moving on, how it shares progress with its parent form, and which
 * exit animation it gives.
 */
package com.quanerex.android.cardform

import android.os.Bundle
import android.view.animation.AlphaAnimation
import apistub.ApiStubServer
import com.quanerex.android.cardform.presentation.ui.CardFormFragment
import com.quanerex.android.cardform.presentation.ui.FormProgress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InputFragmentTest {

    private val api = ApiStubServer()

    @After
    fun stopApi() = api.stop()

    /**
     * Each call launches a whole form and returns its current step, which is the card number step.
     */
    private fun step() = launchCardForm(api).get().step()

    @Test
    fun runIfValidMovesOnlyOnValidInputAndApplyValueAlwaysMoves() {
        val step = step()
        val moves = mutableListOf<Int>()
        // With the field still empty the callback must not run, and the step shows the
        // complete-field error.
        step.runIfValid(1) { moves += it }
        assertTrue(moves.isEmpty())
        assertEquals(step.getString(R.string.cf_complete_field),
            step.input().error.toString())

        // applyValue calls back although the field is still empty, which is why 2 comes before 1.
        step.applyValue(2) { moves += it }
        step.input().setText("4509")
        step.runIfValid(1) { moves += it }
        assertEquals(listOf(2, 1), moves)

        val saved = Bundle()
        step.onSaveInstanceState(saved)
        assertTrue(saved.getBoolean("input_valid"))
    }

    @Test
    fun increaseAndDecreaseMoveTheSharedProgressByOneStep() {
        val step = step()
        val form = step.requireParentFragment() as CardFormFragment
        // Progress is one shared value: increase is read from the step's presenter and decrease
        // from the form's, so both must see the same number.
        val start = form.presenter.progress.value!!
        step.increase()
        assertEquals(start + FormProgress.step, step.presenter.progress.value)
        step.decrease()
        assertEquals(start, form.presenter.progress.value)
    }

    @Test
    fun aStepLeavingWithItsRemovedParentKeepsAnAlphaOneAnimation() {
        val step = step()
        assertNull(step.onCreateAnimation(0, false, 0))
        val manager = step.requireActivity().supportFragmentManager
        // On the back stack the removed parent stays, reporting isRemoving, with its steps attached.
        manager.beginTransaction().remove(step.requireParentFragment()).addToBackStack(null).commit()
        manager.executePendingTransactions()
        // Now the step must give an AlphaAnimation lasting cf_anim_duration that has not started
        // yet.
        val animation = step.onCreateAnimation(0, false, 0) as AlphaAnimation
        assertEquals(step.resources.getInteger(R.integer.cf_anim_duration).toLong(), animation.duration)
        assertFalse(animation.hasEnded())
    }
}

/*
 * Drives CardFormActivity end to end under Robolectric against a fresh local ApiStubServer per
 * test, typing into each input step and pressing next as a user would. Steps advance only through
 * enter, which idles the main looper so the next step is in place before anything reads it.
 */
package com.quanerex.android.cardform

import android.app.Activity
import android.os.Looper
import android.view.View
import apistub.ApiStubServer
import cardform.manager.CardFormManager
import com.quanerex.android.cardform.presentation.ui.CardFormActivity
import com.quanerex.android.cardform.presentation.ui.CardFormFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CardFormActivityTest {

    private val api = ApiStubServer()

    @After
    fun stopApi() = api.stop()

    private fun CardFormActivity.enter(text: String) {
        step().input().setText(text)
        findViewById<View>(R.id.next).performClick()
        // Runs what the click queued on the main looper, so step() afterwards sees the step the
        // click led to.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun addsACardThroughEveryStep() {
        val activity = launchCardForm(api).get()
        assertEquals(R.id.container, activity.supportFragmentManager.findFragmentByTag("card_form")!!.id)

        // Entries follow the form's order: card number, holder name, expiry as MM/YY, then
        // security code.
        activity.enter("4509953566233704")
        activity.enter("Ada Lovelace")
        activity.enter("12/40")
        activity.enter("123")

        // Tokenizing and associating come back from other threads, so the looper is pumped until
        // the activity finishes.
        waitUntil { activity.isFinishing }
        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        // 1001 is the first id the server gives out, because its counter starts at 1000 and is
        // incremented before use.
        assertEquals("1001", shadow.resultIntent.getStringExtra(CardFormFragment.EXTRA_CARD_ID))
        assertEquals(R.anim.slide_left_to_right_in, shadow.pendingTransitionEnterAnimationResourceId)
        assertTrue(api.received.any { it.uri.startsWith("/production/cards/450995?site_id=MLA") })
    }

    @Test
    fun nextStaysOnAnEmptyStepAndBackReturns() {
        val activity = launchCardForm(api).get()
        activity.enter("")
        assertEquals(activity.getString(R.string.cf_complete_field), activity.step().input().error.toString())

        activity.enter("4509953566233704")
        assertEquals(activity.getString(R.string.cf_card_name_hint), activity.step().input().hint.toString())
        activity.findViewById<View>(R.id.back).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Going back restores the number step with the text entered earlier.
        assertEquals("4509953566233704", activity.step().input().text.toString())
    }

    @Test
    fun anApiFailureShowsTheErrorAndStays() {
        val activity = launchCardForm(api).get()
        // Only the last digit differs from the number that succeeds, so the Luhn check fails and
        // tokenizing answers 400 at the final step.
        activity.enter("4509953566233705")
        activity.enter("Ada Lovelace")
        activity.enter("12/40")
        activity.enter("123")

        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.cf_generic_error), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertEquals(activity.getString(R.string.px_security_code), activity.step().input().hint.toString())
    }

    @Test
    fun theFormSurvivesRecreationAndClearsTheManagerOnDestroy() {
        val controller = launchCardForm(api)
        controller.get().enter("4509953566233704")
        controller.recreate()
        val activity = controller.get()

        assertEquals(1, activity.supportFragmentManager.fragments.count { it is CardFormFragment })
        assertEquals("4509953566233704", activity.step().presenter.values[0])
        // Recreation must leave the manager's repositories in place; only the final destroy clears
        // them.
        assertNotNull(CardFormManager.instance.cardRepository)

        controller.pause().stop().destroy()
        assertNull(CardFormManager.instance.cardRepository)
    }
}

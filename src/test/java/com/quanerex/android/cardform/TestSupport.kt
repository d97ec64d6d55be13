/*
 * Shared test helpers that open the form against an ApiStubServer, reach the current step and its
 * field, and pump the main looper until work from other threads lands.
 */
package com.quanerex.android.cardform

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import apistub.ApiStubServer
import com.quanerex.android.cardform.presentation.ui.CardFormActivity
import com.quanerex.android.cardform.presentation.ui.CardFormFragment
import com.quanerex.android.cardform.presentation.ui.formentry.CardInputFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Points the API at the stubs/ server and opens the card form the way a host app does. */
fun launchCardForm(api: ApiStubServer): ActivityController<CardFormActivity> {
    // Set before the activity is built so the form's calls go to this server; the property is
    // JVM-wide, so the latest launch wins.
    System.setProperty("cardform.api.url", api.url())
    val intent = Intent(RuntimeEnvironment.getApplication(), CardFormActivity::class.java)
        .putExtra("card_form", CardForm("MLA", "TEST-access-token", "session-1", listOf("2001")))
    // setup takes the activity through create, start, resume and visible.
    return Robolectric.buildActivity(CardFormActivity::class.java, intent).setup()
}

/** The input step that the form shows now. */
fun CardFormActivity.step() = (supportFragmentManager.findFragmentByTag("card_form") as CardFormFragment)
    .childFragmentManager.findFragmentById(R.id.input_container) as CardInputFragment

/** The step's input field. */
fun CardInputFragment.input(): EditText = requireView().findViewById(R.id.input)

/** Runs the main looper until the condition holds, for work that comes back from the IO threads. */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        // Gives up after ten seconds with an IllegalStateException.
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        // The short sleep gives the other threads time between idles.
        Thread.sleep(10)
    }
}

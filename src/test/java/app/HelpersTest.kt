/*
 * Robolectric tests for the shared helpers, each checking behaviour through shadows rather than on
 * a device. They cover session storage defaults, the keyboard show and hide helpers and the layout
 * listener, accessibility setup on a fragment back stack, and the network and resource helpers.
 * activityWith builds a started FragmentActivity and commits the given fragment into its content
 * view synchronously, so the fragment's view exists as soon as it returns.
 */
package app

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.storage.SessionStorage
import app.ui.animation.addKeyBoardListener
import app.ui.animation.getPxFromDp
import app.ui.animation.getStringOrEmpty
import app.ui.animation.hideKeyboard
import app.ui.animation.isNetworkAvailable
import app.ui.animation.setupFragmentAccessibility
import app.ui.animation.showKeyboard
import com.quanerex.android.cardform.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDisplay
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class HelpersTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun activityWith(fragment: Fragment): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    @Test
    fun sessionStorageGivesBackWhatWasSavedElseEmpty() {
        // Both values read as empty before anything is saved, then return exactly what was saved.
        val storage = SessionStorage(context.getSharedPreferences("session", Context.MODE_PRIVATE))
        assertEquals("", storage.id)
        assertEquals("", storage.number)
        storage.saveId("id-1")
        storage.saveNumber("42")
        assertEquals("id-1", storage.id)
        assertEquals("42", storage.number)
    }

    @Test
    fun keyboardHelpersShowAndHideAndTheListenerTellsByTheCoveredShare() {
        val fragment = Fragment(R.layout.cf_fragment_input)
        val activity = activityWith(fragment)
        // The shadow InputMethodManager records soft input visibility, so each helper's effect can
        // be read back.
        val imm = shadowOf(activity.getSystemService(InputMethodManager::class.java))
        activity.showKeyboard()
        assertTrue(imm.isSoftInputVisible)
        fragment.hideKeyboard()
        assertFalse(imm.isSoftInputVisible)
        fragment.showKeyboard()
        assertTrue(imm.isSoftInputVisible)
        activity.hideKeyboard()
        // Hiding twice in a row must leave the keyboard hidden rather than bring it back.
        activity.hideKeyboard()
        assertFalse(imm.isSoftInputVisible)
        fragment.requireView().showKeyboard()
        assertTrue(imm.isSoftInputVisible)

        val seen = mutableListOf<String>()
        // A fragment with no view registers nothing, so its callbacks never appear in seen.
        Fragment().addKeyBoardListener({ seen += "shown without a view" }, { seen += "hidden without a view" })
        fragment.addKeyBoardListener({ seen += "shown" }, { seen += "hidden" })
        val display = shadowOf(ShadowDisplay.getDefaultDisplay())
        val rootHeight = fragment.requireView().rootView.height
        // A display at 80% of the root height leaves 20% covered, above the 15% threshold, so the
        // first pass reports shown. At 90% only 10% is covered, so the second pass reports hidden.
        display.setHeight((rootHeight * 0.8).toInt())
        fragment.requireView().viewTreeObserver.dispatchOnGlobalLayout()
        display.setHeight((rootHeight * 0.9).toInt())
        fragment.requireView().viewTreeObserver.dispatchOnGlobalLayout()
        assertEquals(listOf("shown", "hidden"), seen)
    }

    @Test
    fun onlyTheTopmostFragmentWithAViewStaysImportantForAccessibility() {
        val bottom = Fragment(R.layout.cf_fragment_input)
        val activity = activityWith(bottom)
        // Registering before the top fragment is committed lets the back stack change from that
        // commit trigger the listener.
        setupFragmentAccessibility(bottom)
        val top = Fragment(R.layout.cf_fragment_input)
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, top).add(Fragment(), "without a view").addToBackStack(null).commit()
        activity.supportFragmentManager.executePendingTransactions()

        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_YES, top.requireView().importantForAccessibility)
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, bottom.requireView().importantForAccessibility)

        // Leaving only the fragment without a view changes nothing.
        activity.supportFragmentManager.beginTransaction().remove(top).remove(bottom).addToBackStack(null).commit()
        // No fragment with a view is left, so the listener finds nothing and the test only needs
        // this to complete without throwing.
        activity.supportFragmentManager.executePendingTransactions()
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun networkAndResourceHelpers() {
        // A null context counts as no network.
        assertFalse(isNetworkAvailable(null))
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // Wi-Fi and cellular count as available, while ethernet alone does not.
        for ((transport, available) in listOf(NetworkCapabilities.TRANSPORT_WIFI to true,
            NetworkCapabilities.TRANSPORT_CELLULAR to true, NetworkCapabilities.TRANSPORT_ETHERNET to false)) {
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addTransportType(transport)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
            assertEquals(available, isNetworkAvailable(context))
        }

        // xhdpi has a density factor of 2, so 3 dp gives 6 px.
        assertEquals(6f, context.getPxFromDp(3f))
        // cf_next resolves to Next.
        assertEquals("Next", Button(context).getStringOrEmpty(R.string.cf_next))
    }
}

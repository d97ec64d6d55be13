/*
 * Checks the value behaviour of two model types outside the form flow. PayButtonState results
 * compare, hash and print by the model they wrap, and a Device serializes to the fingerprint JSON
 * that the API gets.
 */
package com.quanerex.android.cardform

import android.os.Build
import android.provider.Settings
import app.network.GsonProvider
import com.google.gson.JsonObject
import com.mercadopago.android.px.internal.features.pay_button.PayButtonState
import com.mercadopago.android.px.internal.viewmodel.BusinessPaymentModel
import com.mercadopago.android.px.internal.viewmodel.PaymentModel
import com.quanerex.android.cardform.data.model.esc.Device
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ModelsTest {

    @Test
    fun payButtonResultsAreEqualByTheirModel() {
        assertSame(PayButtonState.Initial.INSTANCE, PayButtonState.Initial.INSTANCE)
        val model = PaymentModel()
        assertEquals(PayButtonState.PaymentResult(model), PayButtonState.PaymentResult(model))
        assertEquals(PayButtonState.PaymentResult(null), PayButtonState.PaymentResult(null))
        // A second PaymentModel built the same way must still count as a different result.
        assertNotEquals(PayButtonState.PaymentResult(model), PayButtonState.PaymentResult(PaymentModel()))
        // Both hold null, yet they differ, so the result's class takes part in equality, not just
        // its model.
        assertNotEquals(PayButtonState.PaymentResult(null), PayButtonState.BusinessPaymentResult(null))
        // The hash is the wrapped model's own hash, and it is 0 for null, as checked further down.
        assertEquals(model.hashCode(), PayButtonState.PaymentResult(model).hashCode())
        assertEquals("PaymentResult(model=$model)", PayButtonState.PaymentResult(model).toString())

        val business = BusinessPaymentModel()
        assertEquals(PayButtonState.BusinessPaymentResult(business), PayButtonState.BusinessPaymentResult(business))
        assertEquals(PayButtonState.BusinessPaymentResult(null), PayButtonState.BusinessPaymentResult(null))
        assertNotEquals(PayButtonState.BusinessPaymentResult(business), PayButtonState.BusinessPaymentResult(BusinessPaymentModel()))
        assertEquals(0, PayButtonState.BusinessPaymentResult(null).hashCode())
        assertEquals("BusinessPaymentResult(model=null)", PayButtonState.BusinessPaymentResult(null).toString())
    }

    /**
     * The qualifiers give a 320 by 480 dp screen at mdpi, where one dp is one pixel, so resolution
     * reads 320x480.
     */
    @Test
    @Config(qualifiers = "w320dp-h480dp-mdpi")
    fun aDeviceDescribesThisDeviceInTheApiJson() {
        val context = RuntimeEnvironment.getApplication()
        // Fixing ANDROID_ID gives vendor_id a known value.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "android-id-1")
        // Serializes with the Gson that GsonProvider builds for the app's network layer, so the
        // test checks that Gson's setup.
        val json = GsonProvider.instance.createGson().toJsonTree(Device(context)).asJsonObject
        val fingerprint = json.getAsJsonObject("fingerprint")
        val expected = JsonObject().apply {
            addProperty("vendor_id", "android-id-1")
            addProperty("model", Build.MODEL)
            addProperty("system_name", "Android")
            addProperty("system_version", Build.VERSION.RELEASE)
            addProperty("resolution", "320x480")
        }
        // Comparing whole JsonObjects also fails on any extra or missing field in fingerprint.
        assertEquals(expected, fingerprint)
    }
}

/*
 * Robolectric tests for the card drawer helpers in CardDrawerUtilsKt, run against a fixed Model
 * whose brands and image URLs are set per test. The first test checks that the getters hand back
 * the model's values, with a null brand list turned into an empty one. It also checks that the
 * logo and background are drawn from the model's resources and colour. The second test serves a
 * small PNG from a local HTTP server. It checks that loadBankImage shows the resource first and
 * then swaps in the downloaded bitmap.
 */
package com.dalleza

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.dalleza.android.carddrawer.model.CardDrawerModel
import com.dalleza.android.carddrawer.model.CardDrawerUtilsKt
import com.quanerex.android.cardform.waitUntil
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CardDrawerUtilsTest {

    /**
     * Only the three constructor values vary. Every other member returns a fixed framework
     * resource or constant, and distinct resources let each assertion tell which one was used.
     */
    private class Model(
        private val brands: List<String>?,
        private val bankUrl: String?,
        private val logoUrl: String?
    ) : CardDrawerModel {
        override fun applyCardBackground(view: ImageView) = view.setImageResource(android.R.drawable.btn_default)
        override fun getBankImageRes() = android.R.drawable.ic_menu_camera
        override fun getCardBackgroundColor() = Color.BLUE
        override fun getCardFontColor() = Color.WHITE
        override fun getCardLogoImageRes() = android.R.drawable.ic_menu_call
        override fun getCardNumberPattern() = intArrayOf(4, 4, 4, 4)
        override fun getSecurityCodePattern() = 3
        override fun getAnimationType() = "none"
        override fun getCardBrands() = brands
        override fun getBankImageUrl() = bankUrl
        override fun getCardLogoImageUrl() = logoUrl
        override fun getTypeface(): Typeface = Typeface.MONOSPACE
        override fun getFontType() = "mono"
        override fun getNamePlaceHolder() = "NAME"
        override fun getSecurityCodeLocation() = "back"
        override fun getExpirationPlaceHolder() = "MM/YY"
        override fun setBankImage(imageView: ImageView) = Unit
        override fun setCardLogoImage(imageView: ImageView) = Unit
    }

    @Test
    fun theHelpersUseTheModelsOwnValues() {
        val withBrands = Model(listOf("visa", "master"), "http://bank", null)
        assertEquals(listOf("visa", "master"), CardDrawerUtilsKt.getCardBrands(withBrands))
        // A null brand list comes back as an empty list, not null.
        assertEquals(emptyList<String>(), CardDrawerUtilsKt.getCardBrands(Model(null, null, null)))
        assertEquals("http://bank", CardDrawerUtilsKt.getBankImageUrl(withBrands))
        assertEquals(null, CardDrawerUtilsKt.getCardLogoImageUrl(withBrands))
        assertSame(Typeface.MONOSPACE, CardDrawerUtilsKt.getTypeface(withBrands))

        val context = RuntimeEnvironment.getApplication()
        val view = ImageView(context)
        // With no logo URL, the logo comes from getCardLogoImageRes.
        CardDrawerUtilsKt.loadCardLogo(Model(null, null, null), view)
        assertEquals(android.R.drawable.ic_menu_call, shadowOf(view.drawable).createdFromResId)

        CardDrawerUtilsKt.loadCardBackground(Model(null, null, null), view)
        // The background colour goes on the view's background, while applyCardBackground sets the
        // drawable.
        assertEquals(Color.BLUE, (view.background as ColorDrawable).color)
        assertEquals(android.R.drawable.btn_default, shadowOf(view.drawable).createdFromResId)
    }

    @Test
    fun anImageFromTheModelsUrlReplacesTheResource() {
        // A 4x4 ARGB bitmap compressed to PNG gives a real image body to serve.
        val png = ByteArrayOutputStream().also {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // Port 0 lets the system pick a free loopback port, which is read back through
        // server.address.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/bank.png") { exchange ->
            exchange.sendResponseHeaders(200, png.size.toLong())
            exchange.responseBody.use { it.write(png) }
        }
        server.start()
        try {
            val view = ImageView(RuntimeEnvironment.getApplication())
            val url = "http://127.0.0.1:${server.address.port}/bank.png"
            CardDrawerUtilsKt.loadBankImage(Model(null, url, null), view)
            // Right after the call, the view shows getBankImageRes, before the download completes.
            assertEquals(android.R.drawable.ic_menu_camera, shadowOf(view.drawable).createdFromResId)
            // The condition holds once the view has a bitmap drawable that is no longer made from
            // the camera resource.
            waitUntil { view.drawable is BitmapDrawable && shadowOf(view.drawable).createdFromResId != android.R.drawable.ic_menu_camera }
            assertTrue((view.drawable as BitmapDrawable).bitmap.width > 0)
        } finally {
            // stop(0) shuts the server at once, even when an assertion above has failed.
            server.stop(0)
        }
    }
}

/*
 * OkHttp interceptors that each set one header on every outgoing request. The subclass supplies
 * the value, which is computed again for each request, so a changed locale or density shows up on
 * the next call. The base class rebuilds the request with that header before passing it down the
 * chain.
 */
package app.network.interceptor

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Each interceptor adds its one header to every request and passes the rest on unchanged.
 */
abstract class HeaderInterceptor(private val name: String) : Interceptor {

    protected abstract fun value(): String

    /**
     * header() replaces any value already set under the same name instead of adding a second one.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header(name, value()).build())
}

class LocaleInterceptor(private val context: Context) : HeaderInterceptor("Accept-Language") {
    override fun value(): String = context.resources.configuration.locales[0].toLanguageTag()
}

class UserAgentInterceptor : HeaderInterceptor("User-Agent") {
    override fun value(): String = "CardForm-Android/${Build.VERSION.RELEASE}"
}

class ProductIdInterceptor : HeaderInterceptor("X-Product-Id") {
    override fun value(): String = PRODUCT_ID

    companion object {
        const val PRODUCT_ID = "cardform-android"
    }
}

class DensityInterceptor(private val context: Context) : HeaderInterceptor("X-Density") {
    /**
     * Branches are tried in order, so each range in effect starts just above the previous bound.
     * For example, 320 dpi gives xhdpi, 400 dpi gives xxhdpi, and anything above 480 gives
     * xxxhdpi.
     */
    override fun value(): String = when (context.resources.displayMetrics.densityDpi) {
        in 0..DisplayMetrics.DENSITY_LOW -> "ldpi"
        in 0..DisplayMetrics.DENSITY_MEDIUM -> "mdpi"
        in 0..DisplayMetrics.DENSITY_HIGH -> "hdpi"
        in 0..DisplayMetrics.DENSITY_XHIGH -> "xhdpi"
        in 0..DisplayMetrics.DENSITY_XXHIGH -> "xxhdpi"
        else -> "xxxhdpi"
    }
}

class SessionInterceptor(private val sessionId: String) : HeaderInterceptor("X-Session-Id") {
    override fun value(): String = sessionId
}

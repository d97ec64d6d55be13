/*
 * Checks the Retrofit built by RetrofitProvider end to end against a local stub server. A system
 * property points the API base URL at the stub and a probe body is posted. The request the stub
 * received is then checked for each interceptor's header and for the JSON encoding. Finally, the
 * client's timeouts, cache size and directory, and logging level are read from the OkHttpClient
 * behind the Retrofit.
 */
package app

import app.network.RetrofitProvider
import apistub.ApiStubServer
import java.io.File
import java.util.Date
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

@RunWith(RobolectricTestRunner::class)
class NetworkTest {

    /**
     * Camel-case properties let the assertion check the snake_case naming and the date format of
     * the JSON.
     */
    class Probe(val cardHolderName: String, val createdAt: Date)

    interface ProbeService {
        @POST("probe")
        fun send(@Body probe: Probe): Call<Void>
    }

    private val api = ApiStubServer()

    @After
    fun stopApi() = api.stop()

    @Test
    @Config(qualifiers = "xhdpi")
    fun retrofitSendsTheHeadersAndTheApiJsonThroughTheClient() {
        System.setProperty("cardform.api.url", api.url())
        val context = RuntimeEnvironment.getApplication()
        val retrofit = RetrofitProvider.instance.createRetrofit(context, "some-session")

        retrofit.create(ProbeService::class.java).send(Probe("Ada", Date(0))).execute()

        val request = api.received.single()
        assertEquals("en-US", request.headers.getFirst("Accept-Language"))
        assertTrue(request.headers.getFirst("User-Agent").startsWith("CardForm-Android/"))
        assertEquals("cardform-android", request.headers.getFirst("X-Product-Id"))
        assertEquals("xhdpi", request.headers.getFirst("X-Density"))
        assertEquals("some-session", request.headers.getFirst("X-Session-Id"))
        // Date(0) is the epoch, so only the hour and minutes vary with the time zone. The pattern
        // allows any hour and minute and a signed four-digit offset.
        assertTrue(request.body, Regex("""\{"card_holder_name":"Ada","created_at":"1970-01-01T\d\d:\d\d:00\.000[+-]\d{4}"}""").matches(request.body))

        val client = retrofit.callFactory() as OkHttpClient
        // Timeouts are in milliseconds: 10 s to connect, and 20 s each to read and write.
        assertEquals(listOf(10_000, 20_000, 20_000), listOf(client.connectTimeoutMillis(), client.readTimeoutMillis(), client.writeTimeoutMillis()))
        assertEquals(10L * 1024 * 1024, client.cache()!!.maxSize())
        assertEquals(File(context.cacheDir, "PX_OKHTTP_CACHE_SERVICES"), client.cache()!!.directory())
        assertEquals(HttpLoggingInterceptor.Level.NONE, client.interceptors().filterIsInstance<HttpLoggingInterceptor>().single().level)
    }
}

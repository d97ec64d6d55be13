/*
 * Builds the app's OkHttpClient. createClient sets three timeouts in seconds, a 10 MiB disk cache,
 * and a fixed chain of header interceptors followed by a logging interceptor. On API 21 and below,
 * enableTLS12 calls applyTrustManager, which loads the platform's default X509 trust manager and
 * installs a TLSv1.2 SSLContext with a TLS 1.2-first list of connection specs. Failures while
 * loading the trust manager or building the context are printed and skipped, so the client is
 * still built with OkHttp's default socket settings.
 */
package app.network

import android.content.Context
import android.os.Build
import app.network.interceptor.DensityInterceptor
import app.network.interceptor.LocaleInterceptor
import app.network.interceptor.ProductIdInterceptor
import app.network.interceptor.SessionInterceptor
import app.network.interceptor.UserAgentInterceptor
import okhttp3.Cache
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor
import java.io.File
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object OkHttpClientFactory {
    /**
     * Passed to the logging interceptor in createClient; at NONE it writes nothing.
     */
    private val loggingLevel = HttpLoggingInterceptor.Level.NONE

    private fun applyTrustManager(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        val trustManager = loadTrustManager()
        // When loadTrustManager returns null, the builder is returned unchanged and keeps OkHttp's
        // default TLS setup.
        if (trustManager != null) {
            builder.applyTls12SocketFactory(trustManager)
        }

        return builder
    }

    fun createClient(
        context: Context,
        connectTimeout: Int,
        readTimeout: Int,
        writeTimeout: Int,
        sessionId: String
    ): OkHttpClient {
        // The Cache below stores responses in a fixed subdirectory of this directory.
        val cacheDirectory = getCacheDirectory(context)

        return OkHttpClient.Builder().apply {
            // Each timeout is taken as whole seconds, so connectTimeout 30 becomes 30 seconds; in
            // OkHttp a value of 0 means no timeout.
            connectTimeout(connectTimeout.toLong(), TimeUnit.SECONDS)
            writeTimeout(writeTimeout.toLong(), TimeUnit.SECONDS)
            readTimeout(readTimeout.toLong(), TimeUnit.SECONDS)

            // 10 MiB response cache
            cache(Cache(cacheDirectory, 10485760L))

            // Application interceptors run in the order they are added, so the logging
            // interceptor, added last, sees each request after the header interceptors have run.
            // The application context is used because the client can outlive the caller's context.
            addInterceptor(LocaleInterceptor(context.applicationContext))

            addInterceptor(UserAgentInterceptor())

            addInterceptor(ProductIdInterceptor())

            addInterceptor(DensityInterceptor(context.applicationContext))

            addInterceptor(SessionInterceptor(sessionId))

            val loggingInterceptor = HttpLoggingInterceptor()

            loggingInterceptor.setLevel(loggingLevel)

            addInterceptor(loggingInterceptor)

            // This is called after the interceptors are added and changes the builder only on API
            // 21 and below.
            enableTLS12()
        }.build()
    }

    private fun loadTrustManager(): X509TrustManager? {
        try {
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory use the system's default trusted certificate
            // authorities.
            trustManagerFactory.init(null as KeyStore?)
            // Only the first trust manager is used, and it is cast to X509TrustManager.
            return trustManagerFactory.trustManagers[0] as X509TrustManager
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: KeyStoreException) {
            e.printStackTrace()
        }

        // This is reached only after one of the caught exceptions.
        return null
    }

    private fun getCacheDirectory(context: Context): File {
        // When cacheDir is null, a private app directory named cache is used instead.
        val cacheDirectory =
            context.cacheDir ?: context.getDir("cache", Context.MODE_PRIVATE)

        return File(cacheDirectory, "PX_OKHTTP_CACHE_SERVICES")
    }

    // TLS 1.2 is set up explicitly only on API 21 and below.
    private fun OkHttpClient.Builder.enableTLS12(): OkHttpClient.Builder {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            applyTrustManager(this)
        }
        return this
    }

    private fun OkHttpClient.Builder.applyTls12SocketFactory(manager: X509TrustManager): OkHttpClient.Builder {
        try {
            // The context is initialised with no key managers, so no client certificate is
            // offered, and it uses only the given trust manager. The same manager is handed to
            // sslSocketFactory.
            val sslContext = SSLContext.getInstance("TLSv1.2")
            sslContext.init(null, arrayOf<TrustManager>(manager), SecureRandom())
            sslSocketFactory(Tls12SocketFactory(sslContext.socketFactory), manager)
            connectionSpecs(availableConnectionSpecs())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return this
    }

    private fun availableConnectionSpecs(): MutableList<ConnectionSpec> {
        // This spec starts from MODERN_TLS and narrows it to five ECDHE or DHE suites with
        // AES-GCM, on TLS 1.2 only.
        val tls12Spec = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
            .cipherSuites(
                CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384,
                CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,
                CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256
            )
            .tlsVersions(TlsVersion.TLS_1_2)
            .build()


        // OkHttp tries specs in list order, so the restricted TLS 1.2 spec comes before
        // ConnectionSpec.COMPATIBLE_TLS.
        val specs = ArrayList<ConnectionSpec>()
        specs.add(tls12Spec)
        specs.add(ConnectionSpec.COMPATIBLE_TLS)

        return specs
    }
}

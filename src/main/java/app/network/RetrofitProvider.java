package app.network;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates a retrofit object using the mercado pago endpoints as base url and our client
 */
public final class RetrofitProvider {

    public static final RetrofitProvider instance = new RetrofitProvider();

    private RetrofitProvider() {
    }

    /**
     * Builds a new Retrofit on every call, so each session id gets its own client.
     */
    public final Retrofit createRetrofit(Context context, String sessionId) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(sessionId, "sessionId");
        Retrofit.Builder builder = new Retrofit.Builder();
        // The system property "cardform.api.url" points the API at another server, such as a local one.
        builder.baseUrl(System.getProperty("cardform.api.url", "https://api.mercadopago.com"));
        // Bodies go through GsonProvider's Gson, so its naming and date rules apply.
        builder.addConverterFactory(GsonConverterFactory.create(GsonProvider.instance.createGson()));
        builder.client(OkHttpClientFactory.INSTANCE.createClient(context, 10, 20, 20, sessionId));
        return builder.build();
    }
}

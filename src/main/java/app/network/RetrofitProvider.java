package app.network;

import android.content.Context;

import i.b0.d.Intrinsics;

import l.Retrofit;
import l.x.a.a.GsonConverterFactory;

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
        Intrinsics.b(context, "context");
        Intrinsics.b(sessionId, "sessionId");
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("https://api.mercadopago.com");
        // Bodies go through GsonProvider's Gson, so its naming and date rules apply.
        builder.addConverterFactory(GsonConverterFactory.create(GsonProvider.instance.createGson()));
        builder.a(ClientProvider.Factory.create(context, 10, 20, 20, sessionId));
        Retrofit retrofit = builder.build();
        Intrinsics.a(retrofit, "Retrofit.Builder()\n     \u2026Id))\n            .build()");
        return retrofit;
    }
}

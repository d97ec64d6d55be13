/*
 * Static helpers that read a CardDrawerModel and push its values into image views. The background
 * gets the model's colour and then the model's own background step. Bank and logo images show a
 * bundled resource at once and are replaced by a downloaded bitmap when the model supplies a URL.
 */
package com.dalleza.android.carddrawer.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class CardDrawerUtilsKt {
    /**
     * One client is shared by every download, so calls reuse its connection pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static final List<String> getCardBrands(CardDrawerModel model) {
        List<String> brands = model.getCardBrands();
        // A null brand list from the model becomes an empty list, so callers can iterate without a
        // null check.
        return brands != null ? brands : Collections.emptyList();
    }

    public static final void loadBankImage(CardDrawerModel model, ImageView view) {
        loadImage(model.getBankImageUrl(), model.getBankImageRes(), view);
    }

    public static final void loadCardBackground(CardDrawerModel model, ImageView view) {
        view.setBackgroundColor(model.getCardBackgroundColor());
        // This runs after the colour is set, so anything it sets on the view overrides the plain
        // fill.
        model.applyCardBackground(view);
    }

    public static final void loadCardLogo(CardDrawerModel model, ImageView view) {
        loadImage(model.getCardLogoImageUrl(), model.getCardLogoImageRes(), view);
    }

    public static final String getCardLogoImageUrl(CardDrawerModel model) {
        return model.getCardLogoImageUrl();
    }

    public static final Typeface getTypeface(CardDrawerModel model) {
        return model.getTypeface();
    }

    public static final String getBankImageUrl(CardDrawerModel model) {
        return model.getBankImageUrl();
    }

    /**
     * Shows the resource at once; when a URL is given, the image it serves replaces it once
     * fetched.
     */
    private static void loadImage(String url, int res, ImageView view) {
        view.setImageResource(res);
        // With a null or empty URL the resource stays and no download starts.
        if (url == null || url.isEmpty()) {
            return;
        }
        // The handler is bound to the main looper, so the bitmap is handed back to the UI thread;
        // the view must not be touched from the download thread.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // The blocking execute runs on its own thread, and try-with-resources closes both the
            // stream and the response.
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute();
                 InputStream body = response.body().byteStream()) {
                // decodeStream returns null for data it cannot decode; in that case the resource
                // image stays.
                Bitmap bitmap = BitmapFactory.decodeStream(body);
                if (bitmap != null) {
                    main.post(() -> view.setImageBitmap(bitmap));
                }
            } catch (IOException e) {
                // Network and read failures are only logged, which leaves the resource image in
                // place.
                e.printStackTrace();
            }
        }).start();
    }
}

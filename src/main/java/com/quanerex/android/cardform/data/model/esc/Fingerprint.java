/*
 * Gathers the device's Android ID, model, OS version and screen size once, in the constructor,
 * into final fields. The resolution is width by height in pixels, so a 1080 by 2400 screen gives
 * "1080x2400". The SuppressLint only silences the lint warning about reading a hardware
 * identifier.
 */
package com.quanerex.android.cardform.data.model.esc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

/**
 * Describes this device from the context and Build.
 */
public final class Fingerprint {
    private final String vendorId;
    private final String model;
    private final String systemName;
    private final String systemVersion;
    private final String resolution;

    @SuppressLint("HardwareIds")
    public Fingerprint(Context context) {
        vendorId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        model = Build.MODEL;
        systemName = "Android";
        systemVersion = Build.VERSION.RELEASE;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        resolution = metrics.widthPixels + "x" + metrics.heightPixels;
    }
}

/*
 * Builds a Fingerprint once from the given Context and returns that same instance on every call.
 */
package com.quanerex.android.cardform.data.model.esc;

import android.content.Context;

public final class Device {
    private final Fingerprint fingerprint;

    public Device(Context context) {
        this.fingerprint = new Fingerprint(context);
    }

    public final Fingerprint getFingerprint() {
        return this.fingerprint;
    }
}

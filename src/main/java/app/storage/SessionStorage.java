/*
 * Keeps two strings, an id and a number, in the supplied SharedPreferences under the keys "id" and
 * "number", and reads them back with non-null getters.
 */
package app.storage;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the notification id and number in the preferences
 */
public final class SessionStorage {

    private final SharedPreferences preferences;

    public SessionStorage(SharedPreferences localPreferences) {
        Intrinsics.checkParameterIsNotNull(localPreferences, "localPreferences");
        this.preferences = localPreferences;
    }

    public final void saveId(String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        SharedPreferences.Editor editor = preferences.edit();
        if (editor != null) {
            editor.putString("id", id);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so a later getId sees the new value.
            editor.apply();
        }
    }

    public final void saveNumber(String number) {
        Intrinsics.checkParameterIsNotNull(number, "number");
        SharedPreferences.Editor editor = preferences.edit();
        if (editor != null) {
            editor.putString("number", number);
            editor.apply();
        }
    }

    public final String getId() {
        String id = preferences.getString("id", "");
        // Falls back to an empty string so callers never receive null.
        if (id == null) {
            id = "";
        }
        return id;
    }

    public final String getNumber() {
        String number = preferences.getString("number", "");
        if (number == null) {
            number = "";
        }
        return number;
    }
}

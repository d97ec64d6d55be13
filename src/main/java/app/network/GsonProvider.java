package app.network;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Creates a Gson that uses lower case field names with underscores and the API's date format
 */
public final class GsonProvider {

    public static final GsonProvider instance = new GsonProvider();

    private GsonProvider() {
    }

    public final Gson createGson() {
        GsonBuilder builder = new GsonBuilder();
        // A Java field userId maps to the JSON key user_id.
        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        builder.serializeNulls();
        // Z expects a numeric offset such as -0300, not a literal letter Z.
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        return builder.create();
    }
}

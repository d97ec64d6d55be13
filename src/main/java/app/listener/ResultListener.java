/*
 * Hands a result string to a listener along with a success-or-failure callback.
 */
package app.listener;

public interface ResultListener {
    void onResult(String result, Callback callback);

    public interface Callback {
        void onSuccess();

        void onFailure();
    }
}

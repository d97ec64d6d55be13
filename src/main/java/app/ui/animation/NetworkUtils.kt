/*
 * Two context helpers: converting dp to pixels with the display density, and a connectivity check
 * that counts only Wi-Fi or cellular networks as available.
 */
package app.ui.animation

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

/**
 * For example, 8 dp at density 2.0 gives 16 px.
 */
fun Context.getPxFromDp(dp: Float): Float {
    return dp * resources.displayMetrics.density
}

/**
 * Returns false for a null context, when there is no active network, and for any exception thrown
 * while querying.
 */
fun isNetworkAvailable(context: Context?): Boolean {
    if (context == null) return false
    return try {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // On API 23 and up, the capabilities of the active network are read; a network with
        // neither transport, such as Ethernet, gives false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        } else {
            // On older APIs, the active NetworkInfo must be connected and of type WIFI or MOBILE.
            val activeNetwork = connectivityManager.activeNetworkInfo
            if (activeNetwork != null && activeNetwork.isConnected) {
                val isWifiConnected = activeNetwork.type == ConnectivityManager.TYPE_WIFI
                        && activeNetwork.isConnectedOrConnecting
                val isMobileConnected = activeNetwork.type == ConnectivityManager.TYPE_MOBILE
                        && activeNetwork.isConnectedOrConnecting
                (isWifiConnected || isMobileConnected)
            } else false
        }
    } catch (e: Exception) {
        false
    }
}

/*
 * Static helpers that first check the receiver for null, then forward to the platform: reading one
 * network's capabilities, testing a single capability, and unregistering a network callback.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class ConnectivityExtensionsKt {

    public static NetworkCapabilities getCapabilities(ConnectivityManager connectivityManager, Network network){
        Intrinsics.checkNotNullParameter(connectivityManager, "<this>");
        // network itself is not checked; the platform returns null for a network it does not know,
        // so callers must handle a null result.
        return connectivityManager.getNetworkCapabilities(network);
    }

    public static boolean hasCapability(NetworkCapabilities networkCapabilities, int capability){
        Intrinsics.checkNotNullParameter(networkCapabilities, "<this>");
        // capability is one of the NetworkCapabilities NET_CAPABILITY constants, such as
        // NET_CAPABILITY_INTERNET.
        return networkCapabilities.hasCapability(capability);
    }

    public static void unregisterCallback(ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback networkCallback){
        Intrinsics.checkNotNullParameter(connectivityManager, "<this>");
        Intrinsics.checkNotNullParameter(networkCallback, "networkCallback");
        // The platform throws IllegalArgumentException when this callback is not currently
        // registered.
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }
}

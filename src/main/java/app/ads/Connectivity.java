/*
 * Gives the ads code two small services: an online check read from the system
 * ConnectivityManager's active network, and the JSON text of a video item. The JSON is delegated
 * to JsonHelper, so favourites are written in the same Gson form that is later parsed back.
 */
package app.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.CaldeNix.bhajan.bhaktisongsvideo.radhkrishna.videoitem;

public class Connectivity {

    /**
     * True when the device has an active network that is connected.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /**
     * The item's JSON, the form in which favourites are stored and re-parsed.
     */
    public static String describe(videoitem item) {
        return JsonHelper.toJson(item);
    }
}

/*
 * Reads the saved videos stored under the preferences key "RadhaKrishnaBhajan2020". Each map value
 * is turned into a string and parsed into a videoitem by a lenient Gson from JsonHelper. The list
 * keeps the map's stored order.
 */
package app.ads;

import com.CaldeNix.bhajan.bhaktisongsvideo.radhkrishna.videoitem;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Map;

public class VideoListLoader {

    public Preferences preferences;

    public VideoListLoader(Preferences prefs) {
        this.preferences = prefs;
    }

    /**
     * Called after the stored favourites change. Nothing caches the list: loadVideos reads the
     * preferences on every call.
     */
    public void notifyChanged() {
    }

    public ArrayList<videoitem> loadVideos() {
        JsonMap map = preferences.loadMap("RadhaKrishnaBhajan2020");
        // A missing map and an empty map both give null, never an empty list.
        if (map == null || map.isEmpty()) {
            return null;
        }

        ArrayList<videoitem> videos = new ArrayList<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            videoitem video = null;
            try {
                String json = entry.getValue().toString();
                GsonBuilder builder = JsonHelper.createBuilder();
                // Lenient mode lets Gson accept JSON that strict parsing would reject.
                builder.setLenient();
                Gson gson = builder.create();
                video = gson.fromJson(json, videoitem.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            videos.add(video);
        }
        return videos;
    }
}

/*
 * Saves one video's details in the controller, then either shows a ready StartApp ad or opens the
 * player at once. When an ad is shown, PlayerAdListener opens the player after the ad is hidden or
 * fails.
 */
package app.ads;

import java.util.ArrayList;

public class PlayVideoTask implements Runnable {
    public final AdController manager;
    public final String videoIds;
    public final String videoTitle;
    public final int position;
    public final String description;
    public final ArrayList videoList;

    public PlayVideoTask(AdController manager, String videoIds, String videoTitle,
                         int position, String description, ArrayList videoList) {
        this.manager = manager;
        this.videoIds = videoIds;
        this.videoTitle = videoTitle;
        this.position = position;
        this.description = description;
        this.videoList = videoList;
    }

    @Override
    public void run() {
        // These values must be stored before any branch reaches startPlayer, because startPlayer
        // reads them from the controller and not from this task.
        manager.videoIds = videoIds;
        manager.videoTitle = videoTitle;
        manager.position = position;
        manager.description = description;
        manager.videoList = videoList;
        manager.dismissDialog();
        if (manager.startAppAd.isReady()) {
            manager.dismissDialog();
            manager.startAppAd.showAd(
                    new PlayerAdListener(manager));
        } else {
            manager.dismissDialog();
            manager.startPlayer();
        }
    }
}

package app.ads;

import java.util.ArrayList;

/**
 * Copies the chosen video into the controller before any ad shows, because startPlayer reads those
 * fields later when PlayerAdListener fires.
 */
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
        AdController controller = manager;
        String ids = videoIds;
        String title = videoTitle;
        int pos = position;
        String desc = description;
        // type is read from the controller and written back unchanged, so callers must set
        // controller.type beforehand.
        int type = controller.type;
        ArrayList list = videoList;
        controller.videoIds = ids;
        controller.videoTitle = title;
        controller.position = pos;
        controller.description = desc;
        controller.type = type;
        controller.videoList = list;
        controller.dismissDialog();
        // When no StartApp ad is ready, the player opens at once.
        if (controller.startAppAd.isReady()) {
            controller.dismissDialog();
            controller.startAppAd.showAd(
                    new PlayerAdListener(controller));
        } else {
            controller.dismissDialog();
            controller.startPlayer();
        }
    }
}

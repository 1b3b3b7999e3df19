/*
 * A full-screen dialog with no title that shows the loading_dialog layout. AdController shows it
 * while an ad is pending and dismisses it from the ad callbacks.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.CaldeNix.bhajan.bhaktisongsvideo.radhkrishna.R;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Activity activity) {
        super(activity);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, because Android throws if a
        // feature is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.loading_dialog);
        // Sizing the window after the content is set makes the dialog fill the screen in both
        // directions.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.loading_layout);

    }
}

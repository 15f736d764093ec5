package unnamed;

import android.view.View;

import com.philips.energylight.activities.PAMainActivity;

/**
 * Takes the taps on the loading overlay, so nothing under it reacts while the content loads.
 */
public class OverlayClickListener implements View.OnClickListener {

    final PAMainActivity activity;

    public OverlayClickListener(PAMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) { }
}

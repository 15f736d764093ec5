package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PATrackingSuggestionFragment;

/**
 * Click handler that turns tracking on from the tracking suggestion screen.
 */
public class StartTrackingClickListener implements View.OnClickListener {

    /**
     * Enclosing {@link com.philips.energylight.fragments.PATrackingSuggestionFragment} instance.
     */
    private final PATrackingSuggestionFragment fragment;

    /**
     * Instantiates a new click listener that turns tracking on from the tracking suggestion screen.
     *
     * @param fragment An instance of the PATrackingSuggestionFragment class
     */
    public StartTrackingClickListener(PATrackingSuggestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Stores "1" before the screen and analytics are updated. MaybeLaterClickListener writes
        // "0" to the same key, so the key holds the last choice made.
        SettingsDao.setSetting(PATrackingSuggestionFragment.accessActivity(this.fragment), "1", SettingsDao.trackingKey);
        PATrackingSuggestionFragment.accessAdvance(this.fragment, true);
        PATrackingSuggestionFragment.accessTrackSuggestion(this.fragment, ":start_tracking");
    }
}

package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PATrackingSuggestionFragment;

/**
 * Click handler that turns tracking off. It is the counterpart of StartTrackingClickListener.
 */
public class MaybeLaterClickListener implements View.OnClickListener {

    /**
     * Enclosing {@link com.philips.energylight.fragments.PATrackingSuggestionFragment} instance.
     */
    private final PATrackingSuggestionFragment fragment;

    /**
     * Instantiates a new listener that turns tracking off from the tracking suggestion screen.
     *
     * @param fragment An instance of the PATrackingSuggestionFragment class
     */
    public MaybeLaterClickListener(PATrackingSuggestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Writes the same "0" that the personal advice reset in TrackingSuggestionBackListener
        // uses, then updates the screen and logs ":maybe_later".
        SettingsDao.setSetting(PATrackingSuggestionFragment.accessActivity(this.fragment), "0", SettingsDao.trackingKey);
        PATrackingSuggestionFragment.accessAdvance(this.fragment, false);
        PATrackingSuggestionFragment.accessTrackSuggestion(this.fragment, ":maybe_later");
    }
}

package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PAUseFragment;

/**
 * Keeps exactly one of the two options selected. Tapping the first option while it is selected
 * moves the selection to the second, so it toggles rather than acting as a radio button.
 */
public class ToggleFirstOptionListener implements View.OnClickListener {

    /**
     * Enclosing {@link com.philips.energylight.fragments.PAUseFragment} instance.
     */
    private final PAUseFragment fragment;

    /**
     * Instantiates a new listener for the first option.
     *
     * @param fragment An instance of the PAUseFragment class
     */
    public ToggleFirstOptionListener(PAUseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (PAUseFragment.getOnButton(this.fragment).isSelected()) {
            PAUseFragment.getOnButton(this.fragment).setSelected(false);
            PAUseFragment.getOffButton(this.fragment).setSelected(true);
        } else {
            PAUseFragment.getOnButton(this.fragment).setSelected(true);
            PAUseFragment.getOffButton(this.fragment).setSelected(false);
        }
    }
}

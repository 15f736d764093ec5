package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PAUseFragment;

/**
 * Mirror of ToggleFirstOptionListener. Tapping the second option while it is selected hands the
 * selection back to the first, so one option is always selected.
 */
public class ToggleSecondOptionListener implements View.OnClickListener {

    /**
     * Enclosing {@link com.philips.energylight.fragments.PAUseFragment} instance.
     */
    private final PAUseFragment fragment;

    /**
     * Instantiates a new listener for the second option.
     *
     * @param fragment An instance of the PAUseFragment class
     */
    public ToggleSecondOptionListener(PAUseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (PAUseFragment.getOffButton(this.fragment).isSelected()) {
            PAUseFragment.getOffButton(this.fragment).setSelected(false);
            PAUseFragment.getOnButton(this.fragment).setSelected(true);
        } else {
            PAUseFragment.getOffButton(this.fragment).setSelected(true);
            PAUseFragment.getOnButton(this.fragment).setSelected(false);
        }
    }
}

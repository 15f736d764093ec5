package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PAUseFragment;

/**
 * Click handler that closes the current screen. It makes the same popFragment(true) call that the
 * tracking suggestion listener ends with.
 */
public class UseBackClickListener implements View.OnClickListener {

    /**
     * Enclosing {@link com.philips.energylight.fragments.PAUseFragment} instance.
     */
    private final PAUseFragment fragment;

    /**
     * Instantiates a new click listener that closes the current screen.
     *
     * @param fragment An instance of the PAUseFragment class
     */
    public UseBackClickListener(PAUseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PAUseFragment.getMainActivity(this.fragment).popFragment(true);
    }
}

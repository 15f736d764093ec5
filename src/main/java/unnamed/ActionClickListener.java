package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PAUseFragment;

/**
 * Click handler that submits the current option selection of the PAUseFragment through its static
 * saveSelectionsOf accessor.
 */
public class ActionClickListener implements View.OnClickListener {

    /**
     * Enclosing {@link com.philips.energylight.fragments.PAUseFragment} instance.
     */
    private final PAUseFragment fragment;

    /**
     * Instantiates a new click listener that submits the current selection.
     *
     * @param fragment An instance of the PAUseFragment class
     */
    public ActionClickListener(PAUseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PAUseFragment.saveSelectionsOf(this.fragment);
    }
}

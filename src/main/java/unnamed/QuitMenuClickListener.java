/*
 * Forwards each click to the main activity's popFragment(true). It writes no settings and tracks
 * nothing, unlike the cancel and confirm listeners, which record the tap first.
 */
package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PAProgramQuittingFragment;

/**
 * The quit screen's back button: closes the screen without quitting.
 */
public class QuitMenuClickListener implements View.OnClickListener {

    final PAProgramQuittingFragment quittingFragment;
    public QuitMenuClickListener(
            final PAProgramQuittingFragment fragment){

        super();

        quittingFragment = fragment;
    }

    @Override
    public void onClick(final View view){

        PAProgramQuittingFragment.getMainActivity(quittingFragment).popFragment(true);
    }
}

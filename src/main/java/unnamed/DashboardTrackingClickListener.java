/*
 * Opens the program settings from the dashboard's tracking icon through triggerProgramSettings,
 * then records a ":icon:tracking" action; the settings call always comes before tracking.
 */
package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PADashboardFragment;

public class DashboardTrackingClickListener implements View.OnClickListener {
    
    final PADashboardFragment fragment;
    
    public DashboardTrackingClickListener(PADashboardFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(View v) {
        PADashboardFragment.triggerProgramSettings(this.fragment);
        PADashboardFragment.trackAction(this.fragment, ":icon:tracking");
    }
}

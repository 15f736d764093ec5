/*
 * Opens the next screen from the dashboard's schedule control and then tracks a
 * ":schedule_session" action, so navigation comes before tracking.
 */
package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PADashboardFragment;

public class DashboardScheduleClickListener implements View.OnClickListener {
    
    final PADashboardFragment fragment;
    
    public DashboardScheduleClickListener(PADashboardFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(View v) {
        this.fragment.openNextScreen();
        PADashboardFragment.trackAction(this.fragment, ":schedule_session");
    }
}

/*
 * Toggles the main activity's menu with the dashboard's right menu button and records the same
 * menu tap as the left-button listener, so both buttons count the same in analytics.
 */
package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PADashboardFragment;

public class DashboardSecondaryClickListener implements View.OnClickListener {
    
    final PADashboardFragment fragment;
    
    public DashboardSecondaryClickListener(PADashboardFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(View v) {
        PADashboardFragment.getMainActivity(this.fragment).toggleMenu(PADashboardFragment.getRightMenuButton(this.fragment));
        PADashboardFragment.trackMenuTap(this.fragment);
    }
}

/*
 * Toggles the main activity's menu from the dashboard's left menu button and records a menu tap;
 * DashboardSecondaryClickListener does the same with the right button.
 */
package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PADashboardFragment;

public class DashboardNavClickListener implements View.OnClickListener {
    
    final PADashboardFragment fragment;
    
    public DashboardNavClickListener(PADashboardFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(View v) {
        PADashboardFragment.getMainActivity(this.fragment).toggleMenu(PADashboardFragment.getLeftMenuButton(this.fragment));
        PADashboardFragment.trackMenuTap(this.fragment);
    }
}

/*
 * Moves from the dashboard to a new program fragment. It marks the dashboard as navigating,
 * selects menu item 1, shows the fragment with false passed to showFragment, and records the tap.
 */
package unnamed;

import android.view.View;

import com.philips.energylight.R;
import com.philips.energylight.fragments.PADashboardFragment;
import com.philips.energylight.fragments.PAProgramFragment;

public class DashboardSelectProgramClickListener implements View.OnClickListener {
    
    final PADashboardFragment fragment;
    
    public DashboardSelectProgramClickListener(PADashboardFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(View v) {
        // Set first so the flag is already on before the new fragment is shown;
        // DashboardDelayThread sets it back to false.
        PADashboardFragment.setNavigating(this.fragment, true);
        
        PAProgramFragment f = new PAProgramFragment();
        PADashboardFragment.getMainActivity(this.fragment).getMenuView().selectItem(1);
        PADashboardFragment.getMainActivity(this.fragment).showFragment(f, false);
        
        AnalyticsTracker.trackConversion(R.string.analytics_action_interaction, R.string.analytics_key_interaction, "select_an_energy_program", R.string.analytics_state_dashboard, PADashboardFragment.getMainActivity(this.fragment));
    }
}

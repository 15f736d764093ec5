/*
 * Shows the dashboard's current instrument on tap by calling showCurrentInstrument with true;
 * unlike the other dashboard click listeners, it records no analytics.
 */
package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PADashboardFragment;

public class DashboardInstrumentClickListener implements View.OnClickListener {
    
    final PADashboardFragment fragment;
    
    public DashboardInstrumentClickListener(PADashboardFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(View v) {
        fragment.showCurrentInstrument(true);
    }
}

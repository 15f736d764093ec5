/*
 * Clears the dashboard's navigating flag on its own thread four seconds after run starts;
 * DashboardSelectProgramClickListener is the shown code that sets that flag to true.
 */
package unnamed;

import android.os.SystemClock;

import com.philips.energylight.fragments.PADashboardFragment;

public class DashboardDelayThread extends Thread {
    
    final PADashboardFragment fragment;
    
    public DashboardDelayThread(PADashboardFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public void run() {
        SystemClock.sleep(4000L);
        PADashboardFragment.setNavigating(this.fragment, false);
    }
}

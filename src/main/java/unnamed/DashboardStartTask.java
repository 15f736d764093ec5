/*
 * First stage of the dashboard update chain. After sleeping for the alertness interval it triggers
 * an alertness update and then starts at most one follow-up task. A mood state of exactly 1 starts
 * a DashboardPollTask, which checks energy itself; otherwise an energy state of 1 or more starts
 * an EnergyUpdateTask directly.
 */
package unnamed;

import android.os.SystemClock;

import com.philips.energylight.fragments.PADashboardFragment;

public class DashboardStartTask extends SimpleAsyncTask {
    
    final PADashboardFragment fragment;
    
    private DashboardStartTask(PADashboardFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    public DashboardStartTask(PADashboardFragment fragment, DashboardNavClickListener listener) {
        this(fragment);
    }
    
    @Override
    protected Void waitForDelay(Void... params) {
        try {
            SystemClock.sleep(PADashboardFragment.getAlertnessInterval(this.fragment));
        } catch (Exception e) { }
        
        return null;
    }
    
    @Override
    protected void onPostResult(Void result) {
        PADashboardFragment.triggerAlertnessUpdate(this.fragment);
        
        // Example: with mood 1 and energy 2, the mood update runs and then the energy update, each
        // after a 500 ms wait; with mood 0 and energy 2, the chain goes straight to energy.
        if (PADashboardFragment.getMoodState(this.fragment) == 1) {
            PADashboardFragment.setMoodInterval(this.fragment, 500);
            new DashboardPollTask(this.fragment, null).executeParallel();
        } else if (PADashboardFragment.getEnergyState(this.fragment) >= 1) {
            PADashboardFragment.setEnergyInterval(this.fragment, 500);
            new EnergyUpdateTask(this.fragment, null).executeParallel();
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return this.waitForDelay((Void[])params);
    }

    @Override
    protected void onPostExecute(Object result) {
        this.onPostResult((Void)result);
    }
}

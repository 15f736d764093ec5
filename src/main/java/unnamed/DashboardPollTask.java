/*
 * Second stage of the dashboard update chain. After sleeping for the fragment's mood interval it
 * triggers a mood update, and when the energy state is at least 1 it sets the energy interval to
 * 500 and starts an EnergyUpdateTask. doInBackground and onPostExecute only forward to the typed
 * waitForDelay and onPostResult.
 */
package unnamed;

import android.os.SystemClock;

import com.philips.energylight.fragments.PADashboardFragment;

public class DashboardPollTask extends SimpleAsyncTask {
    
    final PADashboardFragment fragment;
    
    private DashboardPollTask(PADashboardFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    public DashboardPollTask(PADashboardFragment fragment, DashboardNavClickListener listener) {
        this(fragment);
    }
    
    @Override
    protected Void waitForDelay(Void... params) {
        // Any exception from reading the interval or sleeping is swallowed, so the mood update
        // still runs, only sooner.
        try {
            SystemClock.sleep(PADashboardFragment.getMoodInterval(this.fragment));
        } catch (Exception e) { }
        
        return null;
    }
    
    @Override
    protected void onPostResult(Void result) {
        PADashboardFragment.triggerMoodUpdate(fragment);
        
        if (PADashboardFragment.getEnergyState(this.fragment) >= 1) {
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

/*
 * Last stage of the dashboard update chain: it sleeps for the fragment's energy interval and then
 * triggers an energy update, starting no further task. doInBackground and onPostExecute only
 * forward to waitForDelay and onPostResult.
 */
package unnamed;

import android.os.SystemClock;

import com.philips.energylight.fragments.PADashboardFragment;

public class EnergyUpdateTask extends SimpleAsyncTask {
    
    final PADashboardFragment fragment;
    
    private EnergyUpdateTask(PADashboardFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    public EnergyUpdateTask(PADashboardFragment fragment, DashboardNavClickListener listener) {
        this(fragment);
    }
    
    @Override
    protected Void waitForDelay(Void... params) {
        // Exceptions are swallowed so the energy update still fires even if the wait is cut short.
        try {
            SystemClock.sleep(PADashboardFragment.getEnergyInterval(this.fragment));
        } catch (Exception e) { }
        
        return null;
    }
    
    @Override
    protected void onPostResult(Void result) {
        PADashboardFragment.triggerEnergyUpdate(this.fragment);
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

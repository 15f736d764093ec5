/*
 * Runnable that tells the Adobe Mobile SDK to start or resume lifecycle data collection through
 * Config.collectLifecycleData.
 */
package unnamed;

import com.adobe.mobile.Config;
import com.philips.cdp.registration.ui.traditional.RegistrationActivity;

public class LifecycleCollectionStarter implements Runnable {
    final RegistrationActivity activity;

    public LifecycleCollectionStarter(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Config.collectLifecycleData();
    }
}

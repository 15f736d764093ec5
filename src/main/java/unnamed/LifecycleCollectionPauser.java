/*
 * Runnable that tells the Adobe Mobile SDK to pause lifecycle data collection through
 * Config.pauseCollectingLifecycleData.
 */
package unnamed;

import com.adobe.mobile.Config;
import com.philips.cdp.registration.ui.traditional.RegistrationActivity;

public class LifecycleCollectionPauser implements Runnable {
    final RegistrationActivity activity;

    public LifecycleCollectionPauser(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Config.pauseCollectingLifecycleData();
    }
}

/*
 * Runs on the Handler thread after a logout that returned "200". It logs the raw response map and
 * then tells the logout handler the logout succeeded.
 */
package unnamed;

import com.philips.cdp.registration.ui.utils.RLog;
import com.philips.dhpclient.response.DhpResponse;

class HsdpLogoutSuccessTask implements Runnable {
    final HsdpLogoutTask logoutTask;
    final DhpResponse logoutResponse;

    HsdpLogoutSuccessTask(HsdpLogoutTask logoutTask, DhpResponse logoutResponse) {
        this.logoutTask = logoutTask;
        this.logoutResponse = logoutResponse;
    }

    @Override
    public void run() {
        RLog.i("Hsdp", "onHsdsLogoutSuccess : response :" + logoutResponse.rawResponse.toString());
        logoutTask.logoutHandler.onLogoutSuccess();
    }
}

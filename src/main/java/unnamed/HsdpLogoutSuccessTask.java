package unnamed;

import com.philips.cdp.registration.ui.utils.RLog;
import com.philips.dhpclient.response.DhpResponse;

/**
 * Logs the raw logout reply and then tells the logout handler it succeeded.
 */
class HsdpLogoutSuccessTask implements Runnable {
    final HsdpLogoutTask logoutTask;
    final DhpResponse deviceAuthenticationResponse;

    HsdpLogoutSuccessTask(HsdpLogoutTask logoutTask, DhpResponse deviceAuthenticationResponse) {
        this.logoutTask = logoutTask;
        this.deviceAuthenticationResponse = deviceAuthenticationResponse;
    }

    @Override
    public void run() {
        RLog.i("Hsdp", "onHsdsLogoutSuccess : response :" + deviceAuthenticationResponse.rawResponse.toString());
        logoutTask.logoutHandler.onLogoutSuccess();
    }
}

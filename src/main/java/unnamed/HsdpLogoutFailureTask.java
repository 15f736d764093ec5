package unnamed;

import com.philips.cdp.registration.ui.utils.RLog;
import com.philips.dhpclient.response.DhpResponse;

/**
 * Reports a non-200 logout reply as code 7000 plus the HTTP code, with the server message.
 */
class HsdpLogoutFailureTask implements Runnable {
    final HsdpLogoutTask logoutTask;
    final DhpResponse deviceAuthenticationResponse;

    HsdpLogoutFailureTask(HsdpLogoutTask logoutTask, DhpResponse deviceAuthenticationResponse) {
        this.logoutTask = logoutTask;
        this.deviceAuthenticationResponse = deviceAuthenticationResponse;
    }

    @Override
    public void run() {
        RLog.i("Hsdp", "onHsdsLogoutFailure : responseCode : " + deviceAuthenticationResponse.responseCode + " message : " + deviceAuthenticationResponse.message);
        // For example, responseCode "500" is passed on as 7500.
        int responseCodeint = Integer.parseInt(deviceAuthenticationResponse.responseCode);
        logoutTask.logoutHandler.onLogoutFailure(responseCodeint + 7000, deviceAuthenticationResponse.message);
    }
}

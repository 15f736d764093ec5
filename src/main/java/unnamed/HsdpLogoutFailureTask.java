/*
 * Reports a non-200 HSDP logout response to the logout handler as an error code plus the server's
 * message, after logging both.
 */
package unnamed;

import com.philips.cdp.registration.ui.utils.RLog;
import com.philips.dhpclient.response.DhpResponse;

class HsdpLogoutFailureTask implements Runnable {
    final HsdpLogoutTask logoutTask;
    final DhpResponse logoutResponse;

    HsdpLogoutFailureTask(HsdpLogoutTask logoutTask, DhpResponse logoutResponse) {
        this.logoutTask = logoutTask;
        this.logoutResponse = logoutResponse;
    }

    @Override
    public void run() {
        RLog.i("Hsdp", "onHsdsLogoutFailure : responseCode : " + logoutResponse.responseCode + " message : " + logoutResponse.message);
        // Example: "500" is reported as 7500; a non-numeric code throws NumberFormatException
        // before the handler is called.
        int httpStatus = Integer.parseInt(logoutResponse.responseCode);
        logoutTask.logoutHandler.onLogoutFailure(httpStatus + 7000, logoutResponse.message);
    }
}

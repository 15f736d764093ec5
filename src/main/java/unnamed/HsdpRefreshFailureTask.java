/*
 * Reports a non-200 HSDP refresh response to the refresh handler as a numeric error code, after
 * logging the code and message.
 */
package unnamed;

import com.philips.cdp.registration.ui.utils.RLog;
import com.philips.dhpclient.response.DhpAuthenticationResponse;

class HsdpRefreshFailureTask implements Runnable {
    final HsdpRefreshSessionTask refreshTask;
    final DhpAuthenticationResponse deviceAuthenticationResponse;

    HsdpRefreshFailureTask(HsdpRefreshSessionTask refreshTask, DhpAuthenticationResponse deviceAuthenticationResponse) {
        this.refreshTask = refreshTask;
        this.deviceAuthenticationResponse = deviceAuthenticationResponse;
    }

    @Override
    public void run() {
        RLog.i("Hsdp", "onHsdpRefreshFailure : responseCode : " + deviceAuthenticationResponse.responseCode + " message : " + deviceAuthenticationResponse.message);
        // Example: "403" becomes 7403; a non-numeric code throws NumberFormatException and no
        // callback is made.
        int httpStatus = Integer.parseInt(deviceAuthenticationResponse.responseCode);
        refreshTask.refreshHandler.onRefreshLoginSessionFailedWithError(httpStatus + 7000);
    }
}

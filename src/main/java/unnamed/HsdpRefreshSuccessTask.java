/*
 * Runs on the Handler thread after a refresh that returned "200", once the new tokens are saved,
 * and tells the refresh handler that the session refresh succeeded.
 */
package unnamed;

import com.philips.cdp.registration.ui.utils.RLog;
import com.philips.dhpclient.response.DhpAuthenticationResponse;

class HsdpRefreshSuccessTask implements Runnable {
    final HsdpRefreshSessionTask refreshTask;
    final DhpAuthenticationResponse deviceAuthenticationResponse;

    HsdpRefreshSuccessTask(HsdpRefreshSessionTask refreshTask, DhpAuthenticationResponse deviceAuthenticationResponse) {
        this.refreshTask = refreshTask;
        this.deviceAuthenticationResponse = deviceAuthenticationResponse;
    }

    @Override
    public void run() {
        // The raw response carries the session tokens, so it is not logged
        RLog.i("Hsdp", "onHsdpRefreshSuccess");
        refreshTask.refreshHandler.onRefreshLoginSessionSuccess();
    }
}

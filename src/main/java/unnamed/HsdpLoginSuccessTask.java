package unnamed;

import com.philips.cdp.registration.ui.utils.RLog;

import java.util.Map;

/**
 * Tells the login handler the HSDP login succeeded; the response map is held but not passed on.
 */
class HsdpLoginSuccessTask implements Runnable {
    final HsdpLoginTask loginTask;
    final Map rawResponse;

    HsdpLoginSuccessTask(HsdpLoginTask loginTask, Map rawResponse) {
        this.loginTask = loginTask;
        this.rawResponse = rawResponse;
    }

    @Override
    public void run() {
        // The raw response carries the session tokens, so it is not logged
        RLog.i("Hsdp", "onHsdpLoginSuccess");
        loginTask.loginHandler.onLoginSuccess();
    }
}

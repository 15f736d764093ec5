/*
 * Turns a non-200 HSDP login response into a UserRegistrationFailureInfo and reports it to the
 * login handler. It runs on the thread of the Handler that HsdpLoginTask posts it to.
 */
package unnamed;

import com.philips.cdp.registration.dao.UserRegistrationFailureInfo;
import com.philips.cdp.registration.ui.utils.RLog;
import com.philips.dhpclient.response.DhpAuthenticationResponse;

class HsdpLoginFailureTask implements Runnable {
    final HsdpLoginTask loginTask;
    final DhpAuthenticationResponse deviceAuthenticationResponse;

    HsdpLoginFailureTask(HsdpLoginTask loginTask, DhpAuthenticationResponse deviceAuthenticationResponse) {
        this.loginTask = loginTask;
        this.deviceAuthenticationResponse = deviceAuthenticationResponse;
    }

    @Override
    public void run() {
        RLog.i("Hsdp", "onHsdpLoginFailure :  responseCode : " + deviceAuthenticationResponse.responseCode + " message : " + deviceAuthenticationResponse.message);
        UserRegistrationFailureInfo registrationFailureInfo = new UserRegistrationFailureInfo();

        // The response code is a numeric string; a non-numeric one makes parseInt throw
        // NumberFormatException, and then no callback is made.
        int httpStatus = Integer.parseInt(deviceAuthenticationResponse.responseCode);
        // Example: a response code of "401" gives error code 7401.
        int errorCode = httpStatus + 7000;

        registrationFailureInfo.setErrorCode(errorCode);
        registrationFailureInfo.setErrorDescription(deviceAuthenticationResponse.message);
        loginTask.loginHandler.onLoginFailedWithError(registrationFailureInfo);
    }
}

/*
 * Reports a login that got no server response to the login handler, with error code 7111 and the
 * localized server-connection-failed text from the user's context.
 */
package unnamed;

import com.philips.cdp.registration.R$string;
import com.philips.cdp.registration.dao.UserRegistrationFailureInfo;

class HsdpLoginConnectionFailureTask implements Runnable {
    final HsdpLoginTask loginTask;

    HsdpLoginConnectionFailureTask(HsdpLoginTask loginTask) {
        this.loginTask = loginTask;
    }

    @Override
    public void run() {
        final UserRegistrationFailureInfo registrationFailureInfo = new UserRegistrationFailureInfo();
        registrationFailureInfo.setErrorCode(7111);
        registrationFailureInfo.setErrorDescription(loginTask.user.mContext.getString(R$string.JalnoZa_Server_Connection_Failed));
        loginTask.loginHandler.onLoginFailedWithError(registrationFailureInfo);
    }
}

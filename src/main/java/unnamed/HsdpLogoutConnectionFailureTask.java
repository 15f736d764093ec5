/*
 * Tells the logout handler, with code 7111 and the localized connection-failed text, that logout
 * had no stored record or no server response.
 */
package unnamed;

import com.philips.cdp.registration.R$string;

class HsdpLogoutConnectionFailureTask implements Runnable {
    final HsdpLogoutTask logoutTask;

    HsdpLogoutConnectionFailureTask(HsdpLogoutTask logoutTask) {
        this.logoutTask = logoutTask;
    }

    @Override
    public void run() {
        logoutTask.logoutHandler.onLogoutFailure(7111, logoutTask.user.mContext.getString(R$string.JalnoZa_Server_Connection_Failed));
    }
}

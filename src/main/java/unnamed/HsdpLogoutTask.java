/*
 * Logs the stored HSDP user out on the calling thread, then posts one result task to the Handler
 * so the LogoutHandler runs on that thread. The record comes from memory or, failing that, from
 * getHsdpUserRecord. With no record, or with no server response, a connection failure is posted. A
 * "200" code posts success and any other code posts a failure carrying the response.
 */
package unnamed;

import android.os.Handler;

import com.philips.cdp.registration.handlers.LogoutHandler;
import com.philips.cdp.registration.hsdp.HsdpUser;
import com.philips.dhpclient.DhpAuthenticationManagementClient;
import com.philips.dhpclient.response.DhpResponse;

public class HsdpLogoutTask implements Runnable {

    final HsdpUser user;
    final Handler handler;
    final LogoutHandler logoutHandler;

    public HsdpLogoutTask(HsdpUser user, Handler handler, final LogoutHandler logoutHandler) {
        this.user = user;
        this.handler = handler;
        this.logoutHandler = logoutHandler;
    }

    @Override
    public void run() {

        DhpAuthenticationManagementClient deviceAuthenticationManagementClient = new DhpAuthenticationManagementClient(user.getDhpApiClientConfiguration());

        // A record loaded here is stored on the user, so later calls reuse it.
        if(user.mHsdpUserRecord == null)
            user.mHsdpUserRecord = user.getHsdpUserRecord();

        if(user.mHsdpUserRecord == null) {
            handler.post(new HsdpLogoutConnectionFailureTask(this));
            return;
        }

        // The logout call needs both the user UUID and the current access token from the record.
        DhpResponse logoutResponse =
                deviceAuthenticationManagementClient.logout(user.mHsdpUserRecord.getUserUUID(), user.mHsdpUserRecord.getAccessCredential().getAccessToken());

        if(logoutResponse == null) {
            handler.post(new HsdpLogoutConnectionFailureTask(this));
            return;
        }

        if (logoutResponse.responseCode.equals("200")) {
            handler.post(new HsdpLogoutSuccessTask(this, logoutResponse));
        } else {
            handler.post(new HsdpLogoutFailureTask(this, logoutResponse));
        }


    }
}

/*
 * Authenticates a username and password against HSDP on the calling thread, then posts one result
 * task to the given Handler, so the TraditionalLoginHandler is called on that Handler's thread. A
 * null response posts a connection failure. A "200" code stores and saves a new user record before
 * success is posted. Any other code posts a failure that carries the response.
 */
package unnamed;

import android.os.Handler;

import com.philips.cdp.registration.handlers.TraditionalLoginHandler;
import com.philips.cdp.registration.hsdp.HsdpUser;
import com.philips.cdp.registration.hsdp.HsdpUserRecord;
import com.philips.dhpclient.DhpAuthenticationManagementClient;
import com.philips.dhpclient.response.DhpAuthenticationResponse;

import java.util.Map;

public class HsdpLoginTask implements Runnable {

    final HsdpUser user;
    final String username;
    final String password;
    final Handler handler;
    final TraditionalLoginHandler loginHandler;

    public HsdpLoginTask(HsdpUser user, String username, String password, Handler handler, final TraditionalLoginHandler loginHandler) {
        this.user = user;
        this.username = username;
        this.password = password;
        this.handler = handler;
        this.loginHandler = loginHandler;
    }

    @Override
    public void run() {

        // The client is configured from the user's own HSDP API settings.
        DhpAuthenticationManagementClient deviceAuthenticationManagementClient = new DhpAuthenticationManagementClient(user.getDhpApiClientConfiguration());
        DhpAuthenticationResponse deviceAuthenticationResponse = deviceAuthenticationManagementClient.authenticate(username, password);

        if(deviceAuthenticationResponse == null) {
            handler.post(new HsdpLoginConnectionFailureTask(this));
            return;
        }

        if (deviceAuthenticationResponse.responseCode.equals("200")) {
            final Map rawResponse = deviceAuthenticationResponse.rawResponse;

            // A fresh record is built from the user's context and then replaced by whatever
            // parseHsdpUserInfo returns for the raw response.
            user.mHsdpUserRecord = new HsdpUserRecord(user.mContext);
            user.mHsdpUserRecord = user.mHsdpUserRecord.parseHsdpUserInfo(rawResponse);
            // Saving comes before the success task is posted, so the login callback runs only
            // after saveToDisk has returned.
            user.saveToDisk();

            handler.post(new HsdpLoginSuccessTask(this, rawResponse));
        } else {
            handler.post(new HsdpLoginFailureTask(this, deviceAuthenticationResponse));
        }
    }
}

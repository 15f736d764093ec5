/*
 * Refreshes the stored HSDP session on the calling thread and posts one result task to the
 * Handler, so the RefreshLoginSessionHandler runs on that thread. It needs a user record, from
 * memory or from getHsdpUserRecord, that has a user UUID and a refresh token. If any of these is
 * missing, the no-record task is posted without calling the server. A null response posts a
 * connection failure. A "200" code updates and saves the credentials before success is posted. Any
 * other code posts a failure.
 */
package unnamed;

import android.os.Handler;

import com.philips.cdp.registration.handlers.RefreshLoginSessionHandler;
import com.philips.cdp.registration.hsdp.HsdpUser;
import com.philips.dhpclient.DhpAuthenticationManagementClient;
import com.philips.dhpclient.response.DhpAuthenticationResponse;

public class HsdpRefreshSessionTask implements Runnable {
    final HsdpUser user;
    final Handler handler;
    final RefreshLoginSessionHandler refreshHandler;

    public HsdpRefreshSessionTask(HsdpUser user, Handler handler, RefreshLoginSessionHandler refreshHandler) {
        this.user = user;
        this.handler = handler;
        this.refreshHandler = refreshHandler;
    }

    @Override
    public void run() {

        DhpAuthenticationManagementClient deviceAuthenticationManagementClient = new DhpAuthenticationManagementClient(user.getDhpApiClientConfiguration());

        // A record loaded here is kept on the user, so later refreshes reuse it.
        if(user.mHsdpUserRecord == null)
            user.mHsdpUserRecord = user.getHsdpUserRecord();

        if(user.mHsdpUserRecord == null || user.mHsdpUserRecord.getUserUUID() == null ||
                user.mHsdpUserRecord.getAccessCredential().getRefreshToken() == null)
            handler.post(new HsdpRefreshNoRecordTask(this));
        else {

            DhpAuthenticationResponse deviceAuthenticationResponse =
                    deviceAuthenticationManagementClient.refresh(user.mHsdpUserRecord.getUserUUID(), user.mHsdpUserRecord.getAccessCredential().getRefreshToken());

            if (deviceAuthenticationResponse == null) {
                handler.post(new HsdpRefreshConnectionFailureTask(this));
                return;
            }

            if (deviceAuthenticationResponse.responseCode.equals("200")) {

                // All three values are written before saveToDisk, so the saved record holds the
                // whole new credential, and the success callback runs only after saving.
                user.mHsdpUserRecord.getAccessCredential().setExpiresIn(deviceAuthenticationResponse.expiresIn);
                user.mHsdpUserRecord.getAccessCredential().setRefreshToken(deviceAuthenticationResponse.refreshToken);
                user.mHsdpUserRecord.getAccessCredential().setAccessToken(deviceAuthenticationResponse.accessToken);
                user.saveToDisk();

                handler.post(new HsdpRefreshSuccessTask(this, deviceAuthenticationResponse));

            } else {
                handler.post(new HsdpRefreshFailureTask(this, deviceAuthenticationResponse));
            }
        }
    }
}

/*
 * Posts a resend-consent-email request for one email address and locale, then hands the outcome
 * back to the CoppaExtension. A response that parses as JSON goes to parseResendResponse together
 * with forceResend. No response, or text that is not valid JSON, is reported through
 * notifyCoppaResendFailed with code 0. The consent handler is passed through in every case so the
 * extension can report back to it.
 */
package unnamed;

import com.philips.cdp.registration.HttpClient;
import com.philips.cdp.registration.coppa.CoppaExtension;
import com.philips.cdp.registration.coppa.ResendCoppaEmailConsentHandler;
import com.philips.cdp.registration.settings.RegistrationHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class CoppaResendTask implements Runnable {
    final CoppaExtension coppaExtension;
    final String email;
    final String locale;
    final ResendCoppaEmailConsentHandler consentHandler;
    final boolean forceResend;

    public CoppaResendTask(CoppaExtension extension, String email, String locale,  ResendCoppaEmailConsentHandler consentHandler, boolean forceResend) {
        coppaExtension = extension;
        this.email = email;
        this.locale = locale;
        this.consentHandler = consentHandler;
        this.forceResend = forceResend;
    }

    @Override
    public void run() {
        HttpClient httpClient = new HttpClient();
        // The URL is read from the registration settings at run time, and the request body comes
        // from the extension's geResendMailParams for this email and locale.
        String responseData = httpClient.postData(RegistrationHelper.getInstance().getRegistrationSettings().getResendConsentUrl(),
                coppaExtension.geResendMailParams(email, locale),null);

        if (responseData == null) {
            coppaExtension.notifyCoppaResendFailed(0,null,consentHandler);
        } else {
            try {
                final JSONObject response = new JSONObject(responseData);
                coppaExtension.parseResendResponse(response, forceResend, consentHandler);
            } catch(JSONException e) {
                // A parse failure is handled like a missing response, so the handler still gets a
                // failure callback.
                e.printStackTrace();
                coppaExtension.notifyCoppaResendFailed(0,null,consentHandler);
            }
        }
    }
}

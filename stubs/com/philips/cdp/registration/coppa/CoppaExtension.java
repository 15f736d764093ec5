// Stand-in for the maker's registration library (sign-in service): its COPPA consent part.
package com.philips.cdp.registration.coppa;

import android.util.Pair;

import org.json.JSONObject;

import java.util.List;

public class CoppaExtension {

    public List<Pair<String, String>> geResendMailParams(String email, String locale) {
        return null;
    }

    public void notifyCoppaResendFailed(int errorCode, String message, ResendCoppaEmailConsentHandler handler) {
    }

    public void parseResendResponse(JSONObject response, boolean forceResend, ResendCoppaEmailConsentHandler handler) {
    }
}

// Stand-in for the maker's registration library (sign-in service): the HSDP user record.
package com.philips.cdp.registration.hsdp;

import android.content.Context;

import java.util.Map;

public class HsdpUserRecord {

    public HsdpUserRecord(Context context) {
    }

    public HsdpUserRecord parseHsdpUserInfo(Map rawResponse) {
        return null;
    }

    public String getUserUUID() {
        return null;
    }

    public AccessCredential getAccessCredential() {
        return null;
    }

    public static class AccessCredential {

        public String getAccessToken() {
            return null;
        }

        public String getRefreshToken() {
            return null;
        }

        /**
         * Setters here drop their values and getters give null, unlike the library's stored
         * tokens.
         */
        public void setExpiresIn(int expiresIn) {
        }

        public void setRefreshToken(String refreshToken) {
        }

        public void setAccessToken(String accessToken) {
        }
    }
}

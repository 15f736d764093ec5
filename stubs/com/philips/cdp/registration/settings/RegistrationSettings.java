// Stand-in for the maker's registration library (sign-in service): the environment settings.
package com.philips.cdp.registration.settings;

public class RegistrationSettings {

    public String getResendConsentUrl() {
        return null;
    }
}

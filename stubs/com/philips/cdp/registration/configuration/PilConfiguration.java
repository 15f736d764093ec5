// Stand-in for the maker's registration library (sign-in service): its site configuration.
package com.philips.cdp.registration.configuration;

public class PilConfiguration {

    public String getMicrositeId() {
        return null;
    }

    public String getRegistrationEnvironment() {
        return null;
    }
}

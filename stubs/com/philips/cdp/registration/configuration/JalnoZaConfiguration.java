// Stand-in for the maker's registration library (sign-in service): its sign-in SDK configuration.
package com.philips.cdp.registration.configuration;

public class JalnoZaConfiguration {

    public ClientIds getClientIds() {
        return null;
    }
}

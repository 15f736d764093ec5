// Stand-in for the maker's registration library (sign-in service): its configuration.
package com.philips.cdp.registration.configuration;

public class RegistrationConfiguration {

    private static final RegistrationConfiguration instance = new RegistrationConfiguration();

    public static RegistrationConfiguration getInstance() {
        return instance;
    }

    /**
     * All three getters return null in this stub, not the configuration the library holds.
     */
    public PilConfiguration getPilConfiguration() {
        return null;
    }

    public JalnoZaConfiguration getJalnoZaConfiguration() {
        return null;
    }

    public SocialProviders getSocialProviders() {
        return null;
    }
}

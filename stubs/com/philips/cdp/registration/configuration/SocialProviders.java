// Stand-in for the maker's registration library (sign-in service): its social providers per country.
package com.philips.cdp.registration.configuration;

import java.util.ArrayList;

public class SocialProviders {

    public ArrayList<String> getProvidersForCountry(String country) {
        return null;
    }
}

// Stand-in for the maker's registration library (sign-in service): its client ids per environment.
package com.philips.cdp.registration.configuration;

public class ClientIds {

    public String getEvaluationId() {
        return null;
    }

    public String getProductionId() {
        return null;
    }

    public String getDevelopmentId() {
        return null;
    }

    public String getTestingId() {
        return null;
    }

    public String getStagingId() {
        return null;
    }
}

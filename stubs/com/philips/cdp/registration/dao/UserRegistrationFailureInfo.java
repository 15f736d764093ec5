// Stand-in for the maker's registration library (sign-in service): the failure details.
package com.philips.cdp.registration.dao;

public class UserRegistrationFailureInfo {

    public UserRegistrationFailureInfo() {
    }

    public void setErrorCode(int errorCode) {
    }

    public void setErrorDescription(String errorDescription) {
    }
}

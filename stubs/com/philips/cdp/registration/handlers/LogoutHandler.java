// Stand-in for the maker's registration library (sign-in service): the logout result callback.
package com.philips.cdp.registration.handlers;

public interface LogoutHandler {

    void onLogoutSuccess();

    void onLogoutFailure(int responseCode, String message);
}

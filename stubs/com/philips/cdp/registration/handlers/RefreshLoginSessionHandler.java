// Stand-in for the maker's registration library (sign-in service): the session refresh callback.
package com.philips.cdp.registration.handlers;

public interface RefreshLoginSessionHandler {

    void onRefreshLoginSessionSuccess();

    void onRefreshLoginSessionFailedWithError(int error);
}

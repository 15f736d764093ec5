// Stand-in for the maker's registration library (sign-in service): the title callback of the registration screen.
package com.philips.cdp.registration.listener;

public interface RegistrationTitleBarListener {

    void updateRegistrationTitle(int titleResourceID);

    void updateRegistrationTitleWithBack(int titleResourceID);
}

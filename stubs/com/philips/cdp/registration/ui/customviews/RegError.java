// Stand-in for the maker's registration library (sign-in service): the error box of its screens.
package com.philips.cdp.registration.ui.customviews;

public class RegError {

    public void hideError() {
    }
}

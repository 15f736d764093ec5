// Stand-in for the maker's registration library (sign-in service): the email field of its screens.
package com.philips.cdp.registration.ui.customviews;

public class EmailField {

    public void showEmailInvalidAlert() {
    }

    public void showErrPopUp() {
    }

    public void setErrDescription(String description) {
    }
}

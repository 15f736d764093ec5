// Stand-in for the maker's registration library (sign-in service): its social provider button.
package com.philips.cdp.registration.ui.customviews;

public class XProviderButton {

    public void showProgressBar() {
    }
}

// Stand-in for the maker's registration library (sign-in service): its social provider button (orphan use only).
package com.philips.cdp.registration.ui.customviews;

public class XProviderButton {

    public void showProgressBar() {
    }
}

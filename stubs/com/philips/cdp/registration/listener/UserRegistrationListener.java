// Stand-in for the maker's registration library (sign-in service): the user registration callbacks.
package com.philips.cdp.registration.listener;

import android.app.Activity;

public interface UserRegistrationListener {

    void onUserRegistrationComplete(Activity activity);

    void onPrivacyPolicyClick(Activity activity);

    void onTermsAndConditionClick(Activity activity);
}

// Stand-in for the maker's registration library (sign-in service): its own activity.
package com.philips.cdp.registration.ui.traditional;

import android.support.v4.app.FragmentActivity;

public class RegistrationActivity extends FragmentActivity {
}

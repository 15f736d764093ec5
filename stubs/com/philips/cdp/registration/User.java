// Stand-in for the maker's registration library (sign-in service): the signed-in user.
package com.philips.cdp.registration;

import android.content.Context;

/**
 * The email counts as not verified until {@link #setEmailVerified(boolean)} sets it; the app never
 * does.
 */
public class User {

    private static boolean emailVerified = false;

    public User(Context context) {
    }

    public User getUserInstance(Context context) {
        return this;
    }

    public boolean getEmailVerificationStatus(Context context) {
        return emailVerified;
    }

    public static void setEmailVerified(boolean verified) {
        emailVerified = verified;
    }
}

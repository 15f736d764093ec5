// Stand-in for the maker's registration library (sign-in service): the COPPA resend callback.
package com.philips.cdp.registration.coppa;

public interface ResendCoppaEmailConsentHandler {
}

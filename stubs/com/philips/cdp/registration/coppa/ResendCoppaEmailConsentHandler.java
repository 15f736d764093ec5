// Stand-in for the maker's registration library (sign-in service): the COPPA resend callback (orphan use only).
package com.philips.cdp.registration.coppa;

public interface ResendCoppaEmailConsentHandler {
}

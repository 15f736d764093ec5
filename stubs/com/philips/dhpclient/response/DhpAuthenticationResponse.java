// Stand-in for the maker's DHP client library: a sign-in reply (orphan use only).
package com.philips.dhpclient.response;

public class DhpAuthenticationResponse extends DhpResponse {

    public int expiresIn;
    public String refreshToken;
    public String accessToken;
}

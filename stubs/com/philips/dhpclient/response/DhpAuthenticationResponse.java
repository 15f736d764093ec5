// Stand-in for the maker's DHP client library: a sign-in reply.
package com.philips.dhpclient.response;

public class DhpAuthenticationResponse extends DhpResponse {

    public int expiresIn;
    public String refreshToken;
    public String accessToken;
}

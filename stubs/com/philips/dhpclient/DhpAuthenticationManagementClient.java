// Stand-in for the maker's DHP client library: the authentication client.
package com.philips.dhpclient;

import com.philips.dhpclient.response.DhpAuthenticationResponse;
import com.philips.dhpclient.response.DhpResponse;

public class DhpAuthenticationManagementClient {

    public DhpAuthenticationManagementClient(DhpApiClientConfiguration configuration) {
    }

    /**
     * All three calls return null here instead of the server's reply.
     */
    public DhpAuthenticationResponse authenticate(String username, String password) {
        return null;
    }

    public DhpResponse logout(String userId, String accessToken) {
        return null;
    }

    public DhpAuthenticationResponse refresh(String userId, String refreshToken) {
        return null;
    }
}

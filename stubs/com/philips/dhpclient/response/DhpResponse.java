// Stand-in for the maker's DHP client library: a server reply.
package com.philips.dhpclient.response;

import java.util.Map;

public class DhpResponse {

    public String responseCode;
    public String message;
    public Map rawResponse;
}

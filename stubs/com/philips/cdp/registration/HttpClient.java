// Stand-in for the maker's registration library (sign-in service): its HTTP helper.
package com.philips.cdp.registration;

import android.util.Pair;

import java.util.List;

public class HttpClient {

    public HttpClient() {
    }

    public String postData(String url, List<Pair<String, String>> params, String accessToken) {
        return null;
    }
}

// Stand-in for the renamed sign-in SDK (com.jalnoza): the connection callback.
package com.jalnoza.android.engage.net;

import com.jalnoza.android.engage.net.async.HttpResponseHeaders;

public interface JRConnectionManagerDelegate {

    void connectionDidFail(Exception e, HttpResponseHeaders headers, byte[] data, String requestUrl, Object tag);

    void connectionDidFinishLoading(HttpResponseHeaders headers, byte[] data, String requestUrl, Object tag);
}

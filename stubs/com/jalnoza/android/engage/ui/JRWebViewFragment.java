// Stand-in for the renamed sign-in SDK (com.jalnoza): the sign-in web view screen.
package com.jalnoza.android.engage.ui;

import android.support.v4.app.Fragment;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalnoza.android.engage.net.async.HttpResponseHeaders;

public class JRWebViewFragment extends Fragment {

    public static final String TAG = "JRWebViewFragment";

    public WebView mWebView;
    public WebViewClient mWebViewClient;

    public void ensureWebViewSettings(WebSettings settings) {
    }

    public void hideProgressSpinner() {
    }

    public static class RetainFragment {

        public static final String TAG = "RetainFragment";

        public Exception mDeferredCdfE;
        public String mDeferredCdfS;
        public Object mDeferredCdfO;
        public HttpResponseHeaders mDeferredCdflH;
        public byte[] mDeferredCdflBa;
        public String mDeferredCdflS;
        public Object mDeferredCdflO;

        public void maybeDispatchMessages() {
        }
    }
}

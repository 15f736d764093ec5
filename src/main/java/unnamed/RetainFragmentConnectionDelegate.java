/*
 * Connection callbacks that do not act immediately: each stores its results in the retain
 * fragment's deferred fields and then asks the fragment to dispatch, leaving it to decide when
 * they are delivered. On failure the exception, message and tag are kept while headers and data
 * are dropped; on success headers, body bytes, response string and tag are kept.
 */
package unnamed;

import static com.jalnoza.android.utils.LogUtils.logd;

import com.jalnoza.android.engage.net.JRConnectionManagerDelegate;
import com.jalnoza.android.engage.net.async.HttpResponseHeaders;
import com.jalnoza.android.engage.ui.JRWebViewFragment;

public class RetainFragmentConnectionDelegate implements JRConnectionManagerDelegate {

	final JRWebViewFragment.RetainFragment retainFragment;

	public RetainFragmentConnectionDelegate(JRWebViewFragment.RetainFragment retainFragment) {
		this.retainFragment = retainFragment;
	}

	@Override
	public void connectionDidFail(Exception e, HttpResponseHeaders h, byte[] d, String s, Object tag) {
		logd(JRWebViewFragment.RetainFragment.TAG, "[connectionDidFail]");
		retainFragment.mDeferredCdfE = e;
		retainFragment.mDeferredCdfS = s;
		retainFragment.mDeferredCdfO = tag;
		// Runs after the fields are set so the dispatch sees this failure's values.
		retainFragment.maybeDispatchMessages();
	}

	@Override
	public void connectionDidFinishLoading(HttpResponseHeaders h, byte[] d, String r, Object tag) {
		logd(JRWebViewFragment.RetainFragment.TAG, "[connectionDidFinishLoading]");
		retainFragment.mDeferredCdflH = h;
		retainFragment.mDeferredCdflBa = d;
		retainFragment.mDeferredCdflS = r;
		retainFragment.mDeferredCdflO = tag;
		// Same order as the failure path: store first, then try to dispatch.
		retainFragment.maybeDispatchMessages();
	}
}

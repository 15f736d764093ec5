/*
 * Chrome client for the fragment's web view that adds popup-window support. onCreateWindow hides
 * the main view, adds a new WebView with the same settings and clients to the same FrameLayout and
 * hands it to the page through the transport message. onCloseWindow undoes this: it tells the page
 * through JavaScript, removes and destroys the popup and shows the main view again. Console
 * messages are logged and consumed, and the progress spinner is hidden once loading passes half.
 */
package unnamed;

import static com.jalnoza.android.utils.AndroidUtils.consoleMessageGetMessage;
import static com.jalnoza.android.utils.LogUtils.logd;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.jalnoza.android.engage.ui.JRWebViewFragment;

public class WebViewChromeClient extends WebChromeClient {

	final JRWebViewFragment fragment;

	public WebViewChromeClient(JRWebViewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
		logd(fragment.TAG, "[console] message: '" + consoleMessageGetMessage(consoleMessage) + "'");
		// Returning true marks the message as handled.
		return true;
	}

	@Override
	public void onCloseWindow(WebView webView) {
		logd(fragment.TAG, "[onCloseWindow]: " + webView);

		// A close request for the main view itself is ignored; only popups are torn down.
		if (webView != fragment.mWebView) {
			fragment.mWebView.loadUrl("javascript:jalnoza.engage.share.loginPopupCallback('facebook');");
			FrameLayout parent = (FrameLayout) webView.getParent();
			parent.removeView(webView);
			webView.destroy();
			fragment.mWebView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
		logd(fragment.TAG, "[onCreateWindow] " + view);
		// Needs the fragment attached to an activity, since getActivity supplies the context.
		WebView newWebView = new WebView(fragment.getActivity());
		view.setVisibility(View.GONE);
		FrameLayout parent = (FrameLayout) view.getParent();
		LayoutParams layoutParams = view.getLayoutParams();
		// Index 0 puts it behind the main view in drawing order, but the main view is now GONE, so
		// the popup is what shows.
		parent.addView(newWebView, 0, layoutParams);
		parent.focusableViewAvailable(newWebView);

		fragment.ensureWebViewSettings(newWebView.getSettings());
		newWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		newWebView.getSettings().setBuiltInZoomControls(false);
		newWebView.setWebViewClient(fragment.mWebViewClient);
		// Reusing this client means popups opened from the popup are handled the same way.
		newWebView.setWebChromeClient(this);
		WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
		transport.setWebView(newWebView);
		// Completes the window creation, and returning true tells WebView a window was made.
		resultMsg.sendToTarget();
		return true;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// Strictly greater, so 50 keeps the spinner and 51 hides it; later progress calls hide it
		// again.
		if (newProgress > 50) {
			fragment.hideProgressSpinner();
		}
	}
}

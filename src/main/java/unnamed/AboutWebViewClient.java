package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.philips.energylight.fragments.PAAboutFragment;

public class AboutWebViewClient extends WebViewClient {
	
	final PAAboutFragment fragment;
	
	public AboutWebViewClient(PAAboutFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		
		if (PAAboutFragment.showArticle(fragment, url.replace("url://", ""))) {
			PAAboutFragment.handleLink(fragment, url);
	    }
		
		// Returning true for every URL keeps the WebView from loading any link itself, even one
		// that showArticle rejects.
		return true;
	}
	
	@Override
	public void onReceivedError (WebView view, int errorCode,
            String description, String failingUrl) {
	}
	
	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
	}  
	  
	@Override
	public void onPageFinished(WebView view, String url) {
	}
}

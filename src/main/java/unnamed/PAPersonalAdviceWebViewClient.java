package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.philips.energylight.fragments.PAProgramSettingFragment;
import com.philips.energylight.fragments.PAQuestionFragment;
import com.philips.energylight.views.PAPersonalAdviceView;

import java.util.ArrayList;

/**
 * This class represents a web view client for the personal advice view.
 */
public class PAPersonalAdviceWebViewClient extends WebViewClient {
    final PAPersonalAdviceView view;

    /**
     * Class constructor.
     *
     * @param view
     *  The associated advice view
     */
    public PAPersonalAdviceWebViewClient(PAPersonalAdviceView view) {
        super();
        this.view = view;
    }

    /**
     * Opens the library article tagged with the last part of the URL instead of loading it.
     *
     * @param webView
     *  The web view
     * @param url
     *  The desired URL
     *
     * @return True
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        
        // The tag is the text after the last slash, so "a/b/c" gives "c". String.split drops
        // trailing empty parts, so a URL that is all slashes gives an empty array and opens
        // nothing.
        String[] parts = url.split("/");
        if (parts.length > 0) {
            String key = parts[parts.length - 1];
            // The lookup uses the advice view's activity, not the web view's context.
            ArrayList<Feed> learnArticles = LibraryRepository.loadLibrariesByTag(PAPersonalAdviceView.getActivity(this.view), key);
            // A null or empty result opens nothing. When several articles match, only the first is
            // shown.
            if (learnArticles != null) {
                if (learnArticles.size() > 0) {
                    // Other fragment types, or no fragment at all, open nothing.
                    if (PAPersonalAdviceView.getFragment(view) instanceof PAQuestionFragment) {
                        ((PAQuestionFragment)PAPersonalAdviceView.getFragment(view)).showArticle(learnArticles.get(0));
                    }
                    else if (PAPersonalAdviceView.getFragment(view) instanceof PAProgramSettingFragment) {
                        ((PAProgramSettingFragment)PAPersonalAdviceView.getFragment(view)).showArticle(learnArticles.get(0));
                    }
                    else {
                        // Intentionally left empty
                    }
                }
                else {
                    // Intentionally left empty
                }
            }
        }
        else {
            // Intentionally left empty
        }
        
        // Always true, so the web view never loads the URL itself, even when no article matched.
        return true;
    }
    
    /**
     * Handles the start of a page.
     *
     * @param view
     *  The web view
     * @param url
     *  The requested URL
     * @param favicon
     *  The related bitmap
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Intentionally left empty
    }
    
    /**
     * Handles the end of a page.
     *
     * @param view
     *  The web view
     * @param url
     *  The requested page's URL
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        // Intentionally left empty
    }
    
    /**
     * Handles any web view error which might occur within this web view client.
     *
     * @param view The web view
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Intentionally left empty
    }
}

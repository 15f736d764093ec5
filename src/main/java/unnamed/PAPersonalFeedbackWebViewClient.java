package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.philips.energylight.R;
import com.philips.energylight.fragments.PAProgramSettingFragment;
import com.philips.energylight.fragments.PAQuestionFragment;
import com.philips.energylight.views.PAPersonalFeedbackView;

import java.util.ArrayList;

/**
 * This class is a web view client for the associated view.
 */
public class PAPersonalFeedbackWebViewClient extends WebViewClient {
    final PAPersonalFeedbackView view;

    /**
     * Class constructor.
     *
     * @param view The associated feedback view
     */
    public PAPersonalFeedbackWebViewClient(PAPersonalFeedbackView view) {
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
            // The lookup uses the feedback view's main activity, and so does the tracking call
            // below.
            ArrayList<Feed> learnArticles = LibraryRepository.loadLibrariesByTag(PAPersonalFeedbackView.getMainActivity(this.view), key);
            // A null or empty result opens nothing. When several articles match, only the first is
            // shown.
            if (learnArticles != null) {
                if (learnArticles.size() > 0) {
                    if (PAPersonalFeedbackView.getFragment(view) instanceof PAQuestionFragment) {
                        ((PAQuestionFragment)PAPersonalFeedbackView.getFragment(view)).showArticle(learnArticles.get(0));
                        // Tracked only for a question fragment and only after an article was
                        // found. The program setting branch opens the article without tracking.
                        AnalyticsTracker.trackConversion(R.string.analytics_action_interaction, R.string.analytics_key_interaction, "link:personal_feedback", R.string.analytics_state_personal_feedback, PAPersonalFeedbackView.getMainActivity(this.view));
                    }
                    else if (PAPersonalFeedbackView.getFragment(view) instanceof PAProgramSettingFragment) {
                        ((PAProgramSettingFragment)PAPersonalFeedbackView.getFragment(view)).showArticle(learnArticles.get(0));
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
     * @param view
     *  The web view
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Intentionally left empty
    }
}

/*
 * Shows the about screen or, when the arguments carry an operation name, a single terms or privacy
 * article opened directly. onAttach stores the host activity and reads the operation name.
 * onActivityCreated then either builds the whole about layout through initViews or looks up the
 * article container and calls showArticle with the matching library tag. An article is built from
 * the first feed loaded for its tag, added to the container as a PAArticleView and moved with a
 * SlideTopAnimation. The isReady flag is shared by showArticle, hideArticle's back-press path and
 * the static setReady accessor, so a second article cannot open while one is out.
 */
package com.philips.energylight.fragments;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.views.PAArticleView;
import com.philips.energylight.views.PAMenuButton;

import java.util.ArrayList;

import unnamed.AboutAnimationListener;
import unnamed.AboutMenuClickListener;
import unnamed.AboutWebViewClient;
import unnamed.AnalyticsTracker;
import unnamed.AppUtils;
import unnamed.FontCache;
import unnamed.LayoutKind;
import unnamed.Feed;
import unnamed.LibraryRepository;
import unnamed.SlideTopAnimation;

public class PAAboutFragment extends PAAeonFragemnt {

    private RelativeLayout articleContainer;
    private PAArticleView articleView;
    private PAMenuButton menuButton;
    private PAMainActivity activity;
    /**
     * True when no slid-in article is open. showArticle clears it, setReady lets other classes set
     * it again, and onBackPressed treats false as an open article to close.
     */
    private boolean isReady = true;
    /**
     * Values of the operationNameKey argument that open the terms or the privacy article directly
     * instead of the about page.
     */
    public static String termsKey = "term&condition";
    public static String privacyPolicyKey = "privacypolicy";
    public static String operationNameKey = "operationName";
    /**
     * Null means the normal about page. Otherwise it is read from the arguments in onAttach,
     * before any view exists, and it switches onActivityCreated, hideArticle and showArticle to
     * their direct-article paths.
     */
    private String operationName = null;

    // Inits
    private void initViews() {
        // logo
        ImageView aeonLogoImg = (ImageView) getView().findViewById(R.id.PAImageViewAeonLogo);
        AppUtils.applyScaling(activity, aeonLogoImg, LayoutKind.RelativeLayout);

        // title
        TextView titleLabel = (TextView) getView().findViewById(R.id.PATextViewAppTitle);
        AppUtils.applyScaling(activity, titleLabel, LayoutKind.RelativeLayout);
        Typeface titleTypeface = FontCache.getLightTypeface(activity);
        titleLabel.setTypeface(titleTypeface);

        // subtitle
        TextView subtitleLabel = (TextView) getView().findViewById(R.id.PATextViewAppSubitle);
        AppUtils.applyScaling(activity, subtitleLabel, LayoutKind.RelativeLayout);
        Typeface subtitleTypeface = FontCache.getBoldTypeface(activity);
        subtitleLabel.setTypeface(subtitleTypeface);

        // menu
        RelativeLayout aeonTitleBar = (RelativeLayout) getView().findViewById(R.id.PARelativeLayoutTitleBar);
        articleContainer = (RelativeLayout) getView().findViewById(R.id.PARelativeLayoutArticleContainer);

        // Square menu button, 60 on a side, with left and top margins of 20 and 30; each value is
        // passed through AppUtils.scaledHeight.
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(AppUtils.scaledHeight(activity, 60), AppUtils.scaledHeight(activity, 60));
        rlp.setMargins(AppUtils.scaledHeight(activity, 20), AppUtils.scaledHeight(activity, 30), 0, 0);
        menuButton = new PAMenuButton(activity);
        menuButton.setLayoutParams(rlp);
        aeonTitleBar.addView(menuButton);
        if (operationName != null) {
            menuButton.applyState(true);
        }
        activity.setMenuButton(menuButton);
        menuButton.setOnClickListener(new AboutMenuClickListener(this));

        // version
        TextView versionLabel = (TextView) getView().findViewById(R.id.PATextViewAppVersion);
        AppUtils.applyScaling(activity, versionLabel, LayoutKind.LinearLayout);
        Typeface versionTypeface = FontCache.getLightTypeface(activity);
        versionLabel.setTypeface(versionTypeface);
        // The version resource holds the placeholder @%, which is replaced by the app's version
        // name; for example "Version @%" with version name 2.1 gives "Version 2.1". Text without
        // the placeholder is shown unchanged.
        String label = getResources().getString(R.string.about_app_version).replace("@%", AppUtils.getAppVersionName(activity));
        versionLabel.setText(label);

        // Web Links
        WebView aboutWebView = (WebView) getView().findViewById(R.id.PAWebViewAboutText);
        AppUtils.applyScaling(activity, aboutWebView, LayoutKind.LinearLayout);
        String data = getResources().getString(R.string.about_app_contents);
        // The resource text is wrapped in a minimal HTML page whose style blocks long-press
        // callouts and text selection and sets the text and link colours. The resource is inserted
        // as markup, not escaped.
        String text = "<html><style>*{-webkit-touch-callout:none;-webkit-user-select:none;} a{color:#005a8b}</style><body style=\"color:#005a8b;background-color:transparent;font-family:CentraleSans;font-size:14px;margin:0px;\">" + data;
        text = text + "</body></html>";
        // Loaded with a null base URL, so relative links in the text have no base to resolve
        // against.
        aboutWebView.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null);
        aboutWebView.setWebViewClient(new AboutWebViewClient(this));

        // image
        ImageView brandLogoImg = (ImageView) getView().findViewById(R.id.PAImageViewBrandLogo);
        AppUtils.applyScaling(activity, brandLogoImg, LayoutKind.LinearLayout);
        Drawable splashImg = getResources().getDrawable(R.drawable.mini_logo);
        // SRC_ATOP keeps the logo's shape and alpha but paints its visible pixels dark blue.
        splashImg.setColorFilter(getResources().getColor(R.color.dark_blue), PorterDuff.Mode.SRC_ATOP);
        brandLogoImg.setImageDrawable(splashImg);
    }

    /**
     * Closes the open article. In direct-article mode it pops this fragment from the activity.
     * Otherwise it slides the article from a top margin of 0 to one screen height over 300 ms,
     * attaching the listener after the animation has started. It does nothing if no article has
     * been created yet.
     */
    public void hideArticle() {
        if (articleView != null) {
            if (operationName != null) {
                activity.popFragment(true);
            } else {
                DisplayMetrics outMetrics = new DisplayMetrics();
                Display display = activity.getWindowManager().getDefaultDisplay();
                display.getMetrics(outMetrics);
                SlideTopAnimation animation = new SlideTopAnimation(articleView, 300, 0, outMetrics.heightPixels);
                articleView.startAnimation(animation);
                animation.setAnimationListener(new AboutAnimationListener(this));
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // A false isReady means an article is out, so the back press is consumed to close the
        // article instead of leaving the screen.
        if (!isReady) {
            hideArticle();
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onVisible() {
        // Records an analytics page view for the about screen each time it becomes visible.
        AnalyticsTracker.trackPage(R.string.tm_ts_about, activity);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // init the view
        if (operationName != null) {
            // get the article container
            articleContainer = (RelativeLayout) getView().findViewById(R.id.PARelativeLayoutArticleContainer);
            // Only the terms and privacy keys open an article. Any other non-null operation name
            // leaves the screen with neither the about layout nor an article, because initViews is
            // skipped in this branch.
            if (operationName.equals(PAAboutFragment.termsKey)) {
                showArticle(getResources().getString(R.string.libraries_tag_tnc));
            } else if (operationName.equals(PAAboutFragment.privacyPolicyKey)) {
                showArticle(getResources().getString(R.string.libraries_tag_pp));
            }
        } else {
            initViews();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host is any activity other than
        // PAMainActivity.
        this.activity = (PAMainActivity) activity;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Read before onActivityCreated, which branches on it. A bundle without the key gives
            // null, which selects the normal about page.
            this.operationName = arguments.getString(operationNameKey);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's XML layout parameters are not resolved against
        // the container.
        return inflater.inflate(R.layout.view_aeon_about, null);
    }

    /**
     * Records which legal link was opened by checking whether the URL contains a library tag.
     * Terms and privacy are exclusive, but the disclaimer check is separate: a URL containing both
     * the terms tag and the disclaimer tag is tracked twice.
     */
    private void handleLink(String url) {
        if (url.contains(activity.getResources().getString(R.string.libraries_tag_tnc))) {
            // terms & conditions
            AnalyticsTracker.trackConversion(R.string.analytics_action_interaction, R.string.analytics_key_interaction, "link:terms_and_conditions", R.string.tm_ts_about, activity);
        } else if (url.contains(activity.getResources().getString(R.string.libraries_tag_pp))) {
            // privacy notice
            AnalyticsTracker.trackConversion(R.string.analytics_action_interaction, R.string.analytics_key_interaction, "link:privacy_policy", R.string.tm_ts_about, activity);
        }
        if (url.contains(activity.getResources().getString(R.string.libraries_tag_disclaimer))) {
            // disclaimer
            AnalyticsTracker.trackConversion(R.string.analytics_action_interaction, R.string.analytics_key_interaction, "link:disclaimer", R.string.tm_ts_about, activity);
        }
    }

    /**
     * Returns false and shows nothing when the tag has no feeds or an article is already out
     * (isReady false). Otherwise it shows the first feed only and returns true.
     */
    private boolean showArticle(String tag) {
        ArrayList<Feed> libs = LibraryRepository.loadLibrariesByTag(activity, tag);
        int slideDuration = 300;
        int endMargin = 0;
        if (libs != null && libs.size() > 0 && isReady) {
            isReady = false;

            /* Create Article and Show it */
            int duration;
            int startMargin;
            // In direct-article mode the article appears in place with a zero-length animation,
            // and isReady is restored at once, so back presses then go to the base class rather
            // than hideArticle.
            if (operationName != null) {
                duration = 0;
                startMargin = 0;
                isReady = true;
            } else {
                DisplayMetrics outMetrics = new DisplayMetrics();
                Display display = activity.getWindowManager().getDefaultDisplay();
                display.getMetrics(outMetrics);
                // Example: on a 1920 px high display the article starts with a 1920 px top margin,
                // below the visible area, and slides up over 300 ms.
                duration = slideDuration;
                startMargin = outMetrics.heightPixels;
            }

            // The article fills the container, and its top margin starts at the same value the
            // animation starts from.
            LayoutParams articleParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            articleParams.setMargins(0, startMargin, 0, 0);
            articleView = new PAArticleView(activity, libs.get(0), this);
            articleView.setLayoutParams(articleParams);
            // Added on top of any earlier article views; this method does not remove existing
            // ones.
            articleContainer.addView(articleView);
            SlideTopAnimation animation = new SlideTopAnimation(articleView, duration, startMargin, endMargin);
            articleView.startAnimation(animation);
            return true;
        }
        return false;
    }

    // Accessors used by the listener classes
    public static PAMenuButton getMenuButton(final PAAboutFragment aboutFragment) {
        return aboutFragment.menuButton;
    }

    /**
     * Runs the private method with the same checks and returns its result.
     */
    public static boolean showArticle(final PAAboutFragment aboutFragment, final String tag) {
        return aboutFragment.showArticle(tag);
    }

    /**
     * Returns the value passed in, not the previous one.
     */
    public static boolean setReady(final PAAboutFragment aboutFragment, final boolean ready) {
        aboutFragment.isReady = ready;
        return ready;
    }

    public static PAMainActivity getMainActivity(final PAAboutFragment aboutFragment) {
        return aboutFragment.activity;
    }

    public static void handleLink(final PAAboutFragment aboutFragment, final String url) {
        aboutFragment.handleLink(url);
    }

    public static RelativeLayout getArticleContainer(final PAAboutFragment aboutFragment) {
        return aboutFragment.articleContainer;
    }

}

/*
 * Shows one library entry: a header image, a title, the category label, an HTML body in a WebView
 * and an optional video thumbnail. setItem and setCategory must be called before attachment.
 * loadContent skips everything when item is null and reads the category value whenever item is
 * set. initViews creates the image loader and finds every view before loadContent uses them.
 */
package com.philips.energylight.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.imageloader.ImageLoader;
import com.philips.energylight.views.PAMenuButton;

import unnamed.AnalyticsTracker;
import unnamed.AppUtils;
import unnamed.Feed;
import unnamed.FontCache;
import unnamed.KeyValuePair;
import unnamed.LayoutKind;
import unnamed.LibraryDetailBackClickListener;
import unnamed.LibraryRepository;
import unnamed.LibraryVideoClickListener;

public class PALibraryDetailFragment extends PAAeonFragemnt {

    private PAMainActivity activity;

    private TextView titleView;
    private TextView descriptionView;

    private WebView webView;
    private ImageView imageView;
    private ImageView extraImageView;

    private Feed item;
    private KeyValuePair category;
    private ImageLoader imageLoader;

    /**
     * While this stays null, onVisible reports nothing.
     */
    private String trackingName = null;

    public static PAMainActivity getMainActivity(PALibraryDetailFragment f) {
        return f.activity;
    }

    private void initViews() {

        this.imageLoader = new ImageLoader(this.activity);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                AppUtils.scaledHeight(activity, 60), AppUtils.scaledHeight(activity, 60));
        layoutParams.setMargins(AppUtils.scaledHeight(activity, 20), AppUtils.scaledHeight(activity, 30), 0, 0);

        RelativeLayout mainLayout = (RelativeLayout) getView().findViewById(R.id.rlDetailLayout);
        PAMenuButton menuButton = new PAMenuButton(activity);
        menuButton.setLayoutParams(layoutParams);
        menuButton.applyState(true);
        mainLayout.addView(menuButton);
        menuButton.setOnClickListener(new LibraryDetailBackClickListener(this));

        this.imageView = (ImageView) getView().findViewById(R.id.ivImage);
        AppUtils.applyScaling(activity, imageView, LayoutKind.RelativeLayout);

        this.titleView = (TextView) getView().findViewById(R.id.tvDetailTitle);
        AppUtils.applyScaling(activity, titleView, LayoutKind.LinearLayout);
        this.titleView.setTypeface(FontCache.getLightTypeface(this.activity));

        this.descriptionView = (TextView) getView().findViewById(R.id.tvDescription);
        AppUtils.applyScaling(activity, descriptionView, LayoutKind.LinearLayout);
        descriptionView.setTypeface(FontCache.getItalicTypeface(activity));

        this.webView = (WebView) getView().findViewById(R.id.wvText);
        AppUtils.applyScaling(activity, webView, LayoutKind.LinearLayout);

        this.extraImageView = (ImageView) getView().findViewById(R.id.ivExtraImage);
        AppUtils.applyScaling(activity, extraImageView, LayoutKind.LinearLayout);
    }

    public static Feed getItem(PALibraryDetailFragment f) {
        return f.item;
    }

    private void loadContent() {

        if (this.item != null) {

            String image = this.item.getImage();

            if (image != null) {

                // the image is either a full image URL or the name of a
                // bundled drawable

                if (LibraryRepository.useStoredOverlayNames && image.startsWith("http://")) {

                    StringBuilder fullSizeUrl = new StringBuilder(image);

                    // The pixel width is requested as a query parameter. For example, a width of
                    // 600 gives the image followed by "?wid=600".
                    fullSizeUrl.append("?wid=").append(
                            this.activity.getResources().getDimensionPixelSize(R.dimen.libraryImageWidth));

                    this.imageLoader.DisplayImage(fullSizeUrl.toString(), this.imageView, 0);
                } else {
                    int drawableId = AppUtils.getDrawableId(this.activity, image);
                    // A zero id means no drawable by that name, and then the image is left empty.
                    if (drawableId > 0)
                        this.imageView.setImageDrawable(this.activity.getResources().getDrawable(drawableId));
                }
            }

            this.titleView.setText(this.item.getName());
            this.descriptionView.setText(this.category.getValue());

            this.webView.setFocusable(false);

            WebSettings settings = this.webView.getSettings();
            settings.setSupportZoom(false);
            settings.setBuiltInZoomControls(false);
            // Zoom is turned off and JavaScript is turned on for the loaded body.
            settings.setJavaScriptEnabled(true);

            // Loading a blank page first clears any earlier content before the new HTML is loaded.
            this.webView.loadUrl("about:blank");

            // The style block turns off the long-press callout and text selection and sets the
            // link colour.
            final String identifier = "<style>*{-webkit-touch-callout:none;-webkit-user-select:none;} a{color:#eeaf00}</style>";
            final String fontId = "style=\"color:#005a8b;background-color:transparent;font-family:CentraleSans;font-size:14px;margin:0px;\"";

            StringBuilder builder = new StringBuilder("<html>");
            builder.append(identifier);
            builder.append("<body ").append(fontId).append(">");
            // The entry's content is added as-is, so it is read as HTML markup inside the styled
            // body.
            builder.append(this.item.getContent());
            builder.append("</body>");
            builder.append("</html>");

            // The data is loaded as-is rather than as a data URL, so characters such as '#' are
            // kept. The charset is passed as the encoding.
            this.webView.loadDataWithBaseURL(null, builder.toString(), "text/html", "UTF-8", null);

            // A non-empty video id decides whether the extra image is shown, but the image itself
            // is loaded from getThumbnail().
            if (this.item.getVideoId() != null && this.item.getVideoId().length() > 0) {

                this.extraImageView.setVisibility(View.VISIBLE);
                this.imageLoader.DisplayImage(this.item.getThumbnail(), this.extraImageView, 0);
            } else {
                this.extraImageView.setVisibility(View.GONE);
            }
            
            // The click listener is attached even when the thumbnail is hidden.
            this.extraImageView.setOnClickListener(new LibraryVideoClickListener(this));
        }
    }

    public void setItem(Feed item) {
        this.item = item;
    }

    public void setCategory(KeyValuePair category) {
        this.category = category;
    }

    public void setTrackingName(String trackingName) {
        this.trackingName = trackingName;
    }

    @Override
    public void onVisible() {
        if (this.trackingName != null)
            AnalyticsTracker.trackPage(this.trackingName, activity);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        loadContent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (PAMainActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pa_library_detail_fragment, null);
        return view;
    }
}

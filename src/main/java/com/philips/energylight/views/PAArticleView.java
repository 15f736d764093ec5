/*
 * Builds a card that shows one article: a title, an image, HTML content in a WebView, and a
 * read-more button. Each constructor that takes an article stores the activity, the owning
 * fragment and the article, inflates and scales the layout in initViews, then fills it in
 * bindArticle. That order matters because bindArticle writes into the views that initViews looks
 * up. The layout-attribute constructor only inflates, leaving article and fragment null. The
 * context is cast to PAMainActivity, so the view must be created from that activity.
 */
package com.philips.energylight.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.fragments.PAAboutFragment;
import com.philips.energylight.fragments.PAProgramDetailFragment;
import com.philips.energylight.fragments.PAProgramSettingFragment;
import com.philips.energylight.fragments.PAQuestionFragment;
import com.philips.energylight.imageloader.ImageLoader;

import unnamed.ArticleClickListener;
import unnamed.AppUtils;
import unnamed.Feed;
import unnamed.FontCache;
import unnamed.LayoutKind;
import unnamed.LibraryRepository;

public class PAArticleView extends RelativeLayout {

	private Fragment fragment;
	private WebView contentView;
	private TextView titleView;
	private ImageView imageView;
	private PAMainActivity activity;
	private Feed article;
	private ImageLoader imageLoader;

	public PAArticleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		activity = (PAMainActivity) context;
		initViews();
	}

	public PAArticleView(Context context, Feed article, PAProgramDetailFragment fragment) {
		super(context);
		this.activity = (PAMainActivity) context;
		this.fragment = fragment;
		this.article = article;
		initViews();
		bindArticle();
	}

	public PAArticleView(Context context, Feed article, PAProgramSettingFragment fragment) {
		super(context);
		this.activity = (PAMainActivity) context;
		this.fragment = fragment;
		this.article = article;
		initViews();
		bindArticle();
	}

	public PAArticleView(Context context, Feed article, PAAboutFragment fragment) {
		super(context);
		this.activity = (PAMainActivity) context;
		this.fragment = fragment;
		this.article = article;
		initViews();
		bindArticle();
	}

	public PAArticleView(Context context, Feed article, PAQuestionFragment fragment) {
		super(context);
		this.activity = (PAMainActivity) context;
		this.fragment = fragment;
		this.article = article;
		initViews();
		bindArticle();
	}

	/**
	 * A static accessor for the owning fragment; it is null for views built from XML attributes.
	 */
	public static Fragment getFragment(PAArticleView view) {
		return view.fragment;
	}

	private void initViews() {
		LayoutInflater inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Inflating with attachToRoot set to true adds the layout's views as children of this
		// view, so the findViewById calls below can find them.
		inflater.inflate(R.layout.p_article_view, this, true);

		imageLoader = new ImageLoader(activity);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				AppUtils.scaledHeight(activity, 60), AppUtils.scaledHeight(
						activity, 60));
		params.setMargins(AppUtils.scaledHeight(activity, 20),
				AppUtils.scaledHeight(activity, 30), 0, 0);

		ImageButton button = (ImageButton) this.findViewById(R.id.p_read_more);
		AppUtils.applyScaling(activity, button, LayoutKind.RelativeLayout);
		button.setOnClickListener(new ArticleClickListener(this));

		imageView = (ImageView) this.findViewById(R.id.p_article_image);
		AppUtils.applyScaling(activity, imageView, LayoutKind.RelativeLayout);

		titleView = (TextView) this.findViewById(R.id.p_article_title);
		AppUtils.applyScaling(activity, titleView, LayoutKind.LinearLayout);
		titleView.setTypeface(FontCache.getLightTypeface(activity));

		contentView = (WebView) this.findViewById(R.id.p_article_content);
		AppUtils.applyScaling(activity, contentView, LayoutKind.LinearLayout);
	}

	private void bindArticle() {
		if (article != null) {
			String image = article.getImage();
			// check image for imagename/imageID
			if(image != null) {
				if (LibraryRepository.useStoredOverlayNames && image.startsWith("http://")) {
                    String s = image + "?wid="
                            + activity.getResources().getDimensionPixelSize(R.dimen.article_image_height);
                    imageLoader.DisplayImage(s, imageView, 0);
                } else {
                    // Otherwise the image is taken as a drawable name.
                    int drw = AppUtils.getDrawableId(activity, image);
                    // Only a positive resource id is applied; otherwise the image view keeps
                    // whatever the layout gave it.
                    if (drw > 0) {
                        Drawable d = activity.getResources().getDrawable(drw);
                        imageView.setImageDrawable(d);
                    }
                }
			}

			titleView.setText(article.getName());

			contentView.getSettings().setJavaScriptEnabled(true);
			contentView.loadUrl("about:blank");
			// The wrapper style turns off the long-press callout and text selection, colours
			// links, and sets a transparent background so the card behind it shows through. The
			// article content is inserted as is between the body tags.
			String html = "<html><style>*{-webkit-touch-callout:none;-webkit-user-select:none;} a{color:#eeaf00}</style><body style=\"color:#005a8b;background-color:transparent;font-family:CentraleSans;font-size:14px;margin:0px;\">";
			html = html + article.getContent();
			html = html + "</body></html>";
			// The page is first pointed at a blank page, then the wrapped article is loaded as
			// UTF-8 HTML. With a null base URL there is no base for relative links.
			contentView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
		}
	}
}

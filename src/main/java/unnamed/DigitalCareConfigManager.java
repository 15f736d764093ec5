/*
 * Lazily created singleton that holds the support page's configuration and starts it. init must
 * run once with a context before showSupportPage, which also needs a consumer product info and a
 * locale, plus a non-empty app id when tagging is on. setLocale works before or after init:
 * before, the locale is only stored and init later pushes it into LocaleSettings; after, it is
 * pushed straight away. Context, locale settings, the three locales and the tracker are static
 * fields, so they outlive any one instance. The boolean flags are read from app resources and fall
 * back to false until init has set a context.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.philips.cdp.digitalcare.homefragment.SupportHomeFragment;

import java.util.Locale;

@SuppressWarnings("PMD")
public class DigitalCareConfigManager {

	private static DigitalCareConfigManager instance = null;
	/**
	 * Also serves as the "initialised" marker: init returns early once this is non-null.
	 */
	private static Context context = null;
	private static LocaleSettings settings=null;
	private static Locale locale=null;
	private static Locale contentLocale=null;
	private static Locale translationLocale=null;
	private static Tracker tracker=null;


	private ConsumerProductInfo consumerProductInfo = null;
	private ConfigListener listener = null;
	private ConfigHandler handler = null;
	private ConfigCallback callback = null;
	private String appId = null;
	private String sector = null;
	/**
	 * Defaults to false, so an app id is only demanded after setTaggingEnabled(true).
	 */
	private boolean taggingEnabled;

	private DigitalCareConfigManager() {}

	public static DigitalCareConfigManager getInstance() {

		if (instance != null) {
			return instance;
		} else {
			instance = new DigitalCareConfigManager();
			return instance;
		}
	}
    private static void initCore(Context context) {
        Tagging.init(context);
    }

	public void init(final Context applicationContext) {
		// only the first call takes effect
		if (context != null) {
			return;
		}
		context = applicationContext;
		// settings exists only from here on; a locale set before init is applied to it here.
		settings =new LocaleSettings(context);
		tracker = new Tracker();
		// Called after settings is built, so a stored locale is applied only once LocaleSettings
		// has initialised.
		LocaleSettings.init();
		if (locale != null) {
			settings.setLocale(locale.getLanguage(), locale.getCountry());
		}
        initCore(context);
	}

	/**
	 * Throws RuntimeException instead of showing a partial page when setup is incomplete; the
	 * animation ids and title listener go unchanged to SupportHomeFragment.showFragment.
	 */
	public void showSupportPage(final FragmentActivity fragmentActivity, final int containerId, OnTitleStatusChangeListener titleListener, int enterAnim, int exitAnim) {

		if (context == null || consumerProductInfo == null || locale == null) {
			throw new RuntimeException("Please initialise context, locale and consumerproductInfo before Support page is invoked");
		}
		if(taggingEnabled) {
			// An empty string counts as missing; with tagging off, a null app id still reaches
			// Tagging.setTagging.
			if(appId == null || appId.equals("")) {
				throw new RuntimeException("Please make sure to set the valid AppID for Tagging.");
			}
		}
		Tagging.setTagging(taggingEnabled,appId);
		SupportHomeFragment supportHomeFragment = new SupportHomeFragment();
		supportHomeFragment.showFragment(fragmentActivity, containerId, supportHomeFragment, titleListener, enterAnim,exitAnim);
	}

	public void setConsumerProductInfo(final ConsumerProductInfo consumerProductInfo) {
		this.consumerProductInfo = consumerProductInfo;
	}

	public void setListener(final ConfigListener listener) {
		this.listener = listener;

	}

	public void setHandler(final ConfigHandler handler) {
		this.handler = handler;
	}

	public void setCallback(final ConfigCallback callback) {
		this.callback = callback;
	}

	public void setAppId(final String appId) {
		this.appId = appId;
	}

	/**
	 * A null language or country is ignored silently and the previous locale stays, e.g.
	 * setLocale("en", null) leaves getLocale unchanged.
	 */
	public void setLocale(String language, String country) {
		if(language==null){
			return;
		}
		if(country==null){
			return;
		}
		locale = new Locale(language, country);
		// Null until init, in which case init applies the stored locale later.
		if (settings != null) {
			settings.setLocale(language,country);
		}
	}
	public void setContentLocale(final Locale contentLocale) {
		DigitalCareConfigManager.contentLocale=contentLocale;
	}

	public void setTaggingEnabled(boolean taggingEnabled) {
		this.taggingEnabled = taggingEnabled;
	}

	public Context getContext() {
		return context;
	}

	public void setTranslationLocale(final Locale translationLocale) {
		DigitalCareConfigManager.translationLocale=translationLocale;
	}

	public Tracker getTracker() {
		return tracker;
	}

	public String getSector() {
		return sector;
	}

	public ConsumerProductInfo getConsumerProductInfo() {
		return consumerProductInfo;
	}

	public ConfigListener getListener() {
		return listener;
	}

	public ConfigHandler getHandler() {
		return handler;
	}

	public ConfigCallback getCallback() {
		return callback;
	}

	public Locale getLocale() {
		return locale;
	}

	public Locale getContentLocale() {
		return contentLocale;
	}

	public Locale getTranslationLocale() {
		return translationLocale;
	}

	public String getVersion() {
		return "2.1.1";
	}

	/**
	 * Returns false before init because no context exists to read resources from.
	 */
	public boolean isProductReviewRequired() {
		boolean isRequired = false;

        if (context != null) {
            isRequired = context.getResources().getBoolean(AppResourceIds.productreview_required);
        }
        return isRequired;
    }

    public boolean isProductionEnvironment() {
        boolean isProductionEnvironment = false;
        if (context != null) {
            isProductionEnvironment = context.getResources().getBoolean(AppResourceIds.production_environment);
        }
        return isProductionEnvironment;
    }
}

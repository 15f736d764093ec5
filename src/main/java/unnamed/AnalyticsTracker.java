package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.adobe.mobile.Analytics;

import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import com.philips.energylight.R;

/**
 * Static helpers that send actions and states to Adobe Mobile Analytics, each with a shared set of
 * base fields.
 */
public class AnalyticsTracker {

    private static String sectorKey = "sector";

    private static String appNameKey = "app.name";

    private static String appVersionKey = "app.version";

    private static String appOsKey = "app.os";

    private static String countryKey = "locale.country";

    private static String languageKey = "locale.language";

    private static String currencyKey = "locale.currency";
    
    // DEFAULTS
    
    private static String scopeValue = "global";
    
    private static String languageDefault = "en";
    
    private static String currencyDefault = "EUR";
    
    private static String sectorValue = "CP";
    
    private static String appNameValue = "energyup";

    public static String brandName = "Aeon";

    /**
     * Builds the default data fields sent with Adobe Mobile tracking.
     *
     * @param context The current application context
     * @return A data map instance
     */
    private static Map<String,Object> buildBaseData(Context context) {
        // A fresh map is built per call, so fields added for one event never carry into the next.
        Map<String,Object> data = new HashMap<String,Object>();
        try {
            String countryCode = context.getResources().getString(R.string.analytics_country_code);
            String languageCode = context.getResources().getString(R.string.analytics_language_code);
            // Currency.getInstance throws for a country without a currency code.
            Locale locale = new Locale(languageCode, countryCode);
            String currency = Currency.getInstance(locale).getCurrencyCode();
            currency = currency == null ? currencyDefault : currency;
            // All puts come after the currency lookup, so any failure above returns an empty map,
            // and the event is still sent.
            data.put(sectorKey, sectorValue);
            data.put(appNameKey, appNameValue);
            data.put(appVersionKey, AppUtils.getAppVersionName(context));
            data.put(appOsKey, "android");
            data.put(countryKey, countryCode);
            data.put(languageKey, languageCode);
            data.put(currencyKey, currency);
            data.put("bundleId", "PlayStore");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return data;
    }

    /**
     * Sends an Action tracking event to the tracking services.
     *
     * @param action The current action
     * @param key The action key
     * @param value The action value
     * @param state The current state
     * @param context The current context
     */
    public static void trackConversion(int action, int key, Object value, int state, Context context) {
        // state is a string resource id and is resolved here before delegating.
        Resources resources = context.getResources();
        trackConversion(action, key, value, resources.getString(state), context);
    }

    /**
     * Sends an Action tracking event to the tracking services.
     *
     * @param action The current action
     * @param key The action key
     * @param value The action value
     * @param state The current state
     * @param context The current context
     */
    public static void trackConversion(int action, int key, Object value, String state, Context context) {
        Resources resources = context.getResources();
        String act = resources.getString(action);
        String ik = resources.getString(key);
        Map<String,Object> data = buildBaseData(context);
        // action and key are string resource ids. If the resolved key equals a base field name,
        // value replaces that base field.
        data.put(ik, value);
        data.put("pnc", state);
        Analytics.trackAction(act, data);
        Log.i("Analytics", "[TrackConversion] state= " + state + ".... value = " + value);
    }

    /**
     * Sends a State tracking event to the tracking services.
     *
     * @param state The current state
     * @param context The current context
     */
    public static void trackPage(int state, Context context) {
        Resources resources = context.getResources();
        trackPage(resources.getString(state), context);
    }

    /**
     * Sends a State tracking event to the tracking services.
     *
     * @param state The current state
     * @param context The current context
     */
    public static void trackPage(String state, Context context) {
        Map<String,Object> data = buildBaseData(context);
        // A page event carries only the base fields.
        Analytics.trackState(state, data);
        Log.i("Analytics", "[TrackPage] state = " + state);
    }
}

// Stand-in for the digital care library's locale store.
package unnamed;

import android.content.Context;

import java.util.Locale;

public class LocaleSettings {

    private final Context context;
    private Locale locale;

    public LocaleSettings(Context context) {
        this.context = context;
    }

    public static void init() {
    }

    public void setLocale(String language, String country) {
        locale = new Locale(language, country);
    }
}

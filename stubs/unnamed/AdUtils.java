// Stand-in for the ad SDK's device helper: only the members AdMobAdapterBase calls.
package unnamed;

import android.content.Context;

public class AdUtils {

    public static AdUtils getInstance() {
        return null;
    }

    public String getDeviceId(Context context) {
        return null;
    }
}

// Stand-in for the ad SDK's mediation request: signatures only.
package unnamed;

import android.location.Location;

import java.util.Date;
import java.util.Set;

public interface MediationAdRequest {

    Date getBirthday();

    int getGender();

    Set<String> getKeywords();

    Location getLocation();

    boolean isTesting();

    int getChildDirectedTreatment();
}

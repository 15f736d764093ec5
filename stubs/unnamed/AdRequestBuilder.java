// Stand-in for the ad SDK's ad request builder: only the members AdMobAdapterBase calls.
package unnamed;

import android.location.Location;
import android.os.Bundle;

import java.util.Date;

public class AdRequestBuilder {

    public void setBirthday(Date birthday) {
    }

    public void setGender(int gender) {
    }

    public void addKeyword(String keyword) {
    }

    public void setLocation(Location location) {
    }

    public void addTestDevice(String deviceId) {
    }

    public void tagForChildDirectedTreatment(boolean childDirected) {
    }

    public void addNetworkExtrasBundle(Class<AdMobExtras> extrasClass, Bundle extras) {
    }

    public AdRequest build() {
        return null;
    }
}

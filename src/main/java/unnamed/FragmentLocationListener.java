/*
 * Relays platform location callbacks to the fragment's static handlers. A new fix or a disabled
 * provider is passed on through onCurrentLocationReceived, and all other callbacks are only
 * logged. The fragment reference is kept for the listener's lifetime so that each callback knows
 * which fragment to update.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationProvider;
import android.os.Bundle;

import com.philips.cdp.digitalcare.locatephilips.fragments.LocatePhilipsFragment;

public class FragmentLocationListener implements LocationListener {

    final LocatePhilipsFragment fragment;

    public FragmentLocationListener(LocatePhilipsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocationChanged(Location location) {
        AppLogger.info(LocatePhilipsFragment.getLogTag(), "LocationListener Changed..");
        // Every fix is forwarded as it arrives, with no filtering by accuracy or age.
        LocatePhilipsFragment.onCurrentLocationReceived(fragment, location);
    }

    @Override
    public void onProviderEnabled(String provider) {
        AppLogger.info(LocatePhilipsFragment.getLogTag(), "Location Listener Enabled");
    }

    @Override
    public void onProviderDisabled(String provider) {
        AppLogger.info(LocatePhilipsFragment.getLogTag(), "Location Listener Disabled");
        // A null location tells the fragment that no fix will come from this provider, so it can
        // stop waiting for one.
        LocatePhilipsFragment.onCurrentLocationReceived(fragment, null);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        // This only logs, and a status outside these three cases does nothing.
        switch (status) {
            case LocationProvider.AVAILABLE:
                AppLogger.debug(LocatePhilipsFragment.getLogTag(),
                    "Status Changed: Available");
                break;
            case LocationProvider.TEMPORARILY_UNAVAILABLE:
                AppLogger.debug(LocatePhilipsFragment.getLogTag(),
                    "Status Changed: Temporarily Unavailable");
                break;
            case LocationProvider.OUT_OF_SERVICE:
                AppLogger.debug(LocatePhilipsFragment.getLogTag(),
                    "Status Changed: Out of Service");
                break;
        }
    }
}

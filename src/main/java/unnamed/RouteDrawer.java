/*
 * Draws a finished route on the fragment's map. It stores the path in the fragment, builds a blue
 * polyline from the stored points, replaces any earlier route line, and hides the progress view
 * once the line is drawn. A null path is ignored entirely.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.philips.cdp.digitalcare.locatephilips.fragments.LocatePhilipsFragment;

import java.util.ArrayList;

public class RouteDrawer implements RouteListener {

    final LocatePhilipsFragment fragment;

    public RouteDrawer(LocatePhilipsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRouteReady(ArrayList<LatLng> path) {
        if (path != null) {
            LocatePhilipsFragment.setSourceDestinationPoints(fragment, path);
            PolylineOptions rectLine = new PolylineOptions();

            for (LatLng point : LocatePhilipsFragment.getSourceDestinationPoints(fragment)) {
                rectLine.add(point);
            }
            rectLine.color(Color.BLUE);

            // Removing the old line first keeps only one route on the map when routes are
            // requested more than once.
            if (LocatePhilipsFragment.getRoutePolyline(fragment) != null) {
                LocatePhilipsFragment.getRoutePolyline(fragment).remove();
                LocatePhilipsFragment.setRoutePolyline(fragment, null);
            }


            if (LocatePhilipsFragment.getMap(fragment) != null) {
                LocatePhilipsFragment.setRoutePolyline(fragment, LocatePhilipsFragment.getMap(fragment)
                        .addPolyline(rectLine));
                LocatePhilipsFragment.getProgressView(fragment).setVisibility(View.GONE);
            } else {
                // Without a map the polyline stays null and the progress view stays visible.
                AppLogger.info(LocatePhilipsFragment.getLogTag(), "MAP is null, So unable to polyline");
            }

            // The width is applied only when a line was actually added. The value 12 is in screen
            // pixels.
            if (LocatePhilipsFragment.getRoutePolyline(fragment) != null) {
                LocatePhilipsFragment.getRoutePolyline(fragment).setWidth(12f);
            }
        }
    }

}

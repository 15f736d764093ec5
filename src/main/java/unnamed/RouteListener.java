package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

/**
 * This interface is for the route map back
 */
public interface RouteListener {
    /**
     * Called on the UI thread. list is null when no route could be built.
     */
    void onRouteReady(ArrayList<LatLng> list);
}

/*
 * Second stage of the route request. It parses the downloaded JSON on a background thread with
 * DirectionsJsonParser. Then, on the UI thread, it turns the "lat" and "lng" strings of each point
 * map into LatLng values and passes the list to the MapDirections listener.
 */
package unnamed;

import android.os.AsyncTask;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Parsing the JSON and convert into the HashMap format
 */
class ParserTask extends
        AsyncTask<String, Integer, List<List<HashMap<String, String>>>> {

    final MapDirections mapDirections;

    ParserTask(MapDirections mapDirections) {
        this.mapDirections = mapDirections;
    }

    // Parsing the data in non-ui thread
    @Override
    protected List<List<HashMap<String, String>>> doInBackground(
            String... jsonData) {

        JSONObject jObject;
        // This stays null when the JSON is empty or malformed, including the empty string returned
        // after a failed download.
        List<List<HashMap<String, String>>> routes = null;

        try {
            jObject = new JSONObject(jsonData[0]);
            DirectionsJsonParser parser = new DirectionsJsonParser();

            // Starts parsing data
            routes = parser.parse(jObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return routes;
    }

    // Executes in UI thread, after the parsing process
    @Override
    protected void onPostExecute(List<List<HashMap<String, String>>> result) {

        ArrayList<LatLng> points = null;

        if (result != null) {
            for (int i = 0; i < result.size(); i++) {
                // A fresh list is made for each route, so only the points of the last route reach
                // the listener.
                points = new ArrayList<LatLng>();

                // Fetching i-th route
                List<HashMap<String, String>> path = result.get(i);

                // Fetching all the points in i-th route
                for (int j = 0; j < path.size(); j++) {
                    HashMap<String, String> point = path.get(j);

                    double lat = Double.parseDouble(point.get("lat"));
                    double lng = Double.parseDouble(point.get("lng"));
                    LatLng position = new LatLng(lat, lng);

                    points.add(position);
                }

            }
        }
        // This is called even when result is null or empty, and in that case points is null.
        mapDirections.listener.onRouteReady(points);
    }
}

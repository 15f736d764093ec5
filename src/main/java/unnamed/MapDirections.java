/*
 * Requests a driving route between two coordinates and hands the result to a RouteListener. The
 * constructor builds the request URL and starts a DownloadTask at once. That task calls
 * downloadContent off the UI thread, and a ParserTask then turns the JSON into points and calls
 * listener.onRouteReady. The listener is read at the end of that chain, so it must be stored
 * before the task starts.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * This class handles the Routing between the Retailer and Destination
 */
public class MapDirections {

    RouteListener listener = null;
    String tag = MapDirections.class.getSimpleName();

    public MapDirections(final RouteListener listener, LatLng src, LatLng dst) {
        this.listener = listener;
        // For example, src (12.5, 77.6) and dst (12.9, 77.5) give
        // origin=12.5,77.6&destination=12.9,77.5&sensor=false&units=metric&mode=driving after the
        // question mark.
        String apiUrl = buildUrl(src, dst);
        DownloadTask task = new DownloadTask(this);
        task.execute(apiUrl);
    }

    private String buildUrl(LatLng src, LatLng dst) {
        // Origin of route
        String str_origin = "origin=" + src.latitude + "," + src.longitude;
        // Destination of route
        String str_dest = "destination=" + dst.latitude + "," + dst.longitude;
        String driveMode = "&sensor=false&units=metric&mode=driving";

        String params = str_origin + "&" + str_dest + driveMode;
        String httpUrl = "https://maps.googleapis.com/maps/api/directions/json?";
        String url = httpUrl + params;
        return url;
    }

    /**
     *
     * @param strUrl Direction URL
     * @return Route Response
     * @throws IOException
     */
    final String downloadContent(String strUrl) throws IOException {
        String data = "";
        InputStream iStream = null;
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(strUrl);
            //step 1: Make connection
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.connect();
            //Step 2:: read the data
            iStream = urlConnection.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(
                    iStream, "UTF-8"));
            StringBuffer sb = new StringBuffer();

            String line = "";
            // Lines are joined without separators, which JSON parsing tolerates.
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }

            data = sb.toString();
            br.close();

        } catch (Exception e) {
            // Any failure is logged and the empty string is returned. The parser then fails on it,
            // and the listener receives null.
            AppLogger.error(tag,e.toString());
        } finally {//at the end release the resource
            if (iStream != null) {
                iStream.close();
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return data;
    }
}

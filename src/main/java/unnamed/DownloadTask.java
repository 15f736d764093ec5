package unnamed;

import android.os.AsyncTask;

// Fetches data from url passed
class DownloadTask extends
        AsyncTask<String, Void, String> {

    final MapDirections mapDirections;

    DownloadTask(MapDirections mapDirections) {
        this.mapDirections = mapDirections;
    }

    // Downloading data in non-ui thread
    @Override
    protected String doInBackground(String... url) {
           // For storing data from web service
        String data = "";
        // Any failure leaves data as "". ParserTask then fails to parse it and the listener
        // receives null.
        try {
            // Fetching the data from web service
            data = mapDirections.downloadContent(url[0]);
        } catch (Exception e) {
            AppLogger.error(mapDirections.tag,"Background Task" + e.toString());
        }
        return data;
    }

    // Executes in UI thread, after the execution of
    // doInBackground()
    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);

        // Parsing goes to a second background task so that JSON work also stays off the UI thread.
        ParserTask parserTask = new ParserTask(mapDirections);

        // Invokes the thread for parsing the JSON data
        parserTask.execute(result);
    }
}

package unnamed;

import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Background task that requests a URL and reads its whole body without keeping it, then reports
 * the outcome on the main thread.
 */
public class UrlPreloadTask extends AsyncTask <Void, Integer, Void> {

    /**
     * Data buffer.
     */
    public static final byte[] buffer = new byte[50];

    /**
     * The URL to request.
     */
    private final URL url;

    /**
     * Error raised while loading, if any.
     */
    private DataRecord error;

    /**
     * Download callback for the task.
     */
    private final DownloadCallback callback;

    /**
     * Creates a new downloader task for the URL and delegate passed.
     *
     * @param url The URL to request
     * @param callback The download callback
     */
    public UrlPreloadTask(URL url, DownloadCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    /**
     * Overridden method doInBackground.
     *
     * @param params Execution parameters at runtime
     * @return Data returned by this task
     */
    @Override
    protected Void doInBackground(Void... params) {
        try {
            URLConnection conn = url.openConnection();
            InputStream input = conn.getInputStream();
            try {
                // Reads in 50-byte chunks until read returns -1 at the end of the stream. The buffer
                // contents are never used.
                while (input.read(buffer) > -1) {
                    // Discard the response body
                }
            }
            finally {
                input.close();
            }
        }
        catch (IOException e) {
            // The failure is kept and handed to the callback in onPostExecute rather than being
            // thrown from the worker thread.
            error = new DataRecord("Error getting a.gif", e);
        }
        return null;
    }

    /**
     * Returns the result back.
     *
     * @param result The task execution result
     */
    @Override
    protected void onPostExecute(Void result) {
        // With no callback the outcome is dropped. Otherwise exactly one of handleRecord or
        // loadFrom is called.
        if (callback != null) {
            if (error != null) {
                callback.handleRecord(error);
            }
            else {
                callback.loadFrom(url);
            }
        }
    }
}

/*
 * Callback that takes data records one at a time and a URL to load from.
 */
package unnamed;

import java.net.URL;

public interface DownloadCallback {
    void handleRecord(DataRecord dataRecord);

    void loadFrom(URL vcsImageURL);
}

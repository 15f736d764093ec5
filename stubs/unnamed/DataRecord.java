// Stand-in for the review SDK's error record: only the constructor UrlPreloadTask calls.
package unnamed;

import java.io.IOException;

public class DataRecord {

    public DataRecord(String message, IOException cause) {
    }
}

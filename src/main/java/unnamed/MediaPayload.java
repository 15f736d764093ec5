/*
 * Holds a media item's type, name, file and raw bytes, exposed through protected getters.
 */
package unnamed;

import java.io.File;

public class MediaPayload {
    private MediaType type;
    private String name;
    private File file;
    private byte[] data;

    protected String getTypeName() {
        // Any type other than PHOTO, including null, is named "video".
        return type == MediaType.PHOTO ? "photo" : "video";
    }

    protected String getName() {
        return name;
    }

    protected File getFile() {
        return file;
    }

    protected byte[] getData() {
        return data;
    }
}

package com.philips.energylight.imageloader;

import android.content.Context;

import java.io.File;

/**
 * Image files on disk, one per URL, in the "images" folder of the app's data directory. A file is
 * named after the decimal url.hashCode(), as PAMainActivity.downloadImages names the files it
 * downloads, so pre-downloaded images are found and stale ones can be deleted.
 */
public class FileCache {

    private File cacheDir;

    public FileCache(Context context) {
        cacheDir = new File(context.getFilesDir().getParentFile(), "images");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    /**
     * The file for the given URL; it may not exist yet.
     */
    public File getFile(String url) {
        return new File(cacheDir, String.valueOf(url.hashCode()));
    }
}

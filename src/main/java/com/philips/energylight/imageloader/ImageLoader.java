package com.philips.energylight.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import unnamed.AppUtils;

/**
 * Shows images from URLs in image views: from the FileCache, else downloaded (HTTP GET) into the
 * FileCache, off the main thread; the bitmap is set on the main thread, unless the view was given
 * another URL meanwhile.
 */
public class ImageLoader {

    /**
     * Download threads; daemons, so they never keep the process alive.
     */
    private static ExecutorService executor = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "ImageLoader");
            thread.setDaemon(true);
            return thread;
        }
    });

    private FileCache fileCache;

    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The URL each view should show last, so that a late download does not overwrite a newer one.
     */
    private Map<ImageView, String> imageViews = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());

    public ImageLoader(Context context) {
        fileCache = new FileCache(context);
    }

    /**
     * Shows the image of url in imageView; stubId (0 for none) is shown while it loads.
     */
    public void DisplayImage(String url, ImageView imageView, int stubId) {
        imageViews.put(imageView, url);
        if (stubId != 0) {
            imageView.setImageResource(stubId);
        }
        executor.submit(new PhotoLoader(url, imageView));
    }

    private Bitmap getBitmap(String url) {
        File file = fileCache.getFile(url);
        Bitmap bitmap = decodeFile(file);
        if (bitmap != null) {
            return bitmap;
        }
        HttpURLConnection con = null;
        InputStream is = null;
        OutputStream os = null;
        try {
            con = (HttpURLConnection) new URL(url).openConnection();
            con.setConnectTimeout(30 * 1000);
            con.setReadTimeout(30 * 1000);
            con.setInstanceFollowRedirects(true);
            is = con.getInputStream();
            os = new FileOutputStream(file);
            AppUtils.copyStream(is, os);
            os.close();
            os = null;
            bitmap = decodeFile(file);
        } catch (Exception e) {
            Log.v("ImageLoader", "error while loading " + url + " : " + e);
        } finally {
            if (os != null) {
                AppUtils.closeQuietly(os);
                file.delete();
            }
            AppUtils.closeQuietly(is);
            if (con != null) {
                con.disconnect();
            }
        }
        return bitmap;
    }

    /**
     * The file's bitmap; null if it is missing or not an image.
     */
    private Bitmap decodeFile(File file) {
        return file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
    }

    private boolean imageViewReused(String url, ImageView imageView) {
        String wanted = imageViews.get(imageView);
        return wanted == null || !wanted.equals(url);
    }

    /**
     * Loads one URL in the background, then sets the bitmap on the main thread.
     */
    private class PhotoLoader implements Runnable {
        final String url;
        final ImageView imageView;

        PhotoLoader(String url, ImageView imageView) {
            this.url = url;
            this.imageView = imageView;
        }

        @Override
        public void run() {
            if (imageViewReused(url, imageView)) {
                return;
            }
            final Bitmap bitmap = getBitmap(url);
            if (bitmap == null) {
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!imageViewReused(url, imageView)) {
                        imageView.setImageBitmap(bitmap);
                    }
                }
            });
        }
    }
}

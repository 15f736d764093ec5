package com.philips.energylight.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LruCache;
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
 * Shows images from URLs in image views: from memory, else from the FileCache, else downloaded
 * (HTTP GET) into the FileCache off the main thread; the bitmap is set on the main thread, unless
 * the view was given another URL meanwhile.
 */
public class ImageLoader {

    /**
     * Decoded bitmaps shared by all loaders, up to an eighth of the heap.
     */
    private static LruCache<String, Bitmap> memoryCache = new LruCache<String, Bitmap>(
            (int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
        @Override
        protected int sizeOf(String key, Bitmap bitmap) {
            return bitmap.getRowBytes() * bitmap.getHeight();
        }
    };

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

    /**
     * Bitmaps are decoded down to about the screen width.
     */
    private int requiredSize;

    public ImageLoader(Context context) {
        fileCache = new FileCache(context);
        requiredSize = context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Shows the image of url in imageView; stubId (0 for none) is shown while it loads.
     */
    public void DisplayImage(String url, ImageView imageView, int stubId) {
        imageViews.put(imageView, url);
        Bitmap bitmap = memoryCache.get(url);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            if (stubId != 0) {
                imageView.setImageResource(stubId);
            }
            executor.submit(new PhotoLoader(url, imageView));
        }
    }

    private Bitmap getBitmap(String url) {
        File file = fileCache.getFile(url);
        Bitmap bitmap = decodeFile(file);
        if (bitmap != null) {
            return bitmap;
        }
        try {
            HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
            con.setConnectTimeout(30 * 1000);
            con.setReadTimeout(30 * 1000);
            con.setInstanceFollowRedirects(true);
            InputStream is = con.getInputStream();
            OutputStream os = new FileOutputStream(file);
            AppUtils.copyStream(is, os);
            os.close();
            is.close();
            con.disconnect();
            bitmap = decodeFile(file);
        } catch (Exception e) {
            Log.v("ImageLoader", "error while loading " + url + " : " + e);
        }
        // a file that does not decode is not kept
        if (bitmap == null && file.exists()) {
            file.delete();
        }
        return bitmap;
    }

    /**
     * Decodes the file, halving the size while it stays at least requiredSize wide and high;
     * null if it is missing or not an image.
     */
    private Bitmap decodeFile(File file) {
        if (!file.exists()) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        int scale = 1;
        while (bounds.outWidth / scale / 2 >= requiredSize && bounds.outHeight / scale / 2 >= requiredSize) {
            scale *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = scale;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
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
            memoryCache.put(url, bitmap);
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

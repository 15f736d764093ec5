package unnamed;

import com.philips.energylight.activities.PAMainActivity;

/**
 * Downloads the library's images and thumbnails into the image folder, off the main thread.
 */
public class LoadTask extends SimpleAsyncTask<Void, Void, Void> {

    final PAMainActivity activity;

    /**
     * The callback argument is never used; callers pass null.
     */
    public LoadTask(PAMainActivity activity, DoneCallback callback) {
        this.activity = activity;
    }

    @Override
    protected Void runInBackground(Void... params) {
        PAMainActivity.setImageUrls(activity, LibraryRepository.getImageAndThumbnailPairs(activity));
        PAMainActivity.triggerImageDownload(activity);
        return null;
    }

    @Override
    protected void onPostResult(Void result) {
        PAMainActivity.setLoadTask(activity, null);
    }
}

package unnamed;

import com.philips.energylight.activities.PAMainActivity;

/**
 * Refreshes the FAQ and the library in the background when they are stale. A failed refresh with
 * nothing stored shows the load error; otherwise the image download starts.
 */
public class InitTask extends SimpleAsyncTask<Void, Void, Void> {

    final PAMainActivity activity;

    /**
     * Set when a refresh failed and no content of that kind is stored.
     */
    private boolean contentMissing = false;

    /**
     * The callback argument is never used; callers pass null.
     */
    public InitTask(PAMainActivity activity, DoneCallback callback) {
        this.activity = activity;
    }

    @Override
    protected Void runInBackground(Void... params) {
        boolean faqsLoaded = FaqRepository.refreshFaqsIfStale(activity);
        boolean librariesLoaded = LibraryRepository.refreshLibrariesIfStale(activity);
        contentMissing = (!faqsLoaded && FaqRepository.loadFaqs(activity) == null)
                || (!librariesLoaded && LibraryRepository.getTags(activity) == null);
        return null;
    }

    @Override
    protected void onPostResult(Void result) {
        if (contentMissing) {
            PAMainActivity.triggerErrorDialog(activity);
        } else {
            PAMainActivity.setLoadTask(activity, new LoadTask(activity, null)).executeParallel();
        }
        PAMainActivity.setInitTask(activity, null);
    }
}

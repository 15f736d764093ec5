/*
 * Waits half a second on a background thread, then makes the start and maybe-later buttons of the
 * tracking suggestion fragment clickable again, but only while the fragment is still attached to
 * an activity.
 */
package unnamed;

import android.os.SystemClock;

import com.philips.energylight.fragments.PATrackingSuggestionFragment;

public class EnableButtonsTask extends SimpleAsyncTask<Void, Void, Void> {

    /**
     * Enclosing {@link com.philips.energylight.fragments.PATrackingSuggestionFragment} instance.
     */
    private final PATrackingSuggestionFragment fragment;

    private EnableButtonsTask(PATrackingSuggestionFragment fragment) {
        this.fragment = fragment;
    }

    // The listener argument is not used.
    public EnableButtonsTask(PATrackingSuggestionFragment fragment, TrackingSuggestionBackListener listener) {
        this(fragment);
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Any exception from the sleep is swallowed, so the task still reaches onPostExecute.
        try { SystemClock.sleep(500); } catch (Exception ex) { }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // getActivity() returns null once the fragment is detached, and the buttons are then left
        // alone.
        if (this.fragment.getActivity() != null) {
            PATrackingSuggestionFragment.accessStartButton(this.fragment).setClickable(true);
            PATrackingSuggestionFragment.accessMaybeLaterButton(this.fragment).setClickable(true);
        }
    }
}

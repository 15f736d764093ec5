/*
 * Delays a setup-assistant page advance: doInBackground sleeps 300 ms, then onPostExecute calls
 * goToNextPage on the fragment given at construction.
 */
package unnamed;

import android.os.SystemClock;

import com.philips.energylight.fragments.PASetupAssitantFragment;

public class SetupAssistantNextPageTask extends SimpleAsyncTask<Void, Void ,Void> {

    final PASetupAssitantFragment assistantFragment;
    private SetupAssistantNextPageTask(
            final PASetupAssitantFragment fragment){

        super();

        assistantFragment = fragment;
    }

    // The second parameter is unused; it only makes this constructor reachable from outside.
    public SetupAssistantNextPageTask(
            final PASetupAssitantFragment fragment,
            final SetupAssistantClickListener listener){

        this(fragment);
    }

    @Override
    protected Void doInBackground(final Void... params){

        // SystemClock.sleep keeps waiting the full 300 ms even if the thread is interrupted.
        SystemClock.sleep(300);
        return null;
    }

    @Override
    protected void onPostExecute(final Void aVoid){

        assistantFragment.goToNextPage();
    }
}

package unnamed;

import android.os.SystemClock;

import com.philips.energylight.fragments.PASetupAssitantFragment;

/**
 * Waits 300 ms in doInBackground; onPostExecute then calls performPreviousPage on the setup
 * assistant fragment.
 */
public class SetupAssistantPreviousPageTask extends SimpleAsyncTask<Void, Void ,Void> {

    final PASetupAssitantFragment assistantFragment;
    private SetupAssistantPreviousPageTask(
            final PASetupAssitantFragment fragment){

        super();

        assistantFragment = fragment;
    }

    // The second parameter is unused; it only makes this constructor reachable from outside.
    public SetupAssistantPreviousPageTask(
            final PASetupAssitantFragment fragment,
            final SetupAssistantClickListener listener){

        this(fragment);
    }

    @Override
    protected Void doInBackground(final Void... params){

        // SystemClock.sleep ignores interrupts, so the full delay always passes.
        SystemClock.sleep(300);
        return null;
    }

    @Override
    protected void onPostExecute(final Void aVoid){

        PASetupAssitantFragment.performPreviousPage(assistantFragment);
    }
}

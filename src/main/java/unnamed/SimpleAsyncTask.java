package unnamed;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;

/**
 * A way to run a simple {@link AsyncTask []} without using generic parameters and return types.
 */
public class SimpleAsyncTask extends AsyncTask <Void, Void, Void> {
	@Override
	protected Void doInBackground(Void... params) {
		// Forwards to an overridable hook so subclasses need no generic signatures. The default
		// hook does nothing and returns null.
		return this.runInBackground(params);
	}
	protected Void runInBackground(Void... params) { return null; } 
	
	@Override
	protected void onPostExecute(final Void result) {
		this.onPostResult(result);
	}
	protected void onPostResult(Void result) {}
	
    /**
     * Convenience method to run tasks in parallel using thread pools on
     * devices running HONEYCOMB or later.
     * <p>
     * @see AsyncTask#execute(Object...)
     */
    @TargetApi(11)
    public <T> void executeParallel() {
        // Since HONEYCOMB plain execute() runs tasks one at a time, so the thread pool is named
        // explicitly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            this.execute();
        }
        else this.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void[]) null);
    }
}

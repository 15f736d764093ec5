package unnamed;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;

/**
 * A way to run a simple {@link AsyncTask []} without using generic parameters and return types.
 */
public class SimpleAsyncTask<Params, Progress, Result> extends AsyncTask <Params, Progress, Result> {
	@Override
	@SuppressWarnings("unchecked")
	protected Result doInBackground(Params... params) {
		// Forwards to overridable hooks so subclasses need no generic signatures: first the
		// delay, then the work. The default hooks do nothing and return null.
		this.waitForDelay();
		return (Result) this.runInBackground();
	}
	protected Void runInBackground(Void... params) { return null; } 
	protected Void waitForDelay(Void... params) { return null; }
	
	@Override
	protected void onPostExecute(final Result result) {
		this.onPostResult(null);
	}
	protected void onPostResult(Void result) {}
	
    /**
     * Convenience method to run tasks in parallel using thread pools on
     * devices running HONEYCOMB or later.
     * <p>
     * @see AsyncTask#execute(Object...)
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("unchecked")
    public <T> void executeParallel() {
        // Since HONEYCOMB plain execute() runs tasks one at a time, so the thread pool is named
        // explicitly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            this.execute();
        }
        else this.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Params[]) null);
    }
}

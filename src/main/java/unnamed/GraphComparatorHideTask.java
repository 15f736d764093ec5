/*
 * Waits four seconds off the main thread, then hides the comparator view's value label and clears
 * the view's label animation task.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import com.philips.energylight.views.PAGraphComparatorView;

public class GraphComparatorHideTask extends SimpleAsyncTask {
	final PAGraphComparatorView graphView;
	
	private GraphComparatorHideTask(PAGraphComparatorView view) {
		this.graphView = view;
	}
	public GraphComparatorHideTask(PAGraphComparatorView view, GraphComparatorAnimationListener listener) {
		this(view);
	}
	
	@Override
	protected Void runInBackground(Void... params) {
		try {
			SystemClock.sleep(4000);
		} catch (Exception e) {
		}
		
		return null;
	}
	
	@Override
	protected void onPostResult(final Void result) {
		// This runs on the main thread through onPostExecute, so the label can be touched here.
		// clearAnimation stops any running animation before the label turns INVISIBLE.
		PAGraphComparatorView.getValueLabel(this.graphView).clearAnimation();
		PAGraphComparatorView.getValueLabel(this.graphView).setVisibility(View.INVISIBLE);
		PAGraphComparatorView.setLabelAnimationTask(this.graphView, null);
	}
}

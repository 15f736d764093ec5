package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PADurationFragment;

public class DurationStartClickListener implements android.view.View.OnClickListener {
	
	final PADurationFragment fragment;
	
	public DurationStartClickListener(PADurationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		// Does nothing while isRemovingFirstAndLast is true; otherwise the label stops taking clicks
		// before the timer opens.
		if (!PADurationFragment.isRemovingFirstAndLast(fragment)) {
			
			PADurationFragment.getStartLabel(fragment).setClickable(false);
			PADurationFragment.showTimer(fragment);
			PADurationFragment.logStart(fragment);	
		}
	}
}

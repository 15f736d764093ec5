package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PAInstrumentFragment;

public class InstrumentStartClickListener implements android.view.View.OnClickListener {
	
	final PAInstrumentFragment fragment;
	
	public InstrumentStartClickListener(PAInstrumentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		// Skipped while isRemovingFirstAndLast is true; the next button stops taking clicks before
		// navigation begins.
		if (!PAInstrumentFragment.isRemovingFirstAndLast(fragment)) {
			
			PAInstrumentFragment.getNextButton(fragment).setClickable(false);
			PAInstrumentFragment.showNext(fragment);
		}
	}
}

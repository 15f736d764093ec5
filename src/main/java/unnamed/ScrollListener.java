package unnamed;

import com.philips.energylight.utils.PACustomHorizontalScrollView;

/**
 * Simple listener class that fires when a PACustomHorizontalScrollView has changed its position due to scrolling.
 */
public interface ScrollListener {
	/**
	 * left and top are the new scroll offsets, oldLeft and oldTop the previous ones.
	 */
	public void onScrolled(PACustomHorizontalScrollView horizontalScrollView, int left, int top, int oldLeft, int oldTop);
}

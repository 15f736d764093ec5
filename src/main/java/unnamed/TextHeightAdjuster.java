package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.philips.energylight.fragments.PATrackingSuggestionFragment;

/**
 * Runnable that grows a text view to a minimum height. It never shrinks a view that is already
 * taller.
 */
public class TextHeightAdjuster implements Runnable {

    /**
     * Enclosing {@link com.philips.energylight.fragments.PATrackingSuggestionFragment} instance.
     */
    private final PATrackingSuggestionFragment fragment;

    /**
     * The text view to resize.
     */
    private final TextView textView;

    /**
     * Instantiates a new text height adjuster for the fragment passed.
     *
     * @param fragment An instance of the PATrackingSuggestionFragment class
     * @param view A generic container that can display text
     */
    public TextHeightAdjuster(PATrackingSuggestionFragment fragment, TextView view) {
        this.fragment = fragment;
        this.textView = view;
    }

    @Override
    public void run() {
        // The base minimum is 550 for the "ru" language setting and 600 otherwise, before scaling
        // for the screen.
        int min = "ru".equals(SettingsDao.getLanguage(PATrackingSuggestionFragment.accessActivity(this.fragment))) ? 550 : 600;
        int height = AppUtils.scaledHeight(PATrackingSuggestionFragment.accessActivity(this.fragment), min);
        // The view only ever grows. The cast requires a LinearLayout parent, and requestLayout
        // makes the new height take effect.
        if (this.textView.getHeight() < height) {
            ((LinearLayout.LayoutParams) this.textView.getLayoutParams()).height = height;
            this.textView.requestLayout();
        }
    }
}

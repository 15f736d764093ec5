// Stand-in for the digital care library's error poster (DigitalCareBaseFragment.postError); logs the error.
package unnamed;

import com.philips.cdp.digitalcare.homefragment.DigitalCareBaseFragment;

public class PostErrorRunnable implements Runnable {

    final DigitalCareBaseFragment fragment;
    final String message;

    public PostErrorRunnable(DigitalCareBaseFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        DigitalCareLogger.error(fragment.getClass().getSimpleName(), message);
    }
}

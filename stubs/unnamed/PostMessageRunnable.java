// Stand-in for the digital care library's message poster (DigitalCareBaseFragment.postMessage); logs the message.
package unnamed;

import com.philips.cdp.digitalcare.homefragment.DigitalCareBaseFragment;

public class PostMessageRunnable implements Runnable {

    final DigitalCareBaseFragment fragment;
    final String message;

    public PostMessageRunnable(DigitalCareBaseFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        DigitalCareLogger.info(fragment.getClass().getSimpleName(), message);
    }
}

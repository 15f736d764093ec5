/*
 * Carries one response to the UI thread, where it passes the response and the handler's fragment
 * to the fragment's static response handler.
 */
package unnamed;

import com.philips.cdp.digitalcare.locatephilips.fragments.LocatePhilipsFragment;

class ResponseRunnable implements Runnable {

    final ResponseHandler handler;
    final AtosResponseModel response;

    ResponseRunnable(ResponseHandler handler, AtosResponseModel response) {
        this.handler = handler;
        this.response = response;
    }

    @Override
    public void run() {
        LocatePhilipsFragment.onResponseReceived(handler.fragment, response);
    }
}

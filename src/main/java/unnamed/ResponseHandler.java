/*
 * Receives service responses and moves them onto the UI thread for the fragment. A null response
 * is dropped, and so is one that arrives after the fragment has lost its activity.
 */
package unnamed;

import android.app.Activity;

import com.philips.cdp.digitalcare.locatephilips.fragments.LocatePhilipsFragment;

public class ResponseHandler implements AtosResponseListener {

    final LocatePhilipsFragment fragment;

    public ResponseHandler(LocatePhilipsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAtosResponse(AtosResponseModel response) {
        if (response != null) {
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new ResponseRunnable(this, response));
            }
        }
    }
}

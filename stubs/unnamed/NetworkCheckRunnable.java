// Stand-in for the digital care library's connectivity re-check posted by DigitalCareBaseFragment.checkNetwork.
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.philips.cdp.digitalcare.homefragment.DigitalCareBaseFragment;

public class NetworkCheckRunnable implements Runnable {

    final DigitalCareBaseFragment fragment;

    public NetworkCheckRunnable(DigitalCareBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getActivity() == null) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) fragment.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        fragment.onNetworkChanged(info != null && info.isConnected());
    }
}

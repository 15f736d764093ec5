// Stand-in for the maker's registration library (sign-in service): the registration screen fragment.
package com.philips.cdp.registration.ui.traditional;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.philips.cdp.registration.listener.RegistrationTitleBarListener;

/**
 * Shows an empty view.
 */
public class RegistrationFragment extends Fragment {

    public RegistrationFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void setOnUpdateTitleListener(RegistrationTitleBarListener listener) {
    }
}

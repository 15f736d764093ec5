// Stand-in for the digital care library's support home page: one button per support option the app handles.
package com.philips.cdp.digitalcare.homefragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.philips.energylight.R;

import unnamed.ConfigListener;
import unnamed.DigitalCareConfigManager;
import unnamed.OnTitleStatusChangeListener;

public class SupportHomeFragment extends Fragment implements View.OnClickListener {

    private static final int[] OPTIONS = {R.string.find_user_reg, R.string.find_customer_service,
            R.string.find_maps, R.string.find_user_feedback};

    private OnTitleStatusChangeListener titleListener;

    public SupportHomeFragment() {
    }

    /**
     * Shows the fragment in containerId of the host and puts it on the back stack, so back pops
     * it. The animation ids are not used.
     */
    public void showFragment(FragmentActivity activity, int containerId, SupportHomeFragment fragment,
                             OnTitleStatusChangeListener titleListener, int enterAnim, int exitAnim) {
        fragment.titleListener = titleListener;
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.replace(containerId, fragment, "digitalcare");
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        for (int option : OPTIONS) {
            Button button = new Button(getActivity());
            button.setText(option);
            // The listener is told the resource entry name, e.g. "find_user_reg".
            button.setTag(getResources().getResourceEntryName(option));
            button.setOnClickListener(this);
            layout.addView(button);
        }
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (titleListener != null) {
            titleListener.showStatus(getString(R.string.GEN_ConsumerCare), true);
        }
    }

    @Override
    public void onClick(View view) {
        ConfigListener listener = DigitalCareConfigManager.getInstance().getListener();
        if (listener != null) {
            listener.onButtonClicked((String) view.getTag());
        }
    }
}

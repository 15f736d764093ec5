// Stand-in for the digital care library's support home page: one button per support option the app handles, and a plain page for an option the app leaves to the library.
package com.philips.cdp.digitalcare.homefragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.philips.energylight.R;

import unnamed.ConfigListener;
import unnamed.DigitalCareConfigManager;
import unnamed.OnTitleStatusChangeListener;

public class SupportHomeFragment extends Fragment implements View.OnClickListener {

    private static final int[] OPTIONS = {R.string.find_user_reg, R.string.find_customer_service,
            R.string.find_maps, R.string.find_user_feedback};

    private OnTitleStatusChangeListener titleListener;
    /** 0 on the home page; on a page of its own, the option (string id) the app left to the library. */
    private int option;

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
        if (option != 0) {
            TextView page = new TextView(getActivity());
            page.setText(option);
            page.setTextColor(Color.WHITE);
            int margin = (int) (16 * getResources().getDisplayMetrics().density);
            page.setPadding(margin, margin, margin, margin);
            return page;
        }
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
            // an option's own page reports itself as not completed, so the app shows its back look
            titleListener.showStatus(getString(option != 0 ? option : R.string.GEN_ConsumerCare), option == 0);
        }
    }

    @Override
    public void onClick(View view) {
        ConfigListener listener = DigitalCareConfigManager.getInstance().getListener();
        // An option the app does not handle opens a page of its own over the home page.
        if (listener == null || !listener.onButtonClicked((String) view.getTag())) {
            SupportHomeFragment page = new SupportHomeFragment();
            page.option = getResources().getIdentifier((String) view.getTag(), "string", getActivity().getPackageName());
            showFragment(getActivity(), getId(), page, titleListener, 0, 0);
        }
    }
}

// Stand-in for the maker's registration library (sign-in service): the registration screen fragment.
package com.philips.cdp.registration.ui.traditional;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.philips.cdp.registration.listener.RegistrationTitleBarListener;
import com.philips.cdp.registration.listener.UserRegistrationListener;
import com.philips.cdp.registration.settings.RegistrationHelper;

/**
 * Shows the privacy and terms links of the sign-in screen; a tap is handed to the registered user
 * registration listeners, as the library does.
 */
public class RegistrationFragment extends Fragment {

    public RegistrationFragment() {
    }

    /**
     * Builds just two tappable links in code, with no layout resource, where the library's
     * fragment hosts its sign-in screens.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout links = new LinearLayout(inflater.getContext());
        links.setOrientation(LinearLayout.VERTICAL);
        links.addView(link(inflater, "Privacy policy", true));
        links.addView(link(inflater, "Terms and conditions", false));
        return links;
    }

    private TextView link(LayoutInflater inflater, String text, final boolean privacy) {
        TextView link = new TextView(inflater.getContext());
        link.setText(text);
        link.setTextColor(Color.WHITE);
        link.setPaintFlags(link.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        link.setTextSize(18);
        link.setPadding(40, 30, 40, 30);
        link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (UserRegistrationListener listener : RegistrationHelper.getInstance().getUserRegistrationListeners()) {
                    if (privacy) {
                        listener.onPrivacyPolicyClick(getActivity());
                    } else {
                        listener.onTermsAndConditionClick(getActivity());
                    }
                }
            }
        });
        return link;
    }

    /**
     * The listener is dropped in this stub, so the title is never updated as the library would do.
     */
    public void setOnUpdateTitleListener(RegistrationTitleBarListener listener) {
    }
}

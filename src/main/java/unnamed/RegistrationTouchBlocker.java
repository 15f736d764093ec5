/*
 * Touch listener that consumes every touch event by returning true, so the view it is set on
 * neither handles touches itself nor passes them on.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.philips.cdp.registration.ui.traditional.RegistrationBaseFragment;

public class RegistrationTouchBlocker implements View.OnTouchListener {
    final RegistrationBaseFragment fragment;

    public RegistrationTouchBlocker(RegistrationBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}

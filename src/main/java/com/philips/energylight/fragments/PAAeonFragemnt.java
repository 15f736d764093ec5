/*
 * Base fragment that gives its subclasses empty hooks for back presses and visibility, and calls
 * those hooks from the fragment lifecycle. When the default code returns no animation,
 * onCreateAnimation loads the transition's animation resource, and it gives each resulting
 * animation an AeonAnimationListener bound to this fragment. onResume calls onVisible only when a
 * PAActivity host reports this fragment as its current one.
 */
package com.philips.energylight.fragments;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.philips.energylight.activities.PAActivity;

import unnamed.AeonAnimationListener;

public class PAAeonFragemnt extends Fragment {

    /**
     * Returns false to leave the back press unhandled; subclasses return true when they consume
     * it.
     */
    public boolean onBackPressed() {
        return false;
    }

    public void onVisible() {

    }

    public void onHidden() {

    }

    /**
     * Reruns onVisible; subclasses extend it to redo extra visibility work.
     */
    public void refreshVisible() {
        onVisible();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation animation = super.onCreateAnimation(transit, enter, nextAnim);

        /*
         * Load the requested animation resource when the default implementation returned none
         */
        if ((animation == null) && (nextAnim != 0)) {
            animation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
        }

        if (animation != null) {
            animation.setAnimationListener(new AeonAnimationListener(this));
        }
        return animation;
    }

    @Override
    public void onResume() {
        super.onResume();

        /* check if the fragment is the currently visible one. If so, it might not have been called yet */
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            if (activity instanceof PAActivity) {
                Fragment fragment = ((PAActivity) activity).getCurrentFragment();
                if (fragment != null && fragment == this) {
                    onVisible();
                }
            }
        }
    }
}

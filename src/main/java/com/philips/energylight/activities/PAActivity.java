package com.philips.energylight.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.philips.energylight.R;
import com.philips.energylight.fragments.PAAeonFragemnt;

import java.util.ArrayList;

import unnamed.AeonDatabaseHelper;

/**
 * Host with the app's own fragment stack. Index 0 of fragmentStack is the root and the last index
 * is the visible screen. Transactions use no FragmentManager back stack: the registration and
 * consumer-care screens keep their own entries there.
 */
public class PAActivity extends FragmentActivity {
    protected ArrayList<Fragment> fragmentStack = new ArrayList<Fragment>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The database asset is copied before the first screen opens the database.
        AeonDatabaseHelper.initialize(this);
        super.onCreate(savedInstanceState);
    }

    public ArrayList<Fragment> getFragmentStack() {
        return fragmentStack;
    }

    public Fragment getCurrentFragment() {
        return fragmentStack.isEmpty() ? null : fragmentStack.get(fragmentStack.size() - 1);
    }

    public void showFragment(Fragment fragment, boolean push) {
        showFragment(fragment, push, true);
    }

    /**
     * push adds the fragment over the current one, which is hidden; otherwise every fragment of
     * the stack is removed and the fragment becomes the new root.
     */
    public void showFragment(Fragment fragment, boolean push, boolean animated) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (animated) {
            transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        }
        if (!push) {
            for (Fragment item : fragmentStack) {
                transaction.remove(item);
            }
            fragmentStack.clear();
        } else if (getCurrentFragment() != null) {
            transaction.hide(getCurrentFragment());
        }
        // The fragment is on the stack before it resumes, so its onVisible runs from onResume.
        fragmentStack.add(fragment);
        transaction.add(R.id.main_fragment_container, fragment);
        transaction.commitAllowingStateLoss();
    }

    public void removeFragment(Fragment fragment) {
        fragmentStack.remove(fragment);
        getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    /**
     * Removes the top screen and shows the one below it, whose refreshVisible runs at once.
     */
    public void popFragment(boolean animated) {
        if (fragmentStack.isEmpty()) {
            return;
        }
        Fragment top = fragmentStack.remove(fragmentStack.size() - 1);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (animated) {
            transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        }
        transaction.remove(top);
        Fragment below = getCurrentFragment();
        if (below != null) {
            transaction.show(below);
        }
        transaction.commitAllowingStateLoss();
        if (below instanceof PAAeonFragemnt && below.isAdded()) {
            ((PAAeonFragemnt) below).refreshVisible();
        }
    }

    /**
     * The top screen gets the back key first; otherwise the top screen is closed, and on the last
     * one the activity finishes.
     */
    @Override
    public void onBackPressed() {
        Fragment top = getCurrentFragment();
        if (top instanceof PAAeonFragemnt && ((PAAeonFragemnt) top).onBackPressed()) {
            return;
        }
        if (fragmentStack.size() > 1) {
            popFragment(true);
        } else {
            finish();
        }
    }
}

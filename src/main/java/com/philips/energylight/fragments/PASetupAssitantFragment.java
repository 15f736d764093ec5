/*
 * Runs a setup intro as a view pager of child fragments whose own swiping is turned off; pages
 * change only through swipe gestures routed from the activity and through the menu button.
 * pageIndex tracks the pager's current item. The menu button acts as a back button on every page
 * after the first: applyState(true) is called on moving forward and applyState(false) on returning
 * to the first page. Next and previous presses first let certain page types use the press
 * themselves, such as showing or hiding the second part of a program intro, before the page
 * changes.
 */
package com.philips.energylight.fragments;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.utils.PACustomViewPager;
import com.philips.energylight.views.PAMenuButton;

import java.util.ArrayList;
import java.util.Calendar;

import unnamed.AnalyticsTracker;
import unnamed.AppUtils;
import unnamed.GestureCallback;
import unnamed.IntroPagerAdapter;
import unnamed.LightProgram;
import unnamed.SetupAssistantClickListener;
import unnamed.SetupAssistantNextPageTask;
import unnamed.SetupAssistantPreviousPageTask;
import unnamed.SwipeGestureListener;
import unnamed.ThemeDao;

public class PASetupAssitantFragment extends PAAeonFragemnt implements View.OnTouchListener, GestureCallback {

    private PAMainActivity activity;
    private IntroPagerAdapter pagerAdapter;
    private PACustomViewPager pager;
    /**
     * Built in setupPages as intro steps 1 and 2; the list order is the pager order that pageIndex
     * indexes.
     */
    private ArrayList<Fragment> pages;
    private SwipeGestureListener gestureHandler;
    /**
     * Page last inspected by onNextPressed or onPreviousPressed; onSwipe clears it before
     * dispatching.
     */
    private Fragment currentFragment;
    private PAMenuButton menuButton;
    /**
     * Zero-based pager position, kept in step with the pager only through goToNextPage and
     * goToPreviousPage.
     */
    private int pageIndex = 0;
    /**
     * -1 never equals a real hour, so the first updateBackground always paints.
     */
    private int lastHour = -1;

    /**
     * Static entry points for classes handed this fragment.
     */
    public static void performMenuButtonClick(PASetupAssitantFragment fragment) {
        fragment.onMenuButtonClicked();
    }

    public static void performPreviousPage(PASetupAssitantFragment fragment) {
        fragment.goToPreviousPage();
    }

    /**
     * Runs after setupViews, which assigns pager. Step 1 hides the skip option. The adapter also
     * serves as the page-change listener, and the child fragment manager is used because the pages
     * live inside this fragment.
     */
    private void setupPages() {
        PASetupIntroFragment page1 = new PASetupIntroFragment();
        page1.setStep(1);
        page1.setShowSkip(false);
        page1.setIntroFragment(this);

        PASetupIntroFragment page2 = new PASetupIntroFragment();
        page2.setStep(2);
        page2.setIntroFragment(this);

        pages = new ArrayList<Fragment>();
        pages.add(page1);
        pages.add(page2);

        pagerAdapter = new IntroPagerAdapter(getChildFragmentManager(), pages, null);
        pager.setAdapter(pagerAdapter);
        pager.setOnPageChangeListener(pagerAdapter);
    }

    /**
     * On the first page the button toggles the menu and sends a tap conversion; on any later page
     * it acts as back.
     */
    private void onMenuButtonClicked() {
        if (pageIndex == 0) {
            activity.toggleMenu(menuButton);

            int category = R.string.c_category;
            int interaction = R.string.i_an_tap;
            String label = "icon:hamburger_menu";
            int page = R.string.p_setup_intro_tagged;
            AnalyticsTracker.trackConversion(category, interaction, label, page, activity);
        } else {
            goToPreviousPage();
        }
    }

    private void setupViews() {
        RelativeLayout bar = (RelativeLayout) getView().findViewById(R.id.settingsBarSetup);

        RelativeLayout.LayoutParams menuButtonParams = new RelativeLayout.LayoutParams(AppUtils.scaledHeight(activity, 60), AppUtils.scaledHeight(activity, 60));
        menuButtonParams.setMargins(AppUtils.scaledHeight(activity, 20), AppUtils.scaledHeight(activity, 30), 0, 0);

        menuButton = new PAMenuButton(activity);
        menuButton.setLayoutParams(menuButtonParams);
        bar.addView(menuButton);
        activity.setMenuButton(menuButton);
        menuButton.setOnClickListener(new SetupAssistantClickListener(this));

        pager = (PACustomViewPager) getView().findViewById(R.id.setupAssistantPager);
        // With paging disabled, the pager moves only through setCurrentItem calls, which keeps
        // pageIndex in step with it.
        pager.setPagingEnabled(false);

        updateBackground();
    }

    /**
     * Does nothing on the first page; arriving at the first page puts the menu button back into
     * its menu state.
     */
    private void goToPreviousPage() {
        if (pageIndex > 0) {
            pageIndex--;
            pager.setCurrentItem(pageIndex, true);

            if (pageIndex == 0) {
                menuButton.applyState(false);
            }
        }
    }

    public void updateBackground() {
        View container = getView().findViewById(R.id.setupAssistantFragment);
        int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

        if (currentHour != lastHour) {
            LightProgram program = ThemeDao.getThemeForHour(activity, currentHour);
            int start = program.getBackgroundTopColor();
            int end = program.getBackgroundBottomColor();

            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[] { start, end });
            gradientDrawable.setCornerRadius(0f);

            container.setBackgroundDrawable(gradientDrawable);
            lastHour = currentHour;
            activity.getMenuView().applyHourTheme();
        }
    }

    // AeonFragment

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The gesture listener is handed to the activity, which routes touches to it until
        // onDestroy clears it.
        gestureHandler = new SwipeGestureListener(activity, this);
        activity.setTouchHandler(gestureHandler);
        setupViews();
        setupPages();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (PAMainActivity) activity;
    }

    @Override
    public void onVisible() {
        AnalyticsTracker.trackPage(R.string.p_setup_intro_tagged, activity);
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        // A down event is left unconsumed; every other event goes to the gesture handler and is
        // consumed.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            return false;
        } else {
            gestureHandler.dispatchTouch(e);
            return true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pa_setupassistant_view, null);
    }

    // GestureCallback

    @Override
    public void onSwipe(int direction) {
        currentFragment = null;

        switch (direction) {
        case 3:
            onNextPressed();
            break;
        case 4:
            onPreviousPressed();
            break;
        default:
        }
    }

    @Override
    public void onDoubleTapped() {
    }

    @Override
    public void onSingleTapped() {
    }

    @Override
    public void onLongPressed() {
    }

    @Override
    public void onThreeFingerTap() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the handler so the activity no longer routes touches to this destroyed fragment.
        activity.setTouchHandler(null);
    }

    /**
     * Does nothing on the last page; every forward move puts the menu button into its back state.
     */
    public void goToNextPage() {
        if (pageIndex < pages.size() - 1) {
            pageIndex++;
            pager.setCurrentItem(pageIndex, true);
            menuButton.applyState(true);
        }
    }

    /**
     * A step-3 intro page animates its content and leaves the page change to the asynchronous
     * SetupAssistantNextPageTask. A program intro on its page 1 only reveals its second part.
     * Every other page moves straight to the next one.
     */
    public void onNextPressed() {
        currentFragment = pages.get(pageIndex);

        if (currentFragment != null) {
            if ((currentFragment instanceof PASetupIntroFragment) && ((PASetupIntroFragment) currentFragment).getStep() == 3) {
                // Animating to next page
                ((PASetupIntroFragment) currentFragment).animateContent();
                new SetupAssistantNextPageTask(this, null).executeParallel();
            } else if (currentFragment instanceof PAProgramIntroFragment) {
                if (((PAProgramIntroFragment) currentFragment).getPage() == 1) {
                    ((PAProgramIntroFragment) currentFragment).show();
                } else {
                    goToNextPage();
                }
            } else {
                goToNextPage();
            }
        }
    }

    public void onPreviousPressed() {
        currentFragment = pages.get(pageIndex);

        if (currentFragment != null) {
            if ((currentFragment instanceof PASetupIntroFragment) && ((PASetupIntroFragment) currentFragment).getStep() == 3) {
                // Animating to previous page
                ((PASetupIntroFragment) currentFragment).animateContent();
                new SetupAssistantPreviousPageTask(this, null).executeParallel();
            } else if (currentFragment instanceof PADailyRememberFragment) {
                // Before going back from a daily-remember page, the program intro before it is set
                // to its page 2, so the return lands on that intro's second part rather than its
                // start.
                Fragment previous = pages.get(pageIndex - 1);

                if (previous instanceof PAProgramIntroFragment) {
                    ((PAProgramIntroFragment) previous).setPage(2);
                }

                goToPreviousPage();
            } else if (currentFragment instanceof PAProgramIntroFragment) {
                if (((PAProgramIntroFragment) currentFragment).getPage() == 2) {
                    ((PAProgramIntroFragment) currentFragment).hide();
                } else {
                    goToPreviousPage();
                }
            } else {
                goToPreviousPage();
            }
        }
    }
}

/*
 * Builds one setup intro page: once the activity exists it finds each view in the inflated layout,
 * scales it to the screen, sets fonts and texts, and either shows the content block (with an
 * optional skip link) or the button block. The flags step, showMenuButton, showSkip and
 * introFragment are read once in initViews, so their setters must run before onActivityCreated to
 * have any effect. The host activity is captured in onAttach and drives scaling, fonts, settings
 * and the menu button. The click, skip and animation listeners each receive this fragment, and
 * getMainActivity exposes its activity reference to them.
 */
package com.philips.energylight.fragments;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.utils.PACustomTypefaceSpan;
import com.philips.energylight.views.PAMenuButton;

import java.util.Calendar;

import unnamed.AppUtils;
import unnamed.FontCache;
import unnamed.LayoutKind;
import unnamed.LightProgram;
import unnamed.SetupIntroAnimationListener;
import unnamed.SetupIntroMenuClickListener;
import unnamed.SetupIntroSkipListener;
import unnamed.SettingsDao;
import unnamed.SlideTopAnimation;
import unnamed.ThemeDao;

public class PASetupIntroFragment extends Fragment {

    private PAMainActivity mainActivity;
    private LinearLayout buttonLayout;
    /**
     * Only the value 2 is treated specially by initViews; every other value shows the content
     * page.
     */
    private int step = 1;
    /**
     * Starts at -1 so the first updateBackgroundGradient always paints, since HOUR_OF_DAY is
     * always 0 to 23.
     */
    private int lastHour = -1;
    private boolean showMenuButton = false;
    /**
     * Read only on non-step-2 pages, and only ever switches the skip link to VISIBLE; false leaves
     * the layout's own visibility in place.
     */
    private boolean showSkip = true;
    /**
     * Only checked for being a PAIntroFragment, which selects the larger content top margin.
     */
    private Fragment introFragment;
    private RelativeLayout animatedLayout;
    private View backgroundView;

    /**
     * Static accessor for the activity captured in onAttach; it returns null before the fragment
     * is attached.
     */
    public static PAMainActivity getMainActivity(PASetupIntroFragment fragment) {
        return fragment.mainActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the FragmentManager attaches the returned root itself.
        return inflater.inflate(R.layout.pa_setup_intro_fragment, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are set up here because getView() is non-null by this point and mainActivity was
        // already set in onAttach.
        initViews();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host is not a PAMainActivity.
        mainActivity = (PAMainActivity) activity;
    }

    private void initViews() {
        boolean isIntroPage = introFragment != null && introFragment instanceof PAIntroFragment;
        RelativeLayout menuLayout = (RelativeLayout) getView().findViewById(R.id.menu_layout);
        backgroundView = getView().findViewById(R.id.background);

        if (showMenuButton) {
            // Adds a scaled 60 by 60 menu button with a left margin of 20 and a top margin of 30,
            // and registers it with the activity.
            RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(AppUtils.scaledHeight(mainActivity, 60), AppUtils.scaledHeight(mainActivity, 60));
            buttonParams.setMargins(AppUtils.scaledHeight(mainActivity, 20), AppUtils.scaledHeight(mainActivity, 30), 0, 0);
            PAMenuButton menuButton = new PAMenuButton(mainActivity);
            menuButton.setLayoutParams(buttonParams);
            menuLayout.addView(menuButton);
            mainActivity.setMenuButton(menuButton);
            menuButton.setOnClickListener(new SetupIntroMenuClickListener(this, menuButton));
            // backgroundView must be assigned before this call, because updateBackgroundGradient
            // makes it visible and paints it.
            updateBackgroundGradient();
        } else {
            backgroundView.setVisibility(View.GONE);
        }

        RelativeLayout headerLayout = (RelativeLayout) getView().findViewById(R.id.header_layout);
        AppUtils.applyScaling(mainActivity, headerLayout, LayoutKind.RelativeLayout);

        TextView headerText = (TextView) getView().findViewById(R.id.header_text);
        AppUtils.applyScaling(mainActivity, headerText, LayoutKind.RelativeLayout);

        headerText.setTypeface(FontCache.getLightTypeface(mainActivity));

        String text = this.getResources().getString(R.string.setup_title_1);
        String bold = this.getResources().getString(R.string.setup_title_bold_1);
        // Splits the title into light, bold and light spans around the bold substring. Example:
        // "Set up your light" with bold "your" gives index 7, light 0 to 7, bold 7 to 11 and light
        // 11 to 17. If the substring is absent, the layout's text stays in the light typeface set
        // above.
        if(text.contains(bold)) {
            SpannableStringBuilder sb = new SpannableStringBuilder(text);
            int boldIndex = text.indexOf(bold);
            // Skips the leading light span when the bold part starts at index 0, since that range
            // would be empty.
            if(boldIndex > 0) {
                sb.setSpan(new PACustomTypefaceSpan("", FontCache.getLightTypeface(mainActivity)), 0, boldIndex, 0);
            }
            sb.setSpan(new PACustomTypefaceSpan("", FontCache.getBoldTypeface(mainActivity)), boldIndex, boldIndex+bold.length(), 0);
            // Skips the trailing light span when the bold part ends the string.
            if(boldIndex+bold.length() < text.length()) {
                sb.setSpan(new PACustomTypefaceSpan("", FontCache.getLightTypeface(mainActivity)), boldIndex+bold.length(), text.length(), 0);
            }
            headerText.setText(sb);
        }

        RelativeLayout contentLayout = (RelativeLayout) getView().findViewById(R.id.content_layout);
        AppUtils.applyScaling(mainActivity, contentLayout, LayoutKind.RelativeLayout);

        animatedLayout = (RelativeLayout) getView().findViewById(R.id.animated_layout);
        AppUtils.applyScaling(mainActivity, animatedLayout, LayoutKind.RelativeLayout);

        TextView contentText = (TextView) getView().findViewById(R.id.content);
        AppUtils.applyScaling(mainActivity, contentText, LayoutKind.RelativeLayout);
        contentText.setTypeface(FontCache.getBookTypeface(mainActivity));
        // An intro page pushes the content text down 84 scaled units instead of 10.
        if (isIntroPage)
            ((RelativeLayout.LayoutParams) contentText.getLayoutParams()).topMargin = AppUtils.scaledHeight(mainActivity, 84);
        else
            ((RelativeLayout.LayoutParams) contentText.getLayoutParams()).topMargin = AppUtils.scaledHeight(mainActivity, 10);

        TextView sideText = (TextView) getView().findViewById(R.id.side_content);
        AppUtils.applyScaling(mainActivity, sideText, LayoutKind.RelativeLayout);
        String language = SettingsDao.getLanguage(mainActivity);
        // For fr_CA and ru only, the side label is changed in place to a height of 90, a negative
        // left margin and a pixel text size of 19. requestLayout is needed because editing the
        // params does not trigger a relayout. Other languages keep the layout values.
        if("fr_CA".equals(language)) {
            ((RelativeLayout.LayoutParams) sideText.getLayoutParams()).height = AppUtils.scaledHeight(mainActivity, 90);
            ((RelativeLayout.LayoutParams) sideText.getLayoutParams()).leftMargin = -AppUtils.scaledHeight(mainActivity, 74);
            ((RelativeLayout.LayoutParams) sideText.getLayoutParams()).bottomMargin = AppUtils.scaledHeight(mainActivity, 26);
            sideText.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppUtils.scaledHeight(mainActivity, 19));
            sideText.requestLayout();
        } else if("ru".equals(language)) {
            ((RelativeLayout.LayoutParams) sideText.getLayoutParams()).height = AppUtils.scaledHeight(mainActivity, 90);
            ((RelativeLayout.LayoutParams) sideText.getLayoutParams()).leftMargin = -AppUtils.scaledHeight(mainActivity, 70);
            ((RelativeLayout.LayoutParams) sideText.getLayoutParams()).bottomMargin = AppUtils.scaledHeight(mainActivity, 20);
            sideText.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppUtils.scaledHeight(mainActivity, 19));
            sideText.requestLayout();
        }
        // setRotation expects degrees, hence the Math.toDegrees conversion below.
        sideText.setTypeface(FontCache.getBoldTypeface(mainActivity));
        // tilt the side label; the angle is given in radians
        sideText.setRotation((float)Math.toDegrees(0.9519025740377073));
        // The content text is looked up by resource name at runtime, not through a generated R id.
        contentText.setText(AppUtils.getStringByName(mainActivity, "setup_content_1"));

        buttonLayout = (LinearLayout) getView().findViewById(R.id.button_layout);
        AppUtils.applyScaling(mainActivity, buttonLayout, LayoutKind.RelativeLayout);

        TextView buttonText = (TextView) getView().findViewById(R.id.btn_text);
        AppUtils.applyScaling(mainActivity, buttonText, LayoutKind.LinearLayout);

        buttonText.setTypeface(FontCache.getBoldTypeface(mainActivity));

        ImageView buttonIcon = (ImageView) getView().findViewById(R.id.btn_icon);
        AppUtils.applyScaling(mainActivity, buttonIcon, LayoutKind.LinearLayout);

        TextView skipText = (TextView) getView().findViewById(R.id.skip_text);
        AppUtils.applyScaling(mainActivity, skipText, LayoutKind.RelativeLayout);
        skipText.setTypeface(FontCache.getLightTypeface(mainActivity));

        skipText.setOnClickListener(new SetupIntroSkipListener(this));

        // Step 2 shows only the button block, with no skip link; any other step shows the content
        // block.
        if (step == 2) {
            contentLayout.setVisibility(View.GONE);
            buttonLayout.setVisibility(View.VISIBLE);
            skipText.setVisibility(View.GONE);
        } else {
            contentLayout.setVisibility(View.VISIBLE);
            buttonLayout.setVisibility(View.GONE);
            if (showSkip)
                skipText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Makes the background visible on every call but repaints only when the hour has changed. The
     * colours are a diagonal top-left to bottom-right gradient of the hour theme's top and bottom
     * colours, and the menu view is re-themed at the same time. It needs initViews to have set
     * backgroundView first.
     */
    public void updateBackgroundGradient() {
        backgroundView.setVisibility(View.VISIBLE);
        int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if(currentHour != lastHour) {
            LightProgram colorScheme = ThemeDao.getThemeForHour(mainActivity, currentHour);
            int start = colorScheme.getBackgroundTopColor();
            int end = colorScheme.getBackgroundBottomColor();
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[] {start, end});
            gd.setCornerRadius(0f);
            backgroundView.setBackgroundDrawable(gd);
            lastHour = currentHour;
            mainActivity.getMenuView().applyHourTheme();
        }
    }

    /**
     * Takes effect only at the next initViews, i.e. before the view is built.
     */
    public void setStep(int step) {
        this.step = step;
    }

    public void setIntroFragment(Fragment introFragment) {
        this.introFragment = introFragment;
    }

    public void setShowMenuButton(boolean showMenuButton) {
        this.showMenuButton = showMenuButton;
    }

    public int getStep() {
        return step;
    }

    public void setShowSkip(boolean showSkip) {
        this.showSkip = showSkip;
    }

    /**
     * Does nothing until the view exists. It re-finds the animated layout, slides it with a 300
     * duration between two scaled offsets, and lets SetupIntroAnimationListener react to the
     * animation's events.
     */
    public void animateContent() {
        if(getView() != null) {
            animatedLayout = (RelativeLayout) getView().findViewById(R.id.animated_layout);
            SlideTopAnimation slideAnimation = new SlideTopAnimation(animatedLayout, 300, AppUtils.scaledHeight(mainActivity, 614), AppUtils.scaledHeight(mainActivity, 782));
            animatedLayout.startAnimation(slideAnimation);
            slideAnimation.setAnimationListener(new SetupIntroAnimationListener(this));
        }
    }

}

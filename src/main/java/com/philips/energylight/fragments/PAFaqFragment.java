/*
 * Builds the FAQ screen from the Article list that FaqRepository.loadFaqs returns. setupViews
 * scales and styles the fixed header views, adds a menu button that it also registers with the
 * activity, and looks up the two containers, so it must run before populateFaqs fills them.
 * populateFaqs adds each article twice: a title TextView in titleContainer watched by a pre-draw
 * listener, and a PAFaqView followed by a gray separator in faqContainer. refreshItems later
 * collapses every PAFaqView, skipping the separators.
 */
package com.philips.energylight.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.views.PAFaqView;
import com.philips.energylight.views.PAMenuButton;

import java.util.ArrayList;

import unnamed.AnalyticsTracker;
import unnamed.AppUtils;
import unnamed.Article;
import unnamed.FaqMenuClickListener;
import unnamed.FaqPreDrawListener;
import unnamed.FaqRepository;
import unnamed.FontCache;
import unnamed.LayoutKind;

/**
 * 
 * PAFaqFragment class, it represents the fragment showing the {@link Article} items. If any
 * {@link Article} is loaded, these objects will be shown in a list.
 * 
 */
public class PAFaqFragment extends PAAeonFragemnt {

    private PAMainActivity activity;
    private RelativeLayout titleContainer;
    private LinearLayout faqContainer;
    /**
     * Null until populateFaqs runs; it stays null or empty when no articles load, and then neither
     * container gets added children.
     */
    private ArrayList<Article> faqItems;

    // Accessor used by the listeners
    public static PAMainActivity getMainActivity(PAFaqFragment fragment) {
        return fragment.activity;
    }

    @Override
    public void onVisible() {
        AnalyticsTracker.trackPage(R.string.analytics_state_faq, activity);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // setupViews assigns titleContainer and faqContainer, which populateFaqs then fills, so
        // this order is required.
        setupViews();
        populateFaqs();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (PAMainActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's XML layout_ attributes are ignored.
        return inflater.inflate(R.layout.fragment_faq, null);
    }

    private void setupViews() {

        ImageView iconImageView = (ImageView) getView().findViewById(R.id.faq_icon_imageview);
        AppUtils.applyScaling(activity, iconImageView, LayoutKind.RelativeLayout);

        TextView titleText = (TextView) getView().findViewById(R.id.faq_title_textview);
        AppUtils.applyScaling(activity, titleText, LayoutKind.RelativeLayout);
        titleText.setTypeface(FontCache.getLightTypeface(activity));

        TextView bodyText = (TextView) getView().findViewById(R.id.faq_text_textview);
        AppUtils.applyScaling(activity, bodyText, LayoutKind.RelativeLayout);
        bodyText.setTypeface(FontCache.getLightTypeface(activity));

        TextView linkText = (TextView) getView().findViewById(R.id.faq_link_textview);
        AppUtils.applyScaling(activity, linkText, LayoutKind.RelativeLayout);
        linkText.setTypeface(FontCache.getBoldTypeface(activity));

        // Containers
        RelativeLayout appBar = (RelativeLayout) getView().findViewById(R.id.faq_appbar_relativelayout);
        titleContainer = (RelativeLayout) getView().findViewById(R.id.faq);

        // Menu button
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(AppUtils.scaledHeight(activity, 60), AppUtils.scaledHeight(activity, 60));
        lp.setMargins(AppUtils.scaledHeight(activity, 20), AppUtils.scaledHeight(activity, 30), 0, 0);
        PAMenuButton menuButton = new PAMenuButton(activity);
        menuButton.setLayoutParams(lp);
        appBar.addView(menuButton);

        // The activity keeps this button, and the same instance is also handed to the click
        // listener.
        activity.setMenuButton(menuButton);
        menuButton.setOnClickListener(new FaqMenuClickListener(this, menuButton));

        faqContainer = (LinearLayout) getView().findViewById(R.id.faq_container);
    }

    private void populateFaqs() {

        faqItems = FaqRepository.loadFaqs(activity);

        // A null or empty result adds nothing, so the screen shows only the header.
        if (faqItems != null && faqItems.size() > 0) {

            RelativeLayout.LayoutParams lp;

            // Add the titles to the title container
            for (Article a : faqItems) {

                // Create the TextView
                TextView item = new TextView(getActivity());

                // Set its properties
                lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // Side margins of 82 scale with screen width, while the text size below scales
                // with height.
                lp.setMargins(AppUtils.scaledWidth(activity, 82), 0, AppUtils.scaledWidth(activity, 82), 0);

                item.setLayoutParams(lp);
                item.setText(a.getTitle());
                // COMPLEX_UNIT_PX keeps the size as given, since scaledHeight yields a pixel
                // value, as it does for the layout sizes above; the default sp unit would scale it
                // again.
                item.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppUtils.scaledHeight(activity, 28));

                // No RelativeLayout rules are added, so each title sits at the container's
                // top-left corner.
                titleContainer.addView(item);

                // Add onpredraw listener
                ViewTreeObserver treeObserver = item.getViewTreeObserver();
                // A pre-draw listener fires after layout and before drawing, so it sees the title
                // with its measured size. It keeps firing on each pass until it is removed.
                treeObserver.addOnPreDrawListener(new FaqPreDrawListener(this, a, item));
            }

            // Both parameter objects are shared by every row and separator added below.
            LinearLayout.LayoutParams paParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Separators are full width and 2 units tall, scaled by height.
            LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    AppUtils.scaledHeight(activity, 2));

            // One FaqView per item, each followed by a separator line
            for (Article a : faqItems) {
                PAFaqView menuItem = new PAFaqView(activity, a, this);
                menuItem.setLayoutParams(paParams);
                faqContainer.addView(menuItem);

                View view = new View(activity);
                view.setBackgroundColor(getResources().getColor(R.color.gray_light));
                view.setLayoutParams(viewParams);
                faqContainer.addView(view);
            }
        }
    }

    /**
     * 
     * Collapse all the FaqView's.
     */
    public void refreshItems() {
        // Checks each child's type because separators sit between the rows: with three articles
        // there are six children, and only indices 0, 2 and 4 are collapsed.
        for (int i = 0; i < faqContainer.getChildCount(); i++) {
            if (faqContainer.getChildAt(i) instanceof PAFaqView) {
                ((PAFaqView) faqContainer.getChildAt(i)).collapse();
            }
        }
    }
}

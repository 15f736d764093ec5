/*
 * Shows the tracking intro page: a title with one phrase set in a bold face, scaled subtitle and
 * section views, and a demo graph built from six fixed sample readings. All views are set up once
 * in initViews, called from onActivityCreated. The graph takes its colour scheme from the
 * PAIntroFragment passed to setIntroFragment, so that call has to come before onActivityCreated.
 * resetGraph resets the graph's bars once the graph exists and does nothing before that.
 */
package com.philips.energylight.fragments;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.utils.PACustomTypefaceSpan;
import com.philips.energylight.views.PAGraphIntroView;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.FontCache;
import unnamed.LayoutKind;
import unnamed.LightProgram;
import unnamed.Reading;

public class PATrackIntroFragment extends Fragment {
	private PAMainActivity activity;
	/**
	 * Kept after initViews so that resetGraph can reach the graph.
	 */
	private PAGraphIntroView graphView;
	/**
	 * Supplies the graph's colour scheme. It is null when setIntroFragment was not called before
	 * initViews.
	 */
	private PAIntroFragment introFragment;
	private RelativeLayout sectionLayout;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_track_intro_layout, null);
		return view;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast throws ClassCastException when the host is not a PAMainActivity.
		this.activity = (PAMainActivity) activity;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initViews();
	}

	private void initViews() {
		LinearLayout headerView = (LinearLayout) getView().findViewById(
				R.id.fragment_track_intro_header);
		AppUtils.applyScaling(activity, headerView, LayoutKind.RelativeLayout);

		TextView title = (TextView) getView().findViewById(R.id.fragment_track_intro_title_text_view);
		AppUtils.applyScaling(activity, title, LayoutKind.LinearLayout);
		String titleText = getResources().getString(R.string.intro_track_title);
		String highlightedText = getResources().getString(R.string.intro_track_title_highlight);

		// When the highlight phrase is missing from the title, the title keeps its layout text and
		// gets no spans. indexOf finds only the first occurrence.
		if (titleText.contains(highlightedText)) {

			final SpannableStringBuilder sb = new SpannableStringBuilder(
					titleText);
			int highlightedTextPosition = titleText.indexOf(highlightedText);

			// The regular span is set only when text precedes the highlight, and it ends where the
			// highlight starts. For example, with "Track your energy" and highlight "energy" at 11,
			// the regular span covers 0 to 11, the medium span 11 to 17, and there is no trailing
			// span since 17 is the length.
			if (highlightedTextPosition > 0) {
				final Typeface leadingTypeface = FontCache
						.getLightTypeface(activity);
				final PACustomTypefaceSpan leadingSpan = new PACustomTypefaceSpan(
						"", leadingTypeface);
				sb.setSpan(leadingSpan, 0,
						highlightedTextPosition,
						0);
			}

			final Typeface highlightTypeface = FontCache
					.getBoldTypeface(activity);
			final PACustomTypefaceSpan highlightSpan = new PACustomTypefaceSpan(
					"", highlightTypeface);
			sb.setSpan(highlightSpan, highlightedTextPosition,
					highlightedTextPosition + highlightedText.length(),
					0);

			// The trailing span covers the rest of the title after the highlight. For example,
			// "Track your energy daily" with "energy" at 11 gets a light span from 17 to 23.
			if ((highlightedTextPosition + highlightedText.length()) < titleText
					.length()) {
				final Typeface trailingTypeface = FontCache
						.getLightTypeface(activity);
				final PACustomTypefaceSpan trailingSpan = new PACustomTypefaceSpan(
						"", trailingTypeface);
				sb.setSpan(trailingSpan, highlightedTextPosition
						+ highlightedText.length(),
						titleText.length(),
						0);
			}

			title.setText(sb);
		}

		sectionLayout = (RelativeLayout) getView().findViewById(
				R.id.fragment_track_intro_section);
		AppUtils.applyScaling(activity, sectionLayout, LayoutKind.RelativeLayout);

		// TODO:use style instead of setting it programatically.
		TextView subtitle = (TextView) getView().findViewById(
				R.id.fragment_track_intro_sub_title_text_view);
		AppUtils.applyScaling(activity, subtitle, LayoutKind.RelativeLayout);
		subtitle.setTypeface(FontCache.getBookTypeface(activity));

		RelativeLayout graphLayout = (RelativeLayout) getView().findViewById(
				R.id.fragment_track_intro_graph_section);
		AppUtils.applyScaling(activity, graphLayout, LayoutKind.RelativeLayout);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Six fixed sample readings, not stored data, feed the demo graph. Each pairs a plain
		// string label with an amount.
		ArrayList<Reading> graphEntries = new ArrayList<Reading>();

		Reading lightReadingEntry1 = new Reading();
		lightReadingEntry1.setLabel("03.23");
		lightReadingEntry1.setAmount(34.0);

		Reading lightReadingEntry2 = new Reading();
		lightReadingEntry2.setLabel("03.24");
		lightReadingEntry2.setAmount(88.0);
		
		Reading lightReadingEntry3 = new Reading();
		lightReadingEntry3.setLabel("03.25");
		lightReadingEntry3.setAmount(41.0);
		
		Reading lightReadingEntry4 = new Reading();
		lightReadingEntry4.setLabel("03.26");
		lightReadingEntry4.setAmount(79.0);
		
		Reading lightReadingEntry5 = new Reading();
		lightReadingEntry5.setLabel("03.27");
		lightReadingEntry5.setAmount(41.0);
		
		Reading lightReadingEntry6 = new Reading();
		lightReadingEntry6.setLabel("03.28");
		lightReadingEntry6.setAmount(61.7);

		// Added in label order, which is the order the list is handed to the graph.
		graphEntries.add(lightReadingEntry1);
		graphEntries.add(lightReadingEntry2);
		graphEntries.add(lightReadingEntry3);
		graphEntries.add(lightReadingEntry4);
		graphEntries.add(lightReadingEntry5);
		graphEntries.add(lightReadingEntry6);

		// Without an intro fragment, colorScheme stays null and is passed to the graph as is.
		LightProgram colorScheme = null;
		if (introFragment != null) {
			colorScheme = introFragment.getColorScheme();
		}
		graphView = new PAGraphIntroView(activity,colorScheme, graphEntries);
		graphView.setLayoutParams(params);
		graphLayout.addView(graphView);

	}
	
	public void setIntroFragment(PAIntroFragment introFragment) {
		this.introFragment = introFragment;
	}

	public void resetGraph() {
		// graphView is null until initViews has created it, so an earlier call does nothing.
		if (graphView != null) {
			graphView.resetBars();
		}
	}
}

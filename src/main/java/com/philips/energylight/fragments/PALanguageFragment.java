/*
 * Shows the chosen language in a tappable box coloured with the scheme set before attachment.
 * Tapping the box opens a list dialog of all languages by display name. dialogShowing is set when
 * the dialog opens and cleared in onDismiss, so repeated taps cannot stack dialogs. The static
 * accessors let the separate listener classes reach the private dialog method, the language label
 * and the activity.
 */
package com.philips.energylight.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.FontCache;
import unnamed.LanguageClickListener;
import unnamed.LanguageDismissListener;
import unnamed.LanguageSelectListener;
import unnamed.LayoutKind;
import unnamed.LightProgram;
import unnamed.SettingsDao;

public class PALanguageFragment extends Fragment implements DialogInterface.OnDismissListener
{
	private PAMainActivity activity;
	
	private RelativeLayout languageContainer; 
	
	private TextView selectedLanguageView;
	
	private LightProgram colorScheme;
	
	private boolean dialogShowing = false;

	private void initViews() 
	{
	    LinearLayout root = (LinearLayout)getView().findViewById(R.id.llRoot);
	    AppUtils.applyScaling(activity, root, LayoutKind.RelativeLayout);
	    
        TextView headerView = (TextView)getView().findViewById(R.id.tvHeader);
        AppUtils.applyScaling(activity, headerView, LayoutKind.LinearLayout);
        headerView.setTypeface(FontCache.getLightTypeface(activity));
       
        TextView textView = (TextView)getView().findViewById(R.id.tvLanguageIntro);
        AppUtils.applyScaling(activity, textView, LayoutKind.LinearLayout);
        textView.setTypeface(FontCache.getBoldTypeface(activity));
        
        languageContainer = (RelativeLayout)getView().findViewById(R.id.rlLanguageSelection);
        AppUtils.applyScaling(activity, languageContainer, LayoutKind.LinearLayout);
        
        // Without a scheme the layout's own colour stays. With one, the container background must
        // be a GradientDrawable for this cast to work.
        if (colorScheme != null)
        {
        	GradientDrawable drawable = (GradientDrawable)languageContainer.getBackground();
        	drawable.setColor(colorScheme.getPrimaryButtonColor());
        	languageContainer.setBackgroundDrawable(drawable);
        	languageContainer.invalidate();
        }
        
        selectedLanguageView = (TextView)getView().findViewById(R.id.tvLanguageName);
        AppUtils.applyScaling(activity, selectedLanguageView, LayoutKind.RelativeLayout);
        selectedLanguageView.setTypeface(FontCache.getBookTypeface(activity));
        
        ImageView arroImageView = (ImageView)getView().findViewById(R.id.ivArrow);
        AppUtils.applyScaling(activity, arroImageView, LayoutKind.RelativeLayout);
        
        textView = (TextView)getView().findViewById(R.id.tvTapLanguageInfo);
        AppUtils.applyScaling(activity, textView, LayoutKind.LinearLayout);
        textView.setTypeface(FontCache.getLightTypeface(activity));
        
        textView = (TextView)getView().findViewById(R.id.tvValueInfo);
        AppUtils.applyScaling(activity, textView, LayoutKind.LinearLayout);
        textView.setTypeface(FontCache.getBookTypeface(activity));
        
        // The stored language is a resource name, shown through a string lookup by that name.
        String language = SettingsDao.getLanguage(activity);
        selectedLanguageView.setText(AppUtils.getStringByName(activity, language));
        
        languageContainer.setOnClickListener(new LanguageClickListener(this));
	}
 
    /**
     * Widens the button to full width only when it sits in a LinearLayout. Any other layout leaves
     * it as it is.
     */
    private void stretchButton(Button button)
    {
    	ViewGroup.LayoutParams params = button.getLayoutParams();
		
		if (params instanceof LinearLayout.LayoutParams)
		{
			// this should do it
			params.width = ViewGroup.LayoutParams.MATCH_PARENT;
			button.requestLayout();
		}
    } 
	
	/**
	 * Static entry point for LanguageClickListener to open the dialog.
	 */
	public static void showLanguageDialog(PALanguageFragment f) {
		f.createLanguageDialog();
	}
	
	public static TextView getSelectedLanguageView(PALanguageFragment f) {
		return f.selectedLanguageView;
	}
	
	private void createLanguageDialog()
	{
		// Drops repeat taps while a dialog is already open.
		if (dialogShowing)
			return;
		
		dialogShowing = true;
		
		ArrayList<String> languages = SettingsDao.getLanguages(activity);	

		// Index i of modifiedLanguages is the display text for languages.get(i). Both are passed
		// to the select listener with these matching indices.
		String[] modifiedLanguages = new String[languages.size()];
		
		int index=0;
		
		for(String language : languages)
		{
		    modifiedLanguages[index++] = AppUtils.getStringByName(activity, language);
		}

	    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
	    builder.setTitle(getResources().getString(R.string.choose_language));

	    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(activity, R.layout.pa_language_item, R.id.tvText, modifiedLanguages);

	    builder.setAdapter(arrayAdapter, new LanguageSelectListener(this, modifiedLanguages, languages));
	    
	    builder.setNegativeButton(R.string.cancel_text, new LanguageDismissListener(this));

	    // The dismiss listener covers every way the dialog closes, including cancel, so the flag
	    // is always reset.
	    AlertDialog dialog = builder.show();
	    dialog.setOnDismissListener(this);
	    
	    // The button is read after show(), once the dialog has created it.
	    Button button = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
	    
	    stretchButton(button);
	}
	
	public static PAMainActivity getMainActivity(PALanguageFragment f) {
	    return f.activity;
	}
	
	public void setColorScheme(LightProgram scheme)
	{
		this.colorScheme = scheme;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		initViews();
	}

	@Override
	public void onAttach(Activity activity) 
	{
		super.onAttach(activity);
		this.activity = (PAMainActivity) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		View view = inflater.inflate(R.layout.pa_language_fragment, null);
		return view;
	}

	@Override
	public void onDismiss(DialogInterface dialog) 
	{
		dialogShowing = false;
	}
}

/*
 * Handles a back click on the personal advice view by checking which fragment the view holds. For
 * a question fragment it first writes default values for a fixed set of settings keys through
 * SettingsDao, then may step back one question. For a program setting fragment it may slide out
 * the current page; any other fragment, or none, leaves the click without effect.
 */
package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PAProgramSettingFragment;
import com.philips.energylight.fragments.PAQuestionFragment;
import com.philips.energylight.views.PAPersonalAdviceView;

/**
 * This class represent a simple click listener for the associated view.
 */
public class PAPersonalAdviceBackListener implements View.OnClickListener {
    /**
     * The advice view whose fragment and activity are read on every click; the listener keeps no
     * other state.
     */
    final PAPersonalAdviceView view;

    /**
     * Class constructor.
     *
     * @param view
     *  The associated advise view
     */
    public PAPersonalAdviceBackListener(PAPersonalAdviceView view) {
        this.view = view;
    }

    /**
     * Clear all settings of the associated view.
     *
     * @param v
     *  Any related view
     */
    @Override
    public void onClick(View v) {
        // A null fragment makes the click a no-op. The fragment is fetched again at each check, so
        // each branch sees whatever getFragment returns at that moment.
        if (PAPersonalAdviceView.getFragment(view) != null) {
            if (PAPersonalAdviceView.getFragment(view) instanceof PAQuestionFragment) {
                // Each call writes one key, using the activity read from the view. The program key
                // is cleared with an empty string, as are most keys below.
                SettingsDao.setSetting(PAPersonalAdviceView.getActivity(view), "", SettingsDao.programKey);
                // Unlike the cleared keys, tracking gets "0", as canChangeTime does later.
                SettingsDao.setSetting(PAPersonalAdviceView.getActivity(view), "0", SettingsDao.trackingKey);
                SettingsDao.setSetting(PAPersonalAdviceView.getActivity(view), "", SettingsDao.personalKey);
                SettingsDao.setSetting(PAPersonalAdviceView.getActivity(view), "", SettingsDao.timeSessionKey);
                SettingsDao.setSetting(PAPersonalAdviceView.getActivity(view), "", SettingsDao.timeTrackingKey);
                SettingsDao.setSetting(PAPersonalAdviceView.getActivity(view), "", SettingsDao.startSessionKey);
                SettingsDao.setSetting(PAPersonalAdviceView.getActivity(view), "", SettingsDao.startWithoutKey);
                SettingsDao.setSetting(PAPersonalAdviceView.getActivity(view), "", SettingsDao.startDateKey);
                SettingsDao.setSetting(PAPersonalAdviceView.getActivity(view), "0", SettingsDao.canChangeTimeKey);
                // Duration is the only key set to "30".
                SettingsDao.setSetting(PAPersonalAdviceView.getActivity(view), "30", SettingsDao.durationKey);
                SettingsDao.setSetting(PAPersonalAdviceView.getActivity(view), "", SettingsDao.sessionSubtitleKey);
                SettingsDao.setSetting(PAPersonalAdviceView.getActivity(view), "", SettingsDao.trackingSubtitleKey);
                SettingsDao.setSetting(PAPersonalAdviceView.getActivity(view), "", SettingsDao.trackingSuggestionKey);
                
                // The settings are reset whatever isIdle() returns. Only the move back
                // with showQuestion(-1) depends on it being true.
                if (((PAQuestionFragment)PAPersonalAdviceView.getFragment(view)).isIdle()) {
                    ((PAQuestionFragment) PAPersonalAdviceView.getFragment(view)).showQuestion(-1);
                }
                else {
                    // Intentionally left empty
                }
            }
            else if (PAPersonalAdviceView.getFragment(view) instanceof PAProgramSettingFragment) {
                // The page slides out only when isFrontPage() returns true; otherwise the click
                // does nothing.
                if (!((PAProgramSettingFragment)PAPersonalAdviceView.getFragment(view)).isFrontPage()) {
                    // Intentionally left empty
                }
                else {
                    ((PAProgramSettingFragment)PAPersonalAdviceView.getFragment(view)).slideOutCurrentPage();
                }
            }
            else {
                // Intentionally left empty
            }   
        }
    }
}

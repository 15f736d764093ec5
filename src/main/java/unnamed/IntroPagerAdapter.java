/*
 * Serves a list of fragments by index and also listens to page changes of the same pager. The
 * count is simply the list's size. On each selection with an intro present, page dot, animation
 * and graph state follow the selected index.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.philips.energylight.fragments.PADailyRememberFragment;
import com.philips.energylight.fragments.PAIntroFragment;
import com.philips.energylight.fragments.PATrackIntroFragment;

import java.util.ArrayList;

/**
 * Pages of the intro tour and of the setup assistant. With an intro, a page change moves its page
 * dots and starts the daily tip's animation or replays the tracking graph.
 */
public class IntroPagerAdapter extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {

    /**
     * Kept as the caller's list, not copied; getItem and getCount read it directly, so a change
     * shows only after notifyDataSetChanged.
     */
    private final ArrayList<Fragment> pages;
    /**
     * May be null, as for the setup assistant; onPageSelected then returns at once.
     */
    private final PAIntroFragment intro;

    public IntroPagerAdapter(FragmentManager manager, ArrayList<Fragment> pages, PAIntroFragment intro) {
        super(manager);
        this.pages = pages;
        this.intro = intro;
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public void onPageSelected(int position) {
        if (intro == null) {
            return;
        }
        // The page control counts from 1.
        intro.getPageControl().setCurrentPage(position + 1);
        // Every daily-reminder page is visited, so any page that is not selected stops its
        // animation and only the selected one starts.
        for (Fragment page : pages) {
            if (page instanceof PADailyRememberFragment) {
                if (page == pages.get(position)) {
                    ((PADailyRememberFragment) page).startAnimation();
                } else {
                    ((PADailyRememberFragment) page).stopAnimation();
                }
            }
        }
        // Example: selecting index 2 sets dot 3, and if that page is a tracking intro its graph is
        // reset so it replays.
        if (pages.get(position) instanceof PATrackIntroFragment) {
            ((PATrackIntroFragment) pages.get(position)).resetGraph();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

    @Override
    public void onPageScrollStateChanged(int state) { }
}

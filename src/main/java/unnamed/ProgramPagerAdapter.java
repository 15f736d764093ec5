/*
 * Feeds a ViewPager with one generated TextView per entry of programIds and, as its page-change
 * listener, passes the selected id to the detail fragment. getCount, instantiateItem and
 * onPageSelected all index the same list, so page n always stands for programIds.get(n). The list
 * is held by reference, so the pager must be told about any change to it.
 */
package unnamed;

import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.fragments.PAProgramDetailFragment;

import java.util.ArrayList;

/**
 * Pages of the program detail screen, one per program id. Each page shows the program's
 * description, the string "program_description_<id>". Selecting a page makes the detail screen
 * show that program.
 */
public class ProgramPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

    /**
     * The pager this adapter feeds; set by the detail screen.
     */
    public ViewPager viewPager;

    private final PAMainActivity activity;
    private final ArrayList<Integer> programIds;
    private final PAProgramDetailFragment fragment;

    public ProgramPagerAdapter(PAMainActivity activity, ArrayList<Integer> programIds, PAProgramDetailFragment fragment) {
        this.activity = activity;
        this.programIds = programIds;
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return programIds.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Pages are built in code with no layout file, and the view itself is returned as the page
        // key.
        TextView page = new TextView(activity);
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        int padding = AppUtils.scaledHeight(activity, 50);
        page.setPadding(padding, 0, padding, 0);
        page.setGravity(Gravity.CENTER);
        page.setTextColor(Color.WHITE);
        page.setTypeface(FontCache.getBookTypeface(activity));
        // The scaled height is applied as a raw pixel size, so no further sp scaling happens.
        page.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppUtils.scaledHeight(activity, 26));
        page.setText(AppUtils.getStringByName(activity, "program_description_" + programIds.get(position)));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view that instantiateItem added, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Because instantiateItem returns the page view as its key, an identity check is enough.
        return view == object;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.setProgram(programIds.get(position));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

    @Override
    public void onPageScrollStateChanged(int state) { }
}

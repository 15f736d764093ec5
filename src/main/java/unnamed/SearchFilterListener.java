/*
 * Runs when the search list filter finishes. It records the search term and the result count for
 * analytics, shows a toast when nothing matched, and swaps the map for the result list.
 */
package unnamed;

import android.view.View;
import android.widget.Filter;
import android.widget.Toast;

import com.philips.cdp.digitalcare.analytics.AnalyticsTracker;
import com.philips.cdp.digitalcare.locatephilips.fragments.LocatePhilipsFragment;

import java.util.HashMap;
import java.util.Map;

public class SearchFilterListener implements Filter.FilterListener {

    final LocatePhilipsFragment fragment;
    final String searchTerm;

    public SearchFilterListener(LocatePhilipsFragment fragment, String searchTerm) {
        this.fragment = fragment;
        this.searchTerm = searchTerm;
    }

    @Override
    public void onFilterComplete(int size) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("searchTerm", searchTerm);
        // The count is sent as a string, so 3 results become "3".
        dataMap.put("numberOfSearchResults", String.valueOf(size));

        AnalyticsTracker.trackAction("sendData", dataMap);

        // The list is still shown when it is empty, so this toast is the only sign that there were
        // no matches.
        if (size == 0) {
            Toast.makeText(fragment.getActivity(), fragment.getResources().getString(StringIds.no_data_available), Toast.LENGTH_SHORT).show();
        }
        LocatePhilipsFragment.getListView(fragment).setAdapter(LocatePhilipsFragment.getSearchResultListAdapter(fragment));
        LocatePhilipsFragment.getListView(fragment).setVisibility(View.VISIBLE);
        LocatePhilipsFragment.getMapLayout(fragment).setVisibility(View.GONE);
        // The back-to-map and hide-search controls appear only when their matching button is
        // already visible.
        if (LocatePhilipsFragment.getBackButton(fragment).getVisibility() == View.VISIBLE) {
            LocatePhilipsFragment.getBackToStoreMap(fragment).setVisibility(View.VISIBLE);
        }
        if (LocatePhilipsFragment.getSearchButton(fragment).getVisibility() == View.VISIBLE) {
            LocatePhilipsFragment.getHideSearch(fragment).setVisibility(View.VISIBLE);
        }
    }
}

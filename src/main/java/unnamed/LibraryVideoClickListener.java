/*
 * Opens the library item's video in whatever app handles a view intent for its web address.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.philips.energylight.fragments.PALibraryDetailFragment;

public class LibraryVideoClickListener implements android.view.View.OnClickListener {
	
	final PALibraryDetailFragment fragment;
	
	public LibraryVideoClickListener(PALibraryDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Builds the video's watch page URL from the item's video id (its caption).
		String url = "http://www.youtube.com/watch?v=" + PALibraryDetailFragment.getItem(fragment).getVideoId();
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		// The activity is started only when the intent resolves, which avoids
		// ActivityNotFoundException on devices with nothing to handle it; on those devices the tap
		// does nothing.
		if (i.resolveActivity(PALibraryDetailFragment.getMainActivity(fragment).getPackageManager()) != null) {
			fragment.startActivity(i);
		}
	}
}

/*
 * Drives the main activity through the library, FAQ and programme-detail screens under
 * Robolectric, and checks the content refresh the app runs at start. A test calls serve() when it
 * needs fetched content, stores a device (and usually a programme), and then walks the UI with
 * helpers that tap a menu row, a tag and a list item, calling settle after each tap. The reset
 * method runs both before and after every test, so neither a running ContentServer nor a cached
 * language carries from one test into the next. Within a test, the stored settings and the image
 * files checked through imageFile carry the state between steps.
 */
package com.philips.energylight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.fragments.PAFaqFragment;
import com.philips.energylight.fragments.PALibraryCategoriesFragment;
import com.philips.energylight.fragments.PALibraryDetailFragment;
import com.philips.energylight.fragments.PALibraryFragment;
import com.philips.energylight.fragments.PAProgramDetailFragment;
import com.philips.energylight.views.PAArticleView;
import com.philips.energylight.views.PAFaqView;
import com.philips.energylight.views.PAMenuButton;
import com.philips.energylight.views.PAProgramButton;

import contentserver.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import unnamed.FaqRepository;
import unnamed.LibraryRepository;
import unnamed.SettingsDao;

/**
 * Library, FAQ, content refresh from the content-service stand-in, images and the article overlay.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest extends AppTest {

    /**
     * Thumbnail URL of the Winter days item. imageFile names its cache file by this string's
     * hashCode, so the URL must match, character for character, the one the app downloads.
     */
    private static final String THUMBNAIL = "http://127.0.0.1:18089/images/winter_video.png";

    /**
     * Annotated for both phases, so a server left running or a language cached by SettingsDao in
     * one test cannot affect the next one.
     */
    @Before
    @After
    public void reset() throws Exception {
        ContentServer.stop();
        SettingsDao.clearCachedLanguage();
    }

    /** Starts a returning user on the dashboard. */
    private PAMainActivity startOnDashboard() {
        // A stored device plus a programme makes start() land on the dashboard.
        // programmeArticleOverlayShowsAndCloses stores only the device, and so starts on the
        // programme list instead.
        store(SettingsDao.deviceKey, "energy_up_white");
        store(SettingsDao.programKey, "2");
        return start();
    }

    private void clickItem(ListView list, int position) {
        // The row view is built straight from the adapter and passed with its position to
        // performItemClick, which runs the list's item listener without the row having been laid
        // out. The position is also passed as the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        settle(2);
    }

    /** Opens a side-menu row: the hamburger of the top screen, then the row. */
    private void openMenuRow(PAMainActivity activity, int row) {
        // The hamburger is looked up in the top fragment's view, because each screen has its own
        // PAMenuButton. The settle lets the menu open before its list is tapped.
        find(top(activity).getView(), PAMenuButton.class).performClick();
        settle(1);
        clickItem((ListView) activity.getMenuView().findViewById(R.id.menu_list), row);
    }

    /** Opens "Winter days" (the item with a video) through library, category and item list. */
    private View openWinterDays(PAMainActivity activity) {
        // Row 2 of the side menu is the library, and tag 0 is the first category. Item 1 of that
        // category is Winter days, which libraryOpensCategoryItemAndPlaysVideo confirms by its
        // title.
        openMenuRow(activity, 2);
        ((LinearLayout) top(activity).getView().findViewById(R.id.llTagContainer)).getChildAt(0).performClick();
        settle(1);
        clickItem((ListView) top(activity).getView().findViewById(R.id.lvList), 1);
        return top(activity).getView();
    }

    private File imageFile(String url) {
        // Mirrors the image cache path: an images directory next to the files directory, holding a
        // file named by the decimal String.hashCode of the URL. For example, a URL whose hashCode
        // is -5 maps to a file named "-5".
        return new File(new File(context().getFilesDir().getParentFile(), "images"), String.valueOf(url.hashCode()));
    }

    @Test
    public void libraryOpensCategoryItemAndPlaysVideo() throws Exception {
        // serve() runs before start() so the refresh at start has content to fetch and store.
        serve();
        PAMainActivity activity = startOnDashboard();
        openMenuRow(activity, 2);
        assertTrue(top(activity) instanceof PALibraryFragment);
        // light_and_you, sleep, daily_life; the overlay and legal rows are no categories
        LinearLayout tags = (LinearLayout) top(activity).getView().findViewById(R.id.llTagContainer);
        assertEquals(3, tags.getChildCount());
        tags.getChildAt(0).performClick();
        settle(1);
        assertTrue(top(activity) instanceof PALibraryCategoriesFragment);
        ListView list = (ListView) top(activity).getView().findViewById(R.id.lvList);
        // The first category has two items: item 0 without a video (see
        // itemWithoutVideoShowsNoThumbnail) and item 1, Winter days, with one.
        assertEquals(2, list.getAdapter().getCount());
        clickItem(list, 1);

        assertTrue(top(activity) instanceof PALibraryDetailFragment);
        View detail = top(activity).getView();
        assertEquals("Winter days", ((TextView) detail.findViewById(R.id.tvDetailTitle)).getText().toString());
        assertEquals("Light and you", ((TextView) detail.findViewById(R.id.tvDescription)).getText().toString());
        // The article body reaches the WebView through loadDataWithBaseURL, so the shadow's last
        // call holds the HTML. A contains check avoids matching the whole markup.
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.wvText)).getLastLoadDataWithBaseURL().data.contains("<p>In winter"));
        // images are fetched on the image loader's threads
        assertTrue(await(() -> ((ImageView) detail.findViewById(R.id.ivImage)).getDrawable() != null));
        ImageView thumbnail = (ImageView) detail.findViewById(R.id.ivExtraImage);
        assertEquals(View.VISIBLE, thumbnail.getVisibility());
        assertTrue(await(() -> thumbnail.getDrawable() != null));

        // a browser to take the video link, as on a phone
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        String video = "http://www.youtube.com/watch?v=winter_video";
        // Registers a handler for exactly this VIEW intent so the package manager resolves it, as
        // on a device with a browser. getNextStartedActivity then returns the intent the thumbnail
        // click started, without launching anything.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(video)), browser);
        thumbnail.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(video, intent.getDataString());

        // Back pops one fragment at a time: from the detail to the category list, then to the
        // library's tag screen.
        activity.onBackPressed();
        settle(1);
        assertTrue(top(activity) instanceof PALibraryCategoriesFragment);
        activity.onBackPressed();
        settle(1);
        assertTrue(top(activity) instanceof PALibraryFragment);
    }

    @Test
    public void itemWithoutVideoShowsNoThumbnail() throws Exception {
        serve();
        PAMainActivity activity = startOnDashboard();
        openMenuRow(activity, 2);
        ((LinearLayout) top(activity).getView().findViewById(R.id.llTagContainer)).getChildAt(0).performClick();
        settle(1);
        // Item 0 of the first category has no video, so its detail sets the thumbnail to GONE, not
        // INVISIBLE, and it takes no space.
        clickItem((ListView) top(activity).getView().findViewById(R.id.lvList), 0);
        assertEquals(View.GONE, top(activity).getView().findViewById(R.id.ivExtraImage).getVisibility());
    }

    @Test
    public void faqExpandsOneAnswerAtATime() throws Exception {
        serve();
        PAMainActivity activity = startOnDashboard();
        openMenuRow(activity, 3);
        assertTrue(top(activity) instanceof PAFaqFragment);
        // four questions, each followed by a separator
        LinearLayout faqs = (LinearLayout) top(activity).getView().findViewById(R.id.faq_container);
        assertEquals(8, faqs.getChildCount());
        PAFaqView first = (PAFaqView) faqs.getChildAt(0);
        // Index 2, not 1, because child 1 is the separator after the first question.
        PAFaqView second = (PAFaqView) faqs.getChildAt(2);
        TextView firstAnswer = (TextView) first.findViewById(R.id.faqview_answer);
        TextView secondAnswer = (TextView) second.findViewById(R.id.faqview_answer);
        assertEquals(View.GONE, firstAnswer.getVisibility());
        // the copies measured for the animation stay off the page
        assertEquals(View.INVISIBLE, top(activity).getView().findViewById(R.id.faq).getVisibility());

        first.findViewById(R.id.faqview_toggle).performClick();
        settle(1);
        assertEquals(View.VISIBLE, firstAnswer.getVisibility());
        // The expanded answer must be exactly the height stored in the view's FAQ data, which is
        // the height measured from the hidden copies.
        assertEquals(PAFaqView.getFaqData(first).getAnswerHeight(), firstAnswer.getHeight());

        // Opening a second question collapses the first, so at most one answer is visible.
        second.findViewById(R.id.faqview_toggle).performClick();
        settle(1);
        assertEquals(View.GONE, firstAnswer.getVisibility());
        assertEquals(View.VISIBLE, secondAnswer.getVisibility());

        // A second tap on the open question closes it, leaving no answer open.
        second.findViewById(R.id.faqview_toggle).performClick();
        settle(1);
        assertEquals(View.GONE, secondAnswer.getVisibility());
    }

    @Test
    public void startStoresFetchedContentAndStampsIt() throws Exception {
        serve();
        startOnDashboard();
        // Four FAQs is the fetched count, while the database ships three (see
        // contentIsFetchedOnlyWhenOlderThan48HoursEitherWay), so four proves the fetched rows were
        // stored.
        assertEquals(4, FaqRepository.loadFaqs(context()).size());
        assertEquals("When should I use the light?", FaqRepository.loadFaqs(context()).get(0).getDescription());
        assertEquals(3, LibraryRepository.getTags(context()).size());
        // Stamps are stored per locale, as the key plus a suffix such as _en_US, and hold epoch
        // milliseconds. The one-minute window allows for the time the test takes to run.
        String stamp = SettingsDao.getSetting(context(), SettingsDao.faqLastUpdateKey + "_en_US");
        assertTrue(Math.abs(System.currentTimeMillis() - Long.parseLong(stamp)) < 60000);
        assertFalse(SettingsDao.getSetting(context(), SettingsDao.libraryLastUpdateKey + "_en_US").isEmpty());
        // A successful start shows no load-error dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void failedFetchKeepsStoredContent() throws Exception {
        serve();
        // The first start fetches and stores content. finish() ends that activity so the second
        // start() runs a fresh one.
        startOnDashboard().finish();
        ContentServer.stop();
        // stale, so the next start fetches again, and fails
        store(SettingsDao.faqLastUpdateKey + "_en_US", "0");
        store(SettingsDao.libraryLastUpdateKey + "_en_US", "0");
        start();
        assertEquals(4, FaqRepository.loadFaqs(context()).size());
        assertEquals(3, LibraryRepository.getTags(context()).size());
        // The failed fetch leaves the stamp at 0, so the content still counts as stale and stays
        // as stored.
        assertEquals("0", SettingsDao.getSetting(context(), SettingsDao.faqLastUpdateKey + "_en_US"));
        // A failed fetch with content already stored shows no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void nothingStoredAndNoServiceShowsLoadError() {
        // the database ships English content only
        store(SettingsDao.languageKey, "fr");
        // There is no serve() here, so the fetch fails and French has nothing stored. That case
        // shows the error_load_content alert.
        startOnDashboard();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals(context().getString(R.string.error_load_content), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void contentIsFetchedOnlyWhenOlderThan48HoursEitherWay() throws Exception {
        serve();
        // The cut-off is 48 hours, measured as an absolute difference. A stamp 47 hours in the
        // past is fresh, so nothing is fetched and the shipped three FAQs remain. A stamp 49 hours
        // in the future is 49 hours away, so it triggers a fetch and four FAQs appear.
        long hour = 60 * 60 * 1000L;
        String key = SettingsDao.faqLastUpdateKey + "_en_US";
        store(key, String.valueOf(System.currentTimeMillis() - 47 * hour));
        // This returns true even though nothing was fetched, so the return value does not show
        // whether a fetch happened.
        assertTrue(FaqRepository.refreshFaqsIfStale(context()));
        // the three questions the database ships with, not the service's four
        assertEquals(3, FaqRepository.loadFaqs(context()).size());
        store(key, String.valueOf(System.currentTimeMillis() + 49 * hour));
        assertTrue(FaqRepository.refreshFaqsIfStale(context()));
        assertEquals(4, FaqRepository.loadFaqs(context()).size());
    }

    @Test
    public void eachLanguageGetsItsOwnContent() throws Exception {
        serve();
        store(SettingsDao.languageKey, "fr");
        // the French refresh stores French rows and stamps French only
        assertTrue(LibraryRepository.refreshLibrariesIfStale(context()));
        // French rows are stored with French values, such as the Sommeil tag, and the en_GB stamp
        // stays empty.
        assertTrue(LibraryRepository.getTags(context()).stream().anyMatch(tag -> "Sommeil".equals(tag.getValue())));
        assertTrue(SettingsDao.getSetting(context(), SettingsDao.libraryLastUpdateKey + "_en_GB").isEmpty());
        // Cleared before en-GB is stored, so the next read picks up the new language instead of
        // fr.
        SettingsDao.clearCachedLanguage();
        store(SettingsDao.languageKey, "en-GB");
        assertTrue(LibraryRepository.refreshLibrariesIfStale(context()));
        // en-GB gets the same three tags as en_US, and a stamp under its own _en_GB suffix.
        assertEquals(3, LibraryRepository.getTags(context()).size());
        assertFalse(SettingsDao.getSetting(context(), SettingsDao.libraryLastUpdateKey + "_en_GB").isEmpty());
    }

    @Test
    public void imagesArePreDownloadedAndShownFromTheFileCache() throws Exception {
        serve();
        PAMainActivity activity = startOnDashboard();
        // the download task has written both files and ended
        assertTrue(await(() -> imageFile(THUMBNAIL).isFile() && PAMainActivity.getLoadTask(activity) == null));
        // The sleep tag's image is downloaded as well, not only the item thumbnail.
        assertTrue(imageFile("http://127.0.0.1:18089/images/sleep.png").isFile());
        // without the service, the thumbnail still shows from its downloaded file
        ContentServer.stop();
        // With the server stopped before the detail opens, the file cache is the only place the
        // thumbnail can come from.
        View detail = openWinterDays(activity);
        assertTrue(await(() -> ((ImageView) detail.findViewById(R.id.ivExtraImage)).getDrawable() != null));
    }

    @Test
    public void programmeArticleOverlayShowsAndCloses() throws Exception {
        serve();
        // A device with no programme makes start() land on the programme list, whose
        // PAProgramButton opens a programme detail.
        store(SettingsDao.deviceKey, "energy_up_white");
        PAMainActivity activity = start();
        find(top(activity).getView(), PAProgramButton.class).performClick();
        settle(1);
        assertTrue(top(activity) instanceof PAProgramDetailFragment);
        // The info view opens the programme article inside program_overlay_layout.
        top(activity).getView().findViewById(R.id.program_detail_info).performClick();
        settle(1);
        RelativeLayout overlay = (RelativeLayout) top(activity).getView().findViewById(R.id.program_overlay_layout);
        PAArticleView article = find(overlay, PAArticleView.class);
        assertNotNull(article);
        assertEquals("Programme: more energy", ((TextView) article.findViewById(R.id.p_article_title)).getText().toString());
        // Read more closes the article by removing it from the overlay, leaving the overlay with
        // no children.
        article.findViewById(R.id.p_read_more).performClick();
        settle(1);
        assertEquals(0, overlay.getChildCount());
        // the next tap opens it again
        top(activity).getView().findViewById(R.id.program_detail_info).performClick();
        settle(1);
        assertNotNull(find(overlay, PAArticleView.class));
    }
}

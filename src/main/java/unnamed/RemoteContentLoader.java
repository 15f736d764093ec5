package unnamed;

import android.content.Context;
import android.util.Log;

import com.philips.energylight.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Fetches the library and FAQ content of the current language from the content service, at
 * R.string.content_base_url + language + "/libraries.json" and "/faqs.json". Blocking, so it runs
 * off the main thread. Returns null when the fetch or the parsing fails, so the repositories keep
 * their stored rows.
 */
public class RemoteContentLoader {

    /**
     * Libraries: a JSON array of objects with title, image, description, content, youtube,
     * thumbnail and tags, an array of {"key": "<namespace>:<tag>", "name": "<display name>"}.
     */
    public static ArrayList<Feed> fetchLibraries(Context context) {
        ArrayList<Feed> libraries = null;
        try {
            JSONArray array = new JSONArray(fetch(context, "libraries.json"));
            libraries = new ArrayList<Feed>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                // same field mapping as LibraryRepository.loadLibrariesByTag
                Feed library = new Feed();
                library.setName(object.optString("title"));
                library.setImage(object.optString("image"));
                library.setDescription(object.optString("description"));
                library.setContent(object.optString("content"));
                library.setVideoId(object.optString("youtube"));
                library.setThumbnail(object.optString("thumbnail"));
                JSONArray tags = object.optJSONArray("tags");
                for (int j = 0; tags != null && j < tags.length(); j++) {
                    KeyValuePair tag = new KeyValuePair();
                    tag.setKey(tags.getJSONObject(j).optString("key"));
                    tag.setValue(tags.getJSONObject(j).optString("name"));
                    library.getItems().add(tag);
                }
                libraries.add(library);
            }
        } catch (Exception e) {
            Log.v("RemoteContentLoader", "error while fetching libraries : " + e);
            libraries = null;
        }
        return libraries;
    }

    /**
     * FAQ: a JSON array of objects with question and answer. The question goes to the description
     * and the answer to the title, as FaqRepository stores them.
     */
    public static ArrayList<Article> fetchFaqs(Context context) {
        ArrayList<Article> faqs = null;
        try {
            JSONArray array = new JSONArray(fetch(context, "faqs.json"));
            faqs = new ArrayList<Article>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                Article faq = new Article();
                faq.setDescription(object.optString("question"));
                faq.setTitle(object.optString("answer"));
                faqs.add(faq);
            }
        } catch (Exception e) {
            Log.v("RemoteContentLoader", "error while fetching faqs : " + e);
            faqs = null;
        }
        return faqs;
    }

    /**
     * GET of one file of the current language; throws on any answer other than 200.
     */
    private static String fetch(Context context, String fileName) throws Exception {
        URL url = new URL(context.getString(R.string.content_base_url) + SettingsDao.getLanguage(context) + "/" + fileName);
        HttpURLConnection con = (HttpURLConnection) url.openConnection();
        con.setConnectTimeout(30 * 1000);
        con.setReadTimeout(30 * 1000);
        con.setInstanceFollowRedirects(true);
        try {
            if (con.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + con.getResponseCode() + " for " + url);
            }
            InputStream is = con.getInputStream();
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int length;
            while ((length = is.read(buffer)) != -1) {
                os.write(buffer, 0, length);
            }
            is.close();
            return os.toString("UTF-8");
        } finally {
            con.disconnect();
        }
    }
}

/*
 * Bridges a generic fetch callback to a JSON one: a JSONObject response is passed through, while
 * anything else, including null, is logged and delivered as null, so the wrapped callback must
 * handle null.
 */
package unnamed;

import static com.jalnoza.android.utils.LogUtils.loge;

import com.jalnoza.android.utils.ApiConnection;

import org.json.JSONObject;

public class JsonFetchCallbackAdapter implements ApiConnection.FetchCallback {
    final ApiConnection connection;
    final ApiConnection.FetchJsonCallback callback;
    public JsonFetchCallbackAdapter(ApiConnection connection,
                                    ApiConnection.FetchJsonCallback callback) {
        this.connection = connection;
        this.callback = callback;
    }
    @Override
    public void run(Object o) {
        if(o instanceof JSONObject) {
            callback.run((JSONObject)o);
        } else {
            loge("bad response: " + o);
            callback.run(null);
        }
    }
}

/*
 * A callback that receives either a JSON response or an error, each tagged with a source string.
 */
package unnamed;

import org.json.JSONObject;

public interface ResponseCallback {
    void onSuccess(String source, JSONObject response);

    void onError(String source, Throwable error);
}

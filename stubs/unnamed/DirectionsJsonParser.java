// Stand-in for the locate library's directions JSON parser: signature only.
package unnamed;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;

public class DirectionsJsonParser {

    public List<List<HashMap<String, String>>> parse(JSONObject json) {
        return null;
    }
}

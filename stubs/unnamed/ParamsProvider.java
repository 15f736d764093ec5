// Stand-in for the outside library's parameter source: only the call ParamsCallable makes.
package unnamed;

import java.util.HashMap;

public class ParamsProvider {

    public static HashMap<String, Object> buildParams() {
        return null;
    }
}

// Stand-in for the outside library's event dispatcher: only the call DispatchTask makes, no job runs it.
package unnamed;

import java.util.Map;

public class Dispatcher {

    public static void dispatch(String name, Map params) {
    }
}

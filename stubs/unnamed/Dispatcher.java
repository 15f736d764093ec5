// Stand-in for the outside library's event dispatcher: only the call DispatchTask makes.
package unnamed;

import java.util.Map;

public class Dispatcher {

    public static void dispatch(String name, Map params) {
    }
}

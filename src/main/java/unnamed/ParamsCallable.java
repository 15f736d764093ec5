/*
 * Adapts ParamsProvider.buildParams to Callable, so call and createParams both return whatever map
 * it builds.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class ParamsCallable implements Callable {

    @Override
    public Object call() {
        return createParams();
    }

    public HashMap<String, Object> createParams() {
        return ParamsProvider.buildParams();
    }
}

/*
 * Wraps TargetWorker.b() as a Callable<String>, so it can be submitted to an executor and its
 * String read from the Future.
 */
package unnamed;

import com.adobe.mobile.TargetWorker;

import java.util.concurrent.Callable;

public final class TargetDataCallable implements Callable<String> {
    public String getTargetData() {
        return TargetWorker.b();
    }

    @Override
    public String call() {
        return getTargetData();
    }
}

/*
 * Wraps another ThreadFactory and prefixes each thread's name, e.g. "Thread-3" becomes
 * "JREngage-ThreadUtils~Thread-3"; the delegate must not return null.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class PrefixedThreadFactory implements ThreadFactory {
    final ThreadFactory delegate;
    public PrefixedThreadFactory(ThreadFactory delegate) {
        this.delegate = delegate;
    }
    @Override
    public Thread newThread(Runnable r) {
        Thread t = delegate.newThread(r);
        t.setName("JREngage-ThreadUtils~" + t.getName());
        return t;
    }
}

/*
 * A Runnable that calls h on the AnalyticsWorker returned by f each time it runs.
 */
package unnamed;

import com.adobe.mobile.AnalyticsWorker;

public final class AnalyticsFlushTask implements Runnable {
    @Override
    public void run() {
        AnalyticsWorker.f().h();
    }
}

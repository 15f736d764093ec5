/*
 * Runnable whose run calls two static AudienceManagerWorker methods in order, each with null.
 */
package unnamed;

import com.adobe.mobile.AudienceManagerWorker;

import java.util.Map;

public final class AudienceManagerTask implements Runnable {

    @Override
    public void run() {
        AudienceManagerWorker.c(null);
        // The cast fixes Map as the argument type for overload resolution.
        AudienceManagerWorker.b((Map) null);
    }
}

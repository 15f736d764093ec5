/*
 * Exposes AudienceManagerWorker.g() as a Callable, so an executor can fetch its String result.
 */
package unnamed;

import com.adobe.mobile.AudienceManagerWorker;

import java.util.concurrent.Callable;

public final class AudienceIdTask implements Callable {

	public String fetchId() {
		return AudienceManagerWorker.g();
	}

	@Override
	public Object call() {
		return fetchId();
	}
	
}

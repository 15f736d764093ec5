/*
 * Exposes AudienceManagerWorker.h() as a Callable, so an executor can fetch its String result.
 */
package unnamed;

import com.adobe.mobile.AudienceManagerWorker;

import java.util.concurrent.Callable;

public final class AudienceDpidTask implements Callable {

	public String fetchDpid() {
		return AudienceManagerWorker.h();
	}

	@Override
	public Object call() {
		return fetchDpid();
	}

}

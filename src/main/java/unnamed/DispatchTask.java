/*
 * Captures a name and parameter map so Dispatcher.dispatch can be deferred to an executor or
 * thread.
 */
package unnamed;

import java.util.Map;

public final class DispatchTask implements Runnable {

	final String name;
	final Map params;
	
	
	public DispatchTask(String name, Map params) {
		this.name = name;
		this.params = params;
	}
	

	@Override
	public void run() {
		Dispatcher.dispatch(name, params);
	}
	
}

/*
 * Keeps a signal task and its response map together until the Runnable is executed, which delivers
 * the map on the executing thread.
 */
package unnamed;

import com.adobe.mobile.AudienceManagerWorker;

import java.util.HashMap;

// Hands the response parameters to the submitting task's callback.
public class SignalCallbackRunnable implements Runnable {
  final AudienceManagerWorker.SubmitSignalTask task;
  /**
   * The map reference is stored, not copied, so the callback sees any later changes to it.
   */
  final HashMap parameters;

  public SignalCallbackRunnable(final AudienceManagerWorker.SubmitSignalTask submitSignalTask,
                                final HashMap responseParams) {
    task = submitSignalTask;
    parameters = responseParams;
  }

  @Override
  public void run() {
    // A null task or callback here throws NullPointerException only when run, not at construction.
    task.callback.call(parameters);
  }
}

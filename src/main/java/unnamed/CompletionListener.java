package unnamed;

/**
 * This interface is for the Completion Listener.
 */

public interface CompletionListener {
    /**
     * Takes no arguments; it signals only that some work has finished.
     */
    public void onCompleted();
}

/*
 * Reports a token refresh that got no server response to the refresh handler with error code 7111.
 */
package unnamed;

class HsdpRefreshConnectionFailureTask implements Runnable {
    final HsdpRefreshSessionTask refreshTask;

    HsdpRefreshConnectionFailureTask(HsdpRefreshSessionTask refreshTask) {
        this.refreshTask = refreshTask;
    }

    @Override
    public void run() {
        refreshTask.refreshHandler.onRefreshLoginSessionFailedWithError(7111);
    }
}

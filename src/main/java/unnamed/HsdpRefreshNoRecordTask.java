/*
 * Reports that no usable record, user UUID or refresh token was found, using the same code 7111 as
 * a connection failure.
 */
package unnamed;

class HsdpRefreshNoRecordTask implements Runnable {
    final HsdpRefreshSessionTask refreshTask;

    HsdpRefreshNoRecordTask(HsdpRefreshSessionTask refreshTask) {
        this.refreshTask = refreshTask;
    }

    @Override
    public void run() {
        refreshTask.refreshHandler.onRefreshLoginSessionFailedWithError(7111);
    }
}

/*
 * Single-method callback; implementers put their completion handling in onComplete.
 */
package unnamed;

public interface DoneCallback {
    public void onComplete();
}

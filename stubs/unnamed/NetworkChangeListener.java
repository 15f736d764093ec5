// Stand-in for the digital care library's connectivity callback.
package unnamed;

public interface NetworkChangeListener {

    void onNetworkChanged(boolean connected);
}

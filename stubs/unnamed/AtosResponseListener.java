// Stand-in for the locate library's response callback: type only.
package unnamed;

public interface AtosResponseListener {

    void onAtosResponse(AtosResponseModel response);
}

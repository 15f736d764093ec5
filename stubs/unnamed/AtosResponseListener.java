// Stand-in for the locate library's response callback: type only, no job runs it.
package unnamed;

public interface AtosResponseListener {

    void onAtosResponse(AtosResponseModel response);
}

// Stand-in for the socket command server library's error callback: signature only.
package unnamed;

import java.io.IOException;

public interface ErrorHandler {

    void onError(IOException e);
}

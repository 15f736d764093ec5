// Stand-in for the socket command server library's connection interface: signature only.
package unnamed;

import java.io.IOException;

public interface Connection {

    void disconnect(boolean sendAck, boolean closing) throws IOException;
}

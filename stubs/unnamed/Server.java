// Stand-in for the socket command server library's server interface: signatures only.
package unnamed;

import java.io.IOException;

public interface Server {

    void stop() throws IOException, InterruptedException;

    void start(ServerConfig config, ConnectionListener listener) throws IOException;

    void shutdown(boolean closing) throws IOException;
}

// Stand-in for the socket command server library's command reader: only the members ClientConnection calls.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class InputReader {

    public InputReader(InputStream in) {
    }

    public void setConnection(Connection connection) {
    }

    public boolean read() throws IOException {
        return false;
    }
}

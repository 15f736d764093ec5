// Stand-in for the socket command server library's output writer: only the members ClientConnection calls.
package unnamed;

import java.io.OutputStream;

public class OutputWriter {

    public OutputWriter(OutputStream out) {
    }

    public void sendConfirmation() {
    }
}

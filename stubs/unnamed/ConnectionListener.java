// Stand-in for the socket command server library's connection callback: signatures only.
package unnamed;

import java.io.IOException;

public interface ConnectionListener {

    void writeData(OutputWriter writer, OutputWriter ackWriter, boolean closing) throws IOException;

    void reset();
}

/*
 * Serves one accepted socket. open wraps the socket's streams in a writer and a reader, readLoop
 * then consumes input until the reader returns false, and the socket is closed when readLoop
 * exits. open must run before readLoop and disconnect, because the writer and reader are created
 * there.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketException;

class ClientConnection implements Connection {
    private final ConnectionListener listener;
    private boolean opened;
    private OutputWriter writer;
    private InputReader reader;
    private final Socket socket;

    public ClientConnection(Socket socket, ConnectionListener listener) {
        this.socket = socket;
        this.listener = listener;
        opened = false;
    }

    public void open() throws IOException {
        writer = new OutputWriter(socket.getOutputStream());
        reader = new InputReader(socket.getInputStream());
        reader.setConnection(this);
        opened = true;
    }

    /**
     * Does nothing before open or once the socket is closed; otherwise it disconnects with an
     * acknowledgement.
     */
    public void shutdown(boolean closing) throws IOException {
        if (opened && !socket.isClosed()) {
            disconnect(true, closing);
        }
    }

    @Override
    public void disconnect(boolean sendAck, boolean closing) throws IOException {
        // With sendAck, the listener writes through the writer; without it, only a closing
        // disconnect resets the listener. A confirmation is sent in every case.
        if (sendAck) {
            listener.writeData(writer, writer, closing);
        } else if (closing) {
            listener.reset();
        }

        writer.sendConfirmation();
    }

    public void readLoop() throws IOException {
        try {
            // Handle incoming commands until the stream ends
            while(reader.read()) {
                ;
            }
        } catch (SocketException e) {
            if (!socket.isClosed()) {
                throw e;
            }
        } finally {
            closeSocket();
        }

    }

    public void closeSocket() throws IOException {
        if (!socket.isClosed()) {
            socket.close();
        }

    }
}

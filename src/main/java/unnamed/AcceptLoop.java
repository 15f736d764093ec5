/*
 * Accepts clients on the server's background thread until the server socket closes, serving each
 * one through its read loop before accepting the next.
 */
package unnamed;

import java.io.IOException;

class AcceptLoop implements Runnable {
    final SocketServer server;
    final ConnectionListener listener;

    AcceptLoop(SocketServer server, ConnectionListener listener) {
        this.server = server;
        this.listener = listener;
    }

    @Override
    public void run() {
        while(!server.serverSocket.isClosed()) {
            try {
                // The connection is created and assigned under the server socket's lock, which is
                // the lock SocketServer.stop takes before it closes the current connection.
                synchronized(server.serverSocket) {
                    server.connection = new ClientConnection(server.serverSocket.accept(), listener);
                }

                server.connection.open();
                server.connection.readLoop();
            } catch (IOException e) {
                // After stop closes the socket, accept throws, and that exception is expected, so
                // only errors raised while the socket is still open go to the error handler.
                if (!server.serverSocket.isClosed()) {
                    server.errorHandler.onError(e);
                }
            }
        }

    }
}

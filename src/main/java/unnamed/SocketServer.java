/*
 * Listens on a configured address and port and runs AcceptLoop on a daemon thread that serves one
 * ClientConnection at a time. start must come before stop, because stop uses the socket and thread
 * created there. stop closes the listening socket, closes the current client socket under the lock
 * the loop also uses, and then waits for the thread to end.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.UnknownHostException;

public class SocketServer implements Server {
    final ErrorHandler errorHandler;
    ServerSocket serverSocket;
    ClientConnection connection;
    private Thread thread;

    public SocketServer(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    // "*" resolves to null, which binds to all local interfaces
    protected InetAddress resolveAddress(String host) throws UnknownHostException {
        // Any host other than "*" is resolved by name, and an unknown name throws
        // UnknownHostException before any socket is created.
        return "*".equals(host) ? null : InetAddress.getByName(host);
    }

    protected ServerSocket createServerSocket(ServerConfig config) throws IOException {
        InetAddress address = resolveAddress(config.getAddress());
        // A backlog of 1 asks for only one pending connection to be queued while the current
        // client is being served.
        return new ServerSocket(config.getPort(), 1, address);
    }

    @Override
    public void stop() throws IOException, InterruptedException {
        // Closing first makes a blocked accept throw, which releases the lock taken just below and
        // lets the loop see the closed socket and exit.
        serverSocket.close();
        synchronized(serverSocket) {
            if (connection != null) {
                connection.closeSocket();
            }
        }

        // Being a daemon, the thread would not keep the JVM alive on its own, but stop still waits
        // here until it finishes.
        thread.join();
    }

    @Override
    public void start(ServerConfig config, ConnectionListener listener) throws IOException {
        serverSocket = createServerSocket(config);
        thread = new Thread(new AcceptLoop(this, listener));
        thread.setName(this.getClass().getName());
        thread.setDaemon(true);
        thread.start();
    }

    @Override
    public void shutdown(boolean closing) throws IOException {
        if (connection != null) {
            connection.shutdown(closing);
        }

    }
}

/*
 * Stand-in for the content service the app fetches its library and FAQ content and images from
 * (unnamed.RemoteContentLoader, ImageLoader); the real service cannot be had. It serves the files
 * of a folder as they are, GET /<path> -> <folder>/<path> (query ignored), 404 when missing, e.g.
 * stubs/content/<language>/faqs.json, libraries.json and images/*.png.
 * Run: java contentserver.ContentServer 18089 stubs/content, or start(port, dir) and stop() in
 * the same JVM.
 */
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class ContentServer {

    private static HttpServer server;

    public static synchronized void start(int port, File dir) throws IOException {
        stop();
        final File root = dir.getCanonicalFile();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                File file = new File(root, exchange.getRequestURI().getPath()).getCanonicalFile();
                boolean found = file.isFile() && file.getPath().startsWith(root.getPath() + File.separator)
                        && ("GET".equals(exchange.getRequestMethod()) || "HEAD".equals(exchange.getRequestMethod()));
                byte[] body = found ? Files.readAllBytes(file.toPath()) : "not found".getBytes("UTF-8");
                String name = file.getName();
                exchange.getResponseHeaders().set("Content-Type", !found ? "text/plain"
                        : name.endsWith(".json") ? "application/json; charset=UTF-8"
                        : name.endsWith(".png") ? "image/png" : "application/octet-stream");
                boolean head = "HEAD".equals(exchange.getRequestMethod());
                exchange.sendResponseHeaders(found ? 200 : 404, head ? -1 : body.length);
                OutputStream os = exchange.getResponseBody();
                if (!head) {
                    os.write(body);
                }
                os.close();
            }
        });
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("content server on http://127.0.0.1:" + args[0] + "/ serving " + args[1]);
    }
}

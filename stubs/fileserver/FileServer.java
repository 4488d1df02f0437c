// Stand-in for the fx clips' server (media.example): serves the files under a folder by their
// path, e.g. /effects/videos/New_Live_Effect_01.mp4, and answers 404 for what it lacks.
// The start runs it with -Dfxserver=FOLDER on port 80; src/test/resources/hosts points media.example
// at this machine.
package fileserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class FileServer {
    public static HttpServer start(final File folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", exchange -> {
            File file = new File(folder, exchange.getRequestURI().getPath()).getCanonicalFile();
            boolean found = file.isFile() && file.getPath().startsWith(folder.getCanonicalPath());
            exchange.sendResponseHeaders(found ? 200 : 404, found ? file.length() : -1);
            if (found) {
                try (OutputStream body = exchange.getResponseBody()) {
                    Files.copy(file.toPath(), body);
                }
            }
            exchange.close();
        });
        server.start();
        return server;
    }
}

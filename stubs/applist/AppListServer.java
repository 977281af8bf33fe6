// Replacement for the promoted-app list server, which can't be had here: answers
// GET /api/all/applist/{id} on 127.0.0.1 from a JSON data file that holds lists of apps by id.
package applist;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class AppListServer {

    /** Starts a server on a free port of 127.0.0.1; getAddress() tells which. */
    public static HttpServer start(Path dataFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/all/applist/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String id = path.substring(path.lastIndexOf('/') + 1);
            JSONObject response;
            try {
                JSONObject apps = new JSONObject(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8));
                JSONObject d = new JSONObject().put("User", apps.has(id) ? "found" : "not found");
                response = new JSONObject().put("d", d.put("result", apps.optJSONArray(id)));
            } catch (JSONException e) {
                throw new IOException(e);
            }
            byte[] body = response.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}

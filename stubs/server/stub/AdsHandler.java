package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ad server: a placement's sources (/ads/placement?id=&w=&h=, from data/ads/placements, with
 * this server's address, the placement and the asked size filled in), VAST documents
 * (/ads/vast?id=), media files (/ads/media/NAME), tracking beacons (/ads/track?id=&e=, counted in
 * {@link #hits} as "id:event") and the advertiser's page (/ads/click?id=, counted as "id:open").
 */
public final class AdsHandler implements HttpHandler {
    public static final Map<String, Integer> hits = new ConcurrentHashMap<>();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = StubServer.query(exchange.getRequestURI());
        String id = query.getOrDefault("id", "");
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        if (path.equals("/ads/placement")) {
            String file = "ads/placements/" + id + ".json";
            if (!Files.exists(Paths.get("stubs/server/data", file))) {
                boolean isNative = Arrays.asList(StubServer.data("ads/native-placements.txt").split("\\s+")).contains(id);
                file = isNative ? "ads/placements/native.json" : null;
            }
            if (file == null) {
                StubServer.send(exchange, 404, "{\"error\":\"no such placement\"}");
                return;
            }
            String answer = StubServer.data(file).replace("{base}", base).replace("{id}", id)
                    .replace("{w}", query.getOrDefault("w", "0")).replace("{h}", query.getOrDefault("h", "0"));
            StubServer.send(exchange, 200, answer);
        } else if (path.equals("/ads/vast")) {
            send(exchange, "application/xml", StubServer.data("ads/vast.xml").replace("{base}", base).replace("{id}", id).getBytes("UTF-8"));
        } else if (path.startsWith("/ads/media/") && !path.contains("..")) {
            String name = path.substring("/ads/media/".length());
            send(exchange, name.endsWith(".png") ? "image/png" : "video/mp4", Files.readAllBytes(Paths.get("stubs/server/data/ads/media", name)));
        } else if (path.equals("/ads/track")) {
            hits.merge(id + ":" + query.getOrDefault("e", ""), 1, Integer::sum);
            StubServer.send(exchange, 200, "{}");
        } else if (path.equals("/ads/click")) {
            hits.merge(id + ":open", 1, Integer::sum);
            send(exchange, "text/html; charset=utf-8", StubServer.data("ads/click.html").replace("{id}", id).getBytes("UTF-8"));
        } else {
            StubServer.send(exchange, 404, "{}");
        }
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

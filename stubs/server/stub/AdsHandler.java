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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.valmedex.AdConfig;
import org.valmedex.RouteConfig;

/**
 * The ad server: a placement's sources (/ads/placement?id=&w=&h=, from data/ads/placements, with
 * this server's address, the placement and the asked size filled in, sent as the app's RouteConfig
 * record), VAST documents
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
            String text = StubServer.data(file).replace("{base}", base).replace("{id}", id)
                    .replace("{w}", query.getOrDefault("w", "0")).replace("{h}", query.getOrDefault("h", "0"));
            try {
                StubServer.send(exchange, 200, route(id, new JSONObject(text).getJSONArray("sources")).toString());
            } catch (JSONException e) {
                throw new IOException(e);
            }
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

    /** The placement's sources as the app's RouteConfig record (JSON form): one tier of AdConfig. */
    static JSONObject route(String id, JSONArray sources) throws JSONException {
        JSONArray tier = new JSONArray();
        for (int i = 0; i < sources.length(); i++) {
            JSONObject source = sources.getJSONObject(i);
            JSONObject ad = source.has("ad") ? source.getJSONObject("ad") : source.optJSONObject("params");
            tier.put(new JSONObject().put(AdConfig.nameMeta.getName(), source.optString("name"))
                    .put(AdConfig.targetMeta.getName(), source.getString("format"))
                    .put(AdConfig.labelMeta.getName(), source.optString("type"))
                    .put(AdConfig.urlMeta.getName(), source.optString("class"))
                    .put(AdConfig.dataMeta.getName(), String.valueOf(ad)));
        }
        return new JSONObject().put(RouteConfig.NAME_FIELD.getName(), id).put(RouteConfig.ROUTES_FIELD.getName(), new JSONArray().put(tier));
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The background services' server under /sdk:
 * GET /sdk/config?module=call_end&appKey=K - the module's config for that app key (data/services/call_end.json);
 * GET /sdk/track/config?appId=A - the tracking settings for that app (data/services/tracking.json);
 * POST /sdk/track/intake[?status=N] - records the payload (answers N when asked, 400 for a body
 * without an event).
 */
public class ServicesHandler implements HttpHandler {
    /** Every intake request, in order, as "status|body". */
    public static final List<String> intake = Collections.synchronizedList(new ArrayList<String>());

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = StubServer.query(exchange.getRequestURI());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            if (path.equals("/sdk/config")) {
                JSONObject configs = new JSONObject(StubServer.data("services/" + query.get("module") + ".json"));
                JSONObject config = configs.optJSONObject(String.valueOf(query.get("appKey")));
                StubServer.send(exchange, config != null ? 200 : 404, config != null ? config.toString() : "{}");
            } else if (path.equals("/sdk/track/config")) {
                JSONObject config = new JSONObject(StubServer.data("services/tracking.json")).optJSONObject(String.valueOf(query.get("appId")));
                StubServer.send(exchange, config != null ? 200 : 404, config != null ? config.toString() : "{}");
            } else if (path.equals("/sdk/track/intake")) {
                int status = query.containsKey("status") ? Integer.parseInt(query.get("status"))
                        : new JSONObject(body).has("event") ? 200 : 400;
                intake.add(status + "|" + body);
                StubServer.send(exchange, status, "{}");
            } else {
                StubServer.send(exchange, 404, "{}");
            }
        } catch (Exception e) {
            StubServer.send(exchange, 400, "{}");
        }
    }
}

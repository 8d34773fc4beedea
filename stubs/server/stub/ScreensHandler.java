package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The screens' endpoints: search suggestions (/search/suggestions?q=: the known queries that
 * contain the words typed, at most 10; counted in {@link #suggestionRequests}) and the privacy
 * policy page (/privacy).
 */
public final class ScreensHandler implements HttpHandler {
    private static final int MAX_SUGGESTIONS = 10;
    public static final AtomicInteger suggestionRequests = new AtomicInteger();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/privacy")) {
            byte[] page = StubServer.data("screens/privacy.html").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        } else if (path.equals("/search/suggestions")) {
            suggestionRequests.incrementAndGet();
            String typed = StubServer.query(exchange.getRequestURI()).getOrDefault("q", "").trim().toLowerCase(Locale.ROOT);
            StringBuilder found = new StringBuilder();
            int count = 0;
            for (String line : StubServer.data("screens/queries.txt").split("\n")) {
                String query = line.trim();
                if (!typed.isEmpty() && !query.isEmpty() && query.toLowerCase(Locale.ROOT).contains(typed) && count++ < MAX_SUGGESTIONS) {
                    found.append(count > 1 ? "," : "").append('"').append(query.replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
                }
            }
            StubServer.send(exchange, 200, "{\"source\":\"stub\",\"results\":{\"video_queries\":[" + found + "]}}");
        } else {
            StubServer.send(exchange, 404, "{}");
        }
    }
}

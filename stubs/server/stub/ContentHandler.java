package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The video content API, from stubs/server/data/content:
 * /categories; /channels?offset&limit&order; /category2?offset&limit&category&filter;
 * /videos?offset&limit&category(kind)&categoryId&order(period)&keyword&slug;
 * /feed?query(channel id)&page(1-based)&count&category(keyword)&filter(kind);
 * /device/{device}/video/{id or vkey}; /device/{device}/related/{id or vkey}.
 * A kind, category id, slug or filter the data does not know answers 400.
 */
public final class ContentHandler implements HttpHandler {
    public static final String[] PATHS = {"/categories", "/channels", "/category2", "/videos", "/feed", "/device/"};
    private static final List<String> KINDS = Arrays.asList("featured", "mv", "new", "tr", "long");
    private static final String[] PERIODS = {"all", "month", "week", "day"};
    private static final int[] PERIOD_DAYS = {Integer.MAX_VALUE, 30, 7, 1};

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> q = StubServer.query(exchange.getRequestURI());
        try {
            String[] parts = path.split("/");
            if (path.equals("/categories")) {
                StubServer.send(exchange, 200, StubServer.data("content/categories.json"));
            } else if (path.equals("/channels")) {
                List<JSONObject> channels = list(new JSONArray(StubServer.data("content/channels.json")));
                String key = Map.of("subscribers", "subscribersCount", "videos", "videosCount", "views", "videoViewsCount", "rank", "rank").get(q.get("order"));
                Comparator<JSONObject> byKey = Comparator.comparingLong(c -> Long.parseLong(c.optString(key)));
                channels.sort(key.equals("rank") ? byKey : byKey.reversed());
                StubServer.send(exchange, 200, page(channels, "channels", offset(q), limit(q)).put("count", channels.size()).toString());
            } else if (path.equals("/category2")) {
                StubServer.send(exchange, 200, category2(q));
            } else if (path.equals("/videos") || path.equals("/feed")) {
                boolean feed = path.equals("/feed");
                int limit = Integer.parseInt(q.get(feed ? "count" : "limit"));
                int offset = feed ? Math.max(0, Integer.parseInt(q.get("page")) - 1) * limit : offset(q);
                List<JSONObject> videos = feed
                        ? videos(q.getOrDefault("filter", "featured"), "all", q.get("category"), null, null, q.get("query"))
                        : videos(q.get("category"), q.get("order"), q.get("keyword"), q.get("categoryId"), q.get("slug"), null);
                StubServer.send(exchange, 200, page(videos, "videos", offset, limit).put("count", videos.size()).toString());
            } else if (parts.length == 5 && parts[1].equals("device") && (parts[3].equals("video") || parts[3].equals("related"))) {
                List<JSONObject> all = list(new JSONObject(StubServer.data("content/videos.json")).getJSONArray("videos"));
                JSONObject video = all.stream().filter(v -> v.optString("id").equals(parts[4]) || v.optString("vkey").equals(parts[4])).findFirst().orElse(null);
                if (video == null) {
                    StubServer.send(exchange, 404, "{}");
                } else if (parts[3].equals("video")) {
                    StubServer.send(exchange, 200, new JSONObject().put("video", video).toString());
                } else {
                    // Related: the other videos sharing a category with it, most viewed first.
                    List<String> cats = Arrays.asList(video.optString("categories").split(","));
                    List<JSONObject> related = new ArrayList<>();
                    for (JSONObject v : all) {
                        if (v != video && Arrays.stream(v.optString("categories").split(",")).anyMatch(cats::contains)) {
                            related.add(v);
                        }
                    }
                    related.sort(Comparator.comparingLong((JSONObject v) -> v.optLong("viewCount")).reversed());
                    StubServer.send(exchange, 200, new JSONObject().put("relatedVideos", new JSONArray(related.subList(0, Math.min(10, related.size())))).toString());
                }
            } else {
                StubServer.send(exchange, 404, "{}");
            }
        } catch (Exception e) {
            StubServer.send(exchange, 400, "{\"error\":\"" + e + "\"}");
        }
    }

    /** Videos of a kind (order), within a period, matching keyword, category, pornstar slug and channel. */
    private static List<JSONObject> videos(String kind, String period, String keyword, String categoryId, String slug, String channel) throws Exception {
        if (!KINDS.contains(kind)) {
            throw new IllegalArgumentException("kind " + kind);
        }
        if (!empty(categoryId) && !StubServer.data("content/categories.json").contains("\"id\": \"" + categoryId + "\"")) {
            throw new IllegalArgumentException("categoryId " + categoryId);
        }
        if (!empty(slug) && !StubServer.data("content/category2.json").contains("\"slug\": \"" + slug + "\"")) {
            throw new IllegalArgumentException("slug " + slug);
        }
        JSONObject data = new JSONObject(StubServer.data("content/videos.json"));
        int days = PERIOD_DAYS[Arrays.asList(PERIODS).indexOf(period == null || period.isEmpty() ? "all" : period)];
        // The period applies to the kinds that offer one (most viewed, top rated).
        long since = kind.equals("mv") || kind.equals("tr") ? data.getLong("now") - days * 86400L : Long.MIN_VALUE;
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject v : list(data.getJSONArray("videos"))) {
            if (v.getLong("approvedOn") >= since
                    && (empty(keyword) || v.getString("title").toLowerCase().contains(keyword.toLowerCase()))
                    && (empty(categoryId) || Arrays.asList(v.getString("categories").split(",")).contains(categoryId))
                    && (empty(slug) || Arrays.asList(v.getString("pornstars").split(",")).contains(slug))
                    && (empty(channel) || v.getString("channel").equals(channel))) {
                result.add(v);
            }
        }
        String key = Map.of("featured", "", "mv", "viewCount", "new", "approvedOn", "tr", "rating", "long", "duration").get(kind);
        if (!key.isEmpty()) {
            result.sort(Comparator.comparingLong((JSONObject v) -> v.optLong(key)).reversed());
        }
        return result;
    }

    /** Pornstar entries (the /category2 path): models (all/premium/free), studios (views/name), tags, ranked (10/50/all), views, videos. */
    private static String category2(Map<String, String> q) throws Exception {
        String kind = q.get("category"), filter = q.getOrDefault("filter", "");
        List<JSONObject> items = list(new JSONArray(StubServer.data("content/category2.json")));
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject item : items) {
            String type = item.getString("type");
            boolean keep = switch (kind) {
                case "models" -> type.equals("models") && (filter.equals("all") || item.getBoolean("isPremium") == filter.equals("premium"));
                case "studios", "tags" -> type.equals(kind);
                case "ranked", "views", "videos" -> true;
                default -> throw new IllegalArgumentException("category " + kind);
            };
            if (keep) {
                result.add(item);
            }
        }
        if (kind.equals("models") && !Arrays.asList("all", "premium", "free").contains(filter)) {
            throw new IllegalArgumentException("filter " + filter);
        }
        if (kind.equals("studios") && filter.equals("name")) {
            result.sort(Comparator.comparing((JSONObject i) -> i.optString("name")));
        } else if (kind.equals("studios") || kind.equals("views")) {
            result.sort(Comparator.comparingLong((JSONObject i) -> Long.parseLong(i.optString("views"))).reversed());
        } else if (kind.equals("videos")) {
            result.sort(Comparator.comparingInt((JSONObject i) -> i.optInt("numberOfVideos")).reversed());
        } else if (kind.equals("ranked")) {
            result.sort(Comparator.comparingInt((JSONObject i) -> Integer.parseInt(i.optString("rank"))));
            if (!filter.equals("all")) {
                result = result.subList(0, Math.min(Integer.parseInt(filter), result.size()));
            }
        }
        return page(result, "items", offset(q), limit(q)).put("total", result.size()).toString();
    }

    private static JSONObject page(List<JSONObject> all, String key, int offset, int limit) throws Exception {
        List<JSONObject> slice = all.subList(Math.min(offset, all.size()), Math.min(offset + limit, all.size()));
        return new JSONObject().put(key, new JSONArray(slice));
    }

    private static List<JSONObject> list(JSONArray array) throws Exception {
        List<JSONObject> result = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            result.add(array.getJSONObject(i));
        }
        return result;
    }

    private static int offset(Map<String, String> q) {
        int offset = Integer.parseInt(q.get("offset"));
        if (offset < 0) {
            throw new IllegalArgumentException("offset " + offset);
        }
        return offset;
    }

    private static int limit(Map<String, String> q) {
        return Integer.parseInt(q.get("limit"));
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty() || s.equals("null");
    }
}

/*
 * Stand-in for the company's web server behind ApiInterface, which cannot be had here. It answers
 * the seven paths the app asks, under any base path, from a data file:
 * - movies.php: the file's "posts" in taxonomy "tax" with term "cat", at most "count" of them;
 * - jsonify.php: the same, also of post type "post_type";
 * - any other name that is a key of the data file: that key's value;
 * - anything else: the file of that name beside the data file (adsManager.json, images).
 * "{host}" in an answer becomes this server's own address, so the data can point at its images.
 * Run alone: main [data file] [port].
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class ApiServer {
    public static final String DATA = "stubs/server/data/data.json";

    private final HttpServer server;
    private final JsonObject data;
    private final Path folder;

    /** Serves the data file on localhost; port 0 takes a free one. */
    public ApiServer(Path dataFile, int port) throws IOException {
        data = new Gson().fromJson(Files.readString(dataFile), JsonObject.class);
        folder = dataFile.toAbsolutePath().getParent();
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        String name = path.length == 0 ? "" : path[path.length - 1];
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        byte[] body;
        if (name.equals("movies.php") || name.equals("jsonify.php")) {
            JsonObject answer = new JsonObject();
            answer.add("posts", posts(query, name.equals("jsonify.php")));
            body = text(answer, exchange);
        } else if (data.has(name)) {
            body = text(data.get(name), exchange);
        } else if (!name.isEmpty() && Files.isRegularFile(folder.resolve(name))) {
            body = Files.readAllBytes(folder.resolve(name));
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png" : "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The posts with term query "cat" in taxonomy query "tax" (and of type "post_type"), at most "count". */
    private JsonArray posts(Map<String, String> query, boolean byType) {
        int count = Integer.parseInt(query.getOrDefault("count", "10"));
        JsonElement term = new Gson().toJsonTree(query.get("cat"));
        JsonArray found = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("posts")) {
            JsonObject post = element.getAsJsonObject();
            JsonElement terms = post.getAsJsonObject("terms").get(query.get("tax"));
            boolean inTerm = terms != null && terms.getAsJsonArray().contains(term);
            boolean ofType = !byType || post.get("post_type").getAsString().equals(query.get("post_type"));
            if (inTerm && ofType && found.size() < count) {
                found.add(post);
            }
        }
        return found;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                    parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    private static byte[] text(JsonElement json, HttpExchange exchange) {
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
        return json.toString().replace("{host}", host).getBytes(StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(Paths.get(args.length > 0 ? args[0] : DATA),
                args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Stub API server at " + server.url());
    }
}

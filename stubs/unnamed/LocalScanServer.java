package unnamed;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the cloud-scan server, which cannot be had: a small HTTP server on this machine.
 * Every request needs a valid API key, and it has none to check against, so it refuses each one
 * (403) like the real server refuses an unknown key. start() points the SDK's server addresses
 * (and with them its host_url setting) at it; stop() points them back.
 */
public final class LocalScanServer {

    private static HttpServer server;
    private static final List<String> requests = new CopyOnWriteArrayList<>();
    private static final Map<ServerRegion, String> previousHosts = new EnumMap<>(ServerRegion.class);

    private LocalScanServer() {
    }

    /**
     * Starts the server on a free port (once) and returns its address.
     */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", exchange -> {
                requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
                try (InputStream in = exchange.getRequestBody()) {
                    while (in.read() != -1) {
                        // the request is read to its end before the answer
                    }
                }
                byte[] body = "{\"message\":\"API key refused\"}".getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(403, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
            server.start();
            for (ServerRegion region : ServerRegion.values()) {
                previousHosts.put(region, VirusScanner.hostUrls.put(region, address()));
            }
        }
        return address();
    }

    public static synchronized void stop() {
        if (server != null) {
            VirusScanner.hostUrls.putAll(previousHosts);
            server.stop(0);
            server = null;
            requests.clear();
        }
    }

    /**
     * The requests it answered since it started, as "METHOD /path".
     */
    public static List<String> requests() {
        return requests;
    }

    private static String address() {
        return "http://" + InetAddress.getLoopbackAddress().getHostName() + ":" + server.getAddress().getPort() + "/";
    }
}

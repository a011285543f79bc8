package com.qx.box.host.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend (NetManager's HOST, every path of com.qx.box.network.Api) and for
 * the maker's other servers (A/B test, install tracking, push-device and recall hosts), which
 * cannot be had here. It listens on the loopback only, keeps its state in memory (see
 * {@link Store}), loads its catalogue from seed.json beside this file and computes each answer
 * from the request. {@link #start()} sets the system property {@value #HOST_PROPERTY} that every
 * host line of the app reads, so the app talks to it. Payments are never settled by the server
 * itself: only a test's call to {@link #markPaid(String)} marks a top-up or an order paid.
 */
public final class StubServer {

  /** The system property read where the app names its hosts. */
  public static final String HOST_PROPERTY = "box.server";
  static final String SEED = "stubs/robolectric/com/qx/box/host/server/seed.json";

  private static HttpServer server;
  private static ExecutorService pool;
  private static Store store;
  private static String base;

  private StubServer() {}

  /** Starts the server on a free loopback port (once) and points the app's hosts at it. */
  public static synchronized String start() {
    if (server != null) return base;
    try {
      server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
      base = "http://127.0.0.1:" + server.getAddress().getPort();
      store = new Store(base, SEED);
      Map<String, Route> routes = new HashMap<>();
      CatalogRoutes.register(routes);
      UserRoutes.register(routes);
      OrderRoutes.register(routes);
      PayRoutes.register(routes);
      MakerRoutes.register(routes);
      pool = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
      });
      server.setExecutor(pool);
      server.createContext("/", exchange -> serve(exchange, routes));
      server.start();
    } catch (IOException e) {
      throw new IllegalStateException("stand-in server did not start", e);
    }
    System.setProperty(HOST_PROPERTY, base);
    return base;
  }

  public static synchronized void stop() {
    if (server == null) return;
    server.stop(0);
    pool.shutdownNow();
    server = null;
    store = null;
    System.clearProperty(HOST_PROPERTY);
  }

  // ---- for tests only ----

  /** Marks a top-up (reqId or payNo) or an order (payNo, orderNo or id) paid; false if none is open. */
  public static boolean markPaid(String ref) {
    Store s = running();
    synchronized (s) {
      return s.markPaid(ref);
    }
  }

  /** The stone balance of the user holding this token, or null. */
  public static String stones(String token) {
    Store s = running();
    synchronized (s) {
      Store.User u = s.byToken.get(token);
      return u == null ? null : Store.plain(u.stones);
    }
  }

  /** The SMS code last issued for a card-binding uniqueCode or a bank-card ready-pay code. */
  public static String smsCode(String ticket) {
    Store s = running();
    synchronized (s) {
      return s.sms.get(ticket);
    }
  }

  /** The next answer of this route ("GET /api/page/detail") is a success without data. */
  public static void answerNextWithoutData(String route) {
    Store s = running();
    synchronized (s) {
      s.withoutData.add(route);
    }
  }

  /** Stored reports of one kind: device, push, track, recall, abtest. */
  public static List<JSONObject> reports(String kind) {
    Store s = running();
    synchronized (s) {
      return List.copyOf(s.reports.getOrDefault(kind, List.of()));
    }
  }

  private static Store running() {
    Store s = store;
    if (s == null) throw new IllegalStateException("StubServer is not started");
    return s;
  }

  // ---- HTTP ----

  /** One endpoint: returns the envelope's data, or a {@link Raw} answer, or throws {@link Fail}. */
  interface Route {
    Object handle(Req q);
  }

  /** A failed request: answered as the envelope {code, message} (HTTP 200, as the app expects). */
  static final class Fail extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int code;

    Fail(int code, String message) {
      super(message);
      this.code = code;
    }
  }

  /** An answer outside the app's envelope (the maker's servers): HTTP status and JSON body (or none). */
  record Raw(int status, Object body) {}

  /** Envelope data with its own message (instead of "success"). */
  record Said(Object data, String message) {}

  /** One request: method, path, query, JSON body, headers, and the store it acts on. */
  static final class Req {
    final String method;
    final String path;
    final Map<String, String> query;
    final JSONObject body;
    final Headers headers;
    final Store store;

    Req(String method, String path, Map<String, String> query, JSONObject body, Headers headers, Store store) {
      this.method = method;
      this.path = path;
      this.query = query;
      this.body = body;
      this.headers = headers;
      this.store = store;
    }

    /** A parameter from the query or the body; blank and "null" (sent by Kotlin's toString) count as absent. */
    String p(String name) {
      String v = query.get(name);
      if (v == null && body.containsKey(name)) v = body.getString(name);
      return v == null || v.isBlank() || v.equals("null") ? null : v.trim();
    }

    String need(String name) {
      String v = p(name);
      if (v == null) throw new Fail(400, "缺少参数 " + name);
      return v;
    }

    int num(String name, int fallback) {
      String v = p(name);
      if (v == null) return fallback;
      try {
        return (int) Double.parseDouble(v);
      } catch (NumberFormatException e) {
        throw new Fail(400, "参数 " + name + " 不是数字");
      }
    }

    String header(String name) {
      String v = headers.getFirst(name);
      return v == null || v.isBlank() ? null : v;
    }

    /** The user of the bearer token that HeadInterceptor sends, or null. */
    Store.User userOrNull() {
      String auth = header("Authorization");
      if (auth == null) return null;
      String token = auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth.trim();
      return store.byToken.get(token);
    }

    Store.User user() {
      Store.User u = userOrNull();
      if (u == null) throw new Fail(401, "请先登录");
      return u;
    }
  }

  private static void serve(HttpExchange ex, Map<String, Route> routes) throws IOException {
    try {
      answer(ex, routes);
    } catch (Fail f) {
      send(ex, 200, envelope(f.code, null, f.getMessage()));
    } catch (RuntimeException e) {
      send(ex, 500, envelope(500, null, String.valueOf(e)));
    } finally {
      ex.close();
    }
  }

  private static void answer(HttpExchange ex, Map<String, Route> routes) throws IOException {
    String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
    Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
    if (ex.getRequestMethod().equals("GET") && path.startsWith("/img/")) {
      send(ex, 200, "image/png", image(path, query));
      return;
    }
    if (ex.getRequestMethod().equals("GET") && path.matches("/anim/\\w+\\.webp")) {
      // The app's animations (placeholders: a few solid-colour frames each, played once), beside seed.json.
      send(ex, 200, "image/webp", Files.readAllBytes(Path.of(SEED).resolveSibling(path.substring(1))));
      return;
    }
    Route route = routes.get(ex.getRequestMethod() + " " + path);
    if (route == null) {
      send(ex, 404, envelope(404, null, "没有这个接口: " + ex.getRequestMethod() + " " + path));
      return;
    }
    Store s = store;
    if (s == null) {
      send(ex, 503, envelope(503, null, "服务已停止"));
      return;
    }
    String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
    JSONObject body = text.startsWith("{") ? JSON.parseObject(text) : new JSONObject();
    Object data;
    synchronized (s) {
      data = s.withoutData.remove(ex.getRequestMethod() + " " + path) ? null
          : route.handle(new Req(ex.getRequestMethod(), path, query, body, ex.getRequestHeaders(), s));
    }
    if (data instanceof Raw raw) {
      if (raw.body() == null) {
        ex.sendResponseHeaders(raw.status(), -1);
      } else {
        send(ex, raw.status(), JSON.toJSONString(raw.body()));
      }
    } else if (data instanceof Said said) {
      send(ex, 200, envelope(200, said.data(), said.message()));
    } else {
      send(ex, 200, envelope(200, data, "success"));
    }
  }

  private static String envelope(int code, Object data, String message) {
    JSONObject o = new JSONObject(true);
    o.put("code", code);
    o.put("data", data);
    o.put("message", message);
    return o.toJSONString();
  }

  private static Map<String, String> parseQuery(String raw) {
    Map<String, String> q = new HashMap<>();
    if (raw == null) return q;
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      if (eq <= 0) continue;
      q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
          URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
    }
    return q;
  }

  private static void send(HttpExchange ex, int status, String json) throws IOException {
    send(ex, status, "application/json; charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
  }

  private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(bytes);
    }
  }

  /** /img/RRGGBB.png?width=W&height=H: a solid picture of that colour in the asked proportions (at most 256 px). */
  private static byte[] image(String path, Map<String, String> query) throws IOException {
    String name = path.substring("/img/".length()).replace(".png", "");
    int rgb;
    try {
      rgb = Integer.parseInt(name, 16);
    } catch (NumberFormatException e) {
      rgb = 0x9e9e9e;
    }
    double w = Math.max(1, parseOr(query.get("width"), 64));
    double h = Math.max(1, parseOr(query.get("height"), 64));
    double scale = Math.min(1, 256 / Math.max(w, h));
    BufferedImage img = new BufferedImage((int) Math.max(1, w * scale), (int) Math.max(1, h * scale), BufferedImage.TYPE_INT_RGB);
    for (int y = 0; y < img.getHeight(); y++) {
      for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(img, "png", out);
    return out.toByteArray();
  }

  private static int parseOr(String v, int fallback) {
    try {
      return v == null ? fallback : Integer.parseInt(v.trim());
    } catch (NumberFormatException e) {
      return fallback;
    }
  }
}

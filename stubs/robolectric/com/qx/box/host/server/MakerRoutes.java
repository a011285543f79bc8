package com.qx.box.host.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qx.box.host.server.StubServer.Raw;
import com.qx.box.host.server.StubServer.Req;
import com.qx.box.host.server.StubServer.Route;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the maker's other servers, in their own answer shapes: the A/B-test server
 * (com.zalrotia.abtest, GET /v1/init), install tracking (com.xy.trackInstall, GET /track_install),
 * the push-device service and the recall analytics (com.xy.recall.net, POST /api/push_device/save
 * and POST /recall). Every report is stored (see {@link StubServer#reports}).
 */
final class MakerRoutes {

  private MakerRoutes() {}

  static void register(Map<String, Route> r) {
    r.put("GET /v1/init", MakerRoutes::abTest);
    r.put("GET /track_install", q -> {
      if (q.query.get("device_id") == null || q.query.get("app_key") == null) return new Raw(400, error(400, "device_id and app_key are required"));
      q.store.report("track", new JSONObject(new LinkedHashMap<>(q.query)));
      return new Raw(204, null);
    });
    r.put("POST /api/push_device/save", q -> {
      JSONObject b = q.body;
      if (b.getString("app_key") == null || (b.getString("jiguang_token") == null && b.getString("channel_token") == null)) {
        return new Raw(200, push(400, "app_key and a token are required"));
      }
      q.store.report("push", b.clone());
      return new Raw(200, push(200, "success"));
    });
    r.put("POST /recall", q -> {
      if (q.body.getString("event_code") == null) return new Raw(400, error(400, "event_code is required"));
      q.store.report("recall", q.body.clone());
      return new Raw(200, error(200, "success"));
    });
  }

  /**
   * The variant of each experiment for the device (header device-id, else x-uid): drawn at random
   * on the device's first call, then kept. Answered as ABTestBaseEntity.
   */
  private static Object abTest(Req q) {
    String device = q.header("device-id") != null ? q.header("device-id") : q.header("x-uid");
    if (device == null || (q.header("app-key") == null && q.header("app-id") == null)) {
      return new Raw(200, error(400, "device-id (or x-uid) and app-key (or app-id) headers are required"));
    }
    JSONObject report = new JSONObject(true);
    for (String h : new String[] {"app-id", "app-key", "app-package", "app-version", "os", "channel", "is-new", "x-uid", "city", "first-time"}) {
      if (q.header(h) != null) report.put(h, q.header(h));
    }
    report.put("device-id", device);
    q.store.report("abtest", report);
    JSONObject data = q.store.abVariants.computeIfAbsent(device, d -> {
      JSONObject v = new JSONObject(true);
      for (Object o : q.store.seed.getJSONArray("abtest")) {
        JSONObject exp = (JSONObject) o;
        JSONObject entry = new JSONObject(true);
        if (exp.containsKey("ids")) {
          JSONArray ids = exp.getJSONArray("ids");
          entry.put("id", ids.getString(q.store.random.nextInt(ids.size())));
        } else {
          JSONArray groups = exp.getJSONArray("groups");
          entry.put("exp_key", exp.getString("exp_key"));
          entry.put("group_id", groups.getIntValue(q.store.random.nextInt(groups.size())));
        }
        v.put(exp.getString("key"), entry);
      }
      return v;
    });
    JSONObject answer = error(200, "success");
    answer.put("data", data);
    answer.put("request_uri", q.path);
    return new Raw(200, answer);
  }

  private static JSONObject error(int code, String message) {
    JSONObject o = new JSONObject(true);
    o.put("code", code);
    o.put("message", message);
    return o;
  }

  private static JSONObject push(int code, String msg) {
    JSONObject o = new JSONObject(true);
    o.put("code", code);
    o.put("msg", msg);
    return o;
  }
}

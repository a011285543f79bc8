package com.qx.box.host.server;

import com.alibaba.fastjson.JSONObject;
import com.qx.box.host.server.StubServer.Fail;
import com.qx.box.host.server.StubServer.Req;
import com.qx.box.host.server.StubServer.Route;
import java.util.ArrayList;
import java.util.Map;

/**
 * Stand-in for the backend's user endpoints: WeChat login, user info, buff and guarantee counters,
 * the address book with its region tree, and the device report.
 */
final class UserRoutes {

  private UserRoutes() {}

  static void register(Map<String, Route> r) {
    r.put("POST /api/user/login", UserRoutes::login);
    r.put("GET /api/user/info", q -> info(q.store, q.user()));
    r.put("GET /api/user/getUserBuffNumber", q -> {
      Store.User u = q.user();
      JSONObject b = new JSONObject(true);
      b.put("buff", u.buff);
      b.put("level", u.buff < 0.3 ? 1 : u.buff < 0.6 ? 2 : 3);
      return b;
    });
    r.put("GET /api/user/getUserMaxDrawNumber", q -> {
      Store.User u = q.user();
      int box = q.num("blindBoxId", 0);
      return Math.max(1, q.store.box(box).getIntValue("guaranteeDraws") - u.streak.getOrDefault(box, 0));
    });
    r.put("GET /api/address/list", q -> new ArrayList<>(q.user().addresses.values()));
    r.put("GET /api/address/detail", q -> address(q.user(), q.num("id", 0)));
    r.put("POST /api/address/save", UserRoutes::saveAddress);
    r.put("POST /api/address/remove", UserRoutes::removeAddress);
    r.put("GET /api/address/provinceCity", q -> q.store.seed.getJSONArray("regions"));
    r.put("POST /api/device/report", UserRoutes::deviceReport);
  }

  /** The WeChat code stands for the WeChat account: the same code finds the same user. */
  private static Object login(Req q) {
    Store s = q.store;
    // The openId is an MD5 hash of the code itself, worked out locally, so no WeChat server is
    // asked and the same code can log in again and again. With WeChat, a login code is used once:
    // the backend trades it with WeChat's servers for the openId.
    String openId = "wx_" + Store.md5(q.need("wechatCode"));
    Store.User u = s.byOpenId.get(openId);
    boolean known = u != null;
    if (!known) {
      u = new Store.User();
      u.id = s.nextId();
      u.openId = openId;
      u.nickname = "开盒用户" + u.id;
      u.avatarUrl = s.avatar(u.id);
      u.stones = Store.money(s.seed.getString("newUserStones"));
      u.createdAt = System.currentTimeMillis();
      s.users.put(u.id, u);
      s.byOpenId.put(openId, u);
    }
    if (u.token != null) s.byToken.remove(u.token);
    u.token = s.secret();
    s.byToken.put(u.token, u);
    JSONObject t = new JSONObject(true);
    t.put("token", u.token);
    t.put("userInfo", info(s, u));
    t.put("type", known ? 1 : 2);
    return t;
  }

  static JSONObject info(Store s, Store.User u) {
    int orders = 0;
    for (Store.ShopOrder o : s.orders.values()) if (o.userId == u.id && s.order(o).status != 0) orders++;
    int waiting = 0;
    for (Store.Prize p : s.prizes.values()) if (p.userId == u.id && p.status == 1) waiting++;
    JSONObject i = new JSONObject(true);
    i.put("id", u.id);
    i.put("userId", u.id);
    i.put("username", u.openId);
    i.put("nickname", u.nickname);
    i.put("avatarUrl", u.avatarUrl);
    i.put("energyAmount", Store.plain(u.stones));
    i.put("orderCount", orders);
    i.put("orderNum", waiting);
    return i;
  }

  static JSONObject address(Store.User u, int id) {
    JSONObject a = u.addresses.get(id);
    if (a == null) throw new Fail(404, "地址不存在");
    return a;
  }

  private static Object saveAddress(Req q) {
    Store.User u = q.user();
    String phone = q.need("phone");
    if (!phone.matches("1\\d{10}")) throw new Fail(400, "手机号格式不对");
    int id = q.num("id", 0);
    JSONObject a = id == 0 ? new JSONObject(true) : address(u, id);
    if (id == 0) id = q.store.nextId();
    a.put("id", id);
    a.put("username", q.need("username"));
    a.put("phone", phone);
    for (String k : new String[] {"province", "city", "district", "provinceCode", "cityCode", "districtCode", "address"}) a.put(k, q.need(k));
    boolean isDefault = "1".equals(q.p("isDefault")) || u.addresses.isEmpty()
        || (u.addresses.size() == 1 && u.addresses.containsKey(id));
    if (isDefault) u.addresses.values().forEach(o -> o.put("isDefault", 0));
    a.put("isDefault", isDefault ? 1 : 0);
    u.addresses.put(id, a);
    return id;
  }

  private static Object removeAddress(Req q) {
    Store.User u = q.user();
    JSONObject a = u.addresses.remove(address(u, q.num("id", 0)).getIntValue("id"));
    if (a.getIntValue("isDefault") == 1 && !u.addresses.isEmpty()) u.addresses.values().iterator().next().put("isDefault", 1);
    return true;
  }

  /** Stores the report; answers the device's first-seen time and the service settings. */
  private static Object deviceReport(Req q) {
    String device = q.p("deviceId") != null ? q.p("deviceId") : q.header("deviceId");
    if (device == null) throw new Fail(400, "缺少设备标识");
    JSONObject entry = new JSONObject(true);
    entry.put("deviceId", device);
    entry.putAll(q.body);
    q.store.report("device", entry);
    long first = q.store.deviceFirstSeen.computeIfAbsent(device, d -> System.currentTimeMillis());
    JSONObject r = new JSONObject(true);
    r.put("createdAt", first);
    r.put("shieldOpenBox", q.store.seed.getIntValue("shieldOpenBox"));
    r.put("customerWechat", q.store.seed.getString("customerWechat"));
    return r;
  }
}

package com.qx.box.host.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qx.box.host.server.StubServer.Fail;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Stand-in for the backend's database: the seed catalogue (read from seed.json) and everything
 * the requests create, held in memory for the life of the server. Callers hold its monitor.
 */
final class Store {

  static final String[] GROUP_NAMES = {"", "青铜款", "白银款", "黄金款", "王者款"};

  final String base;
  final JSONObject seed;
  final Random random = new Random();
  final Map<Integer, JSONObject> goods = new LinkedHashMap<>();
  final Map<Integer, JSONObject> boxes = new LinkedHashMap<>();

  final Map<Long, User> users = new LinkedHashMap<>();
  final Map<String, User> byOpenId = new HashMap<>();
  final Map<String, User> byToken = new HashMap<>();
  final Map<String, Draw> draws = new HashMap<>();
  final Map<String, Prize> prizes = new LinkedHashMap<>();
  final Map<Integer, ShopOrder> orders = new LinkedHashMap<>();
  final Map<String, Payment> payments = new LinkedHashMap<>();
  /** SMS codes by ticket: card-binding uniqueCode or bank-card ready-pay code. */
  final Map<String, String> sms = new HashMap<>();
  /** Card-binding requests by uniqueCode, waiting for their SMS code. */
  final Map<String, JSONObject> pendingCards = new HashMap<>();
  /** Bank-card payments by ready-pay code: the top-up reqId or order payNo they pay. */
  final Map<String, String> readyPays = new HashMap<>();
  final Map<String, Long> deviceFirstSeen = new HashMap<>();
  final Map<String, JSONObject> abVariants = new HashMap<>();
  final Map<String, List<JSONObject>> reports = new HashMap<>();
  /** Routes ("GET /api/page/detail") whose next answer is a success without data (tests only). */
  final java.util.Set<String> withoutData = new java.util.HashSet<>();
  /** Reward messages, newest first. */
  final List<JSONObject> messages = new ArrayList<>();
  private int seq = 100000;

  Store(String base, String seedFile) {
    this.base = base;
    try {
      seed = (JSONObject) absolute(JSON.parse(Files.readString(Path.of(seedFile), StandardCharsets.UTF_8)));
    } catch (IOException e) {
      throw new IllegalStateException("seed data not readable: " + seedFile, e);
    }
    for (Object o : seed.getJSONArray("goods")) goods.put(((JSONObject) o).getInteger("id"), (JSONObject) o);
    for (Object o : seed.getJSONArray("boxes")) boxes.put(((JSONObject) o).getInteger("id"), (JSONObject) o);
    for (Object o : seed.getJSONArray("rewardMessages")) {
      JSONObject m = (JSONObject) o;
      JSONObject g = goods(m.getIntValue("goodsId"));
      messages.add(message(m.getIntValue("boxId"), m.getIntValue("type"), avatar(messages.size()), g, m.getString("nickname")));
    }
  }

  /** Seed strings starting with "/" are paths on this server (pictures): made absolute. */
  private Object absolute(Object node) {
    if (node instanceof JSONObject o) {
      for (Map.Entry<String, Object> e : o.entrySet()) e.setValue(absolute(e.getValue()));
    } else if (node instanceof JSONArray a) {
      for (int i = 0; i < a.size(); i++) a.set(i, absolute(a.get(i)));
    } else if (node instanceof String s && s.startsWith("/")) {
      return base + s;
    }
    return node;
  }

  // ---- state ----

  static final class User {
    long id;
    String openId;
    String token;
    String nickname;
    String avatarUrl;
    BigDecimal stones;
    long createdAt;
    /** Chance (0..0.9) that the next bronze prize is upgraded to silver; grows with each bronze. */
    double buff;
    /** Draws bought so far (none: the new-user box is offered). */
    int boughtDraws;
    /** Draws in a row without silver or better, per box (the guarantee counter). */
    final Map<Integer, Integer> streak = new HashMap<>();
    final Map<Integer, JSONObject> addresses = new LinkedHashMap<>();
    final Map<Integer, JSONObject> cards = new LinkedHashMap<>();
  }

  /** A paid draw waiting to be opened. */
  static final class Draw {
    String orderNo;
    long userId;
    int boxId;
    BigDecimal price;
    boolean five;
    boolean opened;
  }

  /** A prize in a user's warehouse; status 1 to pick up, 2 shipped, 3 done, 4 recycled. */
  static final class Prize {
    int id;
    String orderNo;
    long userId;
    int goodsId;
    int boxId;
    int groupType;
    BigDecimal paid;
    boolean five;
    int status = 1;
    long time;
    String expressSn;
    BigDecimal expressCost = BigDecimal.ZERO;
    String thirdAccount;
    Integer accountType;
  }

  /** A goods purchase or a warehouse pick-up; status 1 unpaid, 2 paid, 0 cancelled or expired. */
  static final class ShopOrder {
    int id;
    String orderNo;
    String payNo;
    long userId;
    Integer goodsId;
    int goodsNum;
    List<String> prizeNos = new ArrayList<>();
    JSONObject address;
    BigDecimal expressCost;
    BigDecimal totalPrice;
    String note;
    int payType;
    int status = 1;
    long createdAt;
    long expireAt;
    String expressSn;
  }

  /** A stone top-up; status 0 unpaid, 1 paid. */
  static final class Payment {
    int id;
    String reqId;
    String payNo;
    long userId;
    BigDecimal amount;
    int payType;
    String description;
    String prepayId;
    int status;
    long createdAt;
    long payTime;
  }

  // ---- helpers ----

  String no(String prefix) {
    return prefix + new SimpleDateFormat("yyyyMMdd").format(new Date()) + (++seq);
  }

  int nextId() {
    return ++seq;
  }

  String secret() {
    return UUID.randomUUID().toString().replace("-", "");
  }

  String digits(int n) {
    StringBuilder b = new StringBuilder();
    for (int i = 0; i < n; i++) b.append(random.nextInt(10));
    return b.toString();
  }

  static BigDecimal money(Object v) {
    if (v == null) return BigDecimal.ZERO;
    try {
      return new BigDecimal(String.valueOf(v).trim()).setScale(2, RoundingMode.HALF_UP);
    } catch (NumberFormatException e) {
      throw new Fail(400, "金额格式不对: " + v);
    }
  }

  static String plain(BigDecimal v) {
    return v.signum() == 0 ? "0" : v.stripTrailingZeros().toPlainString();
  }

  static String time(long ms) {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
  }

  static String md5(String s) {
    try {
      StringBuilder b = new StringBuilder();
      for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02X", x));
      return b.toString();
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  JSONObject goods(int id) {
    JSONObject g = goods.get(id);
    if (g == null) throw new Fail(404, "商品不存在");
    return g;
  }

  JSONObject box(int id) {
    JSONObject b = boxes.get(id);
    if (b == null) throw new Fail(404, "盲盒不存在");
    return b;
  }

  String avatar(long n) {
    JSONArray colours = seed.getJSONArray("avatarColours");
    return base + "/img/" + colours.getString((int) (n % colours.size())) + ".png?width=120&height=120";
  }

  int sold(int boxId) {
    int n = box(boxId).getIntValue("sold");
    for (Prize p : prizes.values()) if (p.boxId == boxId) n++;
    return n;
  }

  static String soldText(int n) {
    return n >= 10000 ? BigDecimal.valueOf(n).divide(BigDecimal.valueOf(10000), 1, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "w已购买" : n + "人已购买";
  }

  String boxLink(JSONObject box) {
    return "energybox://app/BlindBoxDetailActivity?id=" + box.getIntValue("id") + "&categoryId=" + category(box) + "&tabName=boxHome";
  }

  /** A box's own category: the last of its categoryIds (the first ones are wider, e.g. "热门"). */
  static int category(JSONObject box) {
    JSONArray ids = box.getJSONArray("categoryIds");
    return ids.getIntValue(ids.size() - 1);
  }

  JSONObject message(int boxId, int type, String avatar, JSONObject g, String nickname) {
    JSONObject m = new JSONObject(true);
    m.put("type", type);
    m.put("avatarUrl", avatar);
    m.put("mainImage", g.getString("mainImage"));
    m.put("str", nickname + " 开出了" + GROUP_NAMES[type] + "「" + g.getString("name") + "」");
    m.put("boxId", boxId);
    return m;
  }

  void report(String kind, JSONObject entry) {
    entry.put("receivedAt", System.currentTimeMillis());
    reports.computeIfAbsent(kind, k -> new ArrayList<>()).add(entry);
  }

  /** Unpaid orders past their time are closed when read. */
  ShopOrder order(ShopOrder o) {
    if (o.status == 1 && System.currentTimeMillis() > o.expireAt) o.status = 0;
    return o;
  }

  /** Freight for a number of items to an address (none: the default rate). */
  BigDecimal freight(JSONObject address, int items) {
    JSONObject f = seed.getJSONObject("freight");
    if (items >= f.getIntValue("freeFromItems")) return money(0);
    String byProvince = address == null ? null : f.getJSONObject("byProvince").getString(address.getString("provinceCode"));
    return money(byProvince != null ? byProvince : f.getString("default"));
  }

  // ---- payment settling (tests only, or a zero total) ----

  boolean markPaid(String ref) {
    for (Payment p : payments.values()) {
      if (ref.equals(p.reqId) || ref.equals(p.payNo)) {
        if (p.status == 1) return false;
        p.status = 1;
        p.payTime = System.currentTimeMillis();
        users.get(p.userId).stones = users.get(p.userId).stones.add(p.amount);
        return true;
      }
    }
    for (ShopOrder o : orders.values()) {
      if (ref.equals(o.payNo) || ref.equals(o.orderNo) || ref.equals(String.valueOf(o.id))) {
        if (order(o).status != 1) return false;
        settle(o);
        return true;
      }
    }
    return false;
  }

  /** An order is paid: it ships (its warehouse prizes move to "shipped"). */
  void settle(ShopOrder o) {
    o.status = 2;
    o.expressSn = "SF" + digits(12);
    for (String no : o.prizeNos) {
      Prize p = prizes.get(no);
      if (p != null && p.status == 1) {
        p.status = 2;
        p.expressSn = o.expressSn;
        p.expressCost = o.expressCost;
      }
    }
  }

  /** Issues an SMS code for a ticket (kept for the SMS step and for tests). */
  void sendSms(String ticket) {
    sms.put(ticket, digits(6));
  }

  void checkSms(String ticket, String code) {
    String expected = ticket == null ? null : sms.get(ticket);
    if (expected == null) throw new Fail(400, "验证码已失效，请重新获取");
    if (!expected.equals(code)) throw new Fail(400, "验证码错误");
    sms.remove(ticket);
  }
}

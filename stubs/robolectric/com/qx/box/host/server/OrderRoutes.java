package com.qx.box.host.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qx.box.host.server.StubServer.Fail;
import com.qx.box.host.server.StubServer.Req;
import com.qx.box.host.server.StubServer.Route;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend's order endpoints: buying draws with stones, opening them (a prize
 * picked by the box's group rates goes to the warehouse), the trial draw, the warehouse,
 * recycling for stones, shipping orders with freight by address, goods orders and their payment
 * requests (left unpaid: see {@link StubServer#markPaid}).
 */
final class OrderRoutes {

  private OrderRoutes() {}

  static void register(Map<String, Route> r) {
    r.put("POST /api/order/prePurchaseGoods", OrderRoutes::buyDraws);
    r.put("POST /api/order/draw", OrderRoutes::draw);
    r.put("GET /api/order/trialDraw", q -> open(q.store, null, q.store.box(q.num("blindBoxId", 0)), null));
    r.put("GET /api/order/myWarehouseList", OrderRoutes::warehouse);
    r.put("GET /api/order/wait/send/count", q -> {
      Store.User u = q.user();
      return (int) q.store.prizes.values().stream().filter(p -> p.userId == u.id && p.status == 1).count();
    });
    r.put("POST /api/order/recovery", OrderRoutes::recycle);
    r.put("GET /api/order/applicateOrderList", OrderRoutes::orderDetail);
    r.put("GET /api/order/recalculatePrice", q -> {
      Quote quote = quote(q, q.user(), q.num("addressId", 0));
      JSONObject p = new JSONObject(true);
      p.put("expressCost", quote.expressCost);
      p.put("totalPrice", quote.total());
      return p;
    });
    r.put("POST /api/order/prePay", OrderRoutes::prePay);
    r.put("POST /api/order/submitOrderList", OrderRoutes::submit);
    r.put("POST /api/order/cancelPay", q -> {
      Store.ShopOrder o = ownOrder(q, q.num("id", 0));
      if (o.status != 1) throw new Fail(400, "订单不是待支付状态");
      o.status = 0;
      return true;
    });
    r.put("GET /api/order/myOrderList", OrderRoutes::myOrders);
  }

  // ---- draws ----

  /** Debits the stones for 1 (pucType 1) or 5 (pucType 2) draws and links to the opening page, or to top-up. */
  private static Object buyDraws(Req q) {
    Store s = q.store;
    Store.User u = q.user();
    if (!"2".equals(q.need("currencyType"))) throw new Fail(400, "只支持千喜石购买");
    JSONObject box = s.box(q.num("reId", 0));
    boolean five = "2".equals(q.need("pucType"));
    if (box.getBooleanValue("newUser") && (five || u.boughtDraws > 0)) throw new Fail(400, "新人专享仅限首次单抽");
    BigDecimal cost = Store.money(box.getString(five ? "multipleSalePrice" : "salePrice"));
    JSONObject pre = new JSONObject(true);
    if (u.stones.compareTo(cost) < 0) {
      pre.put("isEnoughMoney", "0");
      pre.put("orderNos", "");
      pre.put("linkUrl", "energybox://app/ChargeActivity?needChargeNum=" + Store.plain(cost.subtract(u.stones)));
      return pre;
    }
    u.stones = u.stones.subtract(cost);
    int n = five ? 5 : 1;
    u.boughtDraws += n;
    List<String> nos = new ArrayList<>();
    for (int i = 0; i < n; i++) {
      Store.Draw d = new Store.Draw();
      d.orderNo = s.no("D");
      d.userId = u.id;
      d.boxId = box.getIntValue("id");
      d.price = cost.divide(BigDecimal.valueOf(n), 2, RoundingMode.HALF_UP);
      d.five = five;
      s.draws.put(d.orderNo, d);
      nos.add(d.orderNo);
    }
    String joined = String.join(",", nos);
    pre.put("isEnoughMoney", "1");
    pre.put("orderNos", joined);
    pre.put("linkUrl", "energybox://app/LuckyActivity?goodsId=" + box.getIntValue("id") + "&goodsPrice=" + Store.plain(cost)
        + "&orderNos=" + joined + "&isFive=" + five);
    return pre;
  }

  /** Opens the user's paid draws (orderNos): one prize each, into the warehouse. */
  private static Object draw(Req q) {
    Store s = q.store;
    Store.User u = q.user();
    List<Store.Draw> todo = new ArrayList<>();
    for (String no : q.need("orderNos").split(",")) {
      Store.Draw d = s.draws.get(no.trim());
      if (d == null || d.userId != u.id || d.opened) throw new Fail(400, "订单不存在或已开奖: " + no);
      todo.add(d);
    }
    List<JSONObject> list = new ArrayList<>();
    for (Store.Draw d : todo) {
      d.opened = true;
      list.add(open(s, u, s.box(d.boxId), d));
    }
    JSONObject r = new JSONObject(true);
    r.put("list", list);
    return r;
  }

  /**
   * Picks a prize group by the box's rates (after guaranteeDraws draws without silver or better,
   * only those), then a prize of it. A real draw (d != null) may upgrade a bronze prize to silver
   * by the user's buff, stores the prize in the warehouse and posts a reward message.
   */
  static JSONObject open(Store s, Store.User u, JSONObject box, Store.Draw d) {
    int boxId = box.getIntValue("id");
    boolean guaranteed = d != null && u.streak.getOrDefault(boxId, 0) + 1 >= box.getIntValue("guaranteeDraws");
    JSONObject group = pickGroup(s, box, guaranteed ? 2 : 1);
    int goodsId = pick(s, group);
    JSONObject result = lucky(s, box, group.getIntValue("type"), goodsId, d);
    if (d == null) return result;

    int type = group.getIntValue("type");
    result.put("hasLuckDraw", "0");
    if (type == 1 && s.random.nextDouble() < u.buff) {
      JSONObject silver = groupOfType(box, 2);
      if (silver != null) {
        type = 2;
        goodsId = pick(s, silver);
        result.put("hasLuckDraw", "1");
        result.put("luckDraw", lucky(s, box, 2, goodsId, d));
        u.buff = 0;
      }
    } else if (type == 1) {
      u.buff = Math.min(0.9, Math.round((u.buff + 0.1) * 10) / 10.0);
    }
    u.streak.put(boxId, type >= 2 ? 0 : u.streak.getOrDefault(boxId, 0) + 1);

    Store.Prize p = new Store.Prize();
    p.id = s.nextId();
    p.orderNo = d.orderNo;
    p.userId = u.id;
    p.goodsId = goodsId;
    p.boxId = boxId;
    p.groupType = type;
    p.paid = d.price;
    p.five = d.five;
    p.time = System.currentTimeMillis();
    s.prizes.put(p.orderNo, p);
    s.messages.add(0, s.message(boxId, type, u.avatarUrl, s.goods(goodsId), u.nickname));
    if (s.messages.size() > 100) s.messages.remove(100);
    return result;
  }

  private static JSONObject pickGroup(Store s, JSONObject box, int minType) {
    List<JSONObject> groups = new ArrayList<>();
    double total = 0;
    for (Object o : box.getJSONArray("groups")) {
      JSONObject g = (JSONObject) o;
      if (g.getIntValue("type") >= minType) {
        groups.add(g);
        total += g.getDoubleValue("rate");
      }
    }
    if (groups.isEmpty()) return pickGroup(s, box, 1);
    double x = s.random.nextDouble() * total;
    for (JSONObject g : groups) {
      x -= g.getDoubleValue("rate");
      if (x < 0) return g;
    }
    return groups.get(groups.size() - 1);
  }

  private static JSONObject groupOfType(JSONObject box, int type) {
    for (Object o : box.getJSONArray("groups")) if (((JSONObject) o).getIntValue("type") == type) return (JSONObject) o;
    return null;
  }

  private static int pick(Store s, JSONObject group) {
    JSONArray ids = group.getJSONArray("goods");
    return ids.getIntValue(s.random.nextInt(ids.size()));
  }

  private static JSONObject lucky(Store s, JSONObject box, int type, int goodsId, Store.Draw d) {
    JSONObject g = s.goods(goodsId);
    BigDecimal paid = d != null ? d.price : Store.money(box.getString("salePrice"));
    JSONObject o = new JSONObject(true);
    if (d != null) o.put("orderNo", d.orderNo);
    o.put("goodsId", String.valueOf(box.getIntValue("id")));
    o.put("picUrl", g.getString("mainImage"));
    o.put("drawGoodsId", String.valueOf(goodsId));
    o.put("drawGoodsName", g.getString("name"));
    o.put("drawGoodsPrice", g.getString("salePrice"));
    o.put("drawGroupId", type);
    o.put("drawGroupName", Store.GROUP_NAMES[type]);
    // The open page counts result grades from 0 (0, the lowest, gets the buff tip; 3 the top one).
    o.put("drawGroupType", type - 1);
    o.put("boxId", box.getIntValue("id"));
    o.put("boxPrice", box.getString("salePrice"));
    o.put("boxPriceReal", Store.plain(paid));
    o.put("boxDrawType", d != null && d.five ? 2 : 1);
    o.put("strategyType", box.getIntValue("serialDrawStrategy"));
    o.put("recoverPrice", g.getString("recoverPrice"));
    o.put("energyPrice", Store.plain(paid));
    return o;
  }

  // ---- warehouse ----

  /** The user's prizes of one status (1 to pick up, 2 shipped, 3 done, 4 recycled) and goods type, newest first. */
  private static Object warehouse(Req q) {
    Store s = q.store;
    Store.User u = q.user();
    int status = q.num("status", 1);
    int goodsType = q.num("goodsType", 0);
    List<JSONObject> list = new ArrayList<>();
    for (Store.Prize p : s.prizes.values()) {
      JSONObject g = s.goods(p.goodsId);
      if (p.userId != u.id || p.status != status || (goodsType != 0 && g.getIntValue("goodsType") != goodsType)) continue;
      list.add(prizeRow(s, p, g));
    }
    Collections.reverse(list);
    JSONObject page = CatalogRoutes.page(list, q, 20);
    JSONObject bean = new JSONObject(true);
    bean.put("list", page.get("records"));
    bean.put("total", list.size());
    return bean;
  }

  private static JSONObject prizeRow(Store s, Store.Prize p, JSONObject g) {
    JSONObject box = s.box(p.boxId);
    JSONObject o = new JSONObject(true);
    o.put("id", String.valueOf(p.id));
    o.put("orderNo", p.orderNo);
    o.put("orderType", "2");
    o.put("goodsId", p.goodsId);
    o.put("goodsName", g.getString("name"));
    o.put("goodsType", g.getIntValue("goodsType"));
    o.put("goodsNum", 1);
    o.put("mainImage", g.getString("mainImage"));
    o.put("salePrice", g.getString("salePrice"));
    o.put("totalPrice", g.getString("salePrice"));
    o.put("recoverPrice", g.getString("recoverPrice"));
    o.put("energyPrice", Store.plain(p.paid));
    o.put("blindBoxGroupType", p.groupType);
    o.put("orderTime", Store.time(p.time));
    o.put("expectDeliveryTime", p.status == 1 ? "" : Store.time(p.time + 48 * 3600_000L));
    o.put("currentTime", System.currentTimeMillis());
    o.put("expireTime", 0L);
    o.put("expressCost", Store.plain(p.expressCost));
    if (p.expressSn != null) o.put("expressSn", p.expressSn);
    Integer accountType = p.accountType != null ? p.accountType : g.getInteger("accountType");
    if (accountType != null) o.put("accountType", accountType);
    o.put("boxId", p.boxId);
    o.put("boxPrice", box.getString("salePrice"));
    o.put("boxPriceReal", Store.plain(p.paid));
    o.put("boxDrawType", p.five ? 2 : 1);
    o.put("strategyType", box.getIntValue("serialDrawStrategy"));
    o.put("linkUrl", s.boxLink(box));
    return o;
  }

  private static List<Store.Prize> ownPrizes(Req q, Store.User u, String orderNos) {
    List<Store.Prize> list = new ArrayList<>();
    for (String no : orderNos.split(",")) {
      Store.Prize p = q.store.prizes.get(no.trim());
      if (p == null || p.userId != u.id) throw new Fail(404, "奖品不存在: " + no);
      if (p.status != 1) throw new Fail(400, "奖品已提货或已回收: " + no);
      list.add(p);
    }
    return list;
  }

  /** Recycles prizes still to pick up: each credits its recoverPrice in stones (the server's own prices). */
  private static Object recycle(Req q) {
    Store.User u = q.user();
    BigDecimal credit = BigDecimal.ZERO;
    List<Store.Prize> list = ownPrizes(q, u, q.need("orderNos"));
    for (Store.Prize p : list) credit = credit.add(Store.money(q.store.goods(p.goodsId).getString("recoverPrice")));
    for (Store.Prize p : list) p.status = 4;
    u.stones = u.stones.add(credit);
    return new StubServer.Said(true, "回收成功，获得" + Store.plain(credit) + "千喜石");
  }

  // ---- shipping and goods orders ----

  /** What an order would cost: warehouse prizes (orderNos) or goods (goodsId x goodsNum), with freight. */
  private record Quote(List<Store.Prize> prizes, JSONObject goods, int goodsNum, JSONObject address, BigDecimal expressCost, BigDecimal goodsPrice) {
    BigDecimal total() {
      return expressCost.add(goodsPrice);
    }

    int items() {
      return goods != null ? goodsNum : prizes.size();
    }
  }

  private static Quote quote(Req q, Store.User u, int addressId) {
    JSONObject address = u.addresses.get(addressId);
    if (addressId == 0 || address == null) {
      address = u.addresses.values().stream().filter(a -> a.getIntValue("isDefault") == 1).findFirst()
          .orElse(u.addresses.isEmpty() ? null : u.addresses.values().iterator().next());
    }
    if (q.p("orderNos") != null) {
      List<Store.Prize> prizes = ownPrizes(q, u, q.p("orderNos"));
      for (Store.Prize p : prizes) {
        if (q.store.goods(p.goodsId).getIntValue("goodsType") != 1) throw new Fail(400, "虚拟商品请在仓库中直接领取");
      }
      return new Quote(prizes, null, 0, address, q.store.freight(address, prizes.size()), BigDecimal.ZERO);
    }
    JSONObject g = q.store.goods(q.num("goodsId", 0));
    if (g.getJSONArray("categoryIds") == null || g.containsKey("boxId")) throw new Fail(400, "该商品不能直接购买");
    int num = q.num("goodsNum", 1);
    if (num < 1 || num > 99) throw new Fail(400, "购买数量不对");
    BigDecimal price = Store.money(g.getString("salePriceReal")).multiply(BigDecimal.valueOf(num));
    return new Quote(List.of(), g, num, address, q.store.freight(address, num), price);
  }

  private static Store.ShopOrder ownOrder(Req q, int id) {
    Store.ShopOrder o = q.store.orders.get(id);
    if (o == null || o.userId != q.user().id) throw new Fail(404, "订单不存在");
    return q.store.order(o);
  }

  /** An existing order (id), or the preview of a pick-up (orderNos) or a goods purchase (goodsId, goodsNum). */
  private static Object orderDetail(Req q) {
    Store s = q.store;
    Store.User u = q.user();
    int id = q.num("id", 0);
    JSONObject d = new JSONObject(true);
    List<JSONObject> items = new ArrayList<>();
    JSONObject address;
    if (id != 0) {
      Store.ShopOrder o = ownOrder(q, id);
      address = o.address;
      d.put("id", o.id);
      d.put("expressCost", o.expressCost);
      d.put("totalPrice", o.totalPrice);
      d.put("note", o.note);
      d.put("currentTime", String.valueOf(System.currentTimeMillis()));
      d.put("expireTime", String.valueOf(o.expireAt));
      if (o.goodsId != null) {
        items.add(goodsItem(s.goods(o.goodsId), o.goodsNum, o.orderNo, o.expressSn));
      } else {
        for (String no : o.prizeNos) items.add(prizeItem(s, s.prizes.get(no)));
      }
    } else {
      Quote quote = quote(q, u, q.num("addressId", 0));
      address = quote.address;
      d.put("expressCost", quote.expressCost);
      d.put("totalPrice", quote.total());
      d.put("note", "");
      if (quote.goods != null) {
        items.add(goodsItem(quote.goods, quote.goodsNum, null, null));
      } else {
        for (Store.Prize p : quote.prizes) items.add(prizeItem(s, p));
      }
    }
    d.put("list", items);
    d.put("addressId", address == null ? "0" : address.getString("id"));
    d.put("isDefault", address == null ? 0 : address.getIntValue("isDefault"));
    if (address != null) {
      d.put("receiverName", address.getString("username"));
      d.put("receiverPhone", address.getString("phone"));
      d.put("receiverDetailAddress", address.getString("province") + address.getString("city")
          + address.getString("district") + address.getString("address"));
    }
    return d;
  }

  private static JSONObject goodsItem(JSONObject g, int num, String orderNo, String expressSn) {
    JSONObject i = new JSONObject(true);
    i.put("type", "1");
    i.put("goodsId", g.getIntValue("id"));
    i.put("goodsName", g.getString("name"));
    i.put("goodsNum", num);
    i.put("goodsType", g.getIntValue("goodsType"));
    i.put("mainImage", g.getString("mainImage"));
    i.put("price", Store.money(g.getString("salePriceReal")));
    i.put("description", g.getString("name"));
    if (orderNo != null) i.put("orderNo", orderNo);
    if (expressSn != null) i.put("expressSn", expressSn);
    return i;
  }

  private static JSONObject prizeItem(Store s, Store.Prize p) {
    JSONObject g = s.goods(p.goodsId);
    JSONObject box = s.box(p.boxId);
    JSONObject i = new JSONObject(true);
    i.put("type", "2");
    i.put("goodsId", p.goodsId);
    i.put("goodsName", g.getString("name"));
    i.put("goodsNum", 1);
    i.put("goodsType", g.getIntValue("goodsType"));
    i.put("mainImage", g.getString("mainImage"));
    i.put("price", Store.money(g.getString("salePrice")));
    i.put("description", Store.GROUP_NAMES[p.groupType]);
    i.put("orderNo", p.orderNo);
    if (p.expressSn != null) i.put("expressSn", p.expressSn);
    i.put("boxId", p.boxId);
    i.put("boxPrice", box.getString("salePrice"));
    i.put("boxPriceReal", Store.plain(p.paid));
    i.put("boxDrawType", p.five ? 2 : 1);
    i.put("strategyType", box.getIntValue("serialDrawStrategy"));
    return i;
  }

  /**
   * Opens the payment of an order: the existing one (id) or a new one from the request. A zero
   * total ships at once; otherwise the order stays unpaid (a bank card also gets an SMS code).
   */
  private static Object prePay(Req q) {
    Store s = q.store;
    Store.User u = q.user();
    int payType = q.num("payType", 0);
    int id = q.num("id", 0);
    Store.ShopOrder o;
    if (id != 0) {
      o = ownOrder(q, id);
      if (o.status != 1) throw new Fail(400, o.status == 2 ? "订单已支付" : "订单已关闭");
    } else {
      int addressId = q.num("addressId", 0);
      if (!u.addresses.containsKey(addressId)) throw new Fail(400, "请选择发货地址");
      Quote quote = quote(q, u, addressId);
      o = new Store.ShopOrder();
      o.id = s.nextId();
      o.orderNo = s.no("O");
      o.userId = u.id;
      o.address = quote.address.clone();
      o.expressCost = quote.expressCost;
      o.totalPrice = quote.total();
      o.note = q.p("note") == null ? "" : q.p("note");
      if (quote.goods != null) {
        o.goodsId = quote.goods.getIntValue("id");
        o.goodsNum = quote.goodsNum;
      } else {
        for (Store.Prize p : quote.prizes) o.prizeNos.add(p.orderNo);
      }
      o.createdAt = System.currentTimeMillis();
      o.expireAt = o.createdAt + s.seed.getLongValue("unpaidOrderMinutes") * 60_000L;
      s.orders.put(o.id, o);
    }
    o.payType = payType;
    if (o.payNo == null) o.payNo = s.no("P");
    String ready = null;
    if (o.totalPrice.signum() == 0) {
      s.settle(o);
    } else {
      PayRoutes.checkPayType(s, payType);
      if (payType == 5) ready = PayRoutes.bankCardReadyPay(q, u, o.payNo);
    }
    return PayRoutes.payParams(s, o.payNo, o.totalPrice, payType, o.status == 2, ready, o.goodsId != null ? "商品订单" : "提货运费");
  }

  /** Asked while polling: the count of items shipped once the order (orderPayNo) is paid, else 0; or delivers a virtual prize. */
  private static Object submit(Req q) {
    Store s = q.store;
    Store.User u = q.user();
    if (q.p("orderNo") != null) return deliverVirtual(q, u);
    String payNo = q.need("orderPayNo");
    for (Store.ShopOrder o : s.orders.values()) {
      if (o.userId == u.id && payNo.equals(o.payNo)) {
        return s.order(o).status == 2 ? (o.goodsId != null ? o.goodsNum : o.prizeNos.size()) : 0;
      }
    }
    if ("1".equals(q.p("isAppletPay"))) return 0; // a mini-program payment this server has not been told of
    throw new Fail(404, "订单不存在");
  }

  /** A phone-card style prize: recorded with the account to credit (phone, QQ or e-mail), then done. */
  private static Object deliverVirtual(Req q, Store.User u) {
    Store.Prize p = ownPrizes(q, u, q.need("orderNo")).get(0);
    if (q.store.goods(p.goodsId).getIntValue("goodsType") != 3) throw new Fail(400, "实物商品请提货发货");
    String account = q.p("thirdAccount");
    if (account == null) throw new Fail(400, "请填写充值账号");
    p.accountType = account.matches("1\\d{10}") ? 1 : account.matches("\\d{5,12}") ? 2 : account.contains("@") ? 3 : null;
    if (p.accountType == null) throw new Fail(400, "账号格式不对");
    p.thirdAccount = account;
    p.status = 3;
    return 1;
  }

  private static Object myOrders(Req q) {
    Store s = q.store;
    Store.User u = q.user();
    int status = q.num("status", 1);
    List<JSONObject> list = new ArrayList<>();
    for (Store.ShopOrder o : s.orders.values()) {
      if (o.userId != u.id || s.order(o).status != status) continue;
      JSONObject first = s.goods(o.goodsId != null ? o.goodsId : s.prizes.get(o.prizeNos.get(0)).goodsId);
      int count = o.goodsId != null ? o.goodsNum : o.prizeNos.size();
      JSONObject row = new JSONObject(true);
      row.put("id", String.valueOf(o.id));
      row.put("orderNo", o.orderNo);
      row.put("orderType", o.goodsId != null ? "1" : "2");
      row.put("goodsId", first.getIntValue("id"));
      row.put("goodsName", o.goodsId != null ? first.getString("name") : first.getString("name") + (count > 1 ? " 等" + count + "件" : ""));
      row.put("goodsType", first.getIntValue("goodsType"));
      row.put("goodsNum", count);
      row.put("mainImage", first.getString("mainImage"));
      row.put("salePrice", first.getString(o.goodsId != null ? "salePriceReal" : "salePrice"));
      row.put("totalPrice", Store.plain(o.totalPrice));
      row.put("expressCost", Store.plain(o.expressCost));
      row.put("orderTime", Store.time(o.createdAt));
      row.put("currentTime", System.currentTimeMillis());
      row.put("expireTime", o.expireAt);
      if (o.expressSn != null) row.put("expressSn", o.expressSn);
      list.add(row);
    }
    Collections.reverse(list);
    JSONObject page = CatalogRoutes.page(list, q, 20);
    JSONObject bean = new JSONObject(true);
    bean.put("list", page.get("records"));
    bean.put("total", list.size());
    return bean;
  }
}

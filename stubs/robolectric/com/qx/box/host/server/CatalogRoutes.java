package com.qx.box.host.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qx.box.host.server.StubServer.Fail;
import com.qx.box.host.server.StubServer.Req;
import com.qx.box.host.server.StubServer.Route;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the backend's catalogue endpoints: tabs, page modules, categories, box and goods
 * lists and details, reward messages, the new-user box, settings, app version and share cards.
 */
final class CatalogRoutes {

  private CatalogRoutes() {}

  static void register(Map<String, Route> r) {
    r.put("GET /api/tab/list", q -> q.store.seed.getJSONArray("tabs"));
    r.put("GET /api/page/detail", q -> {
      JSONObject page = q.store.seed.getJSONObject("pages").getJSONObject(q.need("code"));
      if (page == null) throw new Fail(404, "页面不存在");
      return page;
    });
    r.put("GET /api/goodsCategory/list", q -> q.store.seed.getJSONArray("goodsCategories"));
    r.put("GET /api/goodsCategory/blindBox/list", q -> q.store.seed.getJSONArray("boxCategories"));
    r.put("GET /api/goods/page", CatalogRoutes::goodsPage);
    r.put("GET /api/goods/getById", CatalogRoutes::goodsDetail);
    r.put("GET /api/blindBox/page", CatalogRoutes::boxPage);
    r.put("GET /api/blindBox/getById", CatalogRoutes::boxDetail);
    r.put("GET /api/blindBox/exclusive/offsale", CatalogRoutes::newUserBox);
    r.put("GET /api/userDraw/list", CatalogRoutes::rewardMessages);
    r.put("GET /api/sys/getConfig", CatalogRoutes::config);
    r.put("POST /api/version/update", CatalogRoutes::appUpdate);
    r.put("GET /api/share/getShare", CatalogRoutes::share);
  }

  /** Cuts one page (1-based) out of a list: {records, current, pages, size, total}. */
  static JSONObject page(List<?> all, Req q, int defaultSize) {
    int size = Math.max(1, q.num("pageSize", defaultSize));
    int num = Math.max(1, q.num("pageNum", 1));
    JSONObject p = new JSONObject(true);
    int from = Math.min(all.size(), (num - 1) * size);
    p.put("records", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
    p.put("current", num);
    p.put("pages", (all.size() + size - 1) / size);
    p.put("size", size);
    p.put("total", all.size());
    return p;
  }

  private static Object goodsPage(Req q) {
    int category = q.num("categoryId", 0);
    List<JSONObject> list = new ArrayList<>();
    for (JSONObject g : q.store.goods.values()) {
      JSONArray cats = g.getJSONArray("categoryIds");
      if (cats == null || (category != 0 && !cats.contains(category))) continue;
      JSONObject rec = new JSONObject(true);
      rec.put("id", g.getIntValue("id"));
      rec.put("type", g.getIntValue("type"));
      rec.put("name", g.getString("name"));
      rec.put("mainImage", g.getString("mainImage"));
      rec.put("salePrice", g.getString("salePrice"));
      rec.put("salePriceReal", g.getString("salePriceReal"));
      rec.put("totalSalesVolumeStr", Store.soldText(g.getIntValue("sold")));
      if (g.containsKey("boxId")) {
        // a lucky bag: opens its box
        JSONObject box = q.store.box(g.getIntValue("boxId"));
        rec.put("linkUrl", q.store.boxLink(box).replace("tabName=boxHome", "tabName=mallHome"));
        rec.put("blindBoxMenuId", String.valueOf(Store.category(box)));
      } else {
        rec.put("linkUrl", "energybox://app/GoodsDetailActivity?id=" + g.getIntValue("id") + "&tabName=mallHome");
        rec.put("blindBoxMenuId", "0");
      }
      list.add(rec);
    }
    return page(list, q, 10);
  }

  private static Object goodsDetail(Req q) {
    JSONObject g = q.store.goods(q.num("id", 0));
    JSONObject d = new JSONObject(true);
    d.put("id", g.getIntValue("id"));
    d.put("title", g.getString("name"));
    d.put("salePrice", g.getString("salePrice"));
    d.put("salePriceReal", g.getString(g.containsKey("salePriceReal") ? "salePriceReal" : "salePrice"));
    int sold = g.getIntValue("sold");
    for (Store.Prize p : q.store.prizes.values()) if (p.goodsId == g.getIntValue("id")) sold++;
    for (Store.ShopOrder o : q.store.orders.values()) if (o.status == 2 && Integer.valueOf(g.getIntValue("id")).equals(o.goodsId)) sold += o.goodsNum;
    d.put("totalSalesVolumeStr", Store.soldText(sold));
    d.put("mainImageList", g.containsKey("images") ? g.getJSONArray("images") : List.of(g.getString("mainImage")));
    d.put("detailImageList", g.containsKey("detailImages") ? g.getJSONArray("detailImages") : List.of(g.getString("mainImage")));
    return d;
  }

  /** Boxes of a category (0: all); with id, the other boxes as recommendations. New-user boxes are listed apart. */
  private static Object boxPage(Req q) {
    int category = q.num("categoryId", 0);
    int exclude = q.num("id", 0);
    List<JSONObject> list = new ArrayList<>();
    for (JSONObject box : q.store.boxes.values()) {
      if (box.getBooleanValue("newUser") || box.getIntValue("id") == exclude) continue;
      if (category != 0 && !box.getJSONArray("categoryIds").contains(category)) continue;
      list.add(record(q.store, box));
    }
    return page(list, q, 10);
  }

  static JSONObject record(Store s, JSONObject box) {
    int id = box.getIntValue("id");
    List<JSONObject> prizes = new ArrayList<>();
    JSONArray groups = box.getJSONArray("groups");
    for (int i = groups.size() - 1; i >= 0; i--) {
      for (Object gid : groups.getJSONObject(i).getJSONArray("goods")) prizes.add(s.goods((Integer) gid));
    }
    BigDecimal min = null;
    BigDecimal max = null;
    List<String> images = new ArrayList<>();
    for (JSONObject g : prizes) {
      BigDecimal price = Store.money(g.getString("salePrice"));
      min = min == null || price.compareTo(min) < 0 ? price : min;
      max = max == null || price.compareTo(max) > 0 ? price : max;
      if (images.size() < 5) images.add(g.getString("mainImage"));
    }
    JSONObject r = new JSONObject(true);
    r.put("id", id);
    r.put("boxType", box.getIntValue("boxType"));
    r.put("isLimit", box.getIntValue("isLimit"));
    r.put("serialDrawStrategy", box.getIntValue("serialDrawStrategy"));
    r.put("serialDrawType", box.getIntValue("serialDrawType"));
    r.put("totalSalesVolume", s.sold(id));
    r.put("totalSalesVolumeStr", Store.soldText(s.sold(id)));
    r.put("description", box.getString("description"));
    r.put("linkUrl", s.boxLink(box));
    r.put("imageList", images);
    r.put("mainImage", box.getString("mainImage"));
    r.put("name", box.getString("name"));
    r.put("salePrice", box.getString("salePrice"));
    r.put("linyPrice", box.getString("linySalePrice"));
    r.put("minPrice", Store.plain(min == null ? BigDecimal.ZERO : min));
    r.put("maxPrice", Store.plain(max == null ? BigDecimal.ZERO : max));
    r.put("blindBoxMenuId", String.valueOf(Store.category(box)));
    return r;
  }

  private static Object boxDetail(Req q) {
    Store s = q.store;
    JSONObject box = s.box(q.num("id", 0));
    int id = box.getIntValue("id");
    JSONObject d = new JSONObject(true);
    d.put("id", id);
    d.put("name", box.getString("name"));
    d.put("mainImage", box.getString("mainImage"));
    d.put("boxType", box.getIntValue("boxType"));
    d.put("totalSalesVolume", s.sold(id));
    for (String k : new String[] {"salePrice", "linySalePrice", "multipleSalePrice", "linyMultipleSalePrice"}) d.put(k, box.getString(k));
    d.put("serialDrawStrategy", box.getIntValue("serialDrawStrategy"));
    d.put("serialDrawType", box.getIntValue("serialDrawType"));
    List<JSONObject> groups = new ArrayList<>();
    for (Object o : box.getJSONArray("groups")) {
      JSONObject group = (JSONObject) o;
      List<JSONObject> list = new ArrayList<>();
      for (Object gid : group.getJSONArray("goods")) {
        JSONObject g = s.goods((Integer) gid);
        JSONObject item = new JSONObject(true);
        item.put("goodsId", String.valueOf(gid));
        item.put("name", g.getString("name"));
        item.put("mainImage", g.getString("mainImage"));
        item.put("salePrice", g.getString("salePrice"));
        item.put("groupType", group.getIntValue("type"));
        item.put("linkUrl", "energybox://app/GoodsDetailActivity?id=" + gid);
        list.add(item);
      }
      JSONObject gb = new JSONObject(true);
      gb.put("type", group.getIntValue("type"));
      gb.put("rate", group.getString("rate"));
      gb.put("groupGoodList", list);
      groups.add(gb);
    }
    d.put("groupList", groups);
    // the avatars of the latest openers of this box
    Set<String> heads = new LinkedHashSet<>();
    for (JSONObject m : s.messages) if (m.getIntValue("boxId") == id && heads.size() < 6) heads.add(m.getString("avatarUrl"));
    d.put("headImgList", new ArrayList<>(heads));
    return d;
  }

  /** The new-user box, offered until the user's first draw, for a limited time from registration. */
  private static Object newUserBox(Req q) {
    Store.User u = q.userOrNull();
    if (u != null && u.boughtDraws > 0) return null;
    for (JSONObject box : q.store.boxes.values()) {
      if (!box.getBooleanValue("newUser")) continue;
      long start = u == null ? System.currentTimeMillis() : u.createdAt;
      long end = start + q.store.seed.getLongValue("newUserBoxHours") * 3600_000L;
      if (end < System.currentTimeMillis()) return null;
      JSONObject r = record(q.store, box);
      r.put("offSaleStart", start);
      r.put("offSaleEnd", end);
      return r;
    }
    return null;
  }

  private static Object rewardMessages(Req q) {
    int box = q.num("goodsId", 0);
    List<JSONObject> list = new ArrayList<>();
    for (JSONObject m : q.store.messages) {
      if (box != 0 && m.getIntValue("boxId") != box) continue;
      list.add(m);
      if (list.size() == 20) break;
    }
    return list;
  }

  /** The asked settings only (configKey: comma list); keys the server does not hold are left out. */
  private static Object config(Req q) {
    JSONObject all = q.store.seed.getJSONObject("config");
    JSONObject out = new JSONObject(true);
    for (String key : q.need("configKey").split(",")) {
      if (all.containsKey(key.trim())) out.put(key.trim(), all.getString(key.trim()));
    }
    return out;
  }

  /** An update when the seed's version is newer than the appVersion header, else no data. */
  private static Object appUpdate(Req q) {
    JSONObject latest = q.store.seed.getJSONObject("version");
    String current = q.header("appVersion");
    return current != null && compareVersions(latest.getString("appVersion"), current) <= 0 ? null : latest;
  }

  static int compareVersions(String a, String b) {
    String[] x = a.split("\\.");
    String[] y = b.split("\\.");
    for (int i = 0; i < Math.max(x.length, y.length); i++) {
      int c = Integer.compare(i < x.length ? parse(x[i]) : 0, i < y.length ? parse(y[i]) : 0);
      if (c != 0) return c;
    }
    return 0;
  }

  private static int parse(String s) {
    String digits = s.replaceAll("\\D", "");
    return digits.isEmpty() ? 0 : Integer.parseInt(digits);
  }

  /** A share card for the first drawn goods (ids: drawn goods ids), graded by its group in the box. */
  private static Object share(Req q) {
    String ids = q.need("ids");
    int goodsId = Integer.parseInt(ids.split(",")[0].trim());
    JSONObject g = q.store.goods(goodsId);
    int type = 1;
    if (q.p("blindBoxId") != null) {
      for (Object o : q.store.box(q.num("blindBoxId", 0)).getJSONArray("groups")) {
        if (((JSONObject) o).getJSONArray("goods").contains(goodsId)) type = ((JSONObject) o).getIntValue("type");
      }
    }
    JSONObject card = new JSONObject(true);
    card.putAll(q.store.seed.getJSONObject("share"));
    card.put("goodsPicUrl", g.getString("mainImage"));
    card.put("goodsName", g.getString("name"));
    card.put("goodsType", type);
    card.put("goodsIds", ids);
    card.put("blindBoxId", q.p("blindBoxId"));
    return card;
  }
}

package com.qx.box.host.server;

import com.alibaba.fastjson.JSONObject;
import com.qx.box.host.server.StubServer.Fail;
import com.qx.box.host.server.StubServer.Req;
import com.qx.box.host.server.StubServer.Route;
import com.qx.box.host.server.StubServer.Said;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend's payment and bank-card endpoints: top-up amounts and pay types,
 * top-up orders, payment results, bank-card SMS confirmation, BIN lookup and card binding with an
 * SMS code it issues. It bills only: every payment stays unpaid until a test calls
 * {@link StubServer#markPaid}.
 */
final class PayRoutes {

  private PayRoutes() {}

  static void register(Map<String, Route> r) {
    r.put("GET /api/pay/amountList", q -> q.store.seed.getJSONArray("amounts"));
    r.put("GET /api/pay/getPayTypeListV2", q -> q.store.seed.getJSONObject("payTypes"));
    r.put("GET /api/pay/getWechatConfig", q -> {
      JSONObject wx = q.store.seed.getJSONObject("wechat");
      JSONObject c = new JSONObject(true);
      c.put("appId", wx.getString("appId"));
      c.put("appSecret", wx.getString("appSecret"));
      return c;
    });
    r.put("POST /api/pay/order", PayRoutes::topUp);
    r.put("GET /api/pay/getPayResult", PayRoutes::payResult);
    r.put("POST /api/bank/confirmPay", q -> {
      q.user();
      String ready = q.need("bfReadyPayCode");
      if (!q.store.readyPays.containsKey(ready)) throw new Fail(404, "支付单不存在");
      q.store.checkSms(ready, q.need("phoneVailCode"));
      return new Said(true, "已提交银行扣款，请稍后查询支付结果");
    });
    r.put("GET /api/bank/getBankList", q -> q.store.seed.getJSONArray("banks"));
    r.put("GET /api/bank/getCertificateTypeList", q -> q.store.seed.getJSONArray("certTypes"));
    r.put("GET /api/bank/getBankNameByCardCode", PayRoutes::cardBin);
    r.put("POST /api/bank/readySign", PayRoutes::readySign);
    r.put("POST /api/bank/confirmSign", PayRoutes::confirmSign);
    r.put("GET /api/bank/getUserBankCardList", q -> {
      // Cards are listed by the last four digits of their number, as the screens show them.
      List<JSONObject> list = new ArrayList<>();
      for (JSONObject c : q.user().cards.values()) {
        JSONObject m = c.clone();
        String n = c.getString("cardNumber");
        m.put("cardNumber", n.substring(n.length() - 4));
        list.add(m);
      }
      return list;
    });
    r.put("POST /api/bank/aBolishBind", q -> {
      if (q.user().cards.remove(q.num("userCardId", 0)) == null) throw new Fail(404, "银行卡不存在");
      return true;
    });
  }

  static void checkPayType(Store s, int payType) {
    for (Object o : s.seed.getJSONObject("payTypes").getJSONArray("list")) {
      if (((JSONObject) o).getIntValue("type") == payType) return;
    }
    throw new Fail(400, "不支持的支付方式");
  }

  /** A bank-card payment of ref: needs one of the user's cards; issues a ready-pay code and its SMS code. */
  static String bankCardReadyPay(Req q, Store.User u, String ref) {
    if (!u.cards.containsKey(q.num("userCardId", 0))) throw new Fail(400, "请选择银行卡");
    String ready = "BF" + q.store.secret().substring(0, 16);
    q.store.readyPays.put(ready, ref);
    q.store.sendSms(ready);
    return ready;
  }

  /** The parameters the pay SDKs take (WeChat fields, Alipay order string) for one payment. */
  static JSONObject payParams(Store s, String payNo, BigDecimal amount, int payType, boolean paid, String ready, String subject) {
    JSONObject wx = s.seed.getJSONObject("wechat");
    String nonce = s.secret().substring(0, 16);
    String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
    // The prepay id is made here from an MD5 of the pay number, whereas WeChat Pay issues it from
    // its own order call.
    String prepayId = "wx" + Store.md5(payNo).substring(0, 24).toLowerCase();
    JSONObject p = new JSONObject(true);
    p.put("orderNum", payNo);
    p.put("status", paid ? "1" : "0");
    p.put("appid", wx.getString("appId"));
    p.put("partnerid", wx.getString("partnerId"));
    p.put("prepayId", prepayId);
    p.put("packageStr", "Sign=WXPay");
    p.put("noncestr", nonce);
    p.put("timestamp", timestamp);
    p.put("sign", Store.md5("appid=" + wx.getString("appId") + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
        + wx.getString("partnerId") + "&prepayid=" + prepayId + "&timestamp=" + timestamp + "&key=" + wx.getString("payKey")));
    if (payType == 2) {
      // Unlike Alipay's app-pay order strings, which carry charset, sign_type, timestamp and
      // version and put out_trade_no, subject and total_amount inside biz_content signed with RSA
      // or RSA2, this string puts the trade fields at the top level and signs them with MD5.
      String order = "app_id=" + s.seed.getJSONObject("alipay").getString("appId") + "&method=alipay.trade.app.pay&out_trade_no="
          + payNo + "&subject=" + subject + "&total_amount=" + Store.plain(amount);
      p.put("alipayOrderStr", order + "&sign=" + Store.md5(order));
    }
    if (ready != null) p.put("bfReadyPayCode", ready);
    return p;
  }

  /** A stone top-up order, unpaid; the SDK parameters to pay it and its reqId to poll. */
  private static Object topUp(Req q) {
    Store s = q.store;
    Store.User u = q.user();
    BigDecimal amount = Store.money(q.need("amount"));
    if (amount.signum() <= 0 || amount.compareTo(Store.money(s.seed.getString("maxTopUp"))) > 0) throw new Fail(400, "充值金额不对");
    Store.Payment p = new Store.Payment();
    p.payType = q.num("payType", 0);
    checkPayType(s, p.payType);
    p.id = s.nextId();
    p.reqId = s.secret();
    p.payNo = s.no("C");
    p.userId = u.id;
    p.amount = amount;
    p.description = q.p("description") == null ? "充值" : q.p("description");
    p.createdAt = System.currentTimeMillis();
    String ready = p.payType == 5 ? bankCardReadyPay(q, u, p.reqId) : null;
    JSONObject param = payParams(s, p.payNo, amount, p.payType, false, ready, p.description);
    p.prepayId = ready != null ? ready : param.getString("prepayId");
    s.payments.put(p.reqId, p);
    JSONObject bean = new JSONObject(true);
    bean.put("param", param);
    JSONObject userPay = result(p);
    userPay.put("transactionId", "");
    if (param.containsKey("alipayOrderStr")) userPay.put("alipayOrderStr", param.getString("alipayOrderStr"));
    bean.put("userPay", userPay);
    return bean;
  }

  private static JSONObject result(Store.Payment p) {
    JSONObject r = new JSONObject(true);
    r.put("id", p.id);
    r.put("userId", p.userId);
    r.put("reqId", p.reqId);
    r.put("payNo", p.payNo);
    r.put("amount", Store.plain(p.amount));
    r.put("payType", p.payType);
    r.put("prepayId", p.prepayId);
    r.put("description", p.description);
    r.put("type", 2);
    r.put("status", p.status);
    r.put("tradeState", p.status == 1 ? "SUCCESS" : "NOTPAY");
    r.put("payTime", p.status == 1 ? Store.time(p.payTime) : "");
    return r;
  }

  /** The state of a top-up (reqId) or of an order's payment (its payNo): status 1 once paid. */
  private static Object payResult(Req q) {
    Store s = q.store;
    Store.User u = q.user();
    String reqId = q.need("reqId");
    Store.Payment p = s.payments.get(reqId);
    if (p != null && p.userId == u.id) return result(p);
    for (Store.ShopOrder o : s.orders.values()) {
      if (o.userId == u.id && reqId.equals(o.payNo)) {
        JSONObject r = new JSONObject(true);
        r.put("id", o.id);
        r.put("userId", u.id);
        r.put("reqId", reqId);
        r.put("payNo", o.payNo);
        r.put("amount", Store.plain(o.totalPrice));
        r.put("payType", o.payType);
        r.put("type", 1);
        r.put("status", s.order(o).status == 2 ? 1 : 0);
        r.put("tradeState", o.status == 2 ? "SUCCESS" : "NOTPAY");
        return r;
      }
    }
    throw new Fail(404, "支付单不存在");
  }

  private static JSONObject bin(Store s, String cardNumber) {
    JSONObject best = null;
    for (Object o : s.seed.getJSONArray("bins")) {
      JSONObject b = (JSONObject) o;
      if (cardNumber.startsWith(b.getString("prefix")) && (best == null || b.getString("prefix").length() > best.getString("prefix").length())) best = b;
    }
    return best;
  }

  private static JSONObject bank(Store s, String bankId) {
    for (Object o : s.seed.getJSONArray("banks")) if (((JSONObject) o).getString("id").equals(bankId)) return (JSONObject) o;
    throw new Fail(404, "银行不存在");
  }

  private static Object cardBin(Req q) {
    String number = q.need("cardCode").replace(" ", "");
    if (!number.matches("\\d{6,19}")) throw new Fail(400, "卡号格式不对");
    JSONObject b = bin(q.store, number);
    // An unknown range answers a card without bankId, which the add-card page shows as a card error.
    if (b == null) return new Said(new JSONObject(), "暂不支持该银行卡");
    JSONObject bank = bank(q.store, b.getString("bankId"));
    JSONObject c = new JSONObject(true);
    c.put("bankId", bank.getString("id"));
    c.put("bankName", bank.getString("name"));
    c.put("bankCode", bank.getString("code"));
    c.put("cardType", b.getString("cardType"));
    return c;
  }

  /** Checks the card's details and sends an SMS code for binding it; answers the binding ticket. */
  private static Object readySign(Req q) {
    Store s = q.store;
    Store.User u = q.user();
    String number = q.need("cardNumber").replace(" ", "");
    if (!number.matches("\\d{16,19}")) throw new Fail(400, "卡号格式不对");
    JSONObject b = bin(s, number);
    if (b == null || (q.p("bankId") != null && !b.getString("bankId").equals(q.p("bankId")))) throw new Fail(400, "暂不支持该银行卡");
    if (!q.need("certificateNumber").matches("\\d{17}[\\dXx]|\\d{15}")) throw new Fail(400, "证件号码格式不对");
    if (!q.need("phone").matches("1\\d{10}")) throw new Fail(400, "手机号格式不对");
    for (JSONObject c : u.cards.values()) if (c.getString("cardNumber").equals(number)) throw new Fail(400, "该卡已绑定");
    JSONObject pending = new JSONObject(true);
    pending.put("userId", u.id);
    pending.put("cardUserName", q.need("cardUserName"));
    pending.put("certificateType", q.need("certificateType"));
    pending.put("certificateNumber", q.p("certificateNumber"));
    pending.put("cardNumber", number);
    pending.put("phone", q.p("phone"));
    pending.put("bankId", b.getString("bankId"));
    pending.put("cardType", b.getString("cardType"));
    String unique = "SIGN" + s.secret().substring(0, 20);
    s.pendingCards.put(unique, pending);
    s.sendSms(unique);
    JSONObject r = new JSONObject(true);
    r.put("uniqueCode", unique);
    return r;
  }

  /** Binds the card of a ticket when the SMS code matches; answers the new card's id. */
  private static Object confirmSign(Req q) {
    Store s = q.store;
    Store.User u = q.user();
    String unique = q.need("uniqueCode");
    JSONObject pending = s.pendingCards.get(unique);
    if (pending == null || pending.getLongValue("userId") != u.id) throw new Fail(404, "绑卡申请不存在");
    String number = q.p("cardNumber");
    if (number != null && !number.replace(" ", "").equals(pending.getString("cardNumber"))) throw new Fail(400, "卡号与申请不一致");
    s.checkSms(unique, q.need("phoneVailCode"));
    s.pendingCards.remove(unique);
    JSONObject bank = bank(s, pending.getString("bankId"));
    JSONObject card = new JSONObject(true);
    int id = s.nextId();
    card.put("id", String.valueOf(id));
    card.put("bankId", bank.getString("id"));
    card.put("name", bank.getString("name"));
    card.put("imgUrl", bank.getString("imgUrl"));
    card.put("cardNumber", pending.getString("cardNumber"));
    card.put("phone", pending.getString("phone"));
    card.put("cardTypeName", "2".equals(pending.getString("cardType")) ? "信用卡" : "储蓄卡");
    u.cards.put(id, card);
    JSONObject r = new JSONObject(true);
    r.put("userCardId", String.valueOf(id));
    return r;
  }
}

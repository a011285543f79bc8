/*
 * Maps the app's layout resources to the binding classes that wrap their inflated views, for the
 * androidx data binding library. A layout resource id is first turned into a dense local id from 1
 * to 82 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag, picks
 * one of two switch methods by local id, and builds the matching binding only if the tag string is
 * exactly right. Two reverse tables turn a tag string back into a resource id and a small int into
 * a name, and collectDependencies supplies five other mappers. The local ids, both lookup tables,
 * the switch cases and the tag strings must all agree, and all of them are filled once in static
 * initializers.
 */
package com.qx.box;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qx.box.databinding.AboutUsBindingImpl;
import com.qx.box.databinding.ActivityAddressEditBindingImpl;
import com.qx.box.databinding.ActivityAddressListBindingImpl;
import com.qx.box.databinding.ActivityBlindBoxDetailBindingImpl;
import com.qx.box.databinding.ActivityChargeBindingImpl;
import com.qx.box.databinding.ActivityGoodsDetailBindingImpl;
import com.qx.box.databinding.ActivityGoodsOrderBindingImpl;
import com.qx.box.databinding.ActivityHomeStoreBindingImpl;
import com.qx.box.databinding.ActivityLoginBindingImpl;
import com.qx.box.databinding.ActivityOpenBindingImpl;
import com.qx.box.databinding.ActivityOrderDetailBindingImpl;
import com.qx.box.databinding.ActivityPaySuccessBindingImpl;
import com.qx.box.databinding.ActivityRecycleBindingImpl;
import com.qx.box.databinding.ActivityUserDetailBindingImpl;
import com.qx.box.databinding.ActivityVirturePickupBindingImpl;
import com.qx.box.databinding.AddBankCardBindingImpl;
import com.qx.box.databinding.BankCardDetailBindingImpl;
import com.qx.box.databinding.BankCardListBindingImpl;
import com.qx.box.databinding.BlindBoxDetailActivityGuide1BindingImpl;
import com.qx.box.databinding.BlindBoxDetailActivityGuide2BindingImpl;
import com.qx.box.databinding.BlindBoxDetailActivityGuide3BindingImpl;
import com.qx.box.databinding.BlindBoxDetailActivityGuide4BindingImpl;
import com.qx.box.databinding.DialogAllGoodsDetailBindingImpl;
import com.qx.box.databinding.DialogEmptyPayBindingImpl;
import com.qx.box.databinding.DialogGoodLuckBindingImpl;
import com.qx.box.databinding.DialogGoodsDetailBindingImpl;
import com.qx.box.databinding.DialogGoodsPurchaseBindingImpl;
import com.qx.box.databinding.DialogGuideBindingImpl;
import com.qx.box.databinding.DialogLuckyBuffBindingImpl;
import com.qx.box.databinding.DialogNewGuideBindingImpl;
import com.qx.box.databinding.DialogNewVersionBindingImpl;
import com.qx.box.databinding.DialogPayBindingImpl;
import com.qx.box.databinding.DialogShareBindingImpl;
import com.qx.box.databinding.DialogSmCodeBindingImpl;
import com.qx.box.databinding.DialogWelcomeBindingImpl;
import com.qx.box.databinding.FragmentBoxOrderDetailBindingImpl;
import com.qx.box.databinding.FragmentBoxorderRealdetailBindingImpl;
import com.qx.box.databinding.FragmentGoodsOrderDetailBindingImpl;
import com.qx.box.databinding.FragmentHeadTabViewpager2BindingImpl;
import com.qx.box.databinding.FragmentHeadTabViewpagerBindingImpl;
import com.qx.box.databinding.FragmentMineBindingImpl;
import com.qx.box.databinding.FragmentOrderBindingImpl;
import com.qx.box.databinding.FragmentSingleRecycleBindingImpl;
import com.qx.box.databinding.ItemAllGoodsBindingImpl;
import com.qx.box.databinding.ItemBannerBindingImpl;
import com.qx.box.databinding.ItemBlindBoxGoodsBindingImpl;
import com.qx.box.databinding.ItemBlindBoxTypeBindingImpl;
import com.qx.box.databinding.ItemBoxOrderBindingImpl;
import com.qx.box.databinding.ItemGoodsDetailBindingImpl;
import com.qx.box.databinding.ItemGoodsOrderBindingImpl;
import com.qx.box.databinding.ItemGoodsTypeBindingImpl;
import com.qx.box.databinding.ItemIconBindingImpl;
import com.qx.box.databinding.ItemOrderDetailBindingImpl;
import com.qx.box.databinding.ItemRecycleBindingImpl;
import com.qx.box.databinding.ItemShareBindingImpl;
import com.qx.box.databinding.LayoutHomeTopBindingImpl;
import com.qx.box.databinding.ListItemBannerBindingImpl;
import com.qx.box.databinding.ListItemBlindboxBindingImpl;
import com.qx.box.databinding.ListItemChargeBindingImpl;
import com.qx.box.databinding.ListItemGoodBindingImpl;
import com.qx.box.databinding.ListItemGoodTabBindingImpl;
import com.qx.box.databinding.ListItemGoodtabItemBindingImpl;
import com.qx.box.databinding.ListItemKingkongBindingImpl;
import com.qx.box.databinding.ListItemKingkongItemBindingImpl;
import com.qx.box.databinding.ListItemLayoutUserMessageBindingImpl;
import com.qx.box.databinding.ListItemMaintabItemBindingImpl;
import com.qx.box.databinding.ListItemMessageBindingImpl;
import com.qx.box.databinding.ListItemNewUserBindingImpl;
import com.qx.box.databinding.ListItemPayTypeBindingImpl;
import com.qx.box.databinding.ListItemPayTypeFootBindingImpl;
import com.qx.box.databinding.ListItemRecommentBindingImpl;
import com.qx.box.databinding.ListItemTitleBindingImpl;
import com.qx.box.databinding.MainBindingImpl;
import com.qx.box.databinding.MainHeadRecycleviewBindingImpl;
import com.qx.box.databinding.NetErrorBindingImpl;
import com.qx.box.databinding.PopPickupBindingImpl;
import com.qx.box.databinding.PopRecycleBindingImpl;
import com.qx.box.databinding.PopRemindBindingImpl;
import com.qx.box.databinding.SmCodeBindingImpl;
import com.qx.box.databinding.SplashBindingImpl;
import com.qx.box.databinding.TopRightFloatMoneyBindingImpl;
import com.qx.box.databinding.ViewBarrageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table is static, so all instances share the same lookups and
 * behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as "not one of these layouts". The ids are dense and follow the
   * alphabetical order of the layout names.
   */
  private static final int LAYOUT_ABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDRESSEDIT = 2;

  private static final int LAYOUT_ACTIVITYADDRESSLIST = 3;

  private static final int LAYOUT_ACTIVITYBLINDBOXDETAIL = 4;

  private static final int LAYOUT_ACTIVITYCHARGE = 5;

  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 6;

  private static final int LAYOUT_ACTIVITYGOODSORDER = 7;

  private static final int LAYOUT_ACTIVITYHOMESTORE = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYOPEN = 10;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 11;

  private static final int LAYOUT_ACTIVITYPAYSUCCESS = 12;

  private static final int LAYOUT_ACTIVITYRECYCLE = 13;

  private static final int LAYOUT_ACTIVITYUSERDETAIL = 14;

  private static final int LAYOUT_ACTIVITYVIRTUREPICKUP = 15;

  private static final int LAYOUT_ADDBANKCARD = 16;

  private static final int LAYOUT_BANKCARDDETAIL = 17;

  private static final int LAYOUT_BANKCARDLIST = 18;

  private static final int LAYOUT_BLINDBOXDETAILACTIVITYGUIDE1 = 19;

  private static final int LAYOUT_BLINDBOXDETAILACTIVITYGUIDE2 = 20;

  private static final int LAYOUT_BLINDBOXDETAILACTIVITYGUIDE3 = 21;

  private static final int LAYOUT_BLINDBOXDETAILACTIVITYGUIDE4 = 22;

  private static final int LAYOUT_DIALOGALLGOODSDETAIL = 23;

  private static final int LAYOUT_DIALOGEMPTYPAY = 24;

  private static final int LAYOUT_DIALOGGOODLUCK = 25;

  private static final int LAYOUT_DIALOGGOODSDETAIL = 26;

  private static final int LAYOUT_DIALOGGOODSPURCHASE = 27;

  private static final int LAYOUT_DIALOGGUIDE = 28;

  private static final int LAYOUT_DIALOGLUCKYBUFF = 29;

  private static final int LAYOUT_DIALOGNEWGUIDE = 30;

  private static final int LAYOUT_DIALOGNEWVERSION = 31;

  private static final int LAYOUT_DIALOGPAY = 32;

  private static final int LAYOUT_DIALOGSHARE = 33;

  private static final int LAYOUT_DIALOGSMCODE = 34;

  private static final int LAYOUT_DIALOGWELCOME = 35;

  private static final int LAYOUT_FRAGMENTBOXORDERDETAIL = 36;

  private static final int LAYOUT_FRAGMENTBOXORDERREALDETAIL = 37;

  private static final int LAYOUT_FRAGMENTGOODSORDERDETAIL = 38;

  /**
   * The plain and the "2" view-pager layouts get neighbouring ids, 39 and 40, and both fall in
   * group one because (39 - 1) / 50 and (40 - 1) / 50 are both 0.
   */
  private static final int LAYOUT_FRAGMENTHEADTABVIEWPAGER = 39;

  private static final int LAYOUT_FRAGMENTHEADTABVIEWPAGER2 = 40;

  private static final int LAYOUT_FRAGMENTMINE = 41;

  private static final int LAYOUT_FRAGMENTORDER = 42;

  private static final int LAYOUT_FRAGMENTSINGLERECYCLE = 43;

  private static final int LAYOUT_ITEMALLGOODS = 44;

  private static final int LAYOUT_ITEMBANNER = 45;

  private static final int LAYOUT_ITEMBLINDBOXGOODS = 46;

  private static final int LAYOUT_ITEMBLINDBOXTYPE = 47;

  private static final int LAYOUT_ITEMBOXORDER = 48;

  private static final int LAYOUT_ITEMGOODSDETAIL = 49;

  /**
   * 50 is the highest id sent to createBindingGroupOne, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ITEMGOODSORDER = 50;

  /**
   * 51 is the lowest id sent to createBindingGroupTwo, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMGOODSTYPE = 51;

  private static final int LAYOUT_ITEMICON = 52;

  private static final int LAYOUT_ITEMORDERDETAIL = 53;

  private static final int LAYOUT_ITEMRECYCLE = 54;

  private static final int LAYOUT_ITEMSHARE = 55;

  private static final int LAYOUT_LAYOUTHOMETOP = 56;

  private static final int LAYOUT_LISTITEMBANNER = 57;

  private static final int LAYOUT_LISTITEMBLINDBOX = 58;

  private static final int LAYOUT_LISTITEMCHARGE = 59;

  private static final int LAYOUT_LISTITEMGOOD = 60;

  private static final int LAYOUT_LISTITEMGOODTAB = 61;

  private static final int LAYOUT_LISTITEMGOODTABITEM = 62;

  private static final int LAYOUT_LISTITEMKINGKONG = 63;

  private static final int LAYOUT_LISTITEMKINGKONGITEM = 64;

  private static final int LAYOUT_LISTITEMLAYOUTUSERMESSAGE = 65;

  private static final int LAYOUT_LISTITEMMAINTABITEM = 66;

  private static final int LAYOUT_LISTITEMMESSAGE = 67;

  private static final int LAYOUT_LISTITEMNEWUSER = 68;

  private static final int LAYOUT_LISTITEMPAYTYPE = 69;

  private static final int LAYOUT_LISTITEMPAYTYPEFOOT = 70;

  private static final int LAYOUT_LISTITEMRECOMMENT = 71;

  private static final int LAYOUT_LISTITEMTITLE = 72;

  /**
   * LAYOUT_MAIN is 73, so (73 - 1) / 50 = 1 and it is built in group two.
   */
  private static final int LAYOUT_MAIN = 73;

  private static final int LAYOUT_MAINHEADRECYCLEVIEW = 74;

  private static final int LAYOUT_NETERROR = 75;

  private static final int LAYOUT_POPPICKUP = 76;

  private static final int LAYOUT_POPRECYCLE = 77;

  private static final int LAYOUT_POPREMIND = 78;

  private static final int LAYOUT_SMCODE = 79;

  private static final int LAYOUT_SPLASH = 80;

  private static final int LAYOUT_TOPRIGHTFLOATMONEY = 81;

  /**
   * 82 is the highest local id and matches the initial capacities of both lookup tables. Group two
   * reaches ids up to 100; an id of 101 would give a group index of 2, which getDataBinder has no
   * branch for, so it would return null.
   */
  private static final int LAYOUT_VIEWBARRAGE = 82;

  /**
   * Keyed by R.layout resource id, valued by the local LAYOUT_ constants. The initial capacity of
   * 82 equals the number of entries put below. The field is public, static and mutable, so a write
   * from anywhere changes the result for every instance.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(82);

  static {
    // Each put pairs one resource id with its local id. If two puts shared a key, the later one
    // would silently replace the earlier, and the first layout would stop resolving.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.about_us, LAYOUT_ABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.activity_address_edit, LAYOUT_ACTIVITYADDRESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.activity_blind_box_detail, LAYOUT_ACTIVITYBLINDBOXDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.activity_charge, LAYOUT_ACTIVITYCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.activity_goods_order, LAYOUT_ACTIVITYGOODSORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.activity_home_store, LAYOUT_ACTIVITYHOMESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.activity_open, LAYOUT_ACTIVITYOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.activity_pay_success, LAYOUT_ACTIVITYPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.activity_recycle, LAYOUT_ACTIVITYRECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.activity_user_detail, LAYOUT_ACTIVITYUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.activity_virture_pickup, LAYOUT_ACTIVITYVIRTUREPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.add_bank_card, LAYOUT_ADDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.bank_card_detail, LAYOUT_BANKCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.bank_card_list, LAYOUT_BANKCARDLIST);
    // The four guide layouts each get their own entry and local id, 19 to 22; no number is shared
    // between them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.blind_box_detail_activity_guide1, LAYOUT_BLINDBOXDETAILACTIVITYGUIDE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.blind_box_detail_activity_guide2, LAYOUT_BLINDBOXDETAILACTIVITYGUIDE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.blind_box_detail_activity_guide3, LAYOUT_BLINDBOXDETAILACTIVITYGUIDE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.blind_box_detail_activity_guide4, LAYOUT_BLINDBOXDETAILACTIVITYGUIDE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.dialog_all_goods_detail, LAYOUT_DIALOGALLGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.dialog_empty_pay, LAYOUT_DIALOGEMPTYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.dialog_good_luck, LAYOUT_DIALOGGOODLUCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.dialog_goods_detail, LAYOUT_DIALOGGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.dialog_goods_purchase, LAYOUT_DIALOGGOODSPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.dialog_guide, LAYOUT_DIALOGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.dialog_lucky_buff, LAYOUT_DIALOGLUCKYBUFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.dialog_new_guide, LAYOUT_DIALOGNEWGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.dialog_new_version, LAYOUT_DIALOGNEWVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.dialog_pay, LAYOUT_DIALOGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.dialog_sm_code, LAYOUT_DIALOGSMCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.dialog_welcome, LAYOUT_DIALOGWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.fragment_box_order_detail, LAYOUT_FRAGMENTBOXORDERDETAIL);
    // The resource name fragment_boxorder_realdetail is used exactly as it stands, while its
    // constant is written LAYOUT_FRAGMENTBOXORDERREALDETAIL; only the key and the value have to
    // agree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.fragment_boxorder_realdetail, LAYOUT_FRAGMENTBOXORDERREALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.fragment_goods_order_detail, LAYOUT_FRAGMENTGOODSORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.fragment_head_tab_viewpager, LAYOUT_FRAGMENTHEADTABVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.fragment_head_tab_viewpager2, LAYOUT_FRAGMENTHEADTABVIEWPAGER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.fragment_single_recycle, LAYOUT_FRAGMENTSINGLERECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.item_all_goods, LAYOUT_ITEMALLGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.item_blind_box_goods, LAYOUT_ITEMBLINDBOXGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.item_blind_box_type, LAYOUT_ITEMBLINDBOXTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.item_box_order, LAYOUT_ITEMBOXORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.item_goods_detail, LAYOUT_ITEMGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.item_goods_order, LAYOUT_ITEMGOODSORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.item_goods_type, LAYOUT_ITEMGOODSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.item_icon, LAYOUT_ITEMICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.item_order_detail, LAYOUT_ITEMORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.item_recycle, LAYOUT_ITEMRECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.item_share, LAYOUT_ITEMSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.layout_home_top, LAYOUT_LAYOUTHOMETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.list_item_banner, LAYOUT_LISTITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.list_item_blindbox, LAYOUT_LISTITEMBLINDBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.list_item_charge, LAYOUT_LISTITEMCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.list_item_good, LAYOUT_LISTITEMGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.list_item_good_tab, LAYOUT_LISTITEMGOODTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.list_item_goodtab_item, LAYOUT_LISTITEMGOODTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.list_item_kingkong, LAYOUT_LISTITEMKINGKONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.list_item_kingkong_item, LAYOUT_LISTITEMKINGKONGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.list_item_layout_user_message, LAYOUT_LISTITEMLAYOUTUSERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.list_item_maintab_item, LAYOUT_LISTITEMMAINTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.list_item_message, LAYOUT_LISTITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.list_item_new_user, LAYOUT_LISTITEMNEWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.list_item_pay_type, LAYOUT_LISTITEMPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.list_item_pay_type_foot, LAYOUT_LISTITEMPAYTYPEFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.list_item_recomment, LAYOUT_LISTITEMRECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.list_item_title, LAYOUT_LISTITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.main, LAYOUT_MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.main_head_recycleview, LAYOUT_MAINHEADRECYCLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.net_error, LAYOUT_NETERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.pop_pickup, LAYOUT_POPPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.pop_recycle, LAYOUT_POPRECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.pop_remind, LAYOUT_POPREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.sm_code, LAYOUT_SMCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.splash, LAYOUT_SPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.top_right_float_money, LAYOUT_TOPRIGHTFLOATMONEY);
    // A layout needs an entry here to be bound at all. Without it, get returns 0 and getDataBinder
    // returns null without ever reading the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qx.box.R.layout.view_barrage, LAYOUT_VIEWBARRAGE);
  }

  /**
   * Resolves the binding for a single inflated root view in four steps: look up the local id,
   * require a tag, choose a group, then match the tag and construct the binding. It returns null
   * for a layout missing from the table. For a known layout, it throws if the view has no tag or
   * the wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layouts that are not listed map to 0. For example, an id belonging to another module skips
    // every check below and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Because the local ids start at 1, the value 0 is the only one this test rejects.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A view of any other layout may carry any tag, or
      // none, and never causes an exception here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises RuntimeException before any group is chosen. A tag that is present
        // but wrong raises IllegalArgumentException later, so the two failures differ by both type
        // and message.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 to keep each method small
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: LAYOUT_DIALOGPAY = 32 gives (32 - 1) / 50 = 0, so group one builds it.
      // LAYOUT_SPLASH = 80 gives (80 - 1) / 50 = 1, so group two builds it. Ids 1 to 50 and 51 to
      // 82 split exactly between the two switches.
      if (methodIndex == 0) {
        return createBindingGroupOne(component, view, localizedLayoutId, tag);
      }
      // Group two receives ids from 51 up. Any id reaching it from the current table is at most
      // 82, so its switch always finds a case.
      if (methodIndex == 1) {
        return createBindingGroupTwo(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unlisted layouts, or for a group index of 2 or more. The current 82 ids never
    // produce such an index.
    return null;
  }

  /**
   * Takes the array form of the root views. It returns null for a null or empty array. For a known
   * layout it requires a tag on the first view only, and throws if that tag is missing. Every path
   * that does not throw returns null, so no binding is ever built from an array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length test comes before views[0] is read, so an empty array returns null instead of
    // throwing an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form: an unlisted layout skips the tag check and falls
    // through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is consulted; tags on later views are not read. A null first
      // element would throw NullPointerException on getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a tag string such as "layout/main_0" back into its resource id, here R.layout.main,
   * through InnerLayoutIdLookup. A null or unknown tag gives 0, the same value the forward table
   * uses for "no match".
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 early; a HashMap miss on null would give the same 0 through the check below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null, because unboxing null would throw
    // NullPointerException. Example: "layout/splash_0" gives R.layout.splash, while
    // "layout/splash_1" is not a key and gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps an int id to a name string through InnerBrLookup. For example, 12 gives "viewModel", and
   * 14 or any negative id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The null from an unknown key is passed through as is, so callers must handle null rather
    // than an empty string.
    return tmpVal;
  }

  /**
   * Returns the mappers of other modules and libraries whose layouts this table does not list.
   * Each call creates new mapper instances and a new list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five adds below, so the list never resizes; the mappers keep
    // the order in which they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The data binding library's own base-adapters mapper comes first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.xy.recall.DataBinderMapperImpl());
    result.add(new com.xy.track.DataBinderMapperImpl());
    result.add(new com.xy.xframework.DataBinderMapperImpl());
    // The list returned is a fresh, mutable ArrayList. Changing it does not affect what later
    // calls return, since each call builds its own.
    return result;
  }

  /**
   * Builds the binding for local ids 1 to 50. Each case accepts only the exact tag "layout/<layout
   * name>_0" and then constructs the binding from the component and the view. A wrong tag throws
   * IllegalArgumentException naming the layout and the tag received. Any id without a case returns
   * null. The method is public, so it can also be called directly with an id outside that range.
   */
  public final ViewDataBinding createBindingGroupOne(DataBindingComponent component, View view,
      int internalId, Object tag) {
              // The cases use compile-time constants, so Java rejects duplicate labels at compile
              // time. Two layouts can never share a case here.
              switch (internalId) {
                case LAYOUT_ABOUTUS:
                  // Calling equals on the literal, not on the tag, works for any Object tag. A
                  // non-String tag, such as an Integer, never matches and leads to the exception
                  // below.
                  if ("layout/about_us_0".equals(tag)) {
                    return new AboutUsBindingImpl(component, view);
                  }
                  // String concatenation renders the tag with toString, or as "null" if a direct
                  // caller passes a null tag. getDataBinder never passes null here, since it
                  // throws earlier.
                  throw new IllegalArgumentException("The tag for about_us is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYADDRESSEDIT:
                  if ("layout/activity_address_edit_0".equals(tag)) {
                    return new ActivityAddressEditBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_address_edit is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYADDRESSLIST:
                  if ("layout/activity_address_list_0".equals(tag)) {
                    return new ActivityAddressListBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
                // A tag of "layout/activity_blind_box_detail_1" would not match, because equals is
                // exact and there is no prefix or suffix matching.
                case LAYOUT_ACTIVITYBLINDBOXDETAIL:
                  if ("layout/activity_blind_box_detail_0".equals(tag)) {
                    return new ActivityBlindBoxDetailBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_blind_box_detail is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYCHARGE:
                  if ("layout/activity_charge_0".equals(tag)) {
                    return new ActivityChargeBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_charge is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYGOODSDETAIL:
                  if ("layout/activity_goods_detail_0".equals(tag)) {
                    return new ActivityGoodsDetailBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYGOODSORDER:
                  if ("layout/activity_goods_order_0".equals(tag)) {
                    return new ActivityGoodsOrderBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_goods_order is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYHOMESTORE:
                  if ("layout/activity_home_store_0".equals(tag)) {
                    return new ActivityHomeStoreBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_home_store is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYLOGIN:
                  if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYOPEN:
                  if ("layout/activity_open_0".equals(tag)) {
                    return new ActivityOpenBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_open is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYORDERDETAIL:
                  if ("layout/activity_order_detail_0".equals(tag)) {
                    return new ActivityOrderDetailBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYPAYSUCCESS:
                  if ("layout/activity_pay_success_0".equals(tag)) {
                    return new ActivityPaySuccessBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYRECYCLE:
                  if ("layout/activity_recycle_0".equals(tag)) {
                    return new ActivityRecycleBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_recycle is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYUSERDETAIL:
                  if ("layout/activity_user_detail_0".equals(tag)) {
                    return new ActivityUserDetailBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + tag);
                // The name activity_virture_pickup is matched exactly as spelled in the resource,
                // in the tag, in the constant and in the reverse table.
                case LAYOUT_ACTIVITYVIRTUREPICKUP:
                  if ("layout/activity_virture_pickup_0".equals(tag)) {
                    return new ActivityVirturePickupBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for activity_virture_pickup is invalid. Received: " + tag);
                case LAYOUT_ADDBANKCARD:
                  if ("layout/add_bank_card_0".equals(tag)) {
                    return new AddBankCardBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for add_bank_card is invalid. Received: " + tag);
                case LAYOUT_BANKCARDDETAIL:
                  if ("layout/bank_card_detail_0".equals(tag)) {
                    return new BankCardDetailBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for bank_card_detail is invalid. Received: " + tag);
                case LAYOUT_BANKCARDLIST:
                  if ("layout/bank_card_list_0".equals(tag)) {
                    return new BankCardListBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for bank_card_list is invalid. Received: " + tag);
                // The four guide layouts each check their own numbered tag. A guide2 tag on a
                // guide1 view is rejected, not quietly built as the other binding.
                case LAYOUT_BLINDBOXDETAILACTIVITYGUIDE1:
                  if ("layout/blind_box_detail_activity_guide1_0".equals(tag)) {
                    return new BlindBoxDetailActivityGuide1BindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for blind_box_detail_activity_guide1 is invalid. Received: " + tag);
                case LAYOUT_BLINDBOXDETAILACTIVITYGUIDE2:
                  if ("layout/blind_box_detail_activity_guide2_0".equals(tag)) {
                    return new BlindBoxDetailActivityGuide2BindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for blind_box_detail_activity_guide2 is invalid. Received: " + tag);
                case LAYOUT_BLINDBOXDETAILACTIVITYGUIDE3:
                  if ("layout/blind_box_detail_activity_guide3_0".equals(tag)) {
                    return new BlindBoxDetailActivityGuide3BindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for blind_box_detail_activity_guide3 is invalid. Received: " + tag);
                case LAYOUT_BLINDBOXDETAILACTIVITYGUIDE4:
                  if ("layout/blind_box_detail_activity_guide4_0".equals(tag)) {
                    return new BlindBoxDetailActivityGuide4BindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for blind_box_detail_activity_guide4 is invalid. Received: " + tag);
                case LAYOUT_DIALOGALLGOODSDETAIL:
                  if ("layout/dialog_all_goods_detail_0".equals(tag)) {
                    return new DialogAllGoodsDetailBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for dialog_all_goods_detail is invalid. Received: " + tag);
                case LAYOUT_DIALOGEMPTYPAY:
                  if ("layout/dialog_empty_pay_0".equals(tag)) {
                    return new DialogEmptyPayBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for dialog_empty_pay is invalid. Received: " + tag);
                case LAYOUT_DIALOGGOODLUCK:
                  if ("layout/dialog_good_luck_0".equals(tag)) {
                    return new DialogGoodLuckBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for dialog_good_luck is invalid. Received: " + tag);
                case LAYOUT_DIALOGGOODSDETAIL:
                  if ("layout/dialog_goods_detail_0".equals(tag)) {
                    return new DialogGoodsDetailBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for dialog_goods_detail is invalid. Received: " + tag);
                case LAYOUT_DIALOGGOODSPURCHASE:
                  if ("layout/dialog_goods_purchase_0".equals(tag)) {
                    return new DialogGoodsPurchaseBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for dialog_goods_purchase is invalid. Received: " + tag);
                case LAYOUT_DIALOGGUIDE:
                  if ("layout/dialog_guide_0".equals(tag)) {
                    return new DialogGuideBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for dialog_guide is invalid. Received: " + tag);
                case LAYOUT_DIALOGLUCKYBUFF:
                  if ("layout/dialog_lucky_buff_0".equals(tag)) {
                    return new DialogLuckyBuffBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for dialog_lucky_buff is invalid. Received: " + tag);
                case LAYOUT_DIALOGNEWGUIDE:
                  if ("layout/dialog_new_guide_0".equals(tag)) {
                    return new DialogNewGuideBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for dialog_new_guide is invalid. Received: " + tag);
                case LAYOUT_DIALOGNEWVERSION:
                  if ("layout/dialog_new_version_0".equals(tag)) {
                    return new DialogNewVersionBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for dialog_new_version is invalid. Received: " + tag);
                // The plain pay dialog, id 32, is kept apart from the dialog_empty_pay case, id
                // 24. Neither tag is a prefix match for the other, because the comparison is
                // whole-string.
                case LAYOUT_DIALOGPAY:
                  if ("layout/dialog_pay_0".equals(tag)) {
                    return new DialogPayBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + tag);
                case LAYOUT_DIALOGSHARE:
                  if ("layout/dialog_share_0".equals(tag)) {
                    return new DialogShareBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
                case LAYOUT_DIALOGSMCODE:
                  if ("layout/dialog_sm_code_0".equals(tag)) {
                    return new DialogSmCodeBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for dialog_sm_code is invalid. Received: " + tag);
                case LAYOUT_DIALOGWELCOME:
                  if ("layout/dialog_welcome_0".equals(tag)) {
                    return new DialogWelcomeBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for dialog_welcome is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTBOXORDERDETAIL:
                  if ("layout/fragment_box_order_detail_0".equals(tag)) {
                    return new FragmentBoxOrderDetailBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_box_order_detail is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTBOXORDERREALDETAIL:
                  if ("layout/fragment_boxorder_realdetail_0".equals(tag)) {
                    return new FragmentBoxorderRealdetailBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_boxorder_realdetail is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTGOODSORDERDETAIL:
                  if ("layout/fragment_goods_order_detail_0".equals(tag)) {
                    return new FragmentGoodsOrderDetailBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_goods_order_detail is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTHEADTABVIEWPAGER:
                  if ("layout/fragment_head_tab_viewpager_0".equals(tag)) {
                    return new FragmentHeadTabViewpagerBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_head_tab_viewpager is invalid. Received: " + tag);
                // "layout/fragment_head_tab_viewpager_0" does not match here, because the "2" sits
                // before "_0". Each view-pager layout accepts only its own tag.
                case LAYOUT_FRAGMENTHEADTABVIEWPAGER2:
                  if ("layout/fragment_head_tab_viewpager2_0".equals(tag)) {
                    return new FragmentHeadTabViewpager2BindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_head_tab_viewpager2 is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTMINE:
                  if ("layout/fragment_mine_0".equals(tag)) {
                    return new FragmentMineBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTORDER:
                  if ("layout/fragment_order_0".equals(tag)) {
                    return new FragmentOrderBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTSINGLERECYCLE:
                  if ("layout/fragment_single_recycle_0".equals(tag)) {
                    return new FragmentSingleRecycleBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for fragment_single_recycle is invalid. Received: " + tag);
                case LAYOUT_ITEMALLGOODS:
                  if ("layout/item_all_goods_0".equals(tag)) {
                    return new ItemAllGoodsBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_all_goods is invalid. Received: " + tag);
                case LAYOUT_ITEMBANNER:
                  if ("layout/item_banner_0".equals(tag)) {
                    return new ItemBannerBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
                case LAYOUT_ITEMBLINDBOXGOODS:
                  if ("layout/item_blind_box_goods_0".equals(tag)) {
                    return new ItemBlindBoxGoodsBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_blind_box_goods is invalid. Received: " + tag);
                case LAYOUT_ITEMBLINDBOXTYPE:
                  if ("layout/item_blind_box_type_0".equals(tag)) {
                    return new ItemBlindBoxTypeBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_blind_box_type is invalid. Received: " + tag);
                case LAYOUT_ITEMBOXORDER:
                  if ("layout/item_box_order_0".equals(tag)) {
                    return new ItemBoxOrderBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_box_order is invalid. Received: " + tag);
                case LAYOUT_ITEMGOODSDETAIL:
                  if ("layout/item_goods_detail_0".equals(tag)) {
                    return new ItemGoodsDetailBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_goods_detail is invalid. Received: " + tag);
                // Last case of group one, local id 50. An id of 51 passed to this method finds no
                // case and returns null.
                case LAYOUT_ITEMGOODSORDER:
                  if ("layout/item_goods_order_0".equals(tag)) {
                    return new ItemGoodsOrderBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_goods_order is invalid. Received: " + tag);
              }
              // Reached only when the id has no case in this group, for example 0, or 51 to 82
              // passed here directly.
              return null;
            }
            /**
             * Builds the binding for local ids 51 to 82, under the same rules as the first group:
             * an exact tag match constructs the binding, a wrong tag throws
             * IllegalArgumentException, and an id with no case returns null.
             */
            public final ViewDataBinding createBindingGroupTwo(DataBindingComponent component, View view,
      int internalId, Object tag) {
              switch (internalId) {
                // First case of group two, local id 51, which getDataBinder routes here because
                // (51 - 1) / 50 = 1.
                case LAYOUT_ITEMGOODSTYPE:
                  if ("layout/item_goods_type_0".equals(tag)) {
                    return new ItemGoodsTypeBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_goods_type is invalid. Received: " + tag);
                case LAYOUT_ITEMICON:
                  if ("layout/item_icon_0".equals(tag)) {
                    return new ItemIconBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_icon is invalid. Received: " + tag);
                case LAYOUT_ITEMORDERDETAIL:
                  if ("layout/item_order_detail_0".equals(tag)) {
                    return new ItemOrderDetailBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_order_detail is invalid. Received: " + tag);
                case LAYOUT_ITEMRECYCLE:
                  if ("layout/item_recycle_0".equals(tag)) {
                    return new ItemRecycleBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_recycle is invalid. Received: " + tag);
                case LAYOUT_ITEMSHARE:
                  if ("layout/item_share_0".equals(tag)) {
                    return new ItemShareBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for item_share is invalid. Received: " + tag);
                case LAYOUT_LAYOUTHOMETOP:
                  if ("layout/layout_home_top_0".equals(tag)) {
                    return new LayoutHomeTopBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for layout_home_top is invalid. Received: " + tag);
                // list_item_banner, id 57, and item_banner, id 45, are separate layouts in
                // separate groups. Their tags differ, so each view must carry the tag of the
                // layout it was inflated from.
                case LAYOUT_LISTITEMBANNER:
                  if ("layout/list_item_banner_0".equals(tag)) {
                    return new ListItemBannerBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_banner is invalid. Received: " + tag);
                case LAYOUT_LISTITEMBLINDBOX:
                  if ("layout/list_item_blindbox_0".equals(tag)) {
                    return new ListItemBlindboxBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_blindbox is invalid. Received: " + tag);
                case LAYOUT_LISTITEMCHARGE:
                  if ("layout/list_item_charge_0".equals(tag)) {
                    return new ListItemChargeBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_charge is invalid. Received: " + tag);
                case LAYOUT_LISTITEMGOOD:
                  if ("layout/list_item_good_0".equals(tag)) {
                    return new ListItemGoodBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_good is invalid. Received: " + tag);
                case LAYOUT_LISTITEMGOODTAB:
                  if ("layout/list_item_good_tab_0".equals(tag)) {
                    return new ListItemGoodTabBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_good_tab is invalid. Received: " + tag);
                case LAYOUT_LISTITEMGOODTABITEM:
                  if ("layout/list_item_goodtab_item_0".equals(tag)) {
                    return new ListItemGoodtabItemBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_goodtab_item is invalid. Received: " + tag);
                case LAYOUT_LISTITEMKINGKONG:
                  if ("layout/list_item_kingkong_0".equals(tag)) {
                    return new ListItemKingkongBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_kingkong is invalid. Received: " + tag);
                case LAYOUT_LISTITEMKINGKONGITEM:
                  if ("layout/list_item_kingkong_item_0".equals(tag)) {
                    return new ListItemKingkongItemBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_kingkong_item is invalid. Received: " + tag);
                case LAYOUT_LISTITEMLAYOUTUSERMESSAGE:
                  if ("layout/list_item_layout_user_message_0".equals(tag)) {
                    return new ListItemLayoutUserMessageBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_layout_user_message is invalid. Received: " + tag);
                case LAYOUT_LISTITEMMAINTABITEM:
                  if ("layout/list_item_maintab_item_0".equals(tag)) {
                    return new ListItemMaintabItemBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_maintab_item is invalid. Received: " + tag);
                case LAYOUT_LISTITEMMESSAGE:
                  if ("layout/list_item_message_0".equals(tag)) {
                    return new ListItemMessageBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_message is invalid. Received: " + tag);
                // Every case in this switch both returns and throws, so control never falls
                // through into the next case.
                case LAYOUT_LISTITEMNEWUSER:
                  if ("layout/list_item_new_user_0".equals(tag)) {
                    return new ListItemNewUserBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_new_user is invalid. Received: " + tag);
                case LAYOUT_LISTITEMPAYTYPE:
                  if ("layout/list_item_pay_type_0".equals(tag)) {
                    return new ListItemPayTypeBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_pay_type is invalid. Received: " + tag);
                case LAYOUT_LISTITEMPAYTYPEFOOT:
                  if ("layout/list_item_pay_type_foot_0".equals(tag)) {
                    return new ListItemPayTypeFootBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_pay_type_foot is invalid. Received: " + tag);
                case LAYOUT_LISTITEMRECOMMENT:
                  if ("layout/list_item_recomment_0".equals(tag)) {
                    return new ListItemRecommentBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_recomment is invalid. Received: " + tag);
                case LAYOUT_LISTITEMTITLE:
                  if ("layout/list_item_title_0".equals(tag)) {
                    return new ListItemTitleBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for list_item_title is invalid. Received: " + tag);
                // Only "layout/main_0" matches here. The tag of main_head_recycleview starts with
                // the same text, but is handled by its own case because the comparison is
                // whole-string.
                case LAYOUT_MAIN:
                  if ("layout/main_0".equals(tag)) {
                    return new MainBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for main is invalid. Received: " + tag);
                case LAYOUT_MAINHEADRECYCLEVIEW:
                  if ("layout/main_head_recycleview_0".equals(tag)) {
                    return new MainHeadRecycleviewBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for main_head_recycleview is invalid. Received: " + tag);
                case LAYOUT_NETERROR:
                  if ("layout/net_error_0".equals(tag)) {
                    return new NetErrorBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for net_error is invalid. Received: " + tag);
                case LAYOUT_POPPICKUP:
                  if ("layout/pop_pickup_0".equals(tag)) {
                    return new PopPickupBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for pop_pickup is invalid. Received: " + tag);
                case LAYOUT_POPRECYCLE:
                  if ("layout/pop_recycle_0".equals(tag)) {
                    return new PopRecycleBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for pop_recycle is invalid. Received: " + tag);
                case LAYOUT_POPREMIND:
                  if ("layout/pop_remind_0".equals(tag)) {
                    return new PopRemindBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for pop_remind is invalid. Received: " + tag);
                case LAYOUT_SMCODE:
                  if ("layout/sm_code_0".equals(tag)) {
                    return new SmCodeBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for sm_code is invalid. Received: " + tag);
                // Example: a splash view tagged "layout/splash_0" reaches here with local id 80
                // and gets a SplashBindingImpl. The same view with the tag "splash" throws, and
                // the message quotes "splash".
                case LAYOUT_SPLASH:
                  if ("layout/splash_0".equals(tag)) {
                    return new SplashBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for splash is invalid. Received: " + tag);
                case LAYOUT_TOPRIGHTFLOATMONEY:
                  if ("layout/top_right_float_money_0".equals(tag)) {
                    return new TopRightFloatMoneyBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for top_right_float_money is invalid. Received: " + tag);
                // Last case, local id 82, the highest in the table.
                case LAYOUT_VIEWBARRAGE:
                  if ("layout/view_barrage_0".equals(tag)) {
                    return new ViewBarrageBindingImpl(component, view);
                  }
                  throw new IllegalArgumentException("The tag for view_barrage is invalid. Received: " + tag);
              }
              // Reached for ids outside 51 to 82, such as 1 passed directly, which belongs to
              // group one.
              return null;
            }

  /**
   * Maps int ids to name strings for convertBrIdToString. The keys 0 to 13 are dense, and the
   * capacity of 14 equals the entry count.
   */
  public static class InnerBrLookup {
    /**
     * Public, static and mutable: a put from outside changes what convertBrIdToString returns for
     * every instance.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Key 0 maps to "_all". Keys 1 to 13 follow the alphabetical order of the names that come
      // after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "avatarUrl");
      sKeys.put(2, "energyAmount");
      sKeys.put(3, "goods");
      sKeys.put(4, "item");
      sKeys.put(5, "listener");
      sKeys.put(6, "nickname");
      sKeys.put(7, "orderBean");
      sKeys.put(8, "orderCount");
      sKeys.put(9, "orderNum");
      sKeys.put(10, "shareItem");
      sKeys.put(11, "username");
      // "viewModel" (12) and "vm" (13) are separate entries. Lookup is by int, so similar names
      // never collide.
      sKeys.put(12, "viewModel");
      sKeys.put(13, "vm");
    }
  }

  /**
   * Reverse table from the tag string to the resource id, with one entry for each of the 82
   * forward entries. HashMap(82) allocates 128 buckets, with a resize threshold of 128 × 0.75 =
   * 96, so all 82 puts fit without rehashing.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(82);

    static {
      // Each key is the same literal that the group switches compare against. If a tag is edited
      // in only one place, getLayoutId returns an id that getDataBinder then rejects with
      // IllegalArgumentException, or the reverse lookup returns 0.
      sKeys.put("layout/about_us_0", com.qx.box.R.layout.about_us);
      sKeys.put("layout/activity_address_edit_0", com.qx.box.R.layout.activity_address_edit);
      sKeys.put("layout/activity_address_list_0", com.qx.box.R.layout.activity_address_list);
      sKeys.put("layout/activity_blind_box_detail_0", com.qx.box.R.layout.activity_blind_box_detail);
      sKeys.put("layout/activity_charge_0", com.qx.box.R.layout.activity_charge);
      sKeys.put("layout/activity_goods_detail_0", com.qx.box.R.layout.activity_goods_detail);
      sKeys.put("layout/activity_goods_order_0", com.qx.box.R.layout.activity_goods_order);
      sKeys.put("layout/activity_home_store_0", com.qx.box.R.layout.activity_home_store);
      sKeys.put("layout/activity_login_0", com.qx.box.R.layout.activity_login);
      sKeys.put("layout/activity_open_0", com.qx.box.R.layout.activity_open);
      sKeys.put("layout/activity_order_detail_0", com.qx.box.R.layout.activity_order_detail);
      sKeys.put("layout/activity_pay_success_0", com.qx.box.R.layout.activity_pay_success);
      sKeys.put("layout/activity_recycle_0", com.qx.box.R.layout.activity_recycle);
      sKeys.put("layout/activity_user_detail_0", com.qx.box.R.layout.activity_user_detail);
      sKeys.put("layout/activity_virture_pickup_0", com.qx.box.R.layout.activity_virture_pickup);
      sKeys.put("layout/add_bank_card_0", com.qx.box.R.layout.add_bank_card);
      sKeys.put("layout/bank_card_detail_0", com.qx.box.R.layout.bank_card_detail);
      sKeys.put("layout/bank_card_list_0", com.qx.box.R.layout.bank_card_list);
      sKeys.put("layout/blind_box_detail_activity_guide1_0", com.qx.box.R.layout.blind_box_detail_activity_guide1);
      sKeys.put("layout/blind_box_detail_activity_guide2_0", com.qx.box.R.layout.blind_box_detail_activity_guide2);
      sKeys.put("layout/blind_box_detail_activity_guide3_0", com.qx.box.R.layout.blind_box_detail_activity_guide3);
      sKeys.put("layout/blind_box_detail_activity_guide4_0", com.qx.box.R.layout.blind_box_detail_activity_guide4);
      sKeys.put("layout/dialog_all_goods_detail_0", com.qx.box.R.layout.dialog_all_goods_detail);
      sKeys.put("layout/dialog_empty_pay_0", com.qx.box.R.layout.dialog_empty_pay);
      sKeys.put("layout/dialog_good_luck_0", com.qx.box.R.layout.dialog_good_luck);
      sKeys.put("layout/dialog_goods_detail_0", com.qx.box.R.layout.dialog_goods_detail);
      sKeys.put("layout/dialog_goods_purchase_0", com.qx.box.R.layout.dialog_goods_purchase);
      sKeys.put("layout/dialog_guide_0", com.qx.box.R.layout.dialog_guide);
      sKeys.put("layout/dialog_lucky_buff_0", com.qx.box.R.layout.dialog_lucky_buff);
      sKeys.put("layout/dialog_new_guide_0", com.qx.box.R.layout.dialog_new_guide);
      sKeys.put("layout/dialog_new_version_0", com.qx.box.R.layout.dialog_new_version);
      sKeys.put("layout/dialog_pay_0", com.qx.box.R.layout.dialog_pay);
      sKeys.put("layout/dialog_share_0", com.qx.box.R.layout.dialog_share);
      sKeys.put("layout/dialog_sm_code_0", com.qx.box.R.layout.dialog_sm_code);
      sKeys.put("layout/dialog_welcome_0", com.qx.box.R.layout.dialog_welcome);
      sKeys.put("layout/fragment_box_order_detail_0", com.qx.box.R.layout.fragment_box_order_detail);
      // The key keeps the resource name's own spelling, fragment_boxorder_realdetail, to match the
      // tag checked in group one.
      sKeys.put("layout/fragment_boxorder_realdetail_0", com.qx.box.R.layout.fragment_boxorder_realdetail);
      sKeys.put("layout/fragment_goods_order_detail_0", com.qx.box.R.layout.fragment_goods_order_detail);
      sKeys.put("layout/fragment_head_tab_viewpager_0", com.qx.box.R.layout.fragment_head_tab_viewpager);
      sKeys.put("layout/fragment_head_tab_viewpager2_0", com.qx.box.R.layout.fragment_head_tab_viewpager2);
      sKeys.put("layout/fragment_mine_0", com.qx.box.R.layout.fragment_mine);
      sKeys.put("layout/fragment_order_0", com.qx.box.R.layout.fragment_order);
      sKeys.put("layout/fragment_single_recycle_0", com.qx.box.R.layout.fragment_single_recycle);
      sKeys.put("layout/item_all_goods_0", com.qx.box.R.layout.item_all_goods);
      sKeys.put("layout/item_banner_0", com.qx.box.R.layout.item_banner);
      sKeys.put("layout/item_blind_box_goods_0", com.qx.box.R.layout.item_blind_box_goods);
      sKeys.put("layout/item_blind_box_type_0", com.qx.box.R.layout.item_blind_box_type);
      sKeys.put("layout/item_box_order_0", com.qx.box.R.layout.item_box_order);
      sKeys.put("layout/item_goods_detail_0", com.qx.box.R.layout.item_goods_detail);
      sKeys.put("layout/item_goods_order_0", com.qx.box.R.layout.item_goods_order);
      sKeys.put("layout/item_goods_type_0", com.qx.box.R.layout.item_goods_type);
      sKeys.put("layout/item_icon_0", com.qx.box.R.layout.item_icon);
      sKeys.put("layout/item_order_detail_0", com.qx.box.R.layout.item_order_detail);
      sKeys.put("layout/item_recycle_0", com.qx.box.R.layout.item_recycle);
      sKeys.put("layout/item_share_0", com.qx.box.R.layout.item_share);
      sKeys.put("layout/layout_home_top_0", com.qx.box.R.layout.layout_home_top);
      sKeys.put("layout/list_item_banner_0", com.qx.box.R.layout.list_item_banner);
      sKeys.put("layout/list_item_blindbox_0", com.qx.box.R.layout.list_item_blindbox);
      sKeys.put("layout/list_item_charge_0", com.qx.box.R.layout.list_item_charge);
      sKeys.put("layout/list_item_good_0", com.qx.box.R.layout.list_item_good);
      sKeys.put("layout/list_item_good_tab_0", com.qx.box.R.layout.list_item_good_tab);
      sKeys.put("layout/list_item_goodtab_item_0", com.qx.box.R.layout.list_item_goodtab_item);
      sKeys.put("layout/list_item_kingkong_0", com.qx.box.R.layout.list_item_kingkong);
      sKeys.put("layout/list_item_kingkong_item_0", com.qx.box.R.layout.list_item_kingkong_item);
      sKeys.put("layout/list_item_layout_user_message_0", com.qx.box.R.layout.list_item_layout_user_message);
      sKeys.put("layout/list_item_maintab_item_0", com.qx.box.R.layout.list_item_maintab_item);
      sKeys.put("layout/list_item_message_0", com.qx.box.R.layout.list_item_message);
      sKeys.put("layout/list_item_new_user_0", com.qx.box.R.layout.list_item_new_user);
      sKeys.put("layout/list_item_pay_type_0", com.qx.box.R.layout.list_item_pay_type);
      sKeys.put("layout/list_item_pay_type_foot_0", com.qx.box.R.layout.list_item_pay_type_foot);
      sKeys.put("layout/list_item_recomment_0", com.qx.box.R.layout.list_item_recomment);
      sKeys.put("layout/list_item_title_0", com.qx.box.R.layout.list_item_title);
      // The shortest tag in the table. HashMap matches keys by full equality, so
      // "layout/main_head_recycleview_0" below is a distinct key.
      sKeys.put("layout/main_0", com.qx.box.R.layout.main);
      sKeys.put("layout/main_head_recycleview_0", com.qx.box.R.layout.main_head_recycleview);
      sKeys.put("layout/net_error_0", com.qx.box.R.layout.net_error);
      sKeys.put("layout/pop_pickup_0", com.qx.box.R.layout.pop_pickup);
      sKeys.put("layout/pop_recycle_0", com.qx.box.R.layout.pop_recycle);
      sKeys.put("layout/pop_remind_0", com.qx.box.R.layout.pop_remind);
      sKeys.put("layout/sm_code_0", com.qx.box.R.layout.sm_code);
      sKeys.put("layout/splash_0", com.qx.box.R.layout.splash);
      sKeys.put("layout/top_right_float_money_0", com.qx.box.R.layout.top_right_float_money);
      // The last of 82 puts, one for each LAYOUT_ constant. A new layout needs an entry here as
      // well as in the forward table and a switch case.
      sKeys.put("layout/view_barrage_0", com.qx.box.R.layout.view_barrage);
    }
  }
}

/*
 * Carries the app's display settings as String properties that start from built-in defaults: box
 * images, sound entries, novice-guidance switches and prompt texts. Instances cross Parcel
 * boundaries through the companion Parceler rather than generated code. Its write and create walk
 * one fixed property list, so the parcel is simply 23 strings in that order. Reading back starts
 * from a default instance and overwrites every property, so after create each value comes from the
 * parcel. Explicit get/set pairs give Java-style access to each property, and toString renders a
 * subset of them as text.
 */
package com.qx.box.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.android.parcel.Parcelize

/**
 * Holds defaults that stay in effect until a setter replaces them. Every field is a non-null
 * String, so each getter returns either the default or the last value set, never null.
 * The fields are @JvmField: Kotlin code reads them both as `sysConfig.webp_goods` and through the
 * explicit `getWebp_goods()`, and no generated accessor clashes with the explicit ones.
 */
@Parcelize
public class SysConfigBean : Parcelable {
    //商品背景
    @JvmField var webp_goods = "http://img.example/dev-img-energy/data/common/20211008141738007928580/webp_goods.webp"

    //蓝盒
    @JvmField var webp_open_blue = "http://img.example/mall/pro/webp_open_blue.webp"

    //五合一
    @JvmField var webp_open_five = "http://img.example/mall/pro/webp_open_five.webp"

    //紫盒
    @JvmField var webp_open_purple = "http://img.example/mall/pro/webp_open_purple.webp"

    //红盒
    @JvmField var webp_open_red = "http://img.example/mall/pro/webp_open_red.webp"

    //金盒
    @JvmField var webp_open_yellow = "http://img.example/mall/pro/webp_open_yellow.webp"

    //紫盒升级
    @JvmField var webp_open_upgrade_purple = "http://img.example/mall/pro/webp_open_upgrade_purple.webp"

    //红盒升级
    @JvmField var webp_open_upgrade_red = "http://img.example/mall/pro/webp_open_upgrade_red.webp"

    //金盒升级
    @JvmField var webp_open_upgrade_yellow = "http://img.example/mall/pro/webp_open_upgrade_yellow.webp"

    //开盒前展示图片
    @JvmField var webp_open_click = "http://img.example/mall/pro/webp_open_click.webp"

    //遮罩
    @JvmField var webp_mark = "http://img.example/mall/pro/webp_mark2.webp"

    //新手引导视频地址
    @JvmField var novice_guidance_video_url = ""

    //新手引导提示图标
    @JvmField var novice_guidance_icon = "http://img.example/mall/pro/webp_kxmj2.webp"

    //是否开启新手引导
    @JvmField var novice_guidance_flag = "0"

    //新手引导跳转地址类型
    @JvmField var novice_guidance_url_type = "1"

    //抽奖音效
    @JvmField var mp3_draw_symbol = ""

    //开盒音效
    @JvmField var mp3_open_box = ""

    //升级音效
    @JvmField var mp3_upgrade = ""

    //仓库banner文案
    @JvmField var warehouse_banner_word = ""

    /**
     * Default notice that the item has to be claimed by contacting customer service; replaced as a
     * whole when set.
     */
    @JvmField var third_goods_game_tip = "此商品需联系客服领取"

    /**
     * Holds three numbered notices separated by <br> tags rather than newline characters; the +
     * only splits the literal across source lines and still yields a single String.
     */
    @JvmField var third_goods_delivery_tip = "1、提交信息前务必仔细核对填写的信息，成功提交信息后，系统将自动充值；该操作无法回撤。<br>2、一经充值成功，则不能回撤操作和修改信息，如因填写错误" +
            "信息而造成的充值错误，平台将不支持退款和权益转移。<br>3、如有疑问，请联系客服咨询。"

    /**
     * Default arrival notice saying the item should arrive within 24 hours.
     */
    @JvmField var third_goods_delivery_arrival_tip = "商品预计24小时内到账，请耐心等待哦~"

    //%d 为剩余抽取次数
    @JvmField var user_max_draw_number_txt = "最多再抽%d次，必中白银款或以上"

    companion object : Parceler<SysConfigBean> {
        /**
         * Sets the wire order of the parcel as references to all 23 properties. write and create
         * both iterate this list, so a new property must be added here too. If it is left out, it
         * is neither written nor restored and keeps its default after create. Reordering the list
         * changes the layout for both sides at once.
         */
        private val fields = listOf(
            SysConfigBean::webp_goods, SysConfigBean::webp_open_blue, SysConfigBean::webp_open_five,
            SysConfigBean::webp_open_purple, SysConfigBean::webp_open_red, SysConfigBean::webp_open_yellow,
            SysConfigBean::webp_open_upgrade_purple, SysConfigBean::webp_open_upgrade_red,
            SysConfigBean::webp_open_upgrade_yellow, SysConfigBean::webp_open_click, SysConfigBean::webp_mark,
            SysConfigBean::novice_guidance_video_url, SysConfigBean::novice_guidance_icon,
            SysConfigBean::novice_guidance_flag, SysConfigBean::novice_guidance_url_type,
            SysConfigBean::mp3_draw_symbol, SysConfigBean::mp3_open_box, SysConfigBean::mp3_upgrade,
            SysConfigBean::warehouse_banner_word, SysConfigBean::third_goods_game_tip,
            SysConfigBean::third_goods_delivery_tip, SysConfigBean::third_goods_delivery_arrival_tip,
            SysConfigBean::user_max_draw_number_txt
        )

        override fun SysConfigBean.write(parcel: Parcel, flags: Int) {
            // Writes one string per list entry; no value can be null, because every property is a
            // non-null String.
            fields.forEach { parcel.writeString(it.get(this)) }
        }

        override fun create(parcel: Parcel): SysConfigBean {
            // Starts from the constructor defaults, which are then overwritten one by one in list
            // order.
            val bean = SysConfigBean()
            // Reads strings in the same order write produced them. A null read becomes an empty
            // string, not the property's default; for example, webp_mark would end up "" rather
            // than its image URL.
            fields.forEach { it.set(bean, parcel.readString() ?: "") }
            return bean
        }
    }

    fun getWebp_goods(): String {
        return webp_goods
    }

    /**
     * The parameter is a non-null String, so a Java caller passing null gets a
     * NullPointerException from Kotlin's parameter check before the assignment runs; the same
     * holds for every setter below.
     */
    fun setWebp_goods(webp_goods: String) {
        this.webp_goods = webp_goods
    }

    fun getWebp_open_blue(): String {
        return webp_open_blue
    }

    fun setWebp_open_blue(webp_open_blue: String) {
        this.webp_open_blue = webp_open_blue
    }

    fun getWebp_open_five(): String {
        return webp_open_five
    }

    fun setWebp_open_five(webp_open_five: String) {
        this.webp_open_five = webp_open_five
    }

    fun getWebp_open_purple(): String {
        return webp_open_purple
    }

    fun setWebp_open_purple(webp_open_purple: String) {
        this.webp_open_purple = webp_open_purple
    }

    fun getWebp_open_red(): String {
        return webp_open_red
    }

    fun setWebp_open_red(webp_open_red: String) {
        this.webp_open_red = webp_open_red
    }

    fun getWebp_open_yellow(): String {
        return webp_open_yellow
    }

    fun setWebp_open_yellow(webp_open_yellow: String) {
        this.webp_open_yellow = webp_open_yellow
    }

    fun getWebp_open_upgrade_purple(): String {
        return webp_open_upgrade_purple
    }

    fun setWebp_open_upgrade_purple(webp_open_upgrade_purple: String) {
        this.webp_open_upgrade_purple = webp_open_upgrade_purple
    }

    fun getWebp_open_upgrade_red(): String {
        return webp_open_upgrade_red
    }

    fun setWebp_open_upgrade_red(webp_open_upgrade_red: String) {
        this.webp_open_upgrade_red = webp_open_upgrade_red
    }

    fun getWebp_open_upgrade_yellow(): String {
        return webp_open_upgrade_yellow
    }

    fun setWebp_open_upgrade_yellow(webp_open_upgrade_yellow: String) {
        this.webp_open_upgrade_yellow = webp_open_upgrade_yellow
    }

    fun getWebp_open_click(): String {
        return webp_open_click
    }

    fun setWebp_open_click(webp_open_click: String) {
        this.webp_open_click = webp_open_click
    }

    fun getWebp_mark(): String {
        return webp_mark
    }

    fun setWebp_mark(webp_mark: String) {
        this.webp_mark = webp_mark
    }

    fun getNovice_guidance_video_url(): String {
        return novice_guidance_video_url
    }

    fun setNovice_guidance_video_url(novice_guidance_video_url: String) {
        this.novice_guidance_video_url = novice_guidance_video_url
    }

    fun getNovice_guidance_icon(): String {
        return novice_guidance_icon
    }

    fun setNovice_guidance_icon(novice_guidance_icon: String) {
        this.novice_guidance_icon = novice_guidance_icon
    }

    fun getNovice_guidance_flag(): String {
        return novice_guidance_flag
    }

    /**
     * The flag is stored as text with a default of "0", so any comparison must be made against a
     * String, not an Int.
     */
    fun setNovice_guidance_flag(novice_guidance_flag: String) {
        this.novice_guidance_flag = novice_guidance_flag
    }

    fun getNovice_guidance_url_type(): String {
        return novice_guidance_url_type
    }

    /**
     * Also text, with a default of "1"; like the flag, its value is never parsed here.
     */
    fun setNovice_guidance_url_type(novice_guidance_url_type: String) {
        this.novice_guidance_url_type = novice_guidance_url_type
    }

    fun getMp3_draw_symbol(): String {
        return mp3_draw_symbol
    }

    fun setMp3_draw_symbol(mp3_draw_symbol: String) {
        this.mp3_draw_symbol = mp3_draw_symbol
    }

    fun getMp3_open_box(): String {
        return mp3_open_box
    }

    fun setMp3_open_box(mp3_open_box: String) {
        this.mp3_open_box = mp3_open_box
    }

    fun getMp3_upgrade(): String {
        return mp3_upgrade
    }

    fun setMp3_upgrade(mp3_upgrade: String) {
        this.mp3_upgrade = mp3_upgrade
    }

    fun getWarehouse_banner_word(): String {
        return warehouse_banner_word
    }

    fun setWarehouse_banner_word(
        warehouse_banner_word: String
    ) {
        this.warehouse_banner_word = warehouse_banner_word
    }

    fun getThird_goods_game_tip(): String {
        return third_goods_game_tip
    }

    fun setThird_goods_game_tip(
        third_goods_game_tip: String
    ) {
        this.third_goods_game_tip = third_goods_game_tip
    }


    fun getThird_goods_delivery_tip(): String {
        return third_goods_delivery_tip
    }

    fun setThird_goods_delivery_tip(
        third_goods_delivery_tip: String
    ) {
        this.third_goods_delivery_tip = third_goods_delivery_tip
    }


    fun getThird_goods_delivery_arrival_tip(): String {
        return third_goods_delivery_arrival_tip
    }

    fun setThird_goods_delivery_arrival_tip(
        third_goods_delivery_arrival_tip: String
    ) {
        this.third_goods_delivery_arrival_tip =
            third_goods_delivery_arrival_tip
    }

    fun getUser_max_draw_number_txt(): String {
        return user_max_draw_number_txt
    }

    /**
     * The default is a format string with one %d. Formatting it with 3, as in String.format(value,
     * 3), gives "最多再抽3次，必中白银款或以上", and a replacement should keep exactly one integer placeholder
     * for such a call.
     */
    fun setUser_max_draw_number_txt(
        user_max_draw_number_txt: String
    ) {
        this.user_max_draw_number_txt = user_max_draw_number_txt
    }

    /**
     * Concatenates only the properties up to mp3_upgrade. warehouse_banner_word and the four text
     * properties after it are left out, and the result ends with " , ".
     */
    override fun toString(): String {
        return "webp_goods = " + webp_goods + " , webp_open_blue = " +
                webp_open_blue + " ," +
                "webp_open_five = " + webp_open_five + " , webp_open_purple = " + webp_open_purple +
                " , webp_open_red = " + webp_open_red + " , webp_open_yellow = " + webp_open_yellow + " , " +
                "webp_open_upgrade_purple = " + webp_open_upgrade_purple +
                " , webp_open_upgrade_red = " + webp_open_upgrade_red + " , webp_open_upgrade_yellow = " +
                webp_open_upgrade_yellow + " , webp_open_click = " + webp_open_click +
                " , webp_mark = " + webp_mark + " , novice_guidance_video_url = " + novice_guidance_video_url +
                " , novice_guidance_icon = " + novice_guidance_icon + " , novice_guidance_flag = " +
                novice_guidance_flag + " , novice_guidance_url_type = " + novice_guidance_url_type +
                " , mp3_draw_symbol = " + mp3_draw_symbol + " , mp3_open_box = " + mp3_open_box +
                " , mp3_upgrade = " + mp3_upgrade + " , "
    }
}

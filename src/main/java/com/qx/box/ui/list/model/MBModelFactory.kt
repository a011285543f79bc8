/*
 * Turns page-list beans into list item objects by mapping each bean's type to an enum entry and
 * creating the class named there through reflection. At load time it builds two maps from enum
 * ordinal to the layout id of a freshly created instance, one for body items and one for head
 * items. Group beans are adjusted first and then go through the same per-bean conversion.
 */
package com.qx.box.ui.list.model

import com.qx.box.bean.PageListTopBean
import com.qx.box.bean.PageListTopGroupBean
import com.qx.box.util.LogUtil
import com.xy.rcdc.exception.CatchExceptionManager

object MBModelFactory {
    var typeHeadMap: MutableMap<Int, Int> = mutableMapOf()
    var typeMap: MutableMap<Int, Int> = mutableMapOf()

    /**
     * Each enum entry is created once here only to read its layout. Entries whose creation fails
     * get no map key.
     */
    init {
        MBItemViewType.values().forEach { type ->
            val adFactory = createMBItemView(type)
            if (adFactory != null) {
                typeMap[type.ordinal] = adFactory.layoutId
            }
        }

        MBHeadItemViewType.values().forEach { type ->
            val adFactory = createMBItemView(type)
            if (adFactory != null) {
                typeHeadMap[type.ordinal] = adFactory.layoutId
            }
        }
    }

    fun PageListTopBean2MbItem(list: List<PageListTopBean>): List<BaseMBItemView> {
        val result = mutableListOf<BaseMBItemView>()
        list.forEach {
            try {
                // bean.type is read as a head-type ordinal. With six head types, 4 picks KING_KONG
                // and 9 falls back to NONE.
                if (it.type < MBHeadItemViewType.values().size) {
                    val adFactory =
                        createMBItemView(MBHeadItemViewType.values()[it.type])
                    // Items whose class cannot be created are dropped, so the result can be
                    // shorter than the input.
                    if (adFactory != null) {
                        adFactory.mData = it
                        adFactory.requestInit()
                        result.add(adFactory)
                    }
                } else {
                    //unknown type falls back to NoneItemView
                    val adFactory =
                        createMBItemView(MBHeadItemViewType.values()[0])
                    if (adFactory != null) {
                        adFactory.mData = it
                        adFactory.requestInit()
                        result.add(adFactory)
                    }
                }
            } catch (e: Exception) {
                // A negative type passes the bounds check but fails on indexing and lands here.
                // That bean is skipped and the rest continue.
                CatchExceptionManager.throwException(e)
                LogUtil.watchLog.error("PageListTopBean2MbItem failed", e)
            }
        }
        return result
    }

    fun PageListTopGroupBean2MbItem(bean: PageListTopGroupBean): List<BaseMBItemView> {
        for (item in bean.list) {
            //标题使用分组的底部margin
            if (item.type == MBHeadItemViewType.TITLE.ordinal) {
                // This changes the group's own beans, so the new title margin stays on the
                // caller's objects.
                item.marginBottom = bean.marginBottom
            }
        }
        return PageListTopBean2MbItem(bean.list)
    }


    fun createMBItemView(sdkFactory: MBItemViewType): BaseMBItemView? {
        try {
            val clz = Class.forName(sdkFactory.className)
            // The class needs a public no-argument constructor. A missing class, a failing
            // constructor or a type that is not a BaseMBItemView all end in null, and every call
            // returns a new instance.
            val instance = clz.getConstructor().newInstance()
            if (instance is BaseMBItemView) {
                LogUtil.watchLog.debug("创建 ${instance::class.java.simpleName} 成功")
                return instance
            }
        } catch (e: Exception) {
            CatchExceptionManager.throwException(e)
            LogUtil.watchLog.error("createAdFactory failed", e)
        }
        LogUtil.watchLog.debug("创建 ${sdkFactory.className} 失败")
        return null
    }

    fun createMBItemView(sdkFactory: MBHeadItemViewType): BaseMBItemView? {
        try {
            val clz = Class.forName(sdkFactory.className)
            val instance = clz.getConstructor().newInstance()
            if (instance is BaseMBItemView) {
                LogUtil.watchLog.debug("创建 ${instance::class.java.simpleName} 成功")
                return instance
            }
        } catch (e: Exception) {
            CatchExceptionManager.throwException(e)
            LogUtil.watchLog.error("createAdFactory failed", e)
        }
        LogUtil.watchLog.debug("创建 ${sdkFactory.className} 失败")
        return null
    }

    /**
     * These ordinals are the typeMap keys and the itemType values the item classes return, so
     * reordering entries changes both.
     */
    enum class MBItemViewType(var className: String) {
        BLIND_BOX("com.qx.box.ui.list.model.BlindBoxItemView"),
        GOOD("com.qx.box.ui.list.model.GoodItemView")
    }

    /**
     * These ordinals must match the type numbers in PageListTopBean, and NONE must stay first
     * because it is the fallback.
     */
    enum class MBHeadItemViewType(var className: String) {
        NONE("com.qx.box.ui.list.model.NoneItemView"),
        TITLE("com.qx.box.ui.list.model.TitleItemView"),
        BANNER("com.qx.box.ui.list.model.BannerItemView"),
        MESSAGE("com.qx.box.ui.list.model.MessageItemView"),
        KING_KONG("com.qx.box.ui.list.model.KingKongItemView"),
        NEW_USER("com.qx.box.ui.list.model.NewUserItemView")
    }
}

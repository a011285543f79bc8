/*
 * Loads and caches two kinds of remote data: the main tab list and a set of system config keys.
 * `prepare` starts both requests. The config result goes to `AppManager.saveSysConfig`; its image
 * URLs are then preloaded into Glide's disk cache and a `SYS_CONFIG` event is posted. A non-empty
 * tab result replaces the in-memory list, is saved as JSON under "config" and triggers
 * `MAIN_TAB_CHANGE`. `getTabList` refills the empty in-memory list from that JSON after a restart.
 * `TAB_CACHE` and `CONFIG` are both "config", so the store name and the key are the same string.
 */
package com.qx.box.manager

import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qx.box.bean.TabBean
import com.qx.box.eventbus.EventString
import com.qx.box.ui.base.preLoadImg
import com.xy.common.dataStore.CacheStore
import com.xy.xframework.base.XBaseApplication

object ConfigManager {
    private val dataStore by lazy { CacheStore.getCacheStoreWithKey(TAB_CACHE) }
    private const val TAB_CACHE = "config"
    private const val CONFIG = "config"

    /**
     * Each URL is read from `AppManager.sysConfig`, so calling this after `saveSysConfig` preloads
     * the new URLs. `asFile().preload()` fetches into the disk cache without decoding a bitmap.
     */
    fun cacheWebp() {
        Glide.with(XBaseApplication.application).asFile()
            .load(AppManager.sysConfig.webp_goods).preload()
        Glide.with(XBaseApplication.application).asFile()
            .load(AppManager.sysConfig.webp_open_blue).preload()
        Glide.with(XBaseApplication.application).asFile()
            .load(AppManager.sysConfig.webp_open_five).preload()
        Glide.with(XBaseApplication.application).asFile()
            .load(AppManager.sysConfig.webp_open_purple).preload()
        Glide.with(XBaseApplication.application).asFile()
            .load(AppManager.sysConfig.webp_open_red).preload()
        Glide.with(XBaseApplication.application).asFile()
            .load(AppManager.sysConfig.webp_open_yellow).preload()
        Glide.with(XBaseApplication.application).asFile()
            .load(AppManager.sysConfig.webp_open_upgrade_purple).preload()
        Glide.with(XBaseApplication.application).asFile()
            .load(AppManager.sysConfig.webp_open_upgrade_red).preload()
        Glide.with(XBaseApplication.application).asFile()
            .load(AppManager.sysConfig.webp_open_upgrade_yellow).preload()
        Glide.with(XBaseApplication.application).asFile()
            .load(AppManager.sysConfig.webp_open_click).preload()
        Glide.with(XBaseApplication.application).asFile()
            .load(AppManager.sysConfig.webp_mark).preload()
        // 新手引导图标动效
        Glide.with(XBaseApplication.application).asFile()
            .load(AppManager.sysConfig.novice_guidance_icon).preload()
    }

    /**
     * Shared by `getTabList` and `updateTabList`; empty means not loaded yet.
     */
    private val TabList = mutableListOf<TabBean>()
    fun getTabList(): List<TabBean> {
        synchronized(this) {
            // A missing or malformed stored string makes parsing or `addAll` throw. The exception
            // is swallowed and the list stays empty, so the next call tries again.
            if (TabList.size == 0) {
                try {
                    TabList.addAll(JSON.parseArray(dataStore.readString(CONFIG), TabBean::class.java))
                } catch (_: Exception) {
                }
            }
            println("lyq TabList str:${dataStore.readString(CONFIG)}")
            println("lyq TabList size:${TabList.size}")
            // Returns the backing mutable list, not a copy, so callers later see the clear and
            // `addAll` done by `updateTabList`.
            return TabList
        }
    }

    fun prepare() {
        updateTabList()
        requestConfig()
    }

    fun requestConfig() {
        NetLaunchManager.launchRequest({
            // Builds one comma-joined key string with no trailing comma, for example
            // "third_goods_game_tip,...,third_goods_delivery_arrival_tip". The webp keys here are
            // the fields `cacheWebp` later reads.
            val set = StringBuilder()
            set.append("third_goods_game_tip").append(",")
                .append("third_goods_delivery_tip").append(",")
                // 新手引导链接相关
                .append("novice_guidance_video_url").append(",")
                .append("novice_guidance_icon").append(",")
                .append("novice_guidance_flag").append(",")
                .append("novice_guidance_url_type").append(",")
                // 静态资源
                .append("webp_goods").append(",")
                .append("webp_open_blue").append(",")
                .append("webp_open_five").append(",")
                .append("webp_open_purple").append(",")
                .append("webp_open_red").append(",")
                .append("webp_open_yellow").append(",")
                .append("webp_open_upgrade_purple").append(",")
                .append("webp_open_upgrade_red").append(",")
                .append("webp_open_upgrade_yellow").append(",")
                .append("webp_open_click").append(",")
                .append("webp_mark").append(",")
                // 声音
                .append("mp3_draw_symbol").append(",")
                .append("mp3_open_box").append(",")
                .append("mp3_upgrade").append(",")
                .append("warehouse_banner_word").append(",")
                .append("third_goods_delivery_arrival_tip")
            NetManager.getConfig(set.toString())
        }, {
            // A null result keeps the previously saved config, but `cacheWebp` and the event still
            // run, using that older config.
            it?.let {
                AppManager.saveSysConfig(it)
            }
            cacheWebp()
            LiveEventBus.get(EventString.SYS_CONFIG, Int::class.java).post(0)
            "$it"
        }, {
            "error: ${it.printStackTrace()}"
        })
    }

    fun updateTabList() {
        println("lyq updateTabList")
        NetLaunchManager.launchRequest({
            NetManager.getTabList()
        }, {
            it?.let {
                // An empty result keeps the current list and stored JSON, and no tab-change event
                // is posted.
                if (it.size > 0) {
                    TabList.clear()
                    //预加载图片
                    it.forEach { tab ->
                        preLoadImg(tab.chosenIconUrl)
                        preLoadImg(tab.iconUrl)
                        println("lyq updateTabList dataStore.write:${tab.iconUrl}")
                    }
                    TabList.addAll(it)
                    println("lyq updateTabList dataStore.write size:${TabList.size}")
                    // Persisting the server list lets `getTabList` restore it after a restart,
                    // when memory is empty.
                    dataStore.write(CONFIG, JSON.toJSONString(it))
                    // Posted only after the list and store are updated, so listeners calling
                    // `getTabList` get the new tabs.
                    LiveEventBus.get(EventString.MAIN_TAB_CHANGE, Boolean::class.java)
                        .post(true)
                }
            }
        }, {})
    }
}

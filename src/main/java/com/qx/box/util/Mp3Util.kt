package com.qx.box.util

import com.qx.box.manager.AppManager

/**
 * Holds no state; the value always comes from AppManager.sysConfig.
 */
object Mp3Util {

    /**
     * Remote URL of the looping music played while waiting to open a box (config key
     * mp3_draw_symbol); read on each access so a newer config is picked up.
     */
    val mp3DrawSymbol: String
        get() = AppManager.sysConfig.getMp3_draw_symbol()
}

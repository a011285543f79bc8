/*
 * Extends IBaseInit with app event hooks; appStart's startDuration defaults to -1 when omitted.
 */
package com.xy.common.init

interface ITrack : IBaseInit {

    fun registerTrack()

    fun appInstall()

    fun appStart(startType: Int, startWay: Int, startDuration: Long = -1)

    fun appCrash(e: Throwable)

    fun appEnd(endType: Int, appDuration: Long)

    fun loginTrack()

    fun logoutTrack()
}

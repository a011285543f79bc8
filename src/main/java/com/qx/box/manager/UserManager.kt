package com.qx.box.manager

import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qx.box.bean.UserInfo
import com.qx.box.eventbus.EventString
import com.xy.common.dataStore.CacheStore

/**
 * The logged-in user: token and profile, kept in memory and in the "UserInfo" store so a login
 * survives a restart. An empty token means logged out.
 */
object UserManager {
    private const val STORE_KEY = "UserInfo"
    private const val KEY_TOKEN = "userToken"
    private const val KEY_USER_INFO = "userInfo"

    /**
     * The store is opened on first use, not when the object loads.
     */
    private val dataStore by lazy { CacheStore.getCacheStoreWithKey(STORE_KEY) }

    private var mUserToken: String? = null
    private var mUserInfo: UserInfo? = null

    /**
     * Token sent as "Authorization: Bearer <token>"; "" when logged out.
     */
    @get:JvmName("userTokenValue")
    val userToken: String
        get() {
            // The store is read only while nothing is cached; "" is cached too, so a logged-out
            // state is not read again.
            val token = mUserToken ?: dataStore.readString(KEY_TOKEN, "").orEmpty()
            mUserToken = token
            return token
        }

    fun getUserToken(): String = userToken

    /**
     * Never null: before login, or when the stored copy cannot be read, an empty UserInfo.
     */
    @get:JvmName("userInfoValue")
    val userInfo: UserInfo
        get() {
            mUserInfo?.let { return it }
            val info = try {
                val json = dataStore.readString(KEY_USER_INFO, "").orEmpty()
                // A blank copy means no profile is stored, which is what logout writes.
                if (json.isBlank()) null else JSON.parseObject(json, UserInfo::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } ?: UserInfo()
            mUserInfo = info
            return info
        }

    fun getUserInfo(): UserInfo = userInfo

    fun isLogin(): Boolean = userToken.isNotBlank()

    /**
     * True when logged in; otherwise opens the login page and returns false.
     */
    fun isLoginOrShowDialog(): Boolean {
        if (isLogin()) return true
        RouterManager.routerPare(pageRouter("/app/LoginActivity"))
        return false
    }

    fun updateUserToken(token: String?) {
        // Null is stored as "", which means logged out.
        mUserToken = token ?: ""
        dataStore.write(KEY_TOKEN, mUserToken!!)
    }

    fun updateUserInfo(info: UserInfo?) {
        // Null leaves both the cached profile and the stored one as they were.
        if (info == null) return
        mUserInfo = info
        dataStore.write(KEY_USER_INFO, JSON.toJSONString(info))
    }

    /**
     * Logout: forgets the token and the profile, and posts the empty profile on USER_INFO.
     */
    fun quitLogin() {
        mUserToken = ""
        mUserInfo = UserInfo()
        dataStore.write(KEY_TOKEN, "")
        dataStore.write(KEY_USER_INFO, "")
        // The new empty instance is posted so observers clear the old profile.
        LiveEventBus.get(EventString.USER_INFO, UserInfo::class.java).post(mUserInfo)
    }

    /**
     * Reloads the profile (balance, order count…) from the server when logged in, stores it and
     * posts it on USER_INFO.
     */
    fun updateUserInfoByInternet() {
        // No request is sent without a token.
        if (!isLogin()) return
        NetLaunchManager.launchRequest({
            NetManager.getUserInfo()
        }, { info ->
            if (info != null) {
                updateUserInfo(info)
                LiveEventBus.get(EventString.USER_INFO, UserInfo::class.java).post(info)
            }
        })
    }
}

/*
 * Groups Android helpers for the app version, permissions, manifest metadata, the signing
 * certificate and the foreground state, plus dp, px and sp conversions and view hit tests. Screen
 * width and height in dp are worked out once from display metrics and kept in the shared
 * screenWidth and screenHeight fields, which getLocalVisibleRect then reads. Package lookup
 * failures in the version and certificate methods go to CatchExceptionManager.throwException, with
 * an empty string or null as the fallback result.
 */
package com.xy.recall.utils

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

import com.xy.rcdc.exception.CatchExceptionManager

import java.security.MessageDigest
import java.util.Locale

object Utils {
    /**
     * These are cached dp sizes, and any value below 1 counts as not yet computed, so the getters
     * recompute until a larger value is stored.
     */
    var screenWidth = 0f
    var screenHeight = 0f

    /**
     * Returns the version name with every "-dev" removed, so "2.3.1-dev" becomes "2.3.1"; it
     * returns an empty string when the package lookup fails.
     */
    fun getAppVersion(context: Context): String {
        var version = ""
        try {
            val pi: PackageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0)
            version = pi.versionName
            try {
                version = version.replace("-dev", "")
            } catch (e1: PackageManager.NameNotFoundException) {
                CatchExceptionManager.throwException(e1)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            CatchExceptionManager.throwException(e)
        }
        return version
    }

    /**
     * 项目的版本名称
     *
     * @param context
     * @return
     */
    fun getAppVersionName(context: Context?): String? {
        // A null context returns an empty string before the package manager is used, and any
        // exception, not only a missing package, also gives an empty string.
        if (null == context) return ""
        return try {
            val manager: PackageManager = context.getPackageManager()
            val info: PackageInfo = manager.getPackageInfo(context.getPackageName(), 0)
            info.versionName.replace("-dev", "")
        } catch (e: Exception) {
            CatchExceptionManager.throwException(e)
            ""
        }
    }

    /**
     * 判断是否是在UI线程执行
     *
     * @return
     */
    val isMainThread: Boolean
        get() = Looper.getMainLooper() == Looper.myLooper()

    /**
     * 将dp转换为与之相等的px
     */
    fun Float.dpToPx(context: Context): Float {
        val translator: Float = context.getResources().getDisplayMetrics().density
        // The 0.5 offset stays in the Float result, so 10f at density 2.0 returns 20.5f.
        return this * translator + 0.5f
    }

    /**
     * 将dp转换为与之相等的px
     */
    fun Int.dpToPx(context: Context): Int {
        val translator: Float = context.getResources().getDisplayMetrics().density
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 7 at density
        // 1.5 gives 10.5 + 0.5 = 11.
        return (this * translator + 0.5f).toInt()
    }

    fun Float.px2dp(context: Context): Float {
        val translator: Float = context.getResources().getDisplayMetrics().density
        return this / translator + 0.5f
    }

    fun Int.px2dp(context: Context): Int {
        val translator: Float = context.resources.displayMetrics.density
        // Divides by density and rounds the same way: 45 px at density 2.0 gives 22.5 + 0.5,
        // truncated to 23.
        return (this / translator + 0.5f).toInt()
    }

    fun Float.spToPx(context: Context): Int {
        // scaledDensity includes the user's font scale, so the pixel size follows that setting; 14
        // at a scaledDensity of 3.0 gives 42.
        val translator: Float = context.resources.displayMetrics.scaledDensity
        return (this * translator + 0.5f).toInt()
    }

    /**
     * 检查权限是否可用
     *
     * @param paramContext    上下文
     * @param permissionName  权限名称
     * @return                true：可用;false：不可用
     */
    private fun checkPermission(paramContext: Context, permissionName: String): Boolean {
        var canUse = false
        // From API 23 Context.checkSelfPermission is called through reflection, and any reflection
        // or cast failure counts as not granted. Older versions ask the package manager instead.
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                val checkSelfPermission =
                    Class.forName("android.content.Context").getMethod(
                        "checkSelfPermission",
                        String::class.java
                    )
                canUse = ((checkSelfPermission.invoke(
                    paramContext, permissionName
                ) as Int) == PackageManager.PERMISSION_GRANTED)
            } catch (localException: Exception) {
                canUse = false
            }
        } else {
            canUse =
                (paramContext.getPackageManager()
                    .checkPermission(permissionName, paramContext.getPackageName())
                        == PackageManager.PERMISSION_GRANTED)
        }
        return canUse
    }

    fun getMetaData(context: Context, key: String): String? {
        val applicationInfo =
            context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
        // Returns an empty string when the manifest has no meta-data bundle or lacks the key; a
        // missing package is not caught here.
        return applicationInfo.metaData?.getString(key, "") ?: ""
    }

    /**
     * 获取权限的可用状态
     *
     * @param paramContext    上下文
     * @return                1：可用;0：不可用
     */
    fun getPermissionStatus(paramContext: Context): Int {
        // Returns 1 only when both external storage write and phone state read are granted,
        // otherwise 0.
        var i = 0
        if (checkPermission(paramContext, "android.permission.WRITE_EXTERNAL_STORAGE") && checkPermission(
                paramContext,
                "android.permission.READ_PHONE_STATE"
            )
        ) {
            i = 1
        }
        return i
    }

    /**
     * 获取屏幕的宽度px
     *
     * @param context 上下文
     * @return 宽度px
     */
    fun getScreenWidthPx(context: Context): Int {
        // Unlike the dp getters this is not cached, so each call reads the display's current width
        // in pixels.
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val width = wm.defaultDisplay.width
        return width
    }

    /**
     * 获取屏幕的宽度
     *
     * @param context 上下文
     * @return 宽度
     */
    fun getScreenWidthDp(context: Context): Float {
        // Computed once. A density of zero or below is treated as 1 so the division stays defined,
        // and 1080 px at density 3.0 gives 360.5 dp. Later calls return the stored value even
        // after rotation.
        if (screenWidth.toInt() == 0) {
            var density: Float = context.resources.displayMetrics.density
            if (density <= 0) density = 1f
            screenWidth = context.resources.displayMetrics.widthPixels / density + 0.5f
        }
        return screenWidth
    }

    /**
     * 获取屏幕的高度
     *
     * @param context 上下文
     * @return 高度
     */
    fun getScreenHeightDp(context: Context): Float {
        // Same caching as the width: 2340 px at density 3.0 gives 780.5 dp.
        if (screenHeight.toInt() == 0) {
            var density: Float = context.resources.displayMetrics.density
            if (density <= 0) density = 1f
            screenHeight = context.resources.displayMetrics.heightPixels / density + 0.5f
        }
        return screenHeight
    }

    /**
     * 验证当前的view是否还在屏幕显示范围内
     *
     * @param context 上下文
     * @return 是否显示
     */
    fun getLocalVisibleRect(context: Context, view: View): Boolean {
        val width = getScreenWidthDp(context).toInt()
        val height = getScreenHeightDp(context).toInt()
        val screenRect = Rect(0, 0, width, height)
        // View.getLocalVisibleRect overwrites screenRect with the view's visible area and returns
        // true if any part of it is visible.
        return view.getLocalVisibleRect(screenRect)
    }

    fun isClickCurrentView(view: View, event: MotionEvent): Boolean {
        val locations: IntArray = IntArray(2)
        view.getLocationOnScreen(locations)
        // Builds the view's bounds in screen coordinates and tests the raw touch point, so the
        // result does not depend on which view got the event. A view at (100, 200) sized 50 by 40
        // matches x from 100 up to but not including 150, and y from 200 up to but not including
        // 240.
        val rect = RectF(
            locations[0].toFloat(), locations[1].toFloat(),
            (locations[0] + view.getWidth()).toFloat(),
            (locations[1] + view.getHeight()).toFloat()
        )
        return rect.contains(event.rawX, event.rawY)
    }

    fun sHA1(context: Context): String? {
        try {
            val info = context.getPackageManager().getPackageInfo(
                context.getPackageName(), PackageManager.GET_SIGNATURES
            )
            // Only the first signing certificate is hashed.
            val cert: ByteArray = info.signatures[0].toByteArray()
            val md: MessageDigest = MessageDigest.getInstance("SHA1")
            val publicKey: ByteArray = md.digest(cert)
            val hexString = StringBuffer()
            // Each digest byte becomes two upper-case hex digits and a colon, with a leading zero
            // for single digits, so 0x0A becomes "0A:".
            for (i in publicKey.indices) {
                val appendString =
                    Integer.toHexString(0xFF and publicKey[i].toInt()).uppercase(Locale.US)
                if (appendString.length == 1) hexString.append("0")
                hexString.append(appendString).append(":")
            }
            val result = hexString.toString()
            // Drops the trailing colon so the result has the form "XX:XX:...:XX".
            return result.substring(0, result.length - 1)
        } catch (e: PackageManager.NameNotFoundException) {
            CatchExceptionManager.throwException(e)
        } catch (e: Exception) {
            CatchExceptionManager.throwException(e)
        }
        return null
    }

    /**
     * 判断应用是否在前台
     *
     * @param context 上下文
     * @return 是否在前台
     */
    fun isAppForeground(context: Context): Boolean {
        val am =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A null process list is treated as not in the foreground. A match needs both the process
        // name equal to the package name and foreground importance.
        val appProcessInfos = am.runningAppProcesses
        if (appProcessInfos != null) {
            for (appProcessInfo in appProcessInfos) {
                if (appProcessInfo.processName == context.getPackageName()
                    && appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                ) {
                    return true
                }
            }
        }
        return false
    }
}

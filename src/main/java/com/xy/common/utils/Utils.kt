/*
 * Collects Android helpers for permission checks, reflective creation of init classes, package and
 * signature lookups, the current process name, screen size in dp and touch hit testing. The only
 * shared state is the cached screen width and height in dp. The first call to each matching getter
 * fills its value, and every later call reuses it, including getLocalVisibleRect. Package lookups
 * catch their failures and return defaults, except getMetaData, which throws when the package is
 * not found.
 */
package com.xy.common.utils

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.xy.common.GlobalManager
import com.xy.common.init.ErrorCallback
import com.xy.common.init.IBaseInit
import java.security.MessageDigest
import java.util.Locale

object Utils {
    /**
     * Cached dp sizes, where 0 means not computed yet; nothing here resets them, so the first
     * computed value is kept.
     */
    var screenWidth:Float = 0f
    var screenHeight = 0f

    fun hasPermission(context: Context?, permission: String): Boolean {
        var result = false
        if (context != null) {
            // From API 23 the check calls Context.checkSelfPermission through reflection, and any
            // failure there is swallowed, leaving false; a null context also gives false. Older
            // levels ask the package manager about this package instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    val clazz: Class<*> = Class.forName("android.content.Context")
                    val checkSelfPermission = clazz.getMethod(
                        "checkSelfPermission",
                        String::class.java
                    )
                    result = checkSelfPermission.invoke(context, permission) as Int ==
                            PackageManager.PERMISSION_GRANTED
                } catch (ignored: Exception) {
                }
            } else {
                result = context.packageManager.checkPermission(
                    permission,
                    context.packageName
                ) == PackageManager.PERMISSION_GRANTED
            }
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> createInitClass(imp:String,clazz: Class<T>,error: ErrorCallback): T?{
        return try {
            val c: Class<*> = Class.forName(imp)
            // Needs a public no-argument constructor; a missing class or constructor throws, is
            // reported through error.callback, and gives null.
            val iBaseInit = c.getConstructor()?.newInstance()
            if(iBaseInit != null) {
                if (iBaseInit is IBaseInit) {
                    // preInit runs with the global application before the instance is returned, so
                    // callers receive it already pre-initialized.
                    iBaseInit.preInit(GlobalManager.application)
                }
                iBaseInit as T
            } else {
                null
            }
        }catch (e:Exception){
            error.callback(e)
            null
        }
    }

    fun getAppVersion(context: Context?): String {
        var apkVersion = ""
        try {
            if (context != null && context.packageManager != null) {
                val pi = context.packageManager.getPackageInfo(
                    context.packageName,
                    0
                )
                if (pi != null && null != pi.versionName) {
                    apkVersion = pi.versionName
                }
            }
            // Removes every "-dev", so "2.3.1-dev" becomes "2.3.1"; with no context or no version
            // name the result is the empty string.
            apkVersion = apkVersion.replace("-dev", "")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return apkVersion
    }
    /**
     * get App process name
     */
    fun getCurrentProcessName(context: Context): String? {
        // Finds this process by matching its pid against the running app processes; the result is
        // null when the list is empty or no entry matches.
        val pid = android.os.Process.myPid()
        val mActivityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        if (mActivityManager != null) {
            if (null == mActivityManager.runningAppProcesses || mActivityManager.runningAppProcesses.isEmpty() || null == mActivityManager.runningAppProcesses) {
                return null
            }
            if (mActivityManager.runningAppProcesses != null) {
                for (appProcess in mActivityManager.runningAppProcesses) {
                    if (appProcess.pid == pid) {
                        return appProcess.processName
                    }
                }
            }
        }
        return null
    }

    fun getLocalVisibleRect(mContext: Context,view: View): Boolean {
        // Returns whether any part of the view is visible; View.getLocalVisibleRect overwrites the
        // rect with the visible area in the view's own coordinates.
        val widthPixels: Int = getScreenWidthDp(mContext).toInt()
        val heightPixels: Int = getScreenHeightDp(mContext).toInt()
        val  rect: Rect = Rect(0, 0, widthPixels, heightPixels)
        return view.getLocalVisibleRect(rect)
    }
    /**
     * 获取Meta值
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getMetaData(context: Context, key: String): String? {
        val ai = context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        )
        // A missing key, or no meta-data bundle at all, gives the string "null".
        return ai.metaData?.getSerializable(key).toString()
    }

    fun getPermissionStatus(context: Context?): Int {
        // Returns 1 only when both external-storage write and phone-state read are granted,
        // otherwise 0.
        var permissionStatus = 0
        if (hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            && hasPermission(context, Manifest.permission.READ_PHONE_STATE)
        ) {
            permissionStatus = 1
        }
        return permissionStatus
    }
    fun getScreenHeightDp(context: Context): Float {
        // Computed once as pixels divided by density (1 if density is not positive), plus 0.5:
        // 1920 px at density 3.0 gives 640.5, so toInt() callers get 640.
        if (screenHeight.toInt() == 0) {
            val resources: Resources = context.resources
            val density = resources.displayMetrics.density
            screenHeight =
                resources.displayMetrics.heightPixels / (if (density <= 0) 1.0f else density) + 0.5f
        }
        return screenHeight
    }

    /**
     * 返回屏幕的宽度单位DP
     */
    fun getScreenWidthDp(context: Context): Float {
        // Same caching as the height: 1080 px at density 2.75 gives about 392.7 + 0.5 = 393.2, and
        // toInt() yields 393.
        if (screenWidth.toInt() == 0) {
            val resources: Resources = context.resources
            val density = resources.displayMetrics.density
            screenWidth =
                resources.displayMetrics.widthPixels / (if (density <= 0) 1.0f else density) + 0.5f
        }
        return screenWidth
    }

    fun getScreenWidthPx(context: Context): Int {
        //1、WindowManager
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        //2、Display
        val outDisplay = wm.defaultDisplay
        // Raw pixel width of the default display, neither cached nor converted to dp.
        return outDisplay.width
    }

    fun getSimpleName(activity: Activity): String? {
        return activity.javaClass.simpleName
    }

    fun isClickCurrentView(v: View, event: MotionEvent): Boolean {
        val location = IntArray(2)
        // The view's screen position and the event's raw coordinates are both screen pixels, so
        // the hit test holds whichever view received the event.
        v.getLocationOnScreen(location)
        val left = location[0].toFloat()
        val top = location[1].toFloat()
        val right = (left + v.width)
        val bottom = (top + v.height)
        return RectF(left, top, right, bottom).contains(event.rawX, event.rawY)
    }

    fun isMainThread(): Boolean {
        // Compares looper identity; a thread without a looper has null, which never equals the
        // main looper.
        return Looper.getMainLooper() === Looper.myLooper()
    }

    fun isSpace(s: String?): Boolean {
        // Null, empty and all-whitespace strings count as blank; the loop stops at the first
        // non-whitespace character.
        if (s == null) { return true }
        var i = 0
        val len = s.length
        while (i < len) {
            if (!Character.isWhitespace(s[i])) return false
            ++i
        }
        return true
    }

    fun booleanToString(isNewUser: Boolean):String = if(isNewUser) "1" else "0"

    fun sHA1(context: Context): String? {
        try {
            val info = context.packageManager.getPackageInfo(
                context.packageName, PackageManager.GET_SIGNATURES
            )
            // Only the first signing certificate is hashed.
            val cert = info.signatures[0].toByteArray()
            val md = MessageDigest.getInstance("SHA1")
            val publicKey = md.digest(cert)
            val hexString = StringBuffer()
            for (i in publicKey.indices) {
                // Masking with 0xFF keeps negative bytes positive, and a single hex digit gets a
                // leading 0, so byte 0x0A becomes "0A" and every byte takes two characters.
                val appendString = Integer.toHexString(0xFF and publicKey[i].toInt())
                    .uppercase(Locale.US)
                if (appendString.length == 1) hexString.append("0")
                hexString.append(appendString)
                hexString.append(":")
            }
            val result: String = hexString.toString()
            // Drops the trailing colon, so two bytes give "0A:FF"; any exception prints its trace
            // and the method returns null.
            return result.substring(0, result.length - 1)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}

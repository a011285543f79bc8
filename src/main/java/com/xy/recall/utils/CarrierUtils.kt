/*
 * Reports the carrier name, network availability and network type as strings, reporting caught
 * exceptions to CatchExceptionManager. getCarrier, isNetworkAvailable and networkType first call
 * checkHasPermission, which reads ContextCompat by reflection. getCarrier turns the SIM operator
 * code into a name through operatorToCarrier, which caches results in sCarrierMap. networkType
 * checks availability, then Wi‑Fi, then the mobile generation, and returns the string "NULL" when
 * it can give no type.
 */
package com.xy.recall.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils

import com.xy.rcdc.exception.CatchExceptionManager

import org.json.JSONObject

object CarrierUtils {
    /**
     * Cache from SIM operator code to carrier name. It is seeded below, and operatorToCarrier adds
     * codes it resolves from JSON or, when the JSON is empty, their fallback name, so it grows at
     * runtime.
     */
    private val sCarrierMap: MutableMap<String, String> = mutableMapOf()

    /**
     * Several codes map to the same name; seeded codes are answered without any JSON step.
     */
    init {
        sCarrierMap["46000"] = "中国移动"
        sCarrierMap["46002"] = "中国移动"
        sCarrierMap["46007"] = "中国移动"
        sCarrierMap["46008"] = "中国移动"
        sCarrierMap["46001"] = "中国联通"
        sCarrierMap["46006"] = "中国联通"
        sCarrierMap["46009"] = "中国联通"
        sCarrierMap["46003"] = "中国电信"
        sCarrierMap["46005"] = "中国电信"
        sCarrierMap["46011"] = "中国电信"
        sCarrierMap["46004"] = "中国卫通"
        sCarrierMap["46020"] = "中国铁通"
    }

    private fun getJsonFromAssets(fileName: String?, context: Context): String {
        return ""
    }

    /**
     * Returns null for a null object or an empty key; otherwise optString gives an empty string
     * for a missing key, which the caller treats as no match.
     */
    private fun getCarrierFromJsonObject(jsonObject: JSONObject?, key: String?): String? {
        return if (jsonObject == null || TextUtils.isEmpty(key)) {
            null
        } else jsonObject.optString(key!!)
    }


    private fun isWiFiNetwork(connectivityManager: ConnectivityManager): Boolean {
        // On API 23+ only the active network counts: no active network or no capabilities gives
        // false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = connectivityManager.activeNetwork
            if (activeNetwork != null) {
                val capabilities =
                    connectivityManager.getNetworkCapabilities(activeNetwork)
                if (null != capabilities) {
                    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                }
            }
            return false
        }

        // Before API 23 it looks up the Wi‑Fi network itself rather than the active one, and a
        // link that is still connecting also counts.
        val networkInfo = connectivityManager.getNetworkInfo(
            ConnectivityManager.TYPE_WIFI
        )
        return null != networkInfo && networkInfo.isConnectedOrConnecting
    }

    private fun operatorToCarrier(
        context: Context,
        operator: String,
        alternativeName: String?
    ): String? {
        // The lookup order is: empty code, then the cache, then JSON. Example: "46001" is seeded,
        // so its cached name comes back at once; an unseeded code with empty JSON returns
        // alternativeName and stores it.
        try {
            if (TextUtils.isEmpty(operator)) {
                return alternativeName
            }
            if (sCarrierMap.containsKey(operator)) {
                return sCarrierMap[operator]
            }
            val mccMnc = getJsonFromAssets("sa_mcc_mnc_mini.json", context)
            if (TextUtils.isEmpty(mccMnc)) {
                // Once stored, later calls for this code return the fallback straight from the
                // map.
                if (alternativeName != null) {
                    sCarrierMap[operator] = alternativeName
                }
                return alternativeName
            }
            val jsonObject = JSONObject(mccMnc)
            val carrier = getCarrierFromJsonObject(jsonObject, operator)
            // A blank match is not stored, so the JSON lookup repeats on the next call.
            if (carrier.isNullOrBlank()) return alternativeName
            sCarrierMap[operator] = carrier
            return carrier
        } catch (e: java.lang.Exception) {
            CatchExceptionManager.throwException(e)
        }
        return alternativeName
    }


    /**
     * 判断是否有某权限
     */
    fun checkHasPermission(context: Context, permission: String): Boolean {
        // support-v4 ContextCompat.checkSelfPermission
        // androidx-core ContextCompat.checkSelfPermission
        var support26: Class<*>? = null
        // Tries support-v4 ContextCompat first, then androidx, and uses the first class found.
        try {
            support26 = Class.forName("android.support.v4.content.ContextCompat")
        } catch (ignored: java.lang.Exception) {
        }
        if (support26 == null) {
            try {
                support26 = Class.forName("androidx.core.content.ContextCompat")
            } catch (ignored: java.lang.Exception) {
            }
        }
        // With neither class present, the permission is treated as granted.
        if (support26 == null) return true
        try {
            val method = support26.getMethod(
                "checkSelfPermission",
                *arrayOf<Class<*>>(Context::class.java, String::class.java)
            )
            // The method is static, hence the null receiver. PERMISSION_GRANTED is 0, so a
            // PERMISSION_DENIED result of -1 gives false.
            val result = method.invoke(null, *arrayOf<Any?>(context, permission)) as Int
            return result == PackageManager.PERMISSION_GRANTED
        } catch (ignored: java.lang.Exception) {
            // ignored
        }
        // A reflective failure also reports the permission as granted; false comes only from a
        // real non-granted result.
        return true
    }


    /**
     * 获取运营商信息
     *
     * @param context Context
     * @return 运营商名称
     */
    fun getCarrier(context: Context): String? {
        try {
            // Without READ_PHONE_STATE it returns null before touching TelephonyManager.
            if (!checkHasPermission(context, "android.permission.READ_PHONE_STATE")) {
                return null
            }
            try {
                val telephonyManager = context
                    .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val simOperator = telephonyManager.simOperator
                var aliasCarrierName: String? = null
                // Name preference is simCarrierIdName on API 28+, then simOperatorName if the SIM
                // is ready, else a fixed placeholder. This name is only the fallback for
                // operatorToCarrier.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val carrierName = telephonyManager.simCarrierIdName
                    if (!TextUtils.isEmpty(carrierName)) {
                        aliasCarrierName = carrierName.toString()
                    }
                }
                if (TextUtils.isEmpty(aliasCarrierName)) {
                    if (telephonyManager.simState == TelephonyManager.SIM_STATE_READY) {
                        aliasCarrierName = telephonyManager.simOperatorName
                    } else {
                        aliasCarrierName = "未知"
                    }
                }
                // An empty operator code skips the lookup, so the method returns null even though
                // a fallback name was found.
                if (!TextUtils.isEmpty(simOperator)) {
                    return operatorToCarrier(context, simOperator, aliasCarrierName)
                }
            } catch (e: java.lang.Exception) {
                CatchExceptionManager.throwException(e)
            }
        } catch (e: java.lang.Exception) {
            CatchExceptionManager.throwException(e)
        } catch (e: java.lang.Error) {
            WatchLog.error(e.toString())
        }
        return null
    }


    /**
     * 判断当前是否有可用的网络
     *
     * @param context Context
     * @return Boolean
     */
    @SuppressLint("WrongConstant")
    fun isNetworkAvailable(context: Context) :Boolean{
        // Returns false when the check reports ACCESS_NETWORK_STATE as missing, and also after a
        // reported failure below.
        if (!checkHasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            return false
        }
        return try {
            val connectivityManager = context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            isNetworkAvailable(connectivityManager)
        } catch (e: java.lang.Exception) {
            CatchExceptionManager.throwException(e)
            false
        }
    }

    /**
     * 判断当前是否有可用的网络，注意 无网络权限 可能会 crash
     *
     * @param connectivityManager ConnectivityManager
     * @return Boolean
     */
    private fun isNetworkAvailable(connectivityManager: ConnectivityManager?): Boolean {
        if(connectivityManager==null){
           return false
        }
        // API 23+ needs an active network with capabilities, judged by isNetworkValid; older
        // versions use activeNetworkInfo.isConnected.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val net = connectivityManager.activeNetwork ?: return false
            val nc = connectivityManager.getNetworkCapabilities(net) ?: return false
            return isNetworkValid(nc)
        } else {

            val networkInfo = connectivityManager.activeNetworkInfo

            return null != networkInfo && networkInfo.isConnected
        }


    }

    /**
     * 判断网络是否有效
     *
     * @param nc NetworkCapabilities
     * @return 是否有效
     */
    @SuppressLint("NewApi", "WrongConstant")
    fun isNetworkValid(nc: NetworkCapabilities?): Boolean {
        if (nc == null) {
            return false
        }
        // Any one listed transport or the VALIDATED capability is enough, so a Wi‑Fi or cellular
        // link counts even before it is validated.
        return (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                || nc.hasTransport(7)
                || nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                || nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
    }

    /**
     * context serves only the permission check; either manager may be null.
     */
    @SuppressLint("MissingPermission")
    fun mobileNetworkType(
        context: Context,
        telephonyManager: TelephonyManager?,
        connectivityManager: ConnectivityManager?
    ): String? {
        // Starts at 0, which is NETWORK_TYPE_UNKNOWN, so a missing manager or a failed read falls
        // through to the fallback below.
        var type = 0
        if (telephonyManager != null) {


            // API 29+ reads dataNetworkType only with READ_PHONE_STATE or carrier privileges.
            // Otherwise it reads networkType inside a try, and an exception leaves the value at 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && (checkHasPermission(context, Manifest.permission.READ_PHONE_STATE) || telephonyManager.hasCarrierPrivileges())) {
                type = telephonyManager.dataNetworkType
            } else {
                try {
                    type = telephonyManager.networkType
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        if (type == TelephonyManager.NETWORK_TYPE_UNKNOWN) {
            // On API 30+ an unknown type ends here; only older versions fall back to the active
            // NetworkInfo subtype.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return "NULL"
            }
            if (connectivityManager != null) {
                val networkInfo = connectivityManager.activeNetworkInfo
                if (networkInfo != null) {
                    type = networkInfo.subtype
                }
            }
        }
        // Maps radio types to generations, e.g. NETWORK_TYPE_HSPAP gives "3G", NETWORK_TYPE_LTE
        // gives "4G" and NETWORK_TYPE_NR gives "5G"; anything unlisted, including 0, gives "NULL".
        when (type) {
            TelephonyManager.NETWORK_TYPE_GPRS,
            TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_IDEN -> {
                return "2G"
            }
            TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_UMTS,
            TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSUPA,
            TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_EVDO_B,
            TelephonyManager.NETWORK_TYPE_EHRPD,
            TelephonyManager.NETWORK_TYPE_HSPAP -> {
                return "3G"
            }
            TelephonyManager.NETWORK_TYPE_LTE,
            TelephonyManager.NETWORK_TYPE_IWLAN,
            19 -> {
                return "4G"
            }
            TelephonyManager.NETWORK_TYPE_NR -> {
                return "5G"
            }
            else -> {
                return "NULL"
            }
        }
    }

    /**
     * 获取当前网络类型
     *
     * @param context Context
     * @return String
     */
    fun networkType(context: Context): String? {
        // "NULL" is returned for a missing permission, an unusable network, or an exception before
        // mobileNetworkType assigns a value.
        var networkType: String? = "NULL"
        try {
            if (!checkHasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
                return networkType
            }
            val connectivityManager = context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Availability is checked before Wi‑Fi, so an unusable Wi‑Fi link reports "NULL", not
            // "WIFI".
            if (!isNetworkAvailable(connectivityManager)) {
                return networkType
            }

            if (isWiFiNetwork(connectivityManager)) {
                return "WIFI"
            }
            // Only non‑Wi‑Fi networks reach this point; e.g. an LTE connection gives "4G".
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            networkType = mobileNetworkType(context, telephonyManager, connectivityManager)
        } catch (e: java.lang.Exception) {
            CatchExceptionManager.throwException(e)
        }
        return networkType
    }


}

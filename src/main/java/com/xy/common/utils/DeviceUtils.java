package com.xy.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;
import android.webkit.WebSettings;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class DeviceUtils {

    /**
     * getManufacturer uses these entries to rewrite a case-insensitive match into this exact
     * casing; the list is public and can be changed at runtime.
     */
    public static final List<String> knownManufacturers = new ArrayList<String>() {{
        add("HUAWEI");
        add("OPPO");
        add("vivo");
    }};

    /**
     * 获取IP, 如果wifi无法获取，则使用基站IP地址
     */
    public static String getIP(Context context) {
        String wifiIP = getWifiIP(context);
        String fourGIP = getGprsIP();
        if (!"0.0.0.0".equals(wifiIP)){
            return wifiIP;
        } else {
            return fourGIP;
        }
    }

    /**
     * 获取基站IP
     */
    public static String getGprsIP() {
        try {
            // 列举
            Enumeration<NetworkInterface> nil = NetworkInterface.getNetworkInterfaces();
            // Returns the first non-loopback address in enumeration order across all interfaces,
            // which can be an IPv6 or Wi-Fi address as well as a mobile one.
            while (nil.hasMoreElements()) {
                NetworkInterface ni = nil.nextElement();
                Enumeration<InetAddress> ias = ni.getInetAddresses();
                while (ias.hasMoreElements()) {
                    InetAddress ia = ias.nextElement();
                    if (!ia.isLoopbackAddress()) {
                        // 获取基站ip
                        return ia.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            LogUtil.Companion.getWatchLog().error("", e);
        }
        // Reached when no interface has a non-loopback address or the enumeration throws.
        return "0.0.0.0";
    }

    /**
     * 获取WIFI IP
     * @return 当前ip
     */
    public static String getWifiIP(Context context) {
        //获取wifi服务
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        //判断wifi是否开启
        if (!wifiManager.isWifiEnabled()) {
            return "0.0.0.0";
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int ipAddress = wifiInfo.getIpAddress();
        String ip = intToIP(ipAddress);
        if (ipAddress != 0) {
            return ip;
        }
        return "0.0.0.0";
    }

    public static String intToIP(int i) {
        return (i & 0xFF) + "." +
                ((i >> 8) & 0xFF) + "." +
                ((i >> 16) & 0xFF) + "." +
                (i >> 24 & 0xFF);
    }

    /**
     * 获取IMEI
     */
    @SuppressLint({"MissingPermission","HardwareIds"})
    public static String getIMEI(Context context) {
        String imei = "";
        try {
            // Without the permission the empty string is returned rather than attempting the call.
            if (!hasPhonePermission(context)) {
                return imei;
            }
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                // Above API 28 the IMEI is read only when the app holds carrier privileges;
                // otherwise the result stays "".
                if (Build.VERSION.SDK_INT > 28) {
                    if (tm.hasCarrierPrivileges()) {
                        imei = tm.getImei();
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= 26) {
                        // On API 26 to 28 the slot 0 value is read, and a slot 1 value is appended
                        // after a comma, e.g. "A,B" on a two-slot device.
                        imei = tm.getImei(0);
                        if (null != tm.getImei(1)) {
                            imei += "," + tm.getImei(1);
                        }
                    } else {
                        // Below API 26 the single getDeviceId value is used.
                        imei = tm.getDeviceId();
                    }
                }
            }
        } catch (Exception e) {
            // On any exception the method still returns whatever value was assigned before the
            // failure.
            LogUtil.Companion.getWatchLog().error("", e);
        }
        return imei;
    }

    /**
     * 获取IMSI
     */
    @SuppressLint({"MissingPermission","HardwareIds"})
    public static String getIMSI(Context context) {
        String imsi = "";
        try {
            if (!hasPhonePermission(context)) {
                return imsi;
            }
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                imsi = tm.getSubscriberId();
            }
        } catch (Exception e) {
            LogUtil.Companion.getWatchLog().error("", e);
        }
        return imsi;
    }

    /**
     * 获取MEID
     */
    public static String getMEID(Context context) {
        String meid = "";
        try {
            if (hasPhonePermission(context)) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null) {
                    if (Build.VERSION.SDK_INT >= 26) {
                        // API 26 and up use getMeid; API 23 to 25 use the slot-indexed
                        // getDeviceId; older versions leave the result empty.
                        meid = tm.getMeid();
                    } else if (Build.VERSION.SDK_INT >= 23) {
                        meid = tm.getDeviceId(-2);
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.Companion.getWatchLog().error("", e);
        }
        return meid;
    }

    @SuppressLint("MissingPermission")
    public static String getSerialId(Context context) {
        String serial = "unknown";
        try {
            // Build.getSerial is tried only on API 26+ with READ_PHONE_STATE; in every other case
            // the value stays "unknown" and Build.SERIAL is read next.
            if (Build.VERSION.SDK_INT >= 26) {
                if (PermissionUtils.INSTANCE.checkHasPermission(context, "android.permission.READ_PHONE_STATE")) {
                    serial = Build.getSerial();
                }
            }
        } catch (Throwable e) {
            serial = "unknown";
        }
        try {
            if (serial == "unknown") {
                serial = Build.SERIAL;
            }
        } catch (Throwable e) {
            LogUtil.Companion.getWatchLog().error("", e);
            return "";
        }
        // The "unknown" placeholder is reported to callers as an empty string.
        if (serial == "unknown") {
            serial = "";
        }
        return serial;
    }

    /**
     * 获取手机品牌
     */
    public static String getBrand() {
        String brand = Build.BRAND;
        // Empty or null values become "UNKNOWN"; anything else has surrounding whitespace trimmed.
        return TextUtils.isEmpty(brand) ? "UNKNOWN" : brand.trim();
    }

    /**
     * 获取手机型号, 如MI2SC
     */
    public static String getModel() {
        String model = Build.MODEL;
        return TextUtils.isEmpty(model) ? "UNKNOWN" : model.trim();
    }

    /**
     * 获取手机操作系统
     */
    public static String getOS() {
        String release = Build.VERSION.RELEASE;
        return release == null ? "UNKNOWN" : release;
    }

    /**
     * 获取user agent
     */
    public static String getUserAgent(Context context) {
        try {
            String userAgent = "";
            // WebView's default agent is used on API 17+; if it is empty, or on older versions,
            // the http.agent system property is used instead.
            if (Build.VERSION.SDK_INT >= 17) {
                userAgent = WebSettings.getDefaultUserAgent(context);
            }
            // 如果为空, 则使用系统属性 http.agent
            if (TextUtils.isEmpty(userAgent)) {
                userAgent = System.getProperty("http.agent");
            }
            return userAgent;
        } catch (Exception e) {
            LogUtil.Companion.getWatchLog().error("", e);
        }
        // null is returned only when an exception is thrown.
        return null;
    }

    /**
     * 获取OAID
     */
    public static String getOAID(Context context) {
        String oaid = "";
        try {
            oaid = OaidHelper.getOAID(context);
            // Null, empty and the zero-filled UUID form are all treated as absent and normalised
            // to "" below.
            if (oaid != null && !"".equalsIgnoreCase(oaid) && !"00000000-0000-0000-0000-000000000000".equalsIgnoreCase(oaid)) {
                return oaid;
            } else {
                oaid = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(oaid)) {
            oaid = "";
        }
        return oaid;
    }

    /**
     * 获取Android ID
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidID(Context context) {
        String id = "";
        try {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // A missing setting returns "" instead of null; after an exception the initial "" is
            // returned.
            if (id == null) {
                return "";
            }
        } catch (Exception e) {
            LogUtil.Companion.getWatchLog().error("", e);
        }
        return id;
    }

    public static String getEsn(Context context) {
        return "";
    }

    /**
     * 获取设备ID
     */
    public static String getDeviceId(Context context) {
        // A non-empty Android ID wins; otherwise a non-empty OAID; otherwise a fresh random UUID
        // without hyphens (32 hex characters), which is not stored, so repeated calls in that case
        // return different values.
        String androidId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null || "".equalsIgnoreCase(androidId)) {
        } else {
            return androidId;
        }
        String oaid = getOAID(context);
        if (!TextUtils.isEmpty(oaid)) {
            return oaid;
        } else {
            androidId = UUID.randomUUID().toString().replace("-", "");
        }
        return androidId;
    }

    /**
     * 获取mac地址
     */
    @SuppressLint("HardwareIds")
    public static String getMacAddress(Context context) {
        try {
            // Without ACCESS_WIFI_STATE, or without a Wi-Fi service, the result is "".
            if (!PermissionUtils.INSTANCE.checkHasPermission(context, "android.permission.ACCESS_WIFI_STATE")) {
                return "";
            }
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifi == null) {
                return "";
            }
            WifiInfo winInfo = wifi.getConnectionInfo();
            // When the reported MAC is anything other than the all-zero string (or info is null),
            // it is returned only if it is non-null and not one of the two placeholder strings;
            // only an all-zero report triggers the wlan0 interface lookup below.
            if (winInfo == null || !"00:00:00:00:00:00".equals(winInfo.getMacAddress())) {
                if (winInfo != null && winInfo.getMacAddress() != null
                        && !"00:00:00:00:00:00".equals(winInfo.getMacAddress())
                        && !"02:00:00:00:00:00".equals(winInfo.getMacAddress())) {
                    return winInfo.getMacAddress();
                } else {
                    return "";
                }
            } else {
                try {
                    String macAddress = getWlanMacAddress();
                    if (macAddress != null && !"00:00:00:00:00:00".equals(macAddress) && !"02:00:00:00:00:00".equals(macAddress)) {
                        return macAddress;
                    }
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }

    public static String getWlanMacAddress() {
        try {
            Iterator<NetworkInterface> list = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();

            while(list.hasNext()) {
                NetworkInterface networkInterface = list.next();
                // Only the interface named wlan0 (compared case-insensitively) is read; if none
                // exists, or enumeration throws, null is returned.
                if ("wlan0".equalsIgnoreCase(networkInterface.getName())) {
                    byte[] addr = networkInterface.getHardwareAddress();
                    if (addr == null) {
                        // An interface without a hardware address gives "" rather than null.
                        return "";
                    }

                    StringBuilder buf = new StringBuilder();
                    int length = addr.length;

                    for(int i = 0; i < length; ++i) {
                        byte b = addr[i];
                        // Each byte becomes two uppercase hex digits plus a colon, so bytes 0x0A,
                        // 0x1B give "0A:1B:" before the trailing colon is removed.
                        buf.append(String.format("%02X:", new Object[]{Byte.valueOf(b)}));
                    }

                    if (buf.length() > 0) {
                        buf.deleteCharAt(buf.length() - 1);
                    }

                    return buf.toString();
                }
            }
        } catch (Exception e) {
        }

        return null;
    }

    /**
     * 获取手机厂商
     */
    public static String getManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer == null) {
            manufacturer = "UNKNOWN";
        } else {
            // Trimming happens before matching, so " oppo " becomes "OPPO" and "VIVO" becomes
            // "vivo"; a value that matches no entry is returned trimmed but with its own casing.
            manufacturer = manufacturer.trim();
        }
        try {
            if (!TextUtils.isEmpty(manufacturer)) {
                for (String it : knownManufacturers) {
                    if (it.equalsIgnoreCase(manufacturer)) {
                        manufacturer = it;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.Companion.getWatchLog().error("", e);
        }
        return manufacturer;
    }

    /**
     * 获取手机分辨率
     */
    public static int[] getDeviceSize(Context context) {
        int[] deviceSize = new int[]{0, 0};
        try {
            WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = manager.getDefaultDisplay();
            int rotation = display.getRotation();
            Point point = new Point();
            int width;
            int height;

            // API 17+ uses the real display size including system decorations; API 13 to 16 use
            // getSize; older versions use the width and height getters.
            if (Build.VERSION.SDK_INT >= 17) {
                display.getRealSize(point);
                width = point.x;
                height = point.y;
            } else if (Build.VERSION.SDK_INT >= 13) {
                display.getSize(point);
                width = point.x;
                height = point.y;
            } else {
                width = display.getWidth();
                height = display.getHeight();
            }
            boolean isVertical = rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180;
            // Sizes are swapped for 90 and 270 degree rotations, so a 2340x1080 landscape reading
            // gives {1080, 2340}, i.e. width and height in portrait order.
            deviceSize[0] = isVertical ? width : height;
            deviceSize[1] = isVertical ? height : width;
        } catch (Exception e) {
            // The fallback uses display metrics as reported, without the rotation swap; if
            // resources are null the result stays {0, 0}.
            if (context.getResources() != null) {
                DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                deviceSize[0] = metrics.widthPixels;
                deviceSize[1] = metrics.heightPixels;
            }
        }
        return deviceSize;
    }

    public static boolean hasPhonePermission(Context context) {
        // Above API 28 READ_PRECISE_PHONE_STATE is required; on API 28 and below READ_PHONE_STATE;
        // lacking the one checked, false is returned.
        if (Build.VERSION.SDK_INT > 28) {
            if (PermissionUtils.INSTANCE.checkHasPermission(context, "android.permission.READ_PRECISE_PHONE_STATE")) {
            } else {
                return false;
            }
        } else if (PermissionUtils.INSTANCE.checkHasPermission(context, "android.permission.READ_PHONE_STATE")) {
        } else {
            return false;
        }
        return true;
    }
}

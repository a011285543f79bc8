/*
 * Wraps the WeChat open SDK for app payments behind a lazily created singleton. Callers enter
 * through toWxPay with either a JSON string or six separate fields, and both paths reject any
 * empty field. startWXPay then checks that WeChat is installed and recent enough, builds a PayReq
 * and sends it, reporting through onPayCallBack only whether the request was handed over. The real
 * outcome arrives later through onResp, which maps the SDK error code to success, error or cancel
 * on the listener held in listenerRef. The IWXAPI instance is created and registered on first use
 * and then kept.
 */
package com.zalrotia.pay.wx;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.zalrotia.pay.NedPayListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信支付的帮助类
 */
public class WeiXinPay {
    public static final int WEIXIN_LAUNCH = 1001;
    public final String tag = this.getClass().getSimpleName();

    public static final int WEIXIN_VERSION_LOW = 1;
    public static final int PAY_PARAMETERS_ERROE = 2;
    public static final int PAY_ERROR = 3;

    public IWXAPI wxApi;

    /**
     * Double-checked locking in getInstance relies on this field being volatile, so other threads
     * never see a half-built instance.
     */
    public static volatile WeiXinPay instance = null;

    /**
     * Set by each startWXPay and cleared by onResp. The reference is weak, so if the listener has
     * been collected before WeChat answers, the result is dropped.
     */
    public WeakReference<NedPayListener> listenerRef = null;

    public static WeiXinPay getInstance() {
        if (instance == null) {
            synchronized (WeiXinPay.class) {
                if (instance == null) {
                    instance = new WeiXinPay();
                }
            }
        }
        return instance;
    }

    /**
     * 通过包名判断是否安装此应用
     *
     * @param context
     * @param packageName
     * @return true：已安装，false：未安装
     */
    public final boolean isPackageInstalled(Activity context, String packageName) {
        // Scans the whole installed-package list for an exact name match; a null list counts as
        // not installed.
        List<PackageInfo> pInfo = context.getPackageManager().getInstalledPackages(0);
        if (pInfo != null) {
            for (int i = 0; i < pInfo.size(); i++) {
                if (pInfo.get(i).packageName.equals(packageName))
                    return true;
            }
        }
        return false;
    }

    /**
     * 是否已经安装微信，并且客户端支付版本版本充足
     *
     * @param context
     * @return
     */
    public final boolean isWxPayReady(Activity context) {
        // Short-circuits in order, so the SDK is queried only when the package is present; wxApi
        // must already be set by init, which startWXPay ensures.
        return isWeiXinAvailable(context) && wxApi.isWXAppInstalled() && wxApi.getWXAppSupportAPI() >= 570425345;
    }

    public IWXAPI getWXApi() {
        return wxApi;
    }

    /**
     * 创建微信 API 并向微信平台注册
     *
     * @param context
     * @param appId
     */
    public boolean init(Context context, String appId) {
        // Hands the SDK the application context rather than the calling Activity; a failed
        // registerApp is returned but never retried.
        wxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), null);
        boolean registerApp = wxApi.registerApp(appId);
        String msg = "微信支付 registerApp=" + registerApp;
        return registerApp;
    }

    /**
     * 微信支付是否可用
     *
     * @param context
     * @return
     */
    public boolean isWeiXinAvailable(Activity context) {
        return isPackageInstalled(context, "com.tencent.mm");
    }

    /**
     * 微信支付回调，按结果类型通知监听者。
     *
     * @param error_code BaseResp.ErrCode
     */
    public void onResp(int error_code, String message) {
        String msg = "微信支付 onResp error_code=" + error_code + " message=" + message;
        if (listenerRef != null && listenerRef.get() != null) {
            // 0, -1 and -2 map to success, PAY_ERROR and cancel; any other code notifies nothing
            // but still clears the reference.
            if (error_code == 0) {
                listenerRef.get().onPaySuccess();
            } else if (error_code == -1) {
                listenerRef.get().onPayError(PAY_ERROR, message);
            } else if (error_code == -2) {
                listenerRef.get().onPayCancel();
            }
            // Clearing makes the callback one-shot: a second onResp for the same payment finds no
            // listener and does nothing.
            listenerRef.clear();
        }
    }


    /**
     * 微信支付接口 生成并调起微信App支付请求。
     */
    public void startWXPay(Activity context, String appId, String partnerId, String prepayId, String nonceStr, String timeStamp, String sign, NedPayListener listener) {
        // Stored before any check so onResp can reach this listener; it replaces the listener of
        // any earlier payment that is still waiting.
        listenerRef = new WeakReference<>(listener);
        if (wxApi == null) {
            // Registration happens only once, with the first call's appId; later calls reuse it
            // even if their appId differs, while req.appId below always takes the current one.
            init(context, appId);
        }

        if (!isWxPayReady(context)) {
            if (listener != null) {
                listener.onPayError(WEIXIN_VERSION_LOW, "未安装微信或者微信版本过低");
            }
            return;
        }

        long startTimer = System.currentTimeMillis();
        String msg = "微信支付 Start=" + startTimer;

        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;

        boolean isSend = wxApi.sendReq(req);

        msg = "微信支付 end=" + System.currentTimeMillis();
        msg = "微信支付 total=" + (System.currentTimeMillis() - startTimer);
        msg = "微信支付 sendReq=" + isSend;

        // WEIXIN_LAUNCH with "success" means only that sendReq accepted the request, not that the
        // payment completed.
        if (listener != null) {
            if (isSend) {
                listener.onPayCallBack(WEIXIN_LAUNCH, "success");
            } else {
                listener.onPayCallBack(WEIXIN_LAUNCH, "fail");
            }
        }
    }

    /**
     * 微信支付入口
     *
     * @param object 请求支付信息
     */
    public void toWxPay(Activity context, String object, NedPayListener listener) {
        JSONObject mJsonObject;
        if (object != null) {
            try {
                mJsonObject = new JSONObject(object);
            } catch (JSONException e) {
                e.printStackTrace();

                String msg = "微信支付 参数JSON解析错误：" + e.getMessage();
                if (listener != null) {
                    listener.onPayError(PAY_PARAMETERS_ERROE, "参数异常");
                }
                return;
            }

            // optString returns an empty string for a missing key, so isEmpty catches absent and
            // blank fields alike; a missing key, malformed JSON and a null string all end in
            // PAY_PARAMETERS_ERROE.
            if (TextUtils.isEmpty(mJsonObject.optString("appid")) ||
                    TextUtils.isEmpty(mJsonObject.optString("partnerid")) ||
                    TextUtils.isEmpty(mJsonObject.optString("prepay_id")) ||
                    TextUtils.isEmpty(mJsonObject.optString("noncestr")) ||
                    TextUtils.isEmpty(mJsonObject.optString("timestamp")) ||
                    TextUtils.isEmpty(mJsonObject.optString("sign"))) {
                if (listener != null) {
                    listener.onPayError(PAY_PARAMETERS_ERROE, "参数异常");
                }
                return;
            }
            String appId = mJsonObject.optString("appid");
            String partnerId = mJsonObject.optString("partnerid");
            String prepayId = mJsonObject.optString("prepay_id");
            String nonceStr = mJsonObject.optString("noncestr");
            String timeStamp = mJsonObject.optString("timestamp");
            String sign = mJsonObject.optString("sign");
            toWxPay(context, appId, partnerId, prepayId, nonceStr, timeStamp, sign, listener);
        } else {
            if (listener != null) {
                listener.onPayError(PAY_PARAMETERS_ERROE, "参数异常");
            }
        }
    }

    public void toWxPay(Activity context, String appId, String partnerId, String prepayId, String nonceStr, String timeStamp, String sign, NedPayListener listener) {
        // Repeats the empty checks so callers passing fields directly get the same
        // PAY_PARAMETERS_ERROE result as the JSON path.
        if (TextUtils.isEmpty(appId) ||
                TextUtils.isEmpty(partnerId) ||
                TextUtils.isEmpty(prepayId) ||
                TextUtils.isEmpty(nonceStr) ||
                TextUtils.isEmpty(timeStamp) ||
                TextUtils.isEmpty(sign)) {
            if (listener != null) {
                listener.onPayError(PAY_PARAMETERS_ERROE, "参数异常");
            }
            return;
        }
        startWXPay(context, appId, partnerId, prepayId, nonceStr, timeStamp, sign, listener);
    }
}

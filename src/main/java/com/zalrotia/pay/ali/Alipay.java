/*
 * Runs an Alipay SDK payment on a background thread and reports the outcome to a NedPayListener on
 * the main thread. toAliPay checks the order string, startAliPay stores the listener weakly and
 * starts a thread that calls PayTask.payV2, and that thread posts the result map to the
 * main-looper handler. The handler turns the result status into a success, cancel or error
 * callback. The singleton holds only one listener reference, so a second payment started before
 * the first one answers takes over the first one's callback.
 */
package com.zalrotia.pay.ali;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.zalrotia.pay.NedPayListener;

import java.lang.ref.WeakReference;
import java.util.Map;

public class Alipay {
    /**
     * ALIPAY_LAUNCH goes to onPayCallBack; the error codes used below go to onPayError.
     */
    public static final int ALIPAY_LAUNCH = 0x3E9;
    public static final int PAY_DEALING = 0x0004;
    public static final int PAY_ERROR = 0x0001;
    public static final int PAY_NETWORK_ERROR = 0x0002;
    public static final int PAY_OTHER_ERROR = 0x0006;
    public static final int PAY_PARAMETERS_ERROE = 0x0007;
    public static final int RESULT_ERROR = 0x0003;

    public final String tag = this.getClass().getSimpleName();

    public static volatile Alipay sInstance;

    /**
     * Weak, so a listener that is garbage-collected before the result arrives is not called; the
     * handler checks get() for this.
     */
    public WeakReference<NedPayListener> listenerRef = null;

    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultStatus = payResult.getResultStatus();
            payResult.toString();
            // 判断resultStatus 为9000则代表支付成功
            if(listenerRef !=null&&listenerRef.get()!=null){
                NedPayListener nedPayListener = listenerRef.get();
                // TextUtils.equals accepts null, so a missing status reaches the last branch and
                // reports PAY_OTHER_ERROR with a null message.
                if (TextUtils.equals(resultStatus, "9000")) {
                    nedPayListener.onPaySuccess();
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    nedPayListener.onPayError(PAY_DEALING, "正在处理结果中");
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    //用户中途取消
                    nedPayListener.onPayCancel();
                } else if (TextUtils.equals(resultStatus, "6002")) {
                    // 网络连接出错
                    nedPayListener.onPayError(PAY_NETWORK_ERROR, "网络连接出错");
                } else if (TextUtils.equals(resultStatus, "4000")) {
                    // 订单支付失败
                    nedPayListener.onPayError(PAY_ERROR, "订单支付失败");
                } else {
                    nedPayListener.onPayError(PAY_OTHER_ERROR, resultStatus);
                }
            }
        }
    };


    public static Alipay getInstance() {
        if (sInstance == null) {
            synchronized (Alipay.class) {
                if (sInstance == null) {
                    sInstance = new Alipay();
                }
            }
        }
        return sInstance;
    }

    /**
     * 支付宝支付业务示例
     */
    public void startAliPay(final Activity activity, final String orderInfo, final NedPayListener payListener) {
        listenerRef = new WeakReference<NedPayListener>(payListener);
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // payV2 returns only after the payment flow ends, which is why it runs on the
                // separate thread started below.
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = Message.obtain();
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
        // Sent as soon as the thread starts, before any payment result; the final outcome arrives
        // later through the handler.
        payListener.onPayCallBack(ALIPAY_LAUNCH, "success");
    }

    public void toAliPay(Activity activity, String orderInfo, NedPayListener payListener) {

        // With a null listener neither branch acts, so no payment starts and nothing is reported.
        if (orderInfo != null) {
            if (payListener != null) {
                startAliPay(activity, orderInfo, payListener);
            }
        } else {
            if (payListener != null)
                payListener.onPayError(PAY_PARAMETERS_ERROE, "参数异常");
        }
    }
}

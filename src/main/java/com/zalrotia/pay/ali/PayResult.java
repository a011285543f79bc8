package com.zalrotia.pay.ali;

import android.text.TextUtils;

import java.util.Map;

/**
 * The map PayTask.payV2 returns: resultStatus (9000 success, 8000 dealing, 6001 cancelled, 6002
 * network error, 4000 failed), result and memo.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves every field null, which the caller treats as an unknown status.
        if (rawResult == null) {
            return;
        }
        // Unknown keys are ignored; a missing key leaves its field null.
        for (String key : rawResult.keySet()) {
            // TextUtils.equals tolerates a null key.
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    /**
     * A string such as "9000", so it must be compared as text, not as a number.
     */
    public String getResultStatus() {
        return resultStatus;
    }
}

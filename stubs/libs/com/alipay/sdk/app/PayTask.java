// Stand-in (own code) for the Alipay SDK's com.alipay.sdk.app.PayTask. No Alipay app or service is
// present here, so every payment answers unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "本机未安装支付宝");
        result.put("result", "");
        return result;
    }
}

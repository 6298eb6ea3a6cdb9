/*
 * Opens a WeChat mini program through the open SDK, and formats Unix-second timestamps as short
 * date strings.
 */
package com.valvotra.tutain.utils;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Utils {

    public static void setWx(Context context, String num, String appId) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // With no appId, the default mini program opens at a path carrying num as its id; with an
        // appId, no path is set and num is ignored.
        if (TextUtils.isEmpty(appId)) {
            req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id 老用户
            req.path = "/pages/index/index?id="+num;
        } else {
            req.userName = appId;
        }
        //可选打开 开发版，体验版和正式版
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    public static String convertTimeStampToDateString(long seconds) {
        // Seconds to milliseconds for Date, for example 1 becomes 1000.
        long dateLong = seconds * 1000;
        // The pattern omits the year and uses the device's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm");
        return simpleDateFormat.format(new Date(dateLong));
    }

}

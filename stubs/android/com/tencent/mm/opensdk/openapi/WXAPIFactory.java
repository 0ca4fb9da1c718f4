// Stands in for com.tencent.mm.opensdk.openapi.WXAPIFactory (WeChat OpenSDK).
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new DeviceWeChat(context);
    }
}

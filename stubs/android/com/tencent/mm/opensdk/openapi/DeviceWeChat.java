// Stands in for the WeChat app on the device (reached through the WeChat OpenSDK's IWXAPI), which can't
// be had here. It answers as WeChat does, by starting the app's entry activity with the answer in the
// intent extras:
// - sign-in (SendAuth.Req): <package>.wxapi.WXEntryActivity, ERR_OK, code "wx-code-" + this device's
//   WeChat account "wx-openid-1" (the backend stand-in's getAccessToken strips "wx-code-");
// - pay (PayReq): <package>.wxapi.WXPayEntryActivity, ERR_USER_CANCEL: billing stand-ins do not pay
//   (ERR_OK only when a test has set paid).
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public class DeviceWeChat implements IWXAPI {

    /** Set by tests only: payments then succeed. */
    public static boolean paid;

    private static final String OPENID = "wx-openid-1";
    private static final String KEY_COMMAND_TYPE = "wx_command_type";

    private final Context context;

    DeviceWeChat(Context context) {
        this.context = context;
    }

    @Override
    public boolean registerApp(String appId) {
        return true;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        if (req instanceof SendAuth.Req) {
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            resp.code = "wx-code-" + OPENID;
            answer(".wxapi.WXEntryActivity", resp);
            return true;
        }
        if (req instanceof PayReq) {
            PayResp resp = new PayResp();
            resp.errCode = paid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL;
            answer(".wxapi.WXPayEntryActivity", resp);
            return true;
        }
        return false;
    }

    private void answer(String activitySuffix, BaseResp resp) {
        Bundle extras = new Bundle();
        extras.putInt(KEY_COMMAND_TYPE, resp.getType());
        resp.toBundle(extras);
        String packageName = context.getPackageName();
        Intent intent = new Intent()
                .setComponent(new ComponentName(packageName, packageName + activitySuffix))
                .putExtras(extras)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return false;
        }
        BaseResp resp;
        switch (extras.getInt(KEY_COMMAND_TYPE)) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                resp = new SendAuth.Resp();
                break;
            case ConstantsAPI.COMMAND_PAY_BY_WX:
                resp = new PayResp();
                break;
            default:
                return false;
        }
        resp.fromBundle(extras);
        handler.onResp(resp);
        return true;
    }
}

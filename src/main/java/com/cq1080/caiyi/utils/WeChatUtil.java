package com.cq1080.caiyi.utils;

import com.cq1080.caiyi.App;
import com.cq1080.caiyi.bean.WxBean;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat login and WeChat Pay through the WeChat app. The login answer arrives in
 * wxapi.WXEntryActivity.
 */
public class WeChatUtil {

    /**
     * The app's AppID on the WeChat Open Platform (not held in this source tree).
     */
    public static final String APP_ID = "";

    private static IWXAPI api() {
        IWXAPI api = WXAPIFactory.createWXAPI(App.appContext, APP_ID, true);
        api.registerApp(APP_ID);
        return api;
    }

    /**
     * Opens WeChat to ask the user to sign in with it.
     */
    public static void callWx() {
        IWXAPI api = api();
        if (!api.isWXAppInstalled()) {
            ComUtil.toast("您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";
        api.sendReq(req);
    }

    /**
     * Opens WeChat Pay with the payment the server prepared; title names the payment (it comes
     * back in the pay answer's extData).
     */
    public static void WxPay(WxBean wxBean, String title) {
        IWXAPI api = api();
        if (!api.isWXAppInstalled()) {
            ComUtil.toast("您还未安装微信客户端");
            return;
        }
        PayReq req = new PayReq();
        req.appId = wxBean.getAppid();
        req.partnerId = wxBean.getPartnerid();
        req.prepayId = wxBean.getPrepayid();
        req.packageValue = wxBean.getPackageX();
        req.nonceStr = wxBean.getNoncestr();
        req.timeStamp = wxBean.getTimestamp();
        req.sign = wxBean.getSign();
        req.extData = title;
        api.sendReq(req);
    }
}

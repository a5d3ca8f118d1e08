package com.xy.wechat.wxapi;

import android.content.Intent;

import com.android.base.application.BaseApp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The app's link to the WeChat SDK, registered with the app's WeChat app id.
 */
public final class WxHelper {

    /**
     * Sent with each auth request; a reply with another state is not ours.
     */
    public static final String WECHAT_SIGN_STATE = "qmjyg_wechat_login";

    private static WxHelper instance;

    private final IWXAPI api;

    private WxHelper() {
        String appId = BaseApp.instance().appInfo().getWechatAppId();
        api = WXAPIFactory.createWXAPI(BaseApp.instance(), appId, false);
        api.registerApp(appId);
    }

    public static synchronized WxHelper getInstance() {
        if (instance == null) {
            instance = new WxHelper();
        }
        return instance;
    }

    /**
     * Asks WeChat for the user's authorisation.
     */
    public void sendAuth() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = WECHAT_SIGN_STATE;
        api.sendReq(req);
    }

    /**
     * Hands an intent from WeChat to the SDK, which calls the handler back.
     */
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        return api.handleIntent(intent, handler);
    }
}

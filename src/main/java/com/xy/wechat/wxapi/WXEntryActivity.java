/*
 * Receives intents from WeChat, lets the SDK parse them through WxHelper, and passes each parsed
 * request or reply to every registered handler before finishing.
 */
package com.xy.wechat.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The activity that WeChat opens with its requests and replies; it passes each on to the added
 * handlers.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Copy-on-write: a loop works on a snapshot, so a handler may add or remove handlers while an
     * event is being passed on.
     */
    private static final List<IWXAPIEventHandler> HANDLERS = new CopyOnWriteArrayList<>();

    public static void add(IWXAPIEventHandler handler) {
        // Adding a handler twice keeps one entry, so it is called once per event.
        if (!HANDLERS.contains(handler)) {
            HANDLERS.add(handler);
        }
    }

    public static void remove(IWXAPIEventHandler handler) {
        HANDLERS.remove(handler);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the SDK reports that it did not handle the intent, the page closes at once.
        if (!WxHelper.getInstance().handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest intent.
        setIntent(intent);
        WxHelper.getInstance().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        for (IWXAPIEventHandler handler : HANDLERS) {
            handler.onReq(req);
        }
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        for (IWXAPIEventHandler handler : HANDLERS) {
            handler.onResp(resp);
        }
        finish();
    }
}

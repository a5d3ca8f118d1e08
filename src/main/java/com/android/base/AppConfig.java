/*
 * Supplies fixed application identity and configuration values through the AppInfoProvider
 * interface; each getter returns a constant, so the class keeps no state and its methods can be
 * called in any order.
 */
package com.android.base;

import androidx.annotation.NonNull;

import com.android.base.application.AppInfoProvider;

public class AppConfig implements AppInfoProvider {

    @Override
    public int getAppCode() {
        return 784;
    }

    @Override
    public String getAppKey() {
        return "YOUR_APP_KEY";
    }

    @Override
    public String getMerchantId() {
        return "YOUR_MERCHANT_ID";
    }

    @NonNull
    @Override
    public String getShortId() {
        return "g10qmjyg";
    }

    @Override
    public int getBuildNumber() {
        return 1079;
    }

    @NonNull
    @Override
    public String getSuffix() {
        return "qmjyg";
    }

    @Override
    public String getBasePath() {
        // The base path joins the short id's leading part and the suffix with a hyphen and ends in
        // a slash, so keep these three values in step when changing one.
        return "g10-qmjyg/";
    }

    @NonNull
    @Override
    public String getAppTitle() {
        return "全民解压馆";
    }

    @NonNull
    @Override
    public String getWechatAppId() {
        return "YOUR_WECHAT_APP_ID";
    }

    @Override
    public String getCompanyName() {
        return "示例软件股份公司";
    }
}

package com.android.base.application;

/**
 * The app's identity, supplied by the app (AppConfig) to the base library.
 */
public interface AppInfoProvider {

    int getAppCode();

    String getAppKey();

    String getMerchantId();

    String getShortId();

    int getBuildNumber();

    String getSuffix();

    String getBasePath();

    String getAppTitle();

    String getWechatAppId();

    String getCompanyName();
}

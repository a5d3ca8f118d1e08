/*
 * Stand-in for the ad SDK's Core (com.coohua.adsdkgroup), which is not served: it only logs the
 * error events that the app reports.
 */
package com.coohua.adsdkgroup;

import android.content.Context;
import android.util.Log;

import com.coohua.adsdkgroup.hit.MidErType;

public final class Core {

    public static final String TAG = "AdCore";

    private Core() {
    }

    /**
     * Logs an error event with all its fields.
     */
    public static void evtErr(Context context, MidErType type, String appEngName, String accessKey,
                              String userId, String deviceId, String version, String osVersion,
                              String channel, String message) {
        Log.e(TAG, type + " app=" + appEngName + " accessKey=" + accessKey + " userId=" + userId
                + " deviceId=" + deviceId + " version=" + version + " os=" + osVersion
                + " channel=" + channel + " msg=" + message);
    }
}

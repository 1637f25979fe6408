// Stand-in for the StartApp ad SDK: no ads, each call only logs.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {

    /**
     * Only logs here; the real SDK initializes itself.
     */
    public static void init(Context context, String devId, String appId, boolean returnAds) {
        Log.i("StartApp", "init " + devId + " " + appId + " " + returnAds);
    }
}

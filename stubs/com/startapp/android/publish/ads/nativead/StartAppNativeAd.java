// Stand-in for the StartApp ad SDK: no ads, each call only logs.
package com.startapp.android.publish.ads.nativead;

import android.content.Context;
import android.util.Log;

public class StartAppNativeAd {

    public StartAppNativeAd(Context context) {
        Log.i("StartApp", "new StartAppNativeAd " + context);
    }
}

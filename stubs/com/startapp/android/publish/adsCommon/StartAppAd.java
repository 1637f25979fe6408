// Stand-in for the StartApp ad SDK: no ads, each call only logs.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class StartAppAd {

    public StartAppAd(Context context) {
        Log.i("StartApp", "new StartAppAd " + context);
    }

    /**
     * Only logs here; the real SDK shows a splash ad.
     */
    public static void showSplash(Activity activity, Bundle savedInstanceState) {
        Log.i("StartApp", "showSplash " + activity + " " + savedInstanceState);
    }

    public void onResume() {
        Log.i("StartApp", "onResume");
    }

    public void onPause() {
        Log.i("StartApp", "onPause");
    }
}

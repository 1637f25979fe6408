// Stand-in for the StartApp ad SDK: a native ad's type; none is loaded.
package com.startapp.android.publish.ads.nativead;

public interface NativeAdDetails {
}

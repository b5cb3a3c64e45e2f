// Stand-in for the TapAd SDK.
package com.tapsdk.tapad;

import android.content.Context;

public class TapAdSdk {
    public static TapAdConfig config;

    /**
     * Only stores the config, unlike the real SDK, whose init also starts the SDK up.
     */
    public static void init(Context context, TapAdConfig config) {
        TapAdSdk.config = config;
    }
}

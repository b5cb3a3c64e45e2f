/*
 * Drives TapTapInitManager.initSDK from JVM properties under Robolectric, reports which callback
 * fired, then prints the config the SDK stub recorded. TapTapInitManagerTest reuses init with its
 * own Properties.
 */
package com.tradplus.ads.taptap;

import com.tapsdk.tapad.*;
import com.tradplus.ads.base.GlobalTradPlus;
import com.tradplus.ads.base.adapter.TPInitMediation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

// Does the mediation SDK's part with the -D options; tap_ ones are local extras.
@RunWith(RobolectricTestRunner.class)
public class InitExample {
    static String init(Properties options) {
        Map<String, String> serverExtras = new HashMap<>();
        Map<String, Object> localExtras = new HashMap<>();
        // Only these seven keys are copied, and a missing one is left out of the maps rather than
        // stored as null.
        for (String name : new String[]{"appId", "AppKey", "appName", "channelName", "tapClientId", "tap_oaid", "tap_clientId"}) {
            if (options.getProperty(name) != null) {
                (name.startsWith("tap_") ? localExtras : (Map) serverExtras).put(name, options.getProperty(name));
            }
        }
        // A one-element array lets the anonymous callback write a value. init returns it right
        // after initSDK, so it stays null unless a callback ran before initSDK returned.
        final String[] result = {null};
        TapTapInitManager.getInstance().initSDK(RuntimeEnvironment.getApplication(), localExtras, serverExtras, new TPInitMediation.InitCallback() {
            public void onSuccess() {
                result[0] = "onSuccess";
            }

            public void onFailed(String code, String msg) {
                result[0] = "onFailed: " + msg;
            }
        });
        return result[0];
    }

    @Test
    public void run() {
        // Boolean.getBoolean is true only when the system property privacyUserAgree equals true,
        // ignoring case.
        GlobalTradPlus.getInstance().privacyUserAgree = Boolean.getBoolean("privacyUserAgree");
        System.out.println(init(System.getProperties()));
        // Null when this run never reached TapAdSdk.init.
        TapAdConfig c = TapAdSdk.config;
        if (c != null) {
            System.out.println("media id " + c.mediaId + ", name " + c.mediaName + ", key " + c.mediaKey + ", channel " + c.gameChannel
                    + ", client id " + c.tapClientId + ", debug " + c.debug + ", collect data "
                    + c.customController.isCanCollectUserData() + ", oaid " + c.customController.getOaid());
        }
    }
}

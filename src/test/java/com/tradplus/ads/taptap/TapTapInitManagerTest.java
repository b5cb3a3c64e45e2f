/*
 * Checks TapTapInitManager against the SDK stubs. Each test runs InitExample.init with fixed
 * AppKey, appName and channelName plus its own options, then inspects the callback text and the
 * TapAdConfig the stub captured. Every call uses a new appId, because an appId that is already
 * initialised is expected to skip TapAdSdk.init.
 */
package com.tradplus.ads.taptap;

import static org.junit.Assert.*;

import com.tapsdk.tapad.*;
import com.tradplus.ads.base.common.TPDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.StringReader;
import java.util.Properties;

@RunWith(RobolectricTestRunner.class)
public class TapTapInitManagerTest {
    private String result;

    private TapAdConfig init(String options) throws Exception {
        Properties properties = new Properties();
        properties.load(new StringReader("AppKey=key\nappName=Game\nchannelName=tap\n" + options));
        // Cleared first, so a null return shows this call never reached TapAdSdk.init.
        TapAdSdk.config = null;
        result = InitExample.init(properties);
        return TapAdSdk.config;
    }

    @Test
    public void initHandsEachValueToTheSdk() throws Exception {
        TapAdConfig c = init("appId=1\ntap_clientId=client");
        assertEquals("onSuccess", result);
        // For example, appId=1 becomes mediaId 1 and tap_clientId becomes tapClientId, and
        // aggregationChannel is expected to be tradplus.
        assertEquals("1 Game key 1 tap tradplus client", c.mediaId + " " + c.mediaName + " " + c.mediaKey + " "
                + c.mediaVersion + " " + c.gameChannel + " " + c.aggregationChannel + " " + c.tapClientId);
    }

    @Test
    public void repeatInitSucceedsWithoutSecondSdkInit() throws Exception {
        init("appId=2");
        // When the same appId is used twice, the second call still reports onSuccess but leaves
        // config null.
        assertNull(init("appId=2"));
        assertEquals("onSuccess", result);
    }

    @Test
    public void emptyFieldFailsWithoutSdkInit() throws Exception {
        assertNull(init("appId=3\nappName="));
        assertTrue(result.startsWith("onFailed: Empty AppId"));
    }

    @Test
    public void controllerCarriesPrivacyFlagAndOaid() throws Exception {
        // Without tap_oaid, the OAID comes from TPDataManager, and tap_oaid overrides it. A
        // controller given through setTTCustomController is passed through as the same object.
        TPDataManager.getInstance().oaidValue = "device";
        TapAdCustomController controller = init("appId=4").customController;
        assertFalse(controller.isCanCollectUserData());
        assertEquals("device", controller.getOaid());
        assertEquals("app", init("appId=5\ntap_oaid=app").customController.getOaid());
        TapAdCustomController own = new TapAdCustomController() {};
        TapTapInitManager.getInstance().setTTCustomController(own);
        assertSame(own, init("appId=6").customController);
    }
}

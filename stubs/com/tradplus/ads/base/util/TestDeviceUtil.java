// Stand-in for the mediation SDK's test-device switch.
package com.tradplus.ads.base.util;

public class TestDeviceUtil {
    private static final TestDeviceUtil INSTANCE = new TestDeviceUtil();
    public boolean needTestDevice;

    public static TestDeviceUtil getInstance() {
        return INSTANCE;
    }

    public boolean isNeedTestDevice() {
        return needTestDevice;
    }
}

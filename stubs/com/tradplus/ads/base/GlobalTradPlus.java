// Stand-in for the mediation SDK's global settings.
package com.tradplus.ads.base;

public class GlobalTradPlus {
    private static final GlobalTradPlus INSTANCE = new GlobalTradPlus();
    public boolean privacyUserAgree;

    public static GlobalTradPlus getInstance() {
        return INSTANCE;
    }

    public boolean isPrivacyUserAgree() {
        return privacyUserAgree;
    }
}

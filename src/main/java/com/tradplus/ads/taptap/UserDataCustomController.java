/*
 * Hands the TapAd SDK a fixed privacy answer and OAID, both captured at construction and returned
 * unchanged on every call.
 */
package com.tradplus.ads.taptap;

import com.tapsdk.tapad.TapAdCustomController;

public class UserDataCustomController extends TapAdCustomController {
    private final boolean userDataCollected;
    private final String oaid;

    public UserDataCustomController(boolean userDataCollected, String oaid) {
        this.userDataCollected = userDataCollected;
        this.oaid = oaid;
    }

    @Override
    public boolean isCanCollectUserData() {
        return userDataCollected;
    }

    @Override
    public String getOaid() {
        return oaid;
    }
}

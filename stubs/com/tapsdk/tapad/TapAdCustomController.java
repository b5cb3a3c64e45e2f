// Stand-in for the TapAd SDK's privacy controller.
package com.tapsdk.tapad;

public abstract class TapAdCustomController {
    public boolean isCanCollectUserData() {
        return true;
    }

    public String getOaid() {
        return null;
    }
}

// Stand-in for the mediation SDK's device data.
package com.tradplus.ads.base.common;

public class TPDataManager {
    private static final TPDataManager INSTANCE = new TPDataManager();
    public String oaidValue;

    public static TPDataManager getInstance() {
        return INSTANCE;
    }

    public String getOaidValue() {
        return oaidValue;
    }
}

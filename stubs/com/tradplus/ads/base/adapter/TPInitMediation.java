// Stand-in for the mediation SDK's adapter base class.
package com.tradplus.ads.base.adapter;

import android.content.Context;

import java.util.*;

public abstract class TPInitMediation {
    private final Map<String, List<InitCallback>> waiting = new HashMap<>();
    private final Set<String> inited = new HashSet<>();

    public interface InitCallback {
        void onSuccess();

        void onFailed(String code, String msg);
    }

    public abstract void initSDK(Context context, Map<String, Object> localExtras, Map<String, String> serverExtras, InitCallback callback);

    public abstract void suportGDPR(Context context, Map<String, Object> localExtras);

    public abstract String getNetworkVersionCode();

    public abstract String getNetworkVersionName();

    public synchronized boolean isInited(String key) {
        return inited.contains(key);
    }

    public synchronized boolean hasInit(String key, InitCallback callback) {
        boolean running = waiting.containsKey(key);
        waiting.computeIfAbsent(key, k -> new ArrayList<>()).add(callback);
        return running;
    }

    public void sendResult(String key, boolean success) {
        sendResult(key, success, "", "");
    }

    public synchronized void sendResult(String key, boolean success, String code, String msg) {
        if (success) {
            inited.add(key);
        }
        for (InitCallback callback : waiting.containsKey(key) ? waiting.remove(key) : new ArrayList<InitCallback>()) {
            if (success) {
                callback.onSuccess();
            } else {
                callback.onFailed(code, msg);
            }
        }
    }
}

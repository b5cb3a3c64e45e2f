/*
 * Initializes the TapTap ad SDK once per app id and key as a shared singleton for the mediation
 * layer. initSDK reads appId, AppKey, appName and channelName from the server extras into fields,
 * then uses the base class's init tracking, keyed by their concatenation, to skip or wait on
 * repeated calls. It then builds a TapAdConfig from those fields plus optional client id, OAID,
 * debug flag and a custom controller. An app may supply its own controller through
 * setTTCustomController, which must happen before initSDK to be used.
 */
package com.tradplus.ads.taptap;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.TapAdSdk;
import com.tradplus.ads.base.GlobalTradPlus;
import com.tradplus.ads.base.adapter.TPInitMediation;
import com.tradplus.ads.base.common.TPDataManager;
import com.tradplus.ads.base.util.TestDeviceUtil;

import java.util.Map;

public class TapTapInitManager extends TPInitMediation {
    private static final String TAG = TapTapInitManager.class.getSimpleName();
    private static TapTapInitManager sInstance;

    private long mAppId;
    private String mAppKey;
    private String mAppName;
    private String mAppChannel;
    private TapAdCustomController tapAdCustomController;

    public static synchronized TapTapInitManager getInstance() {
        if(sInstance == null){
            sInstance = new TapTapInitManager();
        }
        return sInstance;
    }

    /**
     * The fields are stored before the check, so a failed call still leaves them set on the
     * singleton; the method returns true only when appId, AppKey, appName and channelName are all
     * non-empty.
     */
    private boolean availableParams(Map<String, String> serverExtras) {
        String appId = serverExtras.get("appId");
        if(TextUtils.isEmpty(appId)){
            return false;
        }
        mAppKey = serverExtras.get("AppKey");
        mAppName = serverExtras.get("appName");
        mAppChannel = serverExtras.get("channelName");

        mAppId = Long.parseLong(appId);
        return !TextUtils.isEmpty(mAppKey )&& !TextUtils.isEmpty(mAppName) && !TextUtils.isEmpty(mAppChannel);
    }

    @Override
    public void initSDK(Context context, Map<String, Object> localExtras, Map<String, String> serverExtras, InitCallback callback) {
        if(!availableParams(serverExtras)){
            callback.onFailed("","Empty AppId @初始化sdk所需参数为null");
            return;
        }

        // The key joins the numeric id and the key text, so appId 123 with AppKey "abc" gives
        // "123abc"; an already initialized key reports success at once.
        if(isInited(mAppId + mAppKey)) {
            callback.onSuccess();
            return;
        }

        if (hasInit(mAppId + mAppKey, callback)) {
            return;
        }

        String tapOaid;
        TapAdConfig.Builder builder = new TapAdConfig.Builder();
        builder.withMediaId(mAppId);
        builder.withMediaName(mAppName);
        builder.withMediaKey(mAppKey);
        builder.withMediaVersion("1");
        builder.withGameChannel(mAppChannel);
        builder.withAggregationChannel("tradplus");

        if(serverExtras.containsKey("tapClientId") && !TextUtils.isEmpty(serverExtras.get("tapClientId"))) {
            String tapClientId = serverExtras.get("tapClientId");
            Log.i(TAG, "tapClientId: " + tapClientId);
            builder.withTapClientId(tapClientId);
        }

        // Prefer the OAID passed in by the app, otherwise fall back to the SDK's own value
        if(localExtras.containsKey("tap_oaid") && !TextUtils.isEmpty((String)localExtras.get("tap_oaid"))) {
            tapOaid = (String)localExtras.get("tap_oaid");
        }else{
            tapOaid = TPDataManager.getInstance().getOaidValue();
        }
        Log.i(TAG, "tapOaid: " + tapOaid);

        // This is applied after the server's tapClientId, so both calls can reach the builder; a
        // non-String value fails the cast and the throwable is caught so initialization continues.
        if (localExtras.containsKey("tap_clientId")) {
            try {
                builder.withTapClientId((String)localExtras.get("tap_clientId"));
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

        builder.enableDebug(TestDeviceUtil.getInstance().isNeedTestDevice());

        // Consent is read at each init, so a later change of consent only reaches an SDK
        // initialized afterwards.
        final boolean userDataCollected = GlobalTradPlus.getInstance().isPrivacyUserAgree();
        Log.i(TAG, "tapAdCustomController == null ? " + (tapAdCustomController == null) + "，privacyUserAgree :" + userDataCollected);
        builder.withCustomController(tapAdCustomController == null ? new UserDataCustomController(userDataCollected, tapOaid):getCustomController());
        TapAdSdk.init(context, builder.build());
        Log.i(TAG, "onInitialized: ");

        // The result is reported under the same "id+key" key used for the earlier checks.
        sendResult(mAppId + mAppKey,true);
    }

    public TapAdCustomController getCustomController() {
        return tapAdCustomController;
    }

    public void setTTCustomController(TapAdCustomController tapAdCustomController){
        this.tapAdCustomController = tapAdCustomController;
    }


    @Override
    public void suportGDPR(Context context, Map<String, Object> localExtras) {

    }

    @Override
    public String getNetworkVersionCode() {
        return "3.16.3.13_mediationh3";
    }

    @Override
    public String getNetworkVersionName() {
        return "TapTap";
    }
}

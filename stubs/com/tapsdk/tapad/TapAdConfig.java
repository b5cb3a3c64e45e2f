// Stand-in for the TapAd SDK's config.
package com.tapsdk.tapad;

/**
 * The Builder here extends the config and its setters return void, so they cannot be chained,
 * unlike the TapAd SDK's chaining Builder.
 */
public class TapAdConfig {
    public long mediaId;
    public String mediaName, mediaKey, mediaVersion, gameChannel, aggregationChannel, tapClientId;
    public boolean debug;
    public TapAdCustomController customController;

    public static class Builder extends TapAdConfig {
        public void withMediaId(long value) { mediaId = value; }
        public void withMediaName(String value) { mediaName = value; }
        public void withMediaKey(String value) { mediaKey = value; }
        public void withMediaVersion(String value) { mediaVersion = value; }
        public void withGameChannel(String value) { gameChannel = value; }
        public void withAggregationChannel(String value) { aggregationChannel = value; }
        public void withTapClientId(String value) { tapClientId = value; }
        public void enableDebug(boolean value) { debug = value; }
        public void withCustomController(TapAdCustomController value) { customController = value; }
        public TapAdConfig build() { return this; }
    }
}

/*
 * Immutable set of native ad settings, copied field by field from a mutable builder at
 * construction. The builder has public fields with defaults and no build method, so callers set
 * its fields and pass it to the constructor.
 */
package app.adview;

import x5.s_2;

@Deprecated
public final class NativeAdConfig {
    public final boolean returnUrlsForImages;
    public final int imageOrientation;
    public final int mediaAspectRatio;
    public final boolean requestMultipleImages;
    public final int adChoicesPlacement;
    public final s_2 videoOptions;
    public final boolean requestCustomMuteThisAd;

    /**
     * Later changes to the builder do not affect this object, though videoOptions remains the same
     * reference.
     */
    public NativeAdConfig(NativeAdConfigBuilder nativeAdConfigBuilder) {
        returnUrlsForImages = nativeAdConfigBuilder.returnUrlsForImages;
        imageOrientation = nativeAdConfigBuilder.imageOrientation;
        mediaAspectRatio = nativeAdConfigBuilder.mediaAspectRatio;
        requestMultipleImages = nativeAdConfigBuilder.requestMultipleImages;
        adChoicesPlacement = nativeAdConfigBuilder.adChoicesPlacement;
        videoOptions = nativeAdConfigBuilder.videoOptions;
        requestCustomMuteThisAd = nativeAdConfigBuilder.requestCustomMuteThisAd;
    }

    public static final class NativeAdConfigBuilder {
        public boolean returnUrlsForImages = false;
        public int imageOrientation = -1;
        public int mediaAspectRatio = 0;
        public boolean requestMultipleImages = false;
        public int adChoicesPlacement = 1;
        /**
         * Left null unless the caller sets it.
         */
        public s_2 videoOptions;
        public boolean requestCustomMuteThisAd = false;
    }
}

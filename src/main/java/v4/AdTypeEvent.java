package v4;

/**
 * An ad of one type was shown. adType runs from 1 to 4: native, reward, screen (interstitial),
 * app-open, as AdTypeEventHandler reads it.
 */
public final class AdTypeEvent extends TrackedEvent {
    public final int adType;

    public AdTypeEvent(int adType) {
        this.adType = adType;
    }
}

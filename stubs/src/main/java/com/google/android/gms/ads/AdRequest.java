// Stand-in for Google Mobile Ads (com.google.android.gms.ads): no ad is ever filled; every load
// ends in the app's failure callback with a no-fill error. This class: an ad request (it carries nothing).
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}

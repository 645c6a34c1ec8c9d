/*
 * Deprecated empty interface grouping two empty nested listener interfaces, one for loaded ads and
 * one for failed ads.
 */
package app.adview;

@Deprecated
public interface AdMarkerInterface {

    interface OnAdLoadedListener {
    }

    interface OnAdFailedListener {
    }

}

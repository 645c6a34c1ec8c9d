/*
 * Deprecated holder of one process-wide raw WeakHashMap, whose entries are dropped once their keys
 * are no longer strongly reachable.
 */
package app.adview;

import java.util.WeakHashMap;

@Deprecated
public final class WeakAdViewCache {

    public static final WeakHashMap instances = new WeakHashMap();

}

/*
 * Deprecated empty abstract base with an empty nested listener interface; neither declares any
 * members.
 */
package app.adview;

@Deprecated
public abstract class AdLoaderBase {

    @Deprecated
    public interface AdLoaderListener {
    }

}

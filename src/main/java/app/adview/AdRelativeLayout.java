/*
 * Deprecated RelativeLayout that adds nothing beyond a context-only constructor forwarding to the
 * superclass.
 */
package app.adview;

import android.content.Context;
import android.widget.RelativeLayout;

@Deprecated
public final class AdRelativeLayout extends RelativeLayout {
    public AdRelativeLayout(Context context)
    {
        super(context);
    }
}

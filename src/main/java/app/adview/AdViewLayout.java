/*
 * Deprecated FrameLayout whose scale-type and media-content setters have empty bodies, so the
 * values passed in are discarded and nothing changes.
 */
package app.adview;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import x5.l_2;

@Deprecated
public final class AdViewLayout extends FrameLayout {
    public AdViewLayout(Context context)
    {
        super(context);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
    }

    public void setMediaContent(l_2 mediaContent) {
    }
}

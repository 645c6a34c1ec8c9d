/*
 * Rebuilds AdManagerAdViewOptions from a Parcel, reading tagged fields until the position reaches
 * the end value obtained first. Field id 1 sets manualImpressionsEnabled and id 2 sets the
 * IBinder. Any other id goes to e7.a_2.x.
 */
package app.adview;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;

public final class AdManagerAdViewOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new AdManagerAdViewOptions[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = e7.a_2.y(parcel);
        // Absent fields keep these defaults, and a repeated id overwrites the earlier value.
        IBinder cAppEventListener = null;
        boolean manualImpressionsEnabled = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits as the field id.
            switch ((char) header) {
                case 1:
                    manualImpressionsEnabled = e7.a_2.n(parcel, header);
                    break;
                case 2:
                    cAppEventListener = e7.a_2.r(parcel, header);
                    break;
                default:
                    e7.a_2.x(parcel, header);
                    break;
            }
        }
        e7.a_2.m(parcel, end);
        return new AdManagerAdViewOptions(manualImpressionsEnabled, cAppEventListener);
    }
}

/*
 * Rebuilds PublisherAdViewOptions from a Parcel, reading tagged fields until the position reaches
 * the end value obtained first. Id 1 gives the boolean and ids 2 and 3 give the two IBinders. Any
 * other id goes to e7.a_2.x.
 */
package app.adview;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;

public final class PublisherAdViewOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new PublisherAdViewOptions[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = e7.a_2.y(parcel);
        // Fields missing from the parcel stay null or false.
        IBinder resultDisplayAction = null;
        IBinder appEventListener = null;
        boolean manualImpressionsEnabled = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header, kept by the char cast, name the field.
            switch ((char) header) {
                case 1:
                    manualImpressionsEnabled = e7.a_2.n(parcel, header);
                    break;
                case 2:
                    resultDisplayAction = e7.a_2.r(parcel, header);
                    break;
                case 3:
                    // Read the same way as id 2; only the id decides which constructor slot the
                    // binder fills.
                    appEventListener = e7.a_2.r(parcel, header);
                    break;
                default:
                    e7.a_2.x(parcel, header);
                    break;
            }
        }
        e7.a_2.m(parcel, end);
        return new PublisherAdViewOptions(manualImpressionsEnabled, resultDisplayAction, appEventListener);
    }
}

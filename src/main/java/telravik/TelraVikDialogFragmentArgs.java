/*
 * Holds the error dialog's single navigation argument, an ErrorType, and rebuilds it from a
 * Bundle. The no-argument constructor and a Bundle without a type key both give CantConnect.
 */
package telravik;

import android.os.Bundle;
import android.os.Parcelable;

import com.hq.vpn.model.ErrorType;

import java.io.Serializable;

public final class TelraVikDialogFragmentArgs implements androidx.navigation.NavArgs {
    public final ErrorType type;
    
    public TelraVikDialogFragmentArgs(ErrorType type) {
        super();
        this.type = type;
    }
    
    public TelraVikDialogFragmentArgs() {
        super();
        this.type = ErrorType.CantConnect;
    }
    
    public static final TelraVikDialogFragmentArgs fromBundle(Bundle bundle) {
        // Sets this class's loader on the bundle so the stored type can be unmarshalled when it is
        // read.
        bundle.setClassLoader(TelraVikDialogFragmentArgs.class.getClassLoader());
        ErrorType type;
        if (bundle.containsKey("type")) {
            // Fails before reading if ErrorType can be stored neither as Parcelable nor as
            // Serializable.
            if (!Parcelable.class.isAssignableFrom(ErrorType.class)
                    && !Serializable.class.isAssignableFrom(ErrorType.class)) {
                throw new UnsupportedOperationException(ErrorType.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
            type = (ErrorType) bundle.get("type");
            // A key that is present but holds null is rejected rather than replaced by the
            // default.
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
        } else {
            type = ErrorType.CantConnect;
        }
        return new TelraVikDialogFragmentArgs(type);
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TelraVikDialogFragmentArgs)) {
            return false;
        }
        TelraVikDialogFragmentArgs args = (TelraVikDialogFragmentArgs) other;
        // Compares type by reference; two args with the same type are equal and, through hashCode,
        // hash alike.
        return type == args.type;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        return type.hashCode();
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        // Prints the type through its own toString inside the class name and parentheses.
        return new StringBuilder("TelraVikDialogFragmentArgs(type=").append(type).append(')').toString();
    }
}

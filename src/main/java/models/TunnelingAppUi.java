/*
 * Immutable item pairing an app name, package name and icon with a selection flag. Because every
 * field is final, a selection change means building a new instance through copy or withSelected.
 * equals, hashCode and toString cover all four fields.
 */
package models;

import android.graphics.drawable.Drawable;

import app.navigation.ServiceUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TunnelingAppUi {

    public final String name;

    public final String packageName;

    public final boolean isSelected;

    public final Drawable icon;

    public TunnelingAppUi(String name, String packageName, boolean isSelected, Drawable drawable) {
        super();
        this.name = name;
        this.packageName = packageName;
        this.isSelected = isSelected;
        this.icon = drawable;
    }

    /**
     * Only isSelected changes; name, packageName and the same icon object are carried over, so the
     * two instances share the Drawable.
     */
    public static TunnelingAppUi copy(TunnelingAppUi app, boolean isSelected) {
        String name = app.name;
        String packageName = app.packageName;
        Drawable icon = app.icon;
        return new TunnelingAppUi(name, packageName, isSelected, icon);
    }

    /** The same copy, as OnSelectContinuation calls it on an item. */
    public final TunnelingAppUi withSelected(boolean isSelected) {
        return copy(this, isSelected);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TunnelingAppUi)) {
            return false;
        }
        TunnelingAppUi tunnelingAppUi = (TunnelingAppUi) obj;
        // name, packageName and isSelected are compared before the icon.
        if (!Intrinsics.areEqual(name, tunnelingAppUi.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(packageName, tunnelingAppUi.packageName)) {
            return false;
        }
        if (isSelected != tunnelingAppUi.isSelected) {
            return false;
        }
        // Compares icons with their equals, so copies sharing one Drawable object pass this check.
        return Intrinsics.areEqual(icon, tunnelingAppUi.icon);
    }

    @Override
    public final int hashCode() {
        // Calls icon.hashCode() and name.hashCode() directly, so both must be non-null;
        // packageName goes through scaledHash, and the selection flag adds 1 or 0 before the last
        // multiplication by 31.
        return icon.hashCode() + ((ServiceUtils.scaledHash(packageName, name.hashCode() * 31, 31) + (isSelected ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The printed label begins "TunnelingAppUI(" and then lists name, packageName, isSelected
        // and icon.
        StringBuilder builder = new StringBuilder("TunnelingAppUI(name=");
        builder.append(name);
        builder.append(", packageName=");
        builder.append(packageName);
        builder.append(", isSelected=");
        builder.append(isSelected);
        builder.append(", icon=");
        builder.append(icon);
        builder.append(')');
        return builder.toString();
    }
}

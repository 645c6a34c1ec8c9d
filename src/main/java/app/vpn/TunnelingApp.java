/*
 * Value object naming an app and its package name, both required non-null by the constructor, with
 * equality and hashing over the two strings.
 */
package app.vpn;

import app.jalrinia.StringBuilderHelper;

import kotlin.jvm.internal.Intrinsics;

public final class TunnelingApp {

    @Override
    public final String toString() {
        StringBuilder built = new StringBuilder("TunnelingApp(name=");
        built.append(this.name);
        built.append(", packageName=");
        return StringBuilderHelper.appendChar(built, this.packageName, ')');
    }

    public final String name;

    public final String packageName;

    public TunnelingApp(String name, String packageName) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        this.name = name;
        this.packageName = packageName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TunnelingApp)) {
            return false;
        }
        TunnelingApp other = (TunnelingApp) o;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageName, other.packageName)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // The constructor's null checks let this call hashCode on both fields directly; the result
        // is name.hashCode() * 31 + packageName.hashCode(), so for "a" and "b" it is 97*31 + 98 =
        // 3105.
        int hashCode = this.name.hashCode() * 31;
        return this.packageName.hashCode() + hashCode;
    }
}

/*
 * Immutable value pairing an app's name with its package name, with equality, hashing and text
 * form all derived from both fields.
 */
package app.system2;


import app.jalrinia.StringBuilderHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SystemApp {
    public final String name;
    public final String packageName;

    @Override
    public final String toString() {
        // Produces SystemApp(name=..., packageName=...), with the closing parenthesis appended as
        // a char.
        return StringBuilderHelper.appendChar(new StringBuilder("SystemApp(name=").append(this.name).append(", packageName="), this.packageName, ')');
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as name * 31 + packageName, matching equals, which compares both
        // fields.
        return (this.name.hashCode() * 31) + this.packageName.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemApp)) {
            return false;
        }
        SystemApp systemApp = (SystemApp) obj;
        if (!Intrinsics.areEqual(this.name, systemApp.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.packageName, systemApp.packageName);
    }

    public SystemApp(String name, String packageName) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.packageName = packageName;
    }
}

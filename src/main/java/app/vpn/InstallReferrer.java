/*
 * Value object wrapping a single install-referrer string, with value equality and a hash taken
 * from that string alone.
 */
package app.vpn;

import app.jalrinia.StringBuilderHelper;

import kotlin.jvm.internal.Intrinsics;

public final class InstallReferrer {

    public final String installReferrer;

    @Override
    public final String toString() {
        StringBuilder built = new StringBuilder("InstallReferrerDetails(installReferrer=");
        return StringBuilderHelper.appendChar(built, this.installReferrer, ')');
    }


    public InstallReferrer(String installReferrer) {
        this.installReferrer = installReferrer;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InstallReferrer)) {
            return false;
        }
        InstallReferrer other = (InstallReferrer) o;
        // areEqual treats two null referrers as equal, so equals never dereferences the field.
        if (!Intrinsics.areEqual(this.installReferrer, other.installReferrer)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // The field must be non-null here, because this calls its hashCode directly while the
        // constructor does not check it.
        return this.installReferrer.hashCode();
    }
}

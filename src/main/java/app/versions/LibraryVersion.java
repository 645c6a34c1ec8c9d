/*
 * Value object pairing a library name with its version string, both required to be non-null.
 * Equality accepts any LibraryVersionBase whose getters return the same pair, and hashCode mixes
 * the two fields with a fixed multiplier.
 */
package app.versions;

import java.util.Objects;

public final class LibraryVersion extends LibraryVersionBase {
    public final String libraryName;
    public final String version;

    @Override
    public final String toString() {
        StringBuilder sb = android.support.v4.media.b_2.a("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return text.StringBuilders.appendAndBuild(sb, this.version, "}");
    }

    public LibraryVersion(String libraryName, String version) {
        // Each check comes before its assignment, so a null argument fails at once with a message
        // naming the field.
        Objects.requireNonNull(libraryName, "Null libraryName");
        this.libraryName = libraryName;
        Objects.requireNonNull(version, "Null version");
        this.version = version;
    }

    @Override
    public final String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public final String getVersion() {
        return this.version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Compares against the base type rather than this class, so any LibraryVersionBase with
        // the same name and version counts as equal.
        if (obj instanceof LibraryVersionBase) {
            LibraryVersionBase libraryVersionBase = (LibraryVersionBase) obj;
            if (this.libraryName.equals(libraryVersionBase.getLibraryName()) && this.version.equals(libraryVersionBase.getVersion())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes (h(name) ^ 1000003) * 1000003 ^ h(version), where int overflow simply wraps. It
        // uses the same two fields as equals.
        return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
    }
}

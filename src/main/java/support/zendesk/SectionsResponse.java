/*
 * Gson model for the sections list read from the JSON "sections" field. equals compares the lists
 * through Intrinsics.areEqual, which also counts two null lists as equal.
 */
package support.zendesk;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SectionsResponse {

    @SerializedName("sections")
    private List<Section> sections;

    @Override
    public String toString() {
        return "ZendeskSectionResponse(sections="
                + sections
                + ')';
    }

    public List<Section> getSections() {
        return sections;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SectionsResponse)) {
            return false;
        }
        SectionsResponse other = (SectionsResponse) o;
        if (!Intrinsics.areEqual(sections, other.sections)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on sections directly, so the list must be non-null before the object is
        // hashed.
        return sections.hashCode();
    }

}

/*
 * Gson model for one section, read from the JSON "id" and "name" fields and exposed through
 * getters only.
 */
package support.zendesk;

import com.google.gson.annotations.SerializedName;

public final class Section {
    @SerializedName("id")
    private long id;

    @SerializedName("name")
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

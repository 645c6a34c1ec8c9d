/*
 * Gson-mapped server entry carrying an id, name, IP, country code, city, a list of ways and an
 * optional icon, each bound to the JSON key named in its annotation. It has read-only getters and
 * no behaviour beyond holding the values.
 */
package app.servers;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class Server {
    @SerializedName("id")
    private final String id;

    @SerializedName("name")
    private final String name;

    @SerializedName("ip")
    private final String ip;

    @SerializedName("country_code")
    private final String countryCode;

    @SerializedName("city")
    private final String city;

    /**
     * The list is stored as passed in, and getWays returns that same reference.
     */
    @SerializedName("ways")
    private final List<String> ways;

    @SerializedName("icon")
    private final String icon;

    /**
     * Every field except icon is checked non-null, so icon may be null. Gson can create instances
     * without running this constructor, so these checks cover only direct construction.
     */
    public Server(String id, String name, String ip, String countryCode, String city, List<String> ways, String icon) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(ip, "ip");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(ways, "ways");
        this.id = id;
        this.name = name;
        this.ip = ip;
        this.countryCode = countryCode;
        this.city = city;
        this.ways = ways;
        this.icon = icon;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getId() {
        return this.id;
    }

    public final String getIp() {
        return this.ip;
    }

    public final String getName() {
        return this.name;
    }

    public final List<String> getWays() {
        return this.ways;
    }
}

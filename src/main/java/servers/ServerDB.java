/*
 * Value type for one server entry with nine fields, of which the seven string fields must be
 * non-null at construction. Equality, hashing and the text form all cover every field.
 */
package servers;


import kotlin.jvm.internal.Intrinsics;


public class ServerDB {
    public final String city;
    public final String countryCode;
    public final float cpu;
    public final String icon;
    public final String name;
    public final String ip;
    public final long ping;
    public final String ways;
    /**
     * Set from the constructor's id argument and printed as id by toString.
     */
    public final String serverId;

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ServerDB)) {
                return false;
            }
            ServerDB serverDB = (ServerDB) obj;
            // cpu is compared with Float.compare, so two NaN values count as equal, while 0.0 and
            // -0.0 do not.
            if (!Intrinsics.areEqual(this.serverId, serverDB.serverId) || !Intrinsics.areEqual(this.name, serverDB.name) || !Intrinsics.areEqual(this.ip, serverDB.ip) || !Intrinsics.areEqual(this.countryCode, serverDB.countryCode) || !Intrinsics.areEqual(this.city, serverDB.city) || Float.compare(this.cpu, serverDB.cpu) != 0 || this.ping != serverDB.ping || !Intrinsics.areEqual(this.ways, serverDB.ways) || !Intrinsics.areEqual(this.icon, serverDB.icon)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Each field folds in as h*31 + next, in the order id, name, ip, countryCode, city, cpu,
        // ping, ways, icon; int overflow simply wraps.
        return this.icon.hashCode() + ((Long.hashCode(this.ping) + ((Float.hashCode(this.cpu) + ((((this.serverId.hashCode() * 31 + this.name.hashCode()) * 31 + this.ip.hashCode()) * 31 + this.countryCode.hashCode()) * 31 + this.city.hashCode()) * 31) * 31)) * 31 + this.ways.hashCode()) * 31;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ServerDB(id=");
        sb.append(this.serverId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", ip=");
        sb.append(this.ip);
        sb.append(", countryCode=");
        sb.append(this.countryCode);
        sb.append(", city=");
        sb.append(this.city);
        sb.append(", cpu=");
        sb.append(this.cpu);
        sb.append(", ping=");
        sb.append(this.ping);
        sb.append(", ways=");
        sb.append(this.ways);
        sb.append(", icon=");
        return sb.append(this.icon).append(')').toString();
    }

    /**
     * cpu and ping are primitives, so only the strings need null checks; a null string argument is
     * rejected before any field is set.
     */
    public ServerDB(String id, String name, String ip, String countryCode, String city, float cpu, long ping, String ways, String icon) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(ip, "ip");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(ways, "ways");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.serverId = id;
        this.name = name;
        this.ip = ip;
        this.countryCode = countryCode;
        this.city = city;
        this.cpu = cpu;
        this.ping = ping;
        this.ways = ways;
        this.icon = icon;
    }
}

/*
 * Immutable description of a VPN server: identity strings, location, a premium flag, a cpu float,
 * a ping, a list of ways and an icon. equals compares all ten fields and hashCode folds the same
 * ten in the same order with the factor 31, so the two agree.
 */
package app.vpn;

import app.navigation.ServiceUtils;

import app.jalrinia.StringBuilderHelper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VpnServer {

    public final String city;

    @Override
    public final int hashCode() {
        // The first five string fields are chained through ServiceUtils.scaledHash, each step
        // taking the previous result and 31.
        int hashCode = this.id.hashCode() * 31;
        int combineHash = ServiceUtils.scaledHash(this.name, hashCode, 31);
        int i = ServiceUtils.scaledHash(this.ip, combineHash, 31);
        int countryHash = ServiceUtils.scaledHash(this.countryCode, i, 31);
        int cityHash = ServiceUtils.scaledHash(this.city, countryHash, 31);
        boolean premium = this.isPremium;
        if (premium) {
            premium = true;
        }
        // The premium flag adds 1 or 0 before the running value is multiplied by 31.
        int premiumHash = (cityHash + (premium?1:0)) * 31;
        // floatToIntBits matches the Float.compare test in equals: both treat NaN as equal to NaN
        // and tell 0.0f from -0.0f, so equal servers always hash alike.
        int weight = (Float.floatToIntBits(this.cpu) + premiumHash) * 31;
        long ping = this.ping;
        // The 64-bit ping is folded to 32 bits by XORing its halves, so ping 1 and ping 4294967296
        // both give 1.
        int weight2 = (int) (ping ^ (ping >>> 32));
        int weight3 = (weight + weight2) * 31;
        List<String> list = this.ways;
        // List.hashCode depends on element order, as does list equality, so the same ways in
        // another order make a different server.
        int weight4 = (weight3 + list.hashCode()) * 31;
        return this.icon.hashCode() + weight4;
    }
    @Override
    public final String toString() {
        StringBuilder built = new StringBuilder("Server(id=");
        built.append(this.id);
        built.append(", name=");
        built.append(this.name);
        built.append(", ip=");
        built.append(this.ip);
        built.append(", countryCode=");
        built.append(this.countryCode);
        built.append(", city=");
        built.append(this.city);
        built.append(", isPremium=");
        built.append(this.isPremium);
        built.append(", cpu=");
        built.append(this.cpu);
        built.append(", ping=");
        built.append(this.ping);
        built.append(", ways=");
        built.append(this.ways);
        built.append(", icon=");
        return StringBuilderHelper.appendChar(built, this.icon, ')');
    }

    public final String countryCode;

    public final String icon;

    public final String id;

    public final String ip;
    public final boolean isPremium;
    public final String name;
    public final long ping;
    public final List<String> ways;

    public final float cpu;

    /**
     * Every parameter except the premium flag, cpu and ping is rejected when null. The ways list
     * is stored as passed, so later changes to it through another reference alter equals and
     * hashCode.
     */
    public VpnServer(String id, String name, String ip, String countryCode, String city, boolean isPrem, float cpu, long ping, List<String> ways, String icon) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(ip, "ip");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(ways, "ways");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.id = id;
        this.name = name;
        this.ip = ip;
        this.countryCode = countryCode;
        this.city = city;
        this.isPremium = isPrem;
        this.cpu = cpu;
        this.ping = ping;
        this.ways = ways;
        this.icon = icon;
    }
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VpnServer)) {
            return false;
        }
        VpnServer other = (VpnServer) o;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ip, other.ip)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryCode, other.countryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, other.city)) {
            return false;
        }
        if (this.isPremium != other.isPremium) {
            return false;
        }
        if (Float.compare(this.cpu, other.cpu) != 0) {
            return false;
        }
        if (this.ping != other.ping) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ways, other.ways)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, other.icon)) {
            return false;
        }
        return true;
    }
}

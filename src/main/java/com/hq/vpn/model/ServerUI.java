/*
 * Holds an immutable description of a server as shown to the user, carried between Android
 * components as a Parcelable. The constructor rejects null for every string field. writeToParcel
 * writes all thirteen fields in declaration order, and ServerUICreator reads them back in that
 * same order into the constructor. equals and hashCode cover every field and treat floats by bit
 * pattern.
 */
package com.hq.vpn.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ServerUI implements Parcelable {

    public static final Creator<ServerUI> CREATOR = new ServerUICreator();
    public final String id;
    public final String name;
    public final String ip;
    public final String countryCode;
    public final String country;
    public final String city;
    public final boolean isPremium;
    public final boolean isAutoLocation;
    public final float cpu;
    public final long ping;
    public final float pingRating;
    public final String icon;
    public final String way;


    /**
     * Joins country and city with a comma and a space; for example, country "Germany" and city
     * "Berlin" give "Germany, Berlin".
     */
    public String getLocation() {
        return country + ", " + city;
    }

    public ServerUI(
            String id, String name, String ip, String countryCode, String country, String city,
            boolean isPremium, boolean isAutoLocation, float cpu, long ping, float pingRating,
            String icon, String way
    ) {
        // Each check throws at construction for a null string, so a Parcel carrying a null string
        // cannot be rebuilt into an instance.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(ip, "ip");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(way, "way");
        this.id = id;
        this.name = name;
        this.ip = ip;
        this.countryCode = countryCode;
        this.country = country;
        this.city = city;
        this.isPremium = isPremium;
        this.isAutoLocation = isAutoLocation;
        this.cpu = cpu;
        this.ping = ping;
        this.pingRating = pingRating;
        this.icon = icon;
        this.way = way;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.name);
        out.writeString(this.ip);
        out.writeString(this.countryCode);
        out.writeString(this.country);
        out.writeString(this.city);
        // Booleans are written as 1 or 0 ints, and the creator treats any non-zero value as true.
        out.writeInt(this.isPremium ? 1 : 0);
        out.writeInt(this.isAutoLocation ? 1 : 0);
        out.writeFloat(this.cpu);
        out.writeLong(this.ping);
        out.writeFloat(this.pingRating);
        out.writeString(this.icon);
        out.writeString(this.way);
    }

    @Override
    public String toString() {
        return "ServerUI(" +
                "id=" + this.id + ", " +
                "name=" + this.name + ", " +
                "ip=" + this.ip + ", " +
                "countryCode=" + this.countryCode + ", " +
                "country=" + this.country + ", " +
                "city=" + this.city + ", " +
                "isPremium=" + this.isPremium + ", " +
                "isAutoLocation=" + this.isAutoLocation + ", " +
                "cpu=" + this.cpu + ", " +
                "ping=" + this.ping + ", " +
                "pingRating=" + this.pingRating + ", " +
                "icon=" + this.icon + ", " +
                "way=" + this.way + ")";
    }

    @Override
    public int hashCode() {
        // Strings are dereferenced directly because the constructor guarantees they are non-null;
        // floats contribute their raw bits, which matches the Float.compare check in equals.
        int result = this.id.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.ip.hashCode();
        result = result * 31 + this.countryCode.hashCode();
        result = result * 31 + this.country.hashCode();
        result = result * 31 + this.city.hashCode();
        result = result * 31 + (this.isPremium ? 1 : 0);
        result = result * 31 + (this.isAutoLocation ? 1 : 0);
        result = result * 31 + Float.floatToIntBits(this.cpu);
        result = result * 31 + (int) (this.ping ^ (this.ping >>> 32));
        result = result * 31 + Float.floatToIntBits(this.pingRating);
        result = result * 31 + this.icon.hashCode();
        return result * 31 + this.way.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerUI)) {
            return false;
        }

        ServerUI other = (ServerUI) obj;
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
        if (!Intrinsics.areEqual(this.country, other.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, other.city)) {
            return false;
        }
        if (this.isPremium != other.isPremium) {
            return false;
        }
        if (this.isAutoLocation != other.isAutoLocation) {
            return false;
        }
        // Float.compare is used rather than == so that NaN equals itself and 0.0f differs from
        // -0.0f, consistent with floatToIntBits in hashCode.
        if (Float.compare(this.cpu, other.cpu) != 0) {
            return false;
        }
        if (this.ping != other.ping) {
            return false;
        }
        if (Float.compare(this.pingRating, other.pingRating) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, other.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.way, other.way)) {
            return false;
        }
        return true;

    }

    public static final class ServerUICreator implements Creator<ServerUI> {

        @Override
        public ServerUI createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so each read consumes the next value written
            // by writeToParcel; changing the order on only one side breaks decoding.
            return new ServerUI(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readFloat(),
                    parcel.readLong(),
                    parcel.readFloat(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        @Override
        public ServerUI[] newArray(int size) {
            return new ServerUI[size];
        }
    }
}

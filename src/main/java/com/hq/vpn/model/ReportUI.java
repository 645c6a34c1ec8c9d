/*
 * Holds an immutable snapshot of a connection's state and traffic figures that can pass through an
 * Android Parcel. Its server is optional. writeToParcel writes the connected flag, a presence
 * marker and then the server's own fields, followed by eight longs, and ReportUICreator reads them
 * back in the same order. copy builds a changed snapshot from an existing one using a bitmask, and
 * equals and hashCode compare every field.
 */
package com.hq.vpn.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class ReportUI implements Parcelable {

    /**
     * The Parcelable contract requires this creator; Android uses it to rebuild instances from a
     * Parcel.
     */
    public static final Creator<ReportUI> CREATOR = new ReportUICreator();
    public final boolean isConnected;
    /**
     * May be null, as the no-argument constructor leaves it; parcelling marks its absence with a 0
     * int.
     */
    public final ServerUI server;
    public final long duration;
    public final long timeLeft;
    public final long connectedAt;
    public final long disconnectedAt;
    public final long totalIn;
    public final long totalOut;
    public final long speedIn;
    public final long speedOut;

    public ReportUI(
            boolean isConnected, ServerUI server, long duration, long timeLeft,
            long connectedAt, long disconnectedAt, long totalIn, long totalOut,
            long speedIn, long speedOut
    ) {
        this.isConnected = isConnected;
        this.server = server;
        this.duration = duration;
        this.timeLeft = timeLeft;
        this.connectedAt = connectedAt;
        this.disconnectedAt = disconnectedAt;
        this.totalIn = totalIn;
        this.totalOut = totalOut;
        this.speedIn = speedIn;
        this.speedOut = speedOut;
    }

    // Default-argument constructor: every field takes its default value.
    public ReportUI(
            boolean isConnected, ServerUI server, long duration, long timeLeft,
            long connectedAt, long disconnectedAt, long totalIn, long totalOut,
            long speedIn, long speedOut, int mask, DefaultConstructorMarker marker
    ) {
        this(false, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L);
    }

    /**
     * Empty report: not connected, no server, all numbers zero.
     */
    public ReportUI() {
        this(false, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L);
    }

    // Fields whose bit is set in mask keep the value from reportUI.
    public static ReportUI copy(
            ReportUI reportUI,
            boolean isConnected,
            ServerUI server,
            long duration,
            long connectedAt,
            long totalIn,
            long totalOut,
            long speedIn,
            long speedOut,
            int mask
    ) {
        // Bits map in field order: 1 isConnected, 2 server, 4 duration, 8 timeLeft, 16
        // connectedAt, 32 disconnectedAt, 64 totalIn, 128 totalOut, 256 speedIn, 512 speedOut.
        // timeLeft and disconnectedAt have no parameter, so without bit 8 or bit 32 they become 0.
        // Example: mask 1018, which is every bit except 1 and 4, replaces only isConnected and
        // duration and keeps the rest from reportUI.
        return new ReportUI(
                (mask & 1) != 0 ? reportUI.isConnected : isConnected,
                (mask & 2) != 0 ? reportUI.server : server,
                (mask & 4) != 0 ? reportUI.duration : duration,
                (mask & 8) != 0 ? reportUI.timeLeft : 0L,
                (mask & 16) != 0 ? reportUI.connectedAt : connectedAt,
                (mask & 32) != 0 ? reportUI.disconnectedAt : 0L,
                (mask & 64) != 0 ? reportUI.totalIn : totalIn,
                (mask & 128) != 0 ? reportUI.totalOut : totalOut,
                (mask & 256) != 0 ? reportUI.speedIn : speedIn,
                (mask & 512) != 0 ? reportUI.speedOut : speedOut
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The boolean is written as an int, 1 for true.
        out.writeInt(isConnected ? 1 : 0);
        // A leading 0 or 1 tells the reader whether server fields follow; if the reader did not
        // check it first, every later long would be read from the wrong position.
        if (server == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            server.writeToParcel(out, flags);
        }
        // Longs are written in constructor order so that createFromParcel can pass them straight
        // to the constructor.
        out.writeLong(duration);
        out.writeLong(timeLeft);
        out.writeLong(connectedAt);
        out.writeLong(disconnectedAt);
        out.writeLong(totalIn);
        out.writeLong(totalOut);
        out.writeLong(speedIn);
        out.writeLong(speedOut);
    }

    @Override
    public String toString() {
        return "ReportUI(" +
                "isConnected=" + isConnected + ", " +
                "server=" + server + ", " +
                "duration=" + duration + ", " +
                "timeLeft=" + timeLeft + ", " +
                "connectedAt=" + connectedAt + ", " +
                "disconnectedAt=" + disconnectedAt + ", " +
                "totalIn=" + totalIn + ", " +
                "totalOut=" + totalOut + ", " +
                "speedIn=" + speedIn + ", " +
                "speedOut=" + speedOut + ")";
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash over all fields, where each long folds its high 32
        // bits into the low ones, so objects that are equal always hash the same.
        int result = this.isConnected ? 1 : 0;
        result = result * 31 + (this.server == null ? 0 : this.server.hashCode());
        result = result * 31 + (int) (this.duration ^ (this.duration >>> 32));
        result = result * 31 + (int) (this.timeLeft ^ (this.timeLeft >>> 32));
        result = result * 31 + (int) (this.connectedAt ^ (this.connectedAt >>> 32));
        result = result * 31 + (int) (this.disconnectedAt ^ (this.disconnectedAt >>> 32));
        result = result * 31 + (int) (this.totalIn ^ (this.totalIn >>> 32));
        result = result * 31 + (int) (this.totalOut ^ (this.totalOut >>> 32));
        result = result * 31 + (int) (this.speedIn ^ (this.speedIn >>> 32));
        return result * 31 + (int) (this.speedOut ^ (this.speedOut >>> 32));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportUI)) {
            return false;
        }
        ReportUI other = (ReportUI) obj;
        if (this.isConnected != other.isConnected) {
            return false;
        }
        // areEqual handles a null server on either side.
        if (!Intrinsics.areEqual(this.server, other.server)) {
            return false;
        }
        if (this.duration != other.duration) {
            return false;
        }
        if (this.timeLeft != other.timeLeft) {
            return false;
        }
        if (this.connectedAt != other.connectedAt) {
            return false;
        }
        if (this.disconnectedAt != other.disconnectedAt) {
            return false;
        }
        if (this.totalIn != other.totalIn) {
            return false;
        }
        if (this.totalOut != other.totalOut) {
            return false;
        }
        if (this.speedIn != other.speedIn) {
            return false;
        }
        return this.speedOut == other.speedOut;
    }

    public static final class ReportUICreator implements Creator<ReportUI> {
        @Override
        public ReportUI createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads follow the write order: flag,
            // presence marker, optional server, then eight longs.
            return new ReportUI(
                    parcel.readInt() != 0, parcel.readInt() == 0 ? null : ServerUI.CREATOR.createFromParcel(parcel),
                    parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(),
                    parcel.readLong(), parcel.readLong(), parcel.readLong());
        }

        @Override
        public ReportUI[] newArray(int size) {
            return new ReportUI[size];
        }
    }
}

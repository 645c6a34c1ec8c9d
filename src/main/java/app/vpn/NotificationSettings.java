/*
 * Value object holding two notification switches, one for all notifications and one for Wi-Fi,
 * with equality over both flags.
 */
package app.vpn;

public final class NotificationSettings {

    public final boolean wifiNotifications;
    public final boolean allNotifications;

    @Override
    public final String toString() {
        StringBuilder res = new StringBuilder("NotificationSettings(allNotifications=");
        res.append(this.allNotifications);
        res.append(", wifiNotifications=");
        res.append(this.wifiNotifications);
        res.append(')');
        return res.toString();
    }

    public NotificationSettings(boolean allNotifications, boolean wifiNotifications) {
        this.allNotifications = allNotifications;
        this.wifiNotifications = wifiNotifications;
    }
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationSettings)) {
            return false;
        }
        NotificationSettings other = (NotificationSettings) o;
        if (this.allNotifications != other.allNotifications) {
            return false;
        }
        return this.wifiNotifications == other.wifiNotifications;
    }
    @Override
    public final int hashCode() {
        int allNotifications = this.allNotifications ? 1 : 0;
        // The ternaries reduce each flag to 1 or 0, so the hash is all*31 + wifi; the four
        // combinations give 0, 1, 31 and 32, so no two unequal settings collide.
        int result = (allNotifications != 0 ? 1 : allNotifications) * 31;
        int wifiNotifications = this.wifiNotifications ? 1 : 0;
        return result + (wifiNotifications == 0 ? wifiNotifications : 1);
    }
}

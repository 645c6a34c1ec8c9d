/*
 * Connection configuration holding a username, a password and a configFile string, all three
 * rejected when null by the constructor. equals compares them in that order and hashCode mixes
 * them in the same order, so equal configurations hash alike.
 */
package app.vpn;

import app.navigation.ServiceUtils;

import app.jalrinia.StringBuilderHelper;

import kotlin.jvm.internal.Intrinsics;

public final class VpnConfiguration {

    public final String configFile;
    @Override
    public final int hashCode() {
        int hashCode = this.username.hashCode() * 31;
        String passwordValue = this.password;
        // The password enters through ServiceUtils.scaledHash, given the running username hash and
        // 31; configFile's hash is then added without further scaling.
        int i = ServiceUtils.scaledHash(passwordValue, hashCode, 31);
        return this.configFile.hashCode() + i;
    }
    @Override
    public final String toString() {
        // The text lists all three fields in the order username, password, configFile, the
        // password included as stored.
        StringBuilder built = new StringBuilder("Configuration(username=");
        built.append(username);
        built.append(", password=");
        built.append(password);
        built.append(", configFile=");
        return StringBuilderHelper.appendChar(built, configFile, ')');
    }
    public final String password;
    public final String username;

    public VpnConfiguration(String username, String password, String configFile) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(configFile, "configFile");
        this.username = username;
        this.password = password;
        this.configFile = configFile;

    }
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VpnConfiguration)) {
            return false;
        }
        VpnConfiguration other = (VpnConfiguration) o;
        if (!Intrinsics.areEqual(this.username, other.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, other.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.configFile, other.configFile)) {
            return false;
        }
        return true;
    }
}

package app.network;

import api.ServerDto;

import kotlin.collections.CollectionsKt;


import java.util.Locale;

import keys.KeyDto;

import kotlin.jvm.internal.Intrinsics;

import servers.ServerInfo;

import app.vpn.LicenseInfo;

import app.vpn.LicenseTypeNames;

import kotlin.text.StringsKt;

public final class VpnMappersKt {

    /**
     * Maps a server response to the app model. A null response throws at the first getter. Only a
     * CPU value accepted by f_2.a.a and parseable as a float is kept.
     */
    public static final ServerInfo toServerModel(ServerDto serverResponse) {
        String id = String.valueOf(serverResponse.getId());
        String name = serverResponse.getName();
        String host = serverResponse.getIp();
        String countryCode = serverResponse.getCountryCode();
        String city = serverResponse.getCity();
        String cpu = serverResponse.getCpu();
        // CPU load falls back to 0 when it is not a valid number
        Float cpuUsage = null;
        try {
            if (StringsKt.toFloatOrNull(cpu) != null) {
                cpuUsage = Float.valueOf(Float.parseFloat(cpu));
            }
        } catch (NumberFormatException e) {
            cpuUsage = null;
        }
        return new ServerInfo(id, name, host, countryCode, city, cpuUsage != null ? cpuUsage.floatValue() : 0.0f, -1L, CollectionsKt.joinToString(serverResponse.getWays(), ",", "", "", -1, "...", null), serverResponse.getIcon());
    }

    /**
     * Only the key, active flag and expiry reach the result. The key's type is never passed on.
     */
    public static final LicenseInfo toConnectionConfig(KeyDto keyInfo) {
        // The matching license type is searched for but not used
        for (int i : new int[]{1, 2, 3}) {
            String lowerCase = LicenseTypeNames.typeName(i).toLowerCase(Locale.ROOT);
            if (Intrinsics.areEqual(lowerCase, keyInfo.getType())) {
                break;
            }
        }
        return new LicenseInfo(keyInfo.getKey(), keyInfo.getActive(), keyInfo.getActiveTill());
    }
}

package servers;

/**
 * The servers table row as the Room layer and the network mapper build it: the same nine fields
 * as ServerDB, whose equality, hashing and text it keeps.
 */
public final class ServerInfo extends ServerDB {
    public ServerInfo(String id, String name, String ip, String countryCode, String city, float cpu, long ping, String ways, String icon) {
        super(id, name, ip, countryCode, city, cpu, ping, ways, icon);
    }
}

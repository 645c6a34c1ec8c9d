package hashing;

/**
 * The digest App.onCreate takes of the signing certificate: SHA-1, whose 20 bytes give the
 * 28-character Base64 text it compares against.
 */
public final class HashConfig {
    public String algorithm() {
        return "SHA-1";
    }
}

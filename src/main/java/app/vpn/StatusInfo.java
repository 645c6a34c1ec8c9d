/*
 * Pairs a name with an integer status code; a status of 0 is refused with a NullPointerException,
 * and the name is not checked.
 */
package app.vpn;


public final class StatusInfo {

    public final String name;
    public final int status;
    public StatusInfo(String name, int status) {
        if (status == 0) throw new NullPointerException("status");
        this.name = name;
        this.status = status;
    }
}

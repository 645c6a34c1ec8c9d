package device;

/**
 * Thrown by App.onCreate when an emulator check matches; the message carries the device's build
 * values for the crash report.
 */
public final class EmulatorDeviceException extends RuntimeException {
    public final String model;
    public final String fingerprint;
    public final String manufacturer;
    public final String host;

    public EmulatorDeviceException(String model, String fingerprint, String manufacturer, String host) {
        super("Emulator device: model=" + model + ", fingerprint=" + fingerprint + ", manufacturer=" + manufacturer + ", host=" + host);
        this.model = model;
        this.fingerprint = fingerprint;
        this.manufacturer = manufacturer;
        this.host = host;
    }
}

/*
 * A runtime exception whose message is always the fixed string stored in its field.
 */
package emulator.detection;

public final class EmulatorDetectedException extends RuntimeException {

    public final String message = "Error signed";

    @Override
    public final String getMessage() {
        return message;
    }
}

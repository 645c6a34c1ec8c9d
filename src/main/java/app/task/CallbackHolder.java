package app.task;

/**
 * Holds one mutable a0_2.e_2 callback and has no behaviour of its own.
 */
public final class CallbackHolder implements k1.g_2 {
    public a0_2.e_2 callback;
}

/*
 * Holds one mutable a0_2.e_2 callback and has no behaviour of its own.
 */
package app.task;

public final class QueryCallbackHolder implements k1.b_2 {
    public a0_2.e_2 callback;
}

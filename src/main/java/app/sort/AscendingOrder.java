/*
 * Orders Comparable values by their natural order, comparing the first argument against the
 * second, through one shared stateless instance. It implements both java.util.Comparator and
 * j$.util.Comparator, so the same object fits either API. reversed() hands out the DescendingOrder
 * singleton, whose compare swaps the arguments, so the two classes flip into each other. Every
 * thenComparing variant chains a secondary key through the Comparator$_CC default helpers, with
 * this order as the primary key.
 */
package app.sort;

import j$.util.Comparator$_CC;
import j$.util.function.Function;
import j$.util.function.Function$VivifiedWrapper;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToDoubleFunction$VivifiedWrapper;
import j$.util.function.ToIntFunction;
import j$.util.function.ToIntFunction$VivifiedWrapper;
import j$.util.function.ToLongFunction;
import j$.util.function.ToLongFunction$VivifiedWrapper;

import java.util.Comparator;

import runtime.Checks;

public final class AscendingOrder implements Comparator<Comparable<Object>>, j$.util.Comparator<Comparable<Object>> {
    /**
     * The class holds no state, so this one object serves every caller, and
     * DescendingOrder.reversed() returns exactly this object.
     */
    public static final AscendingOrder INSTANCE = new AscendingOrder();

    @Override
    public final int compare(Comparable<Object> first, Comparable<Object> second) {
        Checks.checkParameter(first, "a");
        Checks.checkParameter(second, "b");
        // The sign follows first.compareTo(second): for 3 and 7 it is negative, so 3 sorts before
        // 7.
        return first.compareTo(second);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        // Returns the prebuilt opposite order instead of wrapping this one, so reversing twice
        // yields this same instance.
        return DescendingOrder.INSTANCE;
    }

    @Override
    public final Comparator thenComparing(Function function) {
        return Comparator$_CC.$default$thenComparing(this, function);
    }

    @Override
    public final Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, function, comparator);
    }

    @Override
    public final Comparator thenComparing(Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, comparator);
    }

    @Override
    public final Comparator thenComparing(java.util.function.Function function) {
        // The java.util.function argument is converted to the j$ function type first, so both
        // overload families end in the same Comparator$_CC helper.
        return Comparator$_CC.$default$thenComparing(this, Function$VivifiedWrapper.convert(function));
    }

    @Override
    public final Comparator thenComparing(java.util.function.Function function, Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, Function$VivifiedWrapper.convert(function), comparator);
    }

    @Override
    public final Comparator thenComparingDouble(ToDoubleFunction function) {
        return Comparator$_CC.$default$thenComparingDouble(this, function);
    }

    @Override
    public final Comparator thenComparingDouble(java.util.function.ToDoubleFunction function) {
        return Comparator$_CC.$default$thenComparingDouble(this, ToDoubleFunction$VivifiedWrapper.convert(function));
    }

    @Override
    public final Comparator thenComparingInt(ToIntFunction function) {
        return Comparator$_CC.$default$thenComparingInt(this, function);
    }

    @Override
    public final Comparator thenComparingInt(java.util.function.ToIntFunction function) {
        return Comparator$_CC.$default$thenComparingInt(this, ToIntFunction$VivifiedWrapper.convert(function));
    }

    @Override
    public final Comparator thenComparingLong(ToLongFunction function) {
        return Comparator$_CC.$default$thenComparingLong(this, function);
    }

    @Override
    public final Comparator thenComparingLong(java.util.function.ToLongFunction function) {
        return Comparator$_CC.$default$thenComparingLong(this, ToLongFunction$VivifiedWrapper.convert(function));
    }
}

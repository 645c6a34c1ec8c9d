/*
 * Orders Comparable values against their natural order by calling compareTo on the second argument
 * with the first, through one shared stateless instance. It implements both java.util.Comparator
 * and j$.util.Comparator, so either API accepts it. reversed() returns AscendingOrder.INSTANCE, so
 * the two singletons flip into each other without any wrapping. The thenComparing overloads chain
 * a secondary key through the Comparator$_CC default helpers and keep this order as the primary
 * key.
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

public final class DescendingOrder implements Comparator<Comparable<Object>>, j$.util.Comparator<Comparable<Object>> {
    /**
     * Stateless, so this one object is shared, and AscendingOrder.reversed() returns it.
     */
    public static final DescendingOrder INSTANCE = new DescendingOrder();

    @Override
    public final int compare(Comparable<Object> first, Comparable<Object> second) {
        Checks.checkParameter(first, "a");
        Checks.checkParameter(second, "b");
        // The arguments are swapped rather than the result negated. For 3 and 7 this is
        // 7.compareTo(3), which is positive, so 7 sorts first. Swapping also avoids negating
        // Integer.MIN_VALUE, which a compareTo may legally return and which would overflow.
        return second.compareTo(first);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return AscendingOrder.INSTANCE;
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
        // The java.util.function argument is converted to the j$ type first, so it reaches the
        // same helper as the j$ overload.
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
        // Compares with this descending order first and falls back to the int key only when that
        // order returns zero.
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

/*
 * An immutable holder pairing one Key with one Value, both fixed at construction.
 */
package util.pair;

import ki.Key;
import ki.Value;

public final class KeyValuePair {

    public KeyValuePair(Key key, Value value) {
        this.key = key;
        this.value = value;
    }

    public final Key key;
    public final Value value;
}

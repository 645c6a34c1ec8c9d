// Stand-in for Yandex AppMetrica's profile Attribute factory: the custom counter, boolean and
// string attributes the app applies to a UserProfile.
package com.yandex.metrica.profile;

public final class Attribute {
    private Attribute() {
    }

    public static CounterAttribute customCounter(String key) {
        return new CounterAttribute(key);
    }

    public static BooleanAttribute customBoolean(String key) {
        return new BooleanAttribute(key);
    }

    public static StringAttribute customString(String key) {
        return new StringAttribute(key);
    }
}

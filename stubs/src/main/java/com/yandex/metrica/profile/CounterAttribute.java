// Stand-in for Yandex AppMetrica's CounterAttribute: a delta added to a custom counter.
package com.yandex.metrica.profile;

public final class CounterAttribute {
    private final String key;

    CounterAttribute(String key) {
        this.key = key;
    }

    public UserProfileUpdate withDelta(double delta) {
        return new UserProfileUpdate(key, "counter", delta);
    }
}

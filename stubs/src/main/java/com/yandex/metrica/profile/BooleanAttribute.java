// Stand-in for Yandex AppMetrica's BooleanAttribute: a custom boolean value.
package com.yandex.metrica.profile;

public final class BooleanAttribute {
    private final String key;

    BooleanAttribute(String key) {
        this.key = key;
    }

    public UserProfileUpdate withValue(boolean value) {
        return new UserProfileUpdate(key, "boolean", value);
    }
}

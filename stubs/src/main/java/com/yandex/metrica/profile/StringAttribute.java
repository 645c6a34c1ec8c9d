// Stand-in for Yandex AppMetrica's StringAttribute: a custom string value.
package com.yandex.metrica.profile;

public final class StringAttribute {
    private final String key;

    StringAttribute(String key) {
        this.key = key;
    }

    public UserProfileUpdate withValue(String value) {
        return new UserProfileUpdate(key, "string", value);
    }
}

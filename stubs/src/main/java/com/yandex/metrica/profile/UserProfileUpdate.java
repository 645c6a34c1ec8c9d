// Stand-in for Yandex AppMetrica's UserProfileUpdate: one attribute change (key, kind, value).
package com.yandex.metrica.profile;

public class UserProfileUpdate {
    public final String key;
    public final String kind;
    public final Object value;

    UserProfileUpdate(String key, String kind, Object value) {
        this.key = key;
        this.kind = kind;
        this.value = value;
    }
}

// Stand-in for Yandex AppMetrica (com.yandex.android:mobmetricalib): the members the app calls;
// activation, events and profile updates go nowhere.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

import com.yandex.metrica.profile.UserProfile;

import java.util.Map;

public final class YandexMetrica {
    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
    }

    public static void enableActivityAutoTracking(Application application) {
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
    }

    public static void reportEvent(String eventName, String jsonValue) {
    }

    public static void reportUserProfile(UserProfile profile) {
    }
}

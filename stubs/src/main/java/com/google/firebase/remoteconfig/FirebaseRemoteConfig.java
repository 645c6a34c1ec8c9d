// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): nothing is ever
// fetched, so the app keeps the defaults it passes and the info reports no fetch yet.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return new FirebaseRemoteConfigInfo();
    }
}

// Stand-in for Firebase Remote Config's FirebaseRemoteConfigInfo: no fetch has ever been made.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigInfo {
    FirebaseRemoteConfigInfo() {
    }

    /** -1: no fetch yet (nothing is ever fetched). */
    public long getFetchTimeMillis() {
        return -1L;
    }
}

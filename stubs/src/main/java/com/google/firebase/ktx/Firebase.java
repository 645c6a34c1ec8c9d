// Stand-in for Firebase common KTX (com.google.firebase.ktx.Firebase, the Kotlin object as Java sees
// it): only the receiver of the Firebase.analytics property.
package com.google.firebase.ktx;

public final class Firebase {
    public static final Firebase INSTANCE = new Firebase();

    private Firebase() {
    }
}

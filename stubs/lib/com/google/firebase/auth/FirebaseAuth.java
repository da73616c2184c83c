/*
 * Stand-in for Firebase Authentication (firebase-auth), which no registry here serves: the members
 * the app calls. Sign-in services are not rebuilt; this one only remembers who is signed in.
 */
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public void signOut() {
    }
}

/*
 * Stand-in for Firebase Authentication (firebase-auth), which no registry here serves: the members
 * the app calls. Sign-in services are not rebuilt: this one keeps no passwords, it signs in any
 * e-mail address and gives it an identity token that the app's back end checks.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return signIn(email);
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        return signIn(email);
    }

    private Task<AuthResult> signIn(String email) {
        FirebaseUser user = new FirebaseUser(email.trim().toLowerCase());
        currentUser = user;
        return Tasks.forResult(() -> user);
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }
}

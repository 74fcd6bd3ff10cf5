// Stand-in for Firebase Auth's FirebaseAuth: a sign-in service kept in memory for the process.
// E-mail/password accounts and phone accounts (see PhoneAuthProvider); results are real gms
// Tasks and auth state listeners are called on the main looper.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike the real class, this needs no initialized FirebaseApp and reaches no server: accounts and
 * the signed-in user live only in process memory, so the user is gone after a restart where the
 * real class keeps it, and every returned Task is already complete.
 */
public class FirebaseAuth {

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String UID_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private final Map<String, FirebaseUser> usersByUid = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final List<AuthStateListener> listeners = new ArrayList<>();
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        synchronized (this) {
            // A null email or password yields a failed Task here, whereas the real method throws
            // IllegalArgumentException at once for null or empty arguments.
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                        "The email address is badly formatted."));
            }
            // A short password fails with the base credentials exception here, not with the real
            // FirebaseAuthWeakPasswordException.
            if (password == null || password.length() < 6) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                        "The given password is invalid. Password should be at least 6 characters"));
            }
            // The real class reports this case with FirebaseAuthUserCollisionException.
            if (findByEmail(email) != null) {
                return Tasks.forException(new FirebaseAuthException(
                        "The email address is already in use by another account."));
            }
            FirebaseUser user = new FirebaseUser(newUid(), email, null);
            usersByUid.put(user.getUid(), user);
            passwords.put(user.getUid(), password);
            signIn(user);
            return Tasks.forResult(new AuthResult(user));
        }
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        synchronized (this) {
            FirebaseUser user = email == null ? null : findByEmail(email);
            if (user == null) {
                return Tasks.forException(new FirebaseAuthException(
                        "There is no user record corresponding to this identifier."));
            }
            if (password == null || !password.equals(passwords.get(user.getUid()))) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                        "The password is invalid or the user does not have a password."));
            }
            signIn(user);
            return Tasks.forResult(new AuthResult(user));
        }
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        String phone = PhoneAuthProvider.redeem(credential);
        if (phone == null) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                    "The sms verification code used to create the phone auth credential is invalid."));
        }
        synchronized (this) {
            FirebaseUser user = null;
            for (FirebaseUser u : usersByUid.values()) {
                if (phone.equals(u.getPhoneNumber())) {
                    user = u;
                }
            }
            if (user == null) {
                user = new FirebaseUser(newUid(), null, phone);
                usersByUid.put(user.getUid(), user);
            }
            signIn(user);
            return Tasks.forResult(new AuthResult(user));
        }
    }

    public synchronized void signOut() {
        if (currentUser != null) {
            currentUser = null;
            notifyListeners();
        }
    }

    public synchronized void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        post(listener);
    }

    public synchronized void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    // ---- test and start hooks ----

    /** Creates (or replaces) the account with this uid and signs it in. */
    public static FirebaseUser signInForTest(String uid, String displayName, String email,
                                             String phoneNumber) {
        synchronized (INSTANCE) {
            FirebaseUser user = new FirebaseUser(uid, email, phoneNumber);
            user.setDisplayName(displayName);
            INSTANCE.usersByUid.put(uid, user);
            INSTANCE.signIn(user);
            return user;
        }
    }

    /** Forgets every account, the signed-in user, the listeners and the codes sent. */
    public static void reset() {
        synchronized (INSTANCE) {
            INSTANCE.usersByUid.clear();
            INSTANCE.passwords.clear();
            INSTANCE.listeners.clear();
            INSTANCE.currentUser = null;
        }
        PhoneAuthProvider.reset();
    }

    // ---- internals (callers hold the lock) ----

    private void signIn(FirebaseUser user) {
        currentUser = user;
        notifyListeners();
    }

    private void notifyListeners() {
        for (AuthStateListener l : listeners) {
            post(l);
        }
    }

    private void post(AuthStateListener l) {
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) {
                if (!listeners.contains(l)) {
                    return;
                }
            }
            l.onAuthStateChanged(this);
        });
    }

    private FirebaseUser findByEmail(String email) {
        for (FirebaseUser u : usersByUid.values()) {
            if (email.equalsIgnoreCase(u.getEmail())) {
                return u;
            }
        }
        return null;
    }

    private String newUid() {
        StringBuilder sb = new StringBuilder();
        do {
            sb.setLength(0);
            for (int i = 0; i < 28; i++) {
                sb.append(UID_CHARS.charAt(RANDOM.nextInt(UID_CHARS.length())));
            }
        } while (usersByUid.containsKey(sb.toString()));
        return sb.toString();
    }
}

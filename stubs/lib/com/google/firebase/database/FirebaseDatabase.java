/*
 * Stand-in for the Firebase Realtime Database (firebase-database), which no registry here serves:
 * an in-memory tree of values whose listeners hear the value at their path and every change of it.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    final Map<String, Object> values = new HashMap<>();
    final Map<String, List<ValueEventListener>> listeners = new HashMap<>();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    synchronized void set(String path, Object value) {
        values.put(path, value);
        for (ValueEventListener listener : new ArrayList<>(listeners.getOrDefault(path, new ArrayList<>()))) {
            listener.onDataChange(new DataSnapshot(value));
        }
    }

    synchronized void listen(String path, ValueEventListener listener) {
        listeners.computeIfAbsent(path, p -> new ArrayList<>()).add(listener);
        listener.onDataChange(new DataSnapshot(values.get(path)));
    }

    synchronized void unlisten(String path, ValueEventListener listener) {
        listeners.getOrDefault(path, new ArrayList<>()).remove(listener);
    }
}

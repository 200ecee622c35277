/*
 * Stand-in for com.google.firebase.iid.FirebaseInstanceId (Firebase is not served by a registry).
 * No network: the token of this install is a random UUID made once and kept in the
 * SharedPreferences "firebase_instance_id" (key "token") of the context given to
 * FirebaseApp.initializeApp, so it stays the same for the install. Before initializeApp the Task
 * fails with an IllegalStateException.
 */
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (app == null) {
            return Tasks.forException(new IllegalStateException("FirebaseApp is not initialized"));
        }
        SharedPreferences prefs = app.getApplicationContext()
                .getSharedPreferences("firebase_instance_id", Context.MODE_PRIVATE);
        String saved = prefs.getString("token", null);
        if (saved == null) {
            saved = UUID.randomUUID().toString();
            prefs.edit().putString("token", saved).apply();
        }
        final String token = saved;
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getToken() {
                return token;
            }
        });
    }
}

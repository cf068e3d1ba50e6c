// Stand-in for firebase-common's com.google.firebase.FirebaseApp: the real one needs google-services
// values (api key, app id, project id) to initialise, so every Firebase piece here is a stand-in.
// One default app, with data collection on by default.
package com.google.firebase;

public class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    private static FirebaseApp instance;

    private final String name;

    private FirebaseApp(String name) {
        this.name = name;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            instance = new FirebaseApp(DEFAULT_APP_NAME);
        }
        return instance;
    }

    public boolean isDefaultApp() {
        return DEFAULT_APP_NAME.equals(name);
    }

    public boolean isDataCollectionDefaultEnabled() {
        return true;
    }
}

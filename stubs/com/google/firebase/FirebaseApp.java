// Stand-in for Firebase's app registry: Firebase is not served by any registry here.
// initializeApp returns the one default app of the process and logs it.
package com.google.firebase;

import android.content.Context;
import android.util.Log;

public class FirebaseApp {
    private static FirebaseApp defaultApp;

    /**
     * Never null here; Firebase gives null without default options.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        Log.i("FirebaseApp", "Default FirebaseApp initialized");
        return defaultApp;
    }
}

// Stand-in for Realm's entry point: Realm is served only with Android's native libraries, which
// do not load here. It keeps the default configuration; no database file is opened.
package io.realm;

import android.content.Context;

public class Realm {
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    public static synchronized void init(Context context) {
        // Installs no default configuration, unlike Realm.init, so the getter stays null here.
        applicationContext = context.getApplicationContext();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (applicationContext == null) {
            throw new IllegalStateException("Call Realm.init(Context) before setting a configuration");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }
}

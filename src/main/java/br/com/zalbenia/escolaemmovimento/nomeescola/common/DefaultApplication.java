/*
 * Application class that lazily builds the Dagger AppComponent from an ApplicationModule and
 * injects its own fields. It then sets up process-wide services in onCreate: Crashlytics through
 * Fabric, Calligraphy fonts, default preference values, the default Realm configuration, Firebase
 * and, in debuggable builds, WebView remote debugging. Other code reaches the same dependency
 * graph through getComponent.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import androidx.multidex.MultiDexApplication;

import br.com.eem.rspedu.R;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.component.AppComponent;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.component.DaggerAppComponent;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.module.ApplicationModule;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.local.migration.DatabaseMigration;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.FirebaseApp;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class DefaultApplication extends MultiDexApplication {
    /**
     * Filled by the injection in onCreate and null until then, so nothing may read it earlier.
     */
    @Inject
    CalligraphyConfig calligraphyConfig;
    private AppComponent component;

    private void initCalligraphy() {
        CalligraphyConfig.initDefault(calligraphyConfig);
    }

    public AppComponent getComponent() {
        // Built on the first request only; later calls return the same component, so every caller
        // shares one graph.
        if (component == null) {
            ApplicationModule appModule = new ApplicationModule(this);
            this.component = DaggerAppComponent
                .builder().applicationModule(appModule).build();
        }
        return component;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before initCalligraphy, which hands the injected calligraphyConfig to
        // CalligraphyConfig.initDefault.
        getComponent().inject(this);
        Fabric.with(this, new Crashlytics());
        initCalligraphy();
        // With readAgain false, the defaults from the preferences XML are applied only the first
        // time, so values the user has changed are kept.
        PreferenceManager.setDefaultValues(getApplicationContext(), R.xml.preferences, false);

        registerActivityLifecycleCallbacks(new NoOpActivityCallbacks());

        // Realm.init has to come before the default configuration is set. When a stored database
        // has a schema version below 19, DatabaseMigration upgrades it, so a model change needs
        // this number raised together with a matching migration step.
        Realm.init(getApplicationContext());
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
            .name("br.com.eem.rspedudatabase.realm")
            .schemaVersion(19)
            .migration(new DatabaseMigration())
            .build());
        FirebaseApp.initializeApp(getApplicationContext());
        // WebView.setWebContentsDebuggingEnabled exists from KitKat on, and the flag test turns it
        // on only when the app is built debuggable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }
    }

    private class NoOpActivityCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }
}

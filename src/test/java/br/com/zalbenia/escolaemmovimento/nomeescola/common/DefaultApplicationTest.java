/*
 * Checks, under Robolectric, the state DefaultApplication's start-up leaves behind: the
 * Calligraphy config, Realm's default configuration, preference defaults, the Crashlytics and
 * Firebase start-up, and a single Dagger component. Robolectric creates the application before the
 * test runs, so every assertion reads state already set.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.local.migration.DatabaseMigration;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

@RunWith(RobolectricTestRunner.class)
public class DefaultApplicationTest {
    @Test
    public void startRunsEveryStep() {
        DefaultApplication app = (DefaultApplication) RuntimeEnvironment.getApplication();

        assertNotNull(app.calligraphyConfig);
        // The injected config must be the same object that is installed globally.
        assertSame(app.calligraphyConfig, CalligraphyConfig.get());
        RealmConfiguration realm = Realm.getDefaultConfiguration();
        // File name and schema version are pinned so that a change to either shows up here.
        assertEquals("br.com.eem.rspedudatabase.realm", realm.getRealmFileName());
        assertEquals(19, realm.getSchemaVersion());
        assertTrue(realm.getMigration() instanceof DatabaseMigration);
        // PreferenceManager sets this flag in its own preferences file once default values have
        // been applied.
        assertTrue(app.getSharedPreferences(PreferenceManager.KEY_HAS_SET_DEFAULT_VALUES, Context.MODE_PRIVATE)
            .getBoolean(PreferenceManager.KEY_HAS_SET_DEFAULT_VALUES, false));
        // Relies on the Fabric stub's log line, which names each kit class it starts.
        assertTrue(ShadowLog.getLogsForTag("Fabric").get(0).msg.contains("Crashlytics"));
        // The stub logs on every initializeApp call, so exactly one entry means start-up
        // initialized Firebase once.
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseApp").size());
        // Two calls give the same instance, so the component is built once and kept.
        assertSame(app.getComponent(), app.getComponent());
    }
}

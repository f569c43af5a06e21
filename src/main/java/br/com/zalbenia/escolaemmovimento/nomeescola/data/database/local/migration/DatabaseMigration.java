/*
 * Realm migration callback whose migrate leaves the schema as it is, whatever old and new version
 * numbers it is given.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.local.migration;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public class DatabaseMigration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // This code holds no Realm model class yet, so there is no schema step to make.
    }
}

// Stand-in for Realm's migration callback: Realm is served only with Android's native
// libraries, which do not load here.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}

// Stand-in for Realm's configuration: Realm is served only with Android's native libraries,
// which do not load here. It holds the settings; no database file is opened.
package io.realm;

public class RealmConfiguration {
    private final Builder settings;

    private RealmConfiguration(Builder settings) {
        this.settings = settings;
    }

    public String getRealmFileName() {
        return settings.name;
    }

    public long getSchemaVersion() {
        return settings.schemaVersion;
    }

    public RealmMigration getMigration() {
        return settings.migration;
    }

    public static class Builder {
        private String name = "default.realm";
        private long schemaVersion;
        private RealmMigration migration;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}

// Stand-in for Realm's schema-level handle: Realm is served only with Android's native
// libraries, which do not load here.
package io.realm;

public class DynamicRealm {
}

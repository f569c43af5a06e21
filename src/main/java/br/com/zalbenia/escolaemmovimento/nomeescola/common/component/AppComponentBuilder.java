package br.com.zalbenia.escolaemmovimento.nomeescola.common.component;

/**
 * Hands on to the builder that Dagger generates for AppComponent.
 */
public class AppComponentBuilder {
    public static DaggerAppComponent.Builder builder() {
        return DaggerAppComponent.builder();
    }
}

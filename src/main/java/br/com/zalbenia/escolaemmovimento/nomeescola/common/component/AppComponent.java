/*
 * Dagger component built from ApplicationModule and AppModule. It fills DefaultApplication's
 * injected fields and hands out the GpsTrackerService that those modules build.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common.component;

import br.com.zalbenia.escolaemmovimento.nomeescola.common.DefaultApplication;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.module.AppModule;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.module.ApplicationModule;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.api.GpsTrackerService;

import dagger.Component;

@Component(modules = {ApplicationModule.class, AppModule.class})
public interface AppComponent {
    void inject(DefaultApplication application);

    GpsTrackerService gpsTrackerService();
}

/*
 * Dagger module that serves the Application passed to its constructor as the Context, along with
 * that Application's Resources and a CalligraphyConfig built with no options set. None of the
 * providers is scoped, so each injection gets a newly built config.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common.module;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import dagger.Module;
import dagger.Provides;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

@Module
public class ApplicationModule {
    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    Context provideContext() {
        return application;
    }

    @Provides
    Resources provideResources() {
        return application.getResources();
    }

    @Provides
    CalligraphyConfig provideCalligraphyConfig() {
        return new CalligraphyConfig.Builder().build();
    }
}

/*
 * Declares the app-wide component. It is built with the Application and injects BaseApplication,
 * which then dispatches injection to each screen.
 */
package com.gardevik.di;

import android.app.Application;

import com.gardevik.androidbootstrap.BaseApplication;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

/**
 * Root component: app-wide context, preferences and database, plus one injector per screen.
 */
@Singleton
@Component(modules = {AndroidSupportInjectionModule.class, AppModule.class, RoomModule.class,
        ActivityBuilderModule.class})
public interface AppComponent extends AndroidInjector<BaseApplication> {

    @Component.Builder
    interface Builder {
        /**
         * The Application given here is what AppModule turns into the app-wide Context;
         * BaseApplication calls this method by this exact name.
         */
        @BindsInstance
        Builder applicattion(Application application);

        AppComponent build();
    }
}

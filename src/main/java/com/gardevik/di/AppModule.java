/*
 * Turns the bound Application into the app-wide Context and builds the preferences wrapper from
 * it.
 */
package com.gardevik.di;

import android.app.Application;
import android.content.Context;

import com.gardevik.androidbootstrap.AppPreferences;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {

    @Singleton
    @Provides
    Context provideContext(Application application) {
        return application;
    }

    /**
     * Singleton scope makes the component keep a single wrapper, even though getInstance creates a
     * new one on each call.
     */
    @Singleton
    @Provides
    AppPreferences providePreferences(Context context) {
        return AppPreferences.getInstance(context);
    }
}

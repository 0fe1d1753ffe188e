/*
 * Supplies AppPreferences to the Dagger graph. get() takes a Context from the injected provider on
 * each call and passes it to AppModule.providePreferences. The static providePreferences throws if
 * the module returns null. The constructor and create() only store the module and provider, so
 * nothing is resolved until get() runs.
 */
package com.gardevik.di;

import android.content.Context;
import com.gardevik.androidbootstrap.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreferencesFactory implements Factory<AppPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePreferencesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferences get() {
    // The factory keeps no result, so each call resolves the Context again and calls the module
    // again.
    return providePreferences(module, contextProvider.get());
  }

  public static AppModule_ProvidePreferencesFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvidePreferencesFactory(module, contextProvider);
  }

  public static AppPreferences providePreferences(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providePreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Sets LiveVideoActivity's injected fields from three providers. The Android injector goes in
 * through the base activity's own injector, followed by the view model factory and the
 * preferences. The static setters write the package-private fields directly, which is why they sit
 * in the same package. onCreate reads providerFactory and preferences, so injectMembers has to run
 * before it reaches them.
 */
package com.gardevik.androidbootstrap.activity;

import com.gardevik.androidbootstrap.AppPreferences;
import com.gardevik.di.viewmodel.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LiveVideoActivity_MembersInjector implements MembersInjector<LiveVideoActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public LiveVideoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<LiveVideoActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new LiveVideoActivity_MembersInjector(
        androidInjectorProvider, providerFactoryProvider, preferencesProvider);
  }

  /**
   * Each call takes a fresh get() from every provider; whether that yields a new or a shared
   * object depends on how each type is bound.
   */
  @Override
  public void injectMembers(LiveVideoActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectProviderFactory(
      LiveVideoActivity instance, ViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }

  public static void injectPreferences(
      LiveVideoActivity instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }
}

/*
 * Fills MainActivity's injected fields from four providers. The Android injector goes in through
 * the base activity's injector, followed by the view model factory, the firstInjection string and
 * the preferences. Each static setter writes one package-private field, so the setters must stay
 * in the activity's package. onCreate logs firstInjection and uses providerFactory and
 * preferences, so all of them must be set before it reads them.
 */
package com.gardevik.androidbootstrap.activity;

import com.gardevik.androidbootstrap.AppPreferences;
import com.gardevik.di.viewmodel.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  /**
   * Supplies the plain String that onCreate only writes to the log.
   */
  private final Provider<String> firstInjectionProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<String> firstInjectionProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.firstInjectionProvider = firstInjectionProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<String> firstInjectionProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new MainActivity_MembersInjector(
        androidInjectorProvider,
        providerFactoryProvider,
        firstInjectionProvider,
        preferencesProvider);
  }

  /**
   * The base injector runs first, then this activity's own fields, the same order as in
   * LiveVideoActivity's injector. Each value comes from a fresh get() on its provider.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectFirstInjection(instance, firstInjectionProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectProviderFactory(
      MainActivity instance, ViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }

  public static void injectFirstInjection(
      MainActivity instance, String firstInjection) {
    instance.firstInjection = firstInjection;
  }

  public static void injectPreferences(
      MainActivity instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }
}

/*
 * Sets the three injected fields of a SearchActivity from providers. injectMembers asks each
 * provider for a value and assigns it. It starts with the android injector that the base activity
 * class holds, then sets the view model factory and the preferences. It has to run before
 * SearchActivity.onCreate reads providerFactory and preferences.
 */
package com.gardevik.androidbootstrap.activity;

import com.gardevik.androidbootstrap.AppPreferences;
import com.gardevik.di.viewmodel.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public SearchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Static factory with the same result as calling the constructor.
   */
  public static MembersInjector<SearchActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new SearchActivity_MembersInjector(androidInjectorProvider, providerFactoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // Each get() returns whatever the provider supplies, which may be a new or a shared object.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Writes the field directly, so providerFactory and preferences in SearchActivity must stay
   * visible to this package.
   */
  public static void injectProviderFactory(SearchActivity instance,
      ViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }

  public static void injectPreferences(SearchActivity instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }
}

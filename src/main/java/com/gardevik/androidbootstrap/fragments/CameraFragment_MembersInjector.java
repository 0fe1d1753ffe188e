/*
 * Dagger members injector for CameraFragment, built by create from three providers. injectMembers
 * first sets the Android injector through DaggerFragment's helper, then assigns the view-model
 * factory and the preferences, taking a value from each provider on every call.
 */
package com.gardevik.androidbootstrap.fragments;

import com.gardevik.androidbootstrap.AppPreferences;
import com.gardevik.di.viewmodel.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CameraFragment_MembersInjector implements MembersInjector<CameraFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public CameraFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<CameraFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new CameraFragment_MembersInjector(
        androidInjectorProvider, providerFactoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(CameraFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Both fields must be set before onCreateView, which reads them to build the view model and to
    // decide whether to load ads.
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works because this class is in the same
   * package as CameraFragment; the two static setters can also be called on their own, without a
   * provider.
   */
  public static void injectProviderFactory(
      CameraFragment instance, ViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }

  public static void injectPreferences(CameraFragment instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }
}

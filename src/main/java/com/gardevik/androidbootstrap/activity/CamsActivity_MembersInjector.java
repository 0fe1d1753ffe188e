/*
 * Injects a CamsActivity: it sets the dispatching Android injector held by
 * DaggerAppCompatActivity, then the ViewModelProviderFactory field. Providers are asked once for
 * each injectMembers call. injectProviderFactory writes the field directly, so that field must
 * stay non-private and in this package.
 */
package com.gardevik.androidbootstrap.activity;

import com.gardevik.di.viewmodel.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CamsActivity_MembersInjector implements MembersInjector<CamsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  public CamsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  public static MembersInjector<CamsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    return new CamsActivity_MembersInjector(androidInjectorProvider, providerFactoryProvider);
  }

  @Override
  public void injectMembers(CamsActivity instance) {
    // Sets the injector that DaggerAppCompatActivity uses to inject this screen's fragments.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
  }

  public static void injectProviderFactory(CamsActivity instance,
      ViewModelProviderFactory providerFactory) {
    // Direct field write; making providerFactory private in CamsActivity breaks this line.
    instance.providerFactory = providerFactory;
  }
}

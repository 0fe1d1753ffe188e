/*
 * Supplies MyViewModel objects: each get() builds one with the no-argument constructor, then sets
 * its repository field from the provider.
 */
package com.gardevik.androidbootstrap.viewmodel;

import com.gardevik.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyViewModel_Factory implements Factory<MyViewModel> {
  private final Provider<Repository> repositoryProvider;

  public MyViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyViewModel get() {
    MyViewModel instance = newInstance();
    // The @Inject field is filled right after the constructor, as a members injector would.
    instance.repository = repositoryProvider.get();
    return instance;
  }

  public static MyViewModel_Factory create(Provider<Repository> repositoryProvider) {
    return new MyViewModel_Factory(repositoryProvider);
  }

  /**
   * Returns an object whose repository is still null; only get() fills it.
   */
  public static MyViewModel newInstance() {
    return new MyViewModel();
  }
}

/*
 * Fills the three @Inject fields of a BaseApplication from their providers. injectMembers sets
 * DaggerApplication's Android injector first, then the preferences, then the DAO, and it asks each
 * provider once per call. The static inject methods write the package-private fields directly, so
 * these fields must not become private.
 */
package com.gardevik.androidbootstrap;

import com.gardevik.db.dao.FeedDao;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<FeedDao> feedDaoProvider;

  public BaseApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppPreferences> preferencesProvider, Provider<FeedDao> feedDaoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.feedDaoProvider = feedDaoProvider;
  }

  public static MembersInjector<BaseApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppPreferences> preferencesProvider, Provider<FeedDao> feedDaoProvider) {
    return new BaseApplication_MembersInjector(
        androidInjectorProvider, preferencesProvider, feedDaoProvider);
  }

  @Override
  public void injectMembers(BaseApplication instance) {
    // The dispatching injector is what DaggerApplication later uses to inject the activities and
    // fragments.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectFeedDao(instance, feedDaoProvider.get());
  }

  /**
   * Lets a component set this one field alone without building the whole injector.
   */
  public static void injectPreferences(BaseApplication instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectFeedDao(BaseApplication instance, FeedDao feedDao) {
    instance.feedDao = feedDao;
  }
}

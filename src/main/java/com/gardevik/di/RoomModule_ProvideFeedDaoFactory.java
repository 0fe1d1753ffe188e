/*
 * Provides the FeedDao by asking the injected AppDatabase provider for a database and handing it
 * to RoomModule.provideFeedDao, which returns that database's feedDao(). Resolving a FeedDao
 * therefore resolves the AppDatabase first. The static provideFeedDao throws if the module returns
 * a null DAO.
 */
package com.gardevik.di;

import com.gardevik.db.AppDatabase;
import com.gardevik.db.dao.FeedDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideFeedDaoFactory implements Factory<FeedDao> {
  private final RoomModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public RoomModule_ProvideFeedDaoFactory(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FeedDao get() {
    // Each call resolves the database provider again, so whether DAOs share one database depends
    // on the provider passed in.
    return provideFeedDao(module, appDatabaseProvider.get());
  }

  public static RoomModule_ProvideFeedDaoFactory create(RoomModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new RoomModule_ProvideFeedDaoFactory(module, appDatabaseProvider);
  }

  public static FeedDao provideFeedDao(RoomModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNull(instance.provideFeedDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}

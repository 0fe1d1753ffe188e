/*
 * Builds Repository objects for injection: get() asks the FeedDao provider for a DAO and passes it
 * to newInstance, so each get() call creates a new Repository. The static create and newInstance
 * let callers build the factory, or build a Repository straight from a DAO.
 */
package com.gardevik;

import com.gardevik.db.dao.FeedDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Repository_Factory implements Factory<Repository> {
  private final Provider<FeedDao> feedDaoProvider;

  public Repository_Factory(Provider<FeedDao> feedDaoProvider) {
    this.feedDaoProvider = feedDaoProvider;
  }

  @Override
  public Repository get() {
    return newInstance(feedDaoProvider.get());
  }

  public static Repository_Factory create(Provider<FeedDao> feedDaoProvider) {
    return new Repository_Factory(feedDaoProvider);
  }

  public static Repository newInstance(FeedDao feedDao) {
    return new Repository(feedDao);
  }
}

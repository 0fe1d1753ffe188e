/*
 * Builds the AppDatabase for the Dagger graph by passing a Context from the injected provider to
 * RoomModule.provideDB. The static provideDB throws if the module returns null.
 */
package com.gardevik.di;

import android.content.Context;
import com.gardevik.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideDBFactory implements Factory<AppDatabase> {
  private final RoomModule module;

  private final Provider<Context> contextProvider;

  public RoomModule_ProvideDBFactory(RoomModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // The factory holds no instance, so each call asks the module again, and the shown module
    // builds a new Room database each time.
    return provideDB(module, contextProvider.get());
  }

  public static RoomModule_ProvideDBFactory create(RoomModule module, Provider<Context> contextProvider) {
    return new RoomModule_ProvideDBFactory(module, contextProvider);
  }

  public static AppDatabase provideDB(RoomModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideDB(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Provides the String from ActivityBuilderModule. The instance holds no state, so one shared
 * instance serves every caller.
 */
package com.gardevik.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityBuilderModule_FirstInjectionStringFactory implements Factory<String> {
  @Override
  public String get() {
    return firstInjectionString();
  }

  public static ActivityBuilderModule_FirstInjectionStringFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String firstInjectionString() {
    // Throws a NullPointerException with this message if the module ever returns null.
    return Preconditions.checkNotNull(ActivityBuilderModule.firstInjectionString(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder is only loaded on the first create() call, so the shared instance is built lazily.
   */
  private static final class InstanceHolder {
    private static final ActivityBuilderModule_FirstInjectionStringFactory INSTANCE = new ActivityBuilderModule_FirstInjectionStringFactory();
  }
}

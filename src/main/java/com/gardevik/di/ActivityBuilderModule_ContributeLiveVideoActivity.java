package com.gardevik.di;

import com.gardevik.androidbootstrap.activity.LiveVideoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the LiveVideoActivity subcomponent so the binding below can supply its factory; without it
 * LiveVideoActivity has no injector.
 */
@Module(subcomponents =  ActivityBuilderModule_ContributeLiveVideoActivity.LiveVideoActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ContributeLiveVideoActivity {
  private ActivityBuilderModule_ContributeLiveVideoActivity() {}

  @Subcomponent
  public interface LiveVideoActivitySubcomponent extends AndroidInjector<LiveVideoActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LiveVideoActivity> {}
  }

  /**
   * Adds that factory to the class-keyed injector map under LiveVideoActivity's exact class.
   */
  @Binds
  @IntoMap
  @ClassKey(LiveVideoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LiveVideoActivitySubcomponent.Factory factory);
}

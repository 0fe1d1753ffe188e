package com.gardevik.di;

import com.gardevik.androidbootstrap.activity.CamsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the CamsActivity subcomponent so the binding below can supply its factory; without it
 * CamsActivity has no injector.
 */
@Module(subcomponents =  ActivityBuilderModule_ContributeCamsActivity.CamsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ContributeCamsActivity {
  private ActivityBuilderModule_ContributeCamsActivity() {}

  @Subcomponent
  public interface CamsActivitySubcomponent extends AndroidInjector<CamsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CamsActivity> {}
  }

  /**
   * Adds that factory to the class-keyed injector map under CamsActivity's exact class.
   */
  @Binds
  @IntoMap
  @ClassKey(CamsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CamsActivitySubcomponent.Factory factory);
}

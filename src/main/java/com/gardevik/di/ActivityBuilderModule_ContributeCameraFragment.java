/*
 * Registers CameraFragment in Dagger's class-keyed injector map: the nested subcomponent's factory
 * builds an injector for one fragment, and the binding files that factory under
 * CameraFragment.class.
 */
package com.gardevik.di;

import com.gardevik.androidbootstrap.fragments.CameraFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =  ActivityBuilderModule_ContributeCameraFragment.CameraFragmentSubcomponent.class)
public abstract class ActivityBuilderModule_ContributeCameraFragment {
  private ActivityBuilderModule_ContributeCameraFragment() {}

  @Subcomponent
  public interface CameraFragmentSubcomponent extends AndroidInjector<CameraFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CameraFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(CameraFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CameraFragmentSubcomponent.Factory factory);
}

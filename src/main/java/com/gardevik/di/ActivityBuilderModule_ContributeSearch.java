/*
 * Registers SearchActivity in Dagger's class-keyed injector map: the nested subcomponent's factory
 * builds an injector for one activity, and the binding files that factory under
 * SearchActivity.class.
 */
package com.gardevik.di;

import com.gardevik.androidbootstrap.activity.SearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =  ActivityBuilderModule_ContributeSearch.SearchActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ContributeSearch {
  private ActivityBuilderModule_ContributeSearch() {}

  @Subcomponent
  public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SearchActivity> {}
  }

  @Binds
  @IntoMap
  @ClassKey(SearchActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchActivitySubcomponent.Factory factory);
}

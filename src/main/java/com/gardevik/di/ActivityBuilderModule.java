/*
 * Lists the five screens that get their own injector, and provides one plain String binding.
 */
package com.gardevik.di;

import com.gardevik.androidbootstrap.activity.CamsActivity;
import com.gardevik.androidbootstrap.activity.LiveVideoActivity;
import com.gardevik.androidbootstrap.activity.MainActivity;
import com.gardevik.androidbootstrap.activity.SearchActivity;
import com.gardevik.androidbootstrap.fragments.CameraFragment;

import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

/**
 * One injector per screen; the generated ActivityBuilderModule_Contribute* modules come from these
 * methods.
 */
@Module
public abstract class ActivityBuilderModule {

    @ContributesAndroidInjector
    abstract MainActivity contributeMainActivity();

    @ContributesAndroidInjector
    abstract CamsActivity contributeCamsActivity();

    @ContributesAndroidInjector
    abstract LiveVideoActivity contributeLiveVideoActivity();

    @ContributesAndroidInjector
    abstract CameraFragment contributeCameraFragment();

    @ContributesAndroidInjector
    abstract SearchActivity contributeSearch();

    @Provides
    static String firstInjectionString() {
        return "Dependency injection is working";
    }
}

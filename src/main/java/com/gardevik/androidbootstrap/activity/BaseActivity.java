package com.gardevik.androidbootstrap.activity;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * Injects every screen's @Inject fields in onCreate, through the app's component.
 */
public class BaseActivity extends DaggerAppCompatActivity {

}

package com.gardevik.androidbootstrap.fragments;

import dagger.android.support.DaggerFragment;

/**
 * FragmentInjectBase which do dependency injection automatically to any child fragments. No need to do injection to child
 * fragment
 */
public class BaseFragment extends DaggerFragment {

}

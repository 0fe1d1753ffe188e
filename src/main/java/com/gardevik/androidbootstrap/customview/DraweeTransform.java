package com.gardevik.androidbootstrap.customview;

import android.transition.ChangeBounds;
import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.TransitionSet;

/**
 * The shared-element enter transition: a tapped row's images and texts move and scale into place.
 */
public final class DraweeTransform {

    public static TransitionSet createTransitionSet() {
        return new TransitionSet()
                .addTransition(new ChangeBounds())
                .addTransition(new ChangeTransform())
                .addTransition(new ChangeImageTransform());
    }
}

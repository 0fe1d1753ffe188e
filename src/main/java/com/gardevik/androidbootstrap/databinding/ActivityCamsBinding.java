package com.gardevik.androidbootstrap.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.gardevik.androidbootstrap.R;

/**
 * The category screen shows the same header and list as the home screen's fragment, under a
 * toolbar.
 */
public class ActivityCamsBinding extends FragmentCameraaBinding {
    public final Toolbar toolbarCams;

    public ActivityCamsBinding(View root) {
        super(root);
        toolbarCams = root.findViewById(R.id.toolbarCams);
    }
}

/*
 * Holds the home screen's search and no-ads buttons and the category list.
 */
package com.gardevik.androidbootstrap.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevik.androidbootstrap.R;

public class ActivityMainBinding extends ViewDataBinding {
    public final View searchImageView;
    public final View noAdsImageView;
    public final RecyclerView categories;

    public ActivityMainBinding(View root) {
        super(root);
        searchImageView = root.findViewById(R.id.searchImageView);
        noAdsImageView = root.findViewById(R.id.noAdsImageView);
        categories = root.findViewById(R.id.categories);
    }

    /**
     * Attaches the adapter that lists the categories.
     */
    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        categories.setAdapter(adapter);
    }
}

package com.gardevik.androidbootstrap.databinding;

import android.view.View;

/**
 * The search row has the same views, under the same ids, as a category's cam row.
 */
public class ItemCategoryLiveCamSearchBinding extends ItemCategoryLiveCamBinding {

    public ItemCategoryLiveCamSearchBinding(View root) {
        super(root);
    }
}

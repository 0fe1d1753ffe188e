/*
 * Holds a category row's image and label, found once by id when the binding is built.
 */
package com.gardevik.androidbootstrap.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gardevik.androidbootstrap.R;

public class ItemCategoryBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView textView;

    public ItemCategoryBinding(View root) {
        super(root);
        imageView = root.findViewById(R.id.imageView);
        textView = root.findViewById(R.id.textView);
    }
}

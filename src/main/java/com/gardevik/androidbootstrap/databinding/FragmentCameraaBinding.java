/*
 * Looks up the header image, title and cam list once, then lets callers set the image from a URI,
 * the text and the list's adapter.
 */
package com.gardevik.androidbootstrap.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevik.androidbootstrap.R;

/**
 * A category's header image and title above its list of cams.
 */
public class FragmentCameraaBinding extends ViewDataBinding {
    public final ImageView headerImage;
    public final TextView headerTitle;
    public final RecyclerView camList;

    public FragmentCameraaBinding(View root) {
        super(root);
        headerImage = root.findViewById(R.id.headerImage);
        headerTitle = root.findViewById(R.id.headerTitle);
        camList = root.findViewById(R.id.camList);
    }

    /**
     * Loads the image through the same Glide helper the rows use, so the image loads
     * asynchronously rather than during this call.
     */
    public void setPhotoSrc(String photoSrc) {
        ItemCategoryLiveCamBinding.showImage(photoSrc, headerImage);
    }

    public void setTitle(String title) {
        headerTitle.setText(title);
    }

    /**
     * The cam list shows whatever adapter is attached here; until then it has none.
     */
    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        camList.setAdapter(adapter);
    }
}

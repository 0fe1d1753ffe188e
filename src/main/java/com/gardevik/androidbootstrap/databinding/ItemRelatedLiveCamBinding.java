/*
 * Binds a related-cam row to a Feed through the shared showFeed helper, using this layout's own
 * ids for the five views.
 */
package com.gardevik.androidbootstrap.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.gardevik.androidbootstrap.R;
import com.gardevik.androidbootstrap.entity.Feed;

public class ItemRelatedLiveCamBinding extends ViewDataBinding {
    public final ImageView simplaeDraweeViewItemRelatedLiveCamCamPhoto;
    public final ImageView simplaeDraweeViewItemRelatedLiveCamCountryFlag;
    public final TextView textviewItemRelatedLiveCamCamName;
    public final TextView textviewItemRelatedLiveCamCountryName;
    public final TextView textviewItemRelatedLiveCamCity;

    /**
     * A view whose id is absent from the layout stays null, and setFeed would then fail on it.
     */
    public ItemRelatedLiveCamBinding(View root) {
        super(root);
        simplaeDraweeViewItemRelatedLiveCamCamPhoto = root.findViewById(R.id.simplaeDraweeViewItemRelatedLiveCamCamPhoto);
        simplaeDraweeViewItemRelatedLiveCamCountryFlag = root.findViewById(R.id.simplaeDraweeViewItemRelatedLiveCamCountryFlag);
        textviewItemRelatedLiveCamCamName = root.findViewById(R.id.textviewItemRelatedLiveCamCamName);
        textviewItemRelatedLiveCamCountryName = root.findViewById(R.id.textviewItemRelatedLiveCamCountryName);
        textviewItemRelatedLiveCamCity = root.findViewById(R.id.textviewItemRelatedLiveCamCity);
    }

    /**
     * The views are passed in showFeed's parameter order; swapping two of them shows data in the
     * wrong place.
     */
    public void setFeed(Feed feed) {
        ItemCategoryLiveCamBinding.showFeed(feed, simplaeDraweeViewItemRelatedLiveCamCamPhoto,
                simplaeDraweeViewItemRelatedLiveCamCountryFlag, textviewItemRelatedLiveCamCamName,
                textviewItemRelatedLiveCamCountryName, textviewItemRelatedLiveCamCity);
    }
}

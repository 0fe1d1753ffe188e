/*
 * Binds a category's cam row to a Feed. The shared static showFeed and showImage are used by the
 * related-cam, live video and header bindings too, so a change to them changes how every screen
 * shows a feed.
 */
package com.gardevik.androidbootstrap.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.gardevik.androidbootstrap.R;
import com.gardevik.androidbootstrap.entity.Feed;

public class ItemCategoryLiveCamBinding extends ViewDataBinding {
    public final ImageView simplaeDraweeViewItemCategoryLiveCamCamPhoto;
    public final ImageView simplaeDraweeViewItemCategoryLiveCamCountryFlag;
    public final TextView textviewItemCategoryLiveCamCamName;
    public final TextView textviewItemCategoryLiveCamCountryName;
    public final TextView textviewItemCategoryLiveCamCity;

    public ItemCategoryLiveCamBinding(View root) {
        super(root);
        simplaeDraweeViewItemCategoryLiveCamCamPhoto = root.findViewById(R.id.simplaeDraweeViewItemCategoryLiveCamCamPhoto);
        simplaeDraweeViewItemCategoryLiveCamCountryFlag = root.findViewById(R.id.simplaeDraweeViewItemCategoryLiveCamCountryFlag);
        textviewItemCategoryLiveCamCamName = root.findViewById(R.id.textviewItemCategoryLiveCamCamName);
        textviewItemCategoryLiveCamCountryName = root.findViewById(R.id.textviewItemCategoryLiveCamCountryName);
        textviewItemCategoryLiveCamCity = root.findViewById(R.id.textviewItemCategoryLiveCamCity);
    }

    /**
     * Passes this row's five views to showFeed in a fixed order: photo, flag, name, country, city.
     */
    public void setFeed(Feed feed) {
        showFeed(feed, simplaeDraweeViewItemCategoryLiveCamCamPhoto, simplaeDraweeViewItemCategoryLiveCamCountryFlag,
                textviewItemCategoryLiveCamCamName, textviewItemCategoryLiveCamCountryName,
                textviewItemCategoryLiveCamCity);
    }

    /**
     * Shows a feed's name, country and city, and loads its thumbnail and flag; every layout that
     * binds a feed shows these five.
     */
    static void showFeed(Feed feed, ImageView camPhoto, ImageView countryFlag, TextView camName,
                         TextView countryName, TextView city) {
        // Sets the text views first; the two image loads below finish later.
        camName.setText(feed.getName());
        countryName.setText(feed.getCountry());
        city.setText(feed.getCity());
        showImage(feed.getCamThumbnail(), camPhoto);
        showImage(feed.getCountryFlag(), countryFlag);
    }

    /**
     * Glide ties the load to the view's context. into() on a view cancels that view's earlier
     * request, so a recycled row does not show the previous feed's image.
     */
    static void showImage(String uri, ImageView imageView) {
        Glide.with(imageView.getContext()).load(uri).into(imageView);
    }
}

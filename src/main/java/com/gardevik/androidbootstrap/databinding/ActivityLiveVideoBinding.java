/*
 * Holds the live video screen's views: the toolbar, the chosen cam's details and the list of
 * related cams. setFeed fills the details through the shared showFeed helper, so this screen shows
 * a feed the same way the list rows do.
 */
package com.gardevik.androidbootstrap.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevik.androidbootstrap.R;
import com.gardevik.androidbootstrap.entity.Feed;

public class ActivityLiveVideoBinding extends ViewDataBinding {
    public final Toolbar toolbarLiveVideo;
    public final ImageView liveVideoCamPhoto;
    public final ImageView liveVideoCountryFlag;
    public final TextView liveVideoCamName;
    public final TextView liveVideoCountryName;
    public final TextView liveVideoCity;
    public final RecyclerView relatedList;

    /**
     * Each view is looked up once here; an id that the layout lacks leaves its field null.
     */
    public ActivityLiveVideoBinding(View root) {
        super(root);
        toolbarLiveVideo = root.findViewById(R.id.toolbarLiveVideo);
        liveVideoCamPhoto = root.findViewById(R.id.liveVideoCamPhoto);
        liveVideoCountryFlag = root.findViewById(R.id.liveVideoCountryFlag);
        liveVideoCamName = root.findViewById(R.id.liveVideoCamName);
        liveVideoCountryName = root.findViewById(R.id.liveVideoCountryName);
        liveVideoCity = root.findViewById(R.id.liveVideoCity);
        relatedList = root.findViewById(R.id.relatedList);
    }

    public void setFeed(Feed feed) {
        // Shows the name, country and city text and loads the thumbnail and flag images for the
        // given feed.
        ItemCategoryLiveCamBinding.showFeed(feed, liveVideoCamPhoto, liveVideoCountryFlag,
                liveVideoCamName, liveVideoCountryName, liveVideoCity);
    }

    /**
     * Attaches the adapter that shows the related cams below the details.
     */
    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        relatedList.setAdapter(adapter);
    }
}

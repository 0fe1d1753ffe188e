/*
 * Binds each Feed in the inherited feedList to an item_related_live_cam row and sends taps to the
 * inherited listener. It follows the same pattern as the category live cam adapter but uses a
 * different layout. A tap gathers five views of the row into a LiveCamSharedElement, so the
 * listener can use them as shared elements when it opens the next screen.
 */
package com.gardevik.androidbootstrap.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevik.androidbootstrap.R;
import com.gardevik.androidbootstrap.databinding.ItemRelatedLiveCamBinding;
import com.gardevik.androidbootstrap.entity.Feed;
import com.gardevik.androidbootstrap.listeners.ILiveCamListener;
import com.gardevik.androidbootstrap.sharedelements.LiveCamSharedElement;
import com.mopub.nativeads.MoPubRecyclerAdapter;

public class RelatedLiveCamListAdapter extends LiveCamBaseListAdapter {
    public RelatedLiveCamListAdapter(ILiveCamListener iLiveCamListener) {
        super(iLiveCamListener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_related_live_cam, parent, false);
        return new RelatedLiveCamViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // These are final so the anonymous OnClickListener below can capture them.
        final RelatedLiveCamViewHolder relatedLiveCamViewHolder = (RelatedLiveCamViewHolder) holder;
        // Read at bind time. A tap reports this feed even if the list has changed since, until the
        // row is rebound.
        final Feed feed = feedList.get(position);
        relatedLiveCamViewHolder.binding.setFeed(feed);
        relatedLiveCamViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new holder is made on every tap and is filled from this row's binding:
                // thumbnail, flag, camera name, country and city.
                LiveCamSharedElement liveCamItemHolder = new LiveCamSharedElement();
                liveCamItemHolder.camThumbnail = relatedLiveCamViewHolder.binding.simplaeDraweeViewItemRelatedLiveCamCamPhoto;
                liveCamItemHolder.countryFlag = relatedLiveCamViewHolder.binding.simplaeDraweeViewItemRelatedLiveCamCountryFlag;
                liveCamItemHolder.textViewCamName = relatedLiveCamViewHolder.binding.textviewItemRelatedLiveCamCamName;
                liveCamItemHolder.textViewCountry = relatedLiveCamViewHolder.binding.textviewItemRelatedLiveCamCountryName;
                liveCamItemHolder.textViewCity = relatedLiveCamViewHolder.binding.textviewItemRelatedLiveCamCity;
                // position is the bound index, not the holder's current adapter position.
                iLiveCamListener.onLiveCamClick(position, feed, liveCamItemHolder);
            }
        });
    }

    public class RelatedLiveCamViewHolder extends RecyclerView.ViewHolder {
        ItemRelatedLiveCamBinding binding;

        public RelatedLiveCamViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public void setMoPubRecylcerAdapter(MoPubRecyclerAdapter moPubRecylcerAdapter) {
    }
}

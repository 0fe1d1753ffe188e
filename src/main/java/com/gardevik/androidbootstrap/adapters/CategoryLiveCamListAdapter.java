/*
 * Binds each Feed in the inherited feedList to an item_category_live_cam row through data binding
 * and reports taps to the inherited listener. On a tap it collects the row's thumbnail, flag,
 * camera name, country and city views into a LiveCamSharedElement. The listener can then animate
 * those views into the next screen, as SearchActivity's listener does with a scene transition.
 */
package com.gardevik.androidbootstrap.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevik.androidbootstrap.R;
import com.gardevik.androidbootstrap.databinding.ItemCategoryLiveCamBinding;
import com.gardevik.androidbootstrap.entity.Feed;
import com.gardevik.androidbootstrap.listeners.ILiveCamListener;
import com.gardevik.androidbootstrap.sharedelements.LiveCamSharedElement;
import com.mopub.nativeads.MoPubRecyclerAdapter;

public class CategoryLiveCamListAdapter extends LiveCamBaseListAdapter {


    public CategoryLiveCamListAdapter(ILiveCamListener iLiveCamListener) {
        super(iLiveCamListener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_category_live_cam, parent, false);
        return new CaegoryLiveCamViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder here only ever creates this holder type.
        CaegoryLiveCamViewHolder caegoryLiveCamViewHolder = (CaegoryLiveCamViewHolder) holder;
        Feed feed = feedList.get(position);
        // The layout fills its own views from the feed's fields through this binding variable.
        caegoryLiveCamViewHolder.binding.setFeed(feed);
        caegoryLiveCamViewHolder.itemView.setOnClickListener(view -> {
            // Built anew on each tap, so it points at the views of the row that was tapped.
            LiveCamSharedElement liveCamItemHolder = new LiveCamSharedElement();
            liveCamItemHolder.camThumbnail = caegoryLiveCamViewHolder.binding.simplaeDraweeViewItemCategoryLiveCamCamPhoto;
            liveCamItemHolder.countryFlag = caegoryLiveCamViewHolder.binding.simplaeDraweeViewItemCategoryLiveCamCountryFlag;
            liveCamItemHolder.textViewCamName = caegoryLiveCamViewHolder.binding.textviewItemCategoryLiveCamCamName;
            liveCamItemHolder.textViewCountry = caegoryLiveCamViewHolder.binding.textviewItemCategoryLiveCamCountryName;
            liveCamItemHolder.textViewCity = caegoryLiveCamViewHolder.binding.textviewItemCategoryLiveCamCity;
            // Passes the position captured at bind time together with the feed object, so the
            // listener does not need to look the feed up.
            iLiveCamListener.onLiveCamClick(position, feed, liveCamItemHolder);
        });
    }

    public class CaegoryLiveCamViewHolder extends RecyclerView.ViewHolder {
        ItemCategoryLiveCamBinding binding;

        public CaegoryLiveCamViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public void setMoPubRecylcerAdapter(MoPubRecyclerAdapter moPubRecylcerAdapter) {
    }
}

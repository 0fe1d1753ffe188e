/*
 * Shows feeds in a list that can be narrowed by name, and reports taps together with the row's
 * views for a shared-element transition. The constructor keeps the caller's list as the displayed
 * list and copies it into fullList. The filter matches against fullList and then clears and
 * refills the displayed list in place. getFilter returns the same Filter object for the whole life
 * of the adapter.
 */
package com.gardevik.androidbootstrap.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevik.androidbootstrap.R;
import com.gardevik.androidbootstrap.databinding.ItemCategoryLiveCamSearchBinding;
import com.gardevik.androidbootstrap.entity.Feed;
import com.gardevik.androidbootstrap.listeners.ILiveCamListener;
import com.gardevik.androidbootstrap.sharedelements.LiveCamSharedElement;
import com.mopub.nativeads.MoPubRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.CaegoryLiveCamViewHolder> implements Filterable {
    ILiveCamListener iLiveCamListener;
    /**
     * The displayed rows. This is the same List object the caller passed in, and publishResults
     * edits it.
     */
    private List<Feed> feedList;
    /**
     * Copy of every feed taken at construction and not changed afterwards. Every query starts from
     * it.
     */
    private List<Feed> fullList;

    public SearchAdapter(ILiveCamListener iLiveCamListener, List<Feed> feedList) {
        this.iLiveCamListener = iLiveCamListener;
        this.feedList = feedList;
        // new ArrayList<>(feedList) throws on a null list, so the constructor needs a non-null
        // list.
        fullList = new ArrayList<>(feedList);
    }

    @NonNull
    @Override
    public CaegoryLiveCamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_category_live_cam_search, parent, false);
        return new CaegoryLiveCamViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CaegoryLiveCamViewHolder holder, int position) {
        Feed feed = feedList.get(position);
        holder.binding.setFeed(feed);
        holder.itemView.setOnClickListener(view -> {
            LiveCamSharedElement liveCamItemHolder = new LiveCamSharedElement();
            liveCamItemHolder.camThumbnail = holder.binding.simplaeDraweeViewItemCategoryLiveCamCamPhoto;
            liveCamItemHolder.countryFlag = holder.binding.simplaeDraweeViewItemCategoryLiveCamCountryFlag;
            liveCamItemHolder.textViewCamName = holder.binding.textviewItemCategoryLiveCamCamName;
            liveCamItemHolder.textViewCountry = holder.binding.textviewItemCategoryLiveCamCountryName;
            liveCamItemHolder.textViewCity = holder.binding.textviewItemCategoryLiveCamCity;
            iLiveCamListener.onLiveCamClick(position, feed, liveCamItemHolder);
        });
    }

    @Override
    public int getItemCount() {
        // No null check is needed because the constructor has already required a non-null list.
        return feedList.size();
    }


    public class CaegoryLiveCamViewHolder extends RecyclerView.ViewHolder {
        ItemCategoryLiveCamSearchBinding binding;

        public CaegoryLiveCamViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public void setMoPubRecylcerAdapter(MoPubRecyclerAdapter moPubRecylcerAdapter) {

    }

    @Override
    public Filter getFilter() {
        return filtered;
    }

    private Filter filtered = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<Feed> filteredList = new ArrayList<>();
            // A null or empty query returns every feed.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(fullList);
            } else {
                // Lowercases and trims the query, then tests it as a substring of each lowercased
                // name. Example: " Par " becomes "par" and matches "Paris Tower". A query of only
                // spaces trims to an empty pattern, which every name contains, so all feeds match.
                String filterPattern = constraint.toString().toLowerCase().trim();

                for (Feed item : fullList) {
                    // Calls toLowerCase on each name, so a feed with a null name would throw here.
                    if (item.getName().toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread. Clearing and refilling the list in place keeps the same
            // List object, so the list the caller passed in changes as well.
            feedList.clear();
            feedList.addAll((List) results.values);
            // Redraws every row, because the result can add or remove rows anywhere in the list.
            notifyDataSetChanged();

        }
    };

}

/*
 * Holds the feed list and tap listener for the cam list adapters. Subclasses only have to create
 * and bind rows.
 */
package com.gardevik.androidbootstrap.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.gardevik.androidbootstrap.entity.Feed;
import com.gardevik.androidbootstrap.listeners.ILiveCamListener;

import java.util.List;

/**
 * The feed list and tap listener that the cam list adapters share.
 */
public abstract class LiveCamBaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Package-private so subclasses in this package can read rows and report taps.
     */
    List<Feed> feedList;
    ILiveCamListener iLiveCamListener;

    public LiveCamBaseListAdapter(ILiveCamListener iLiveCamListener) {
        this.iLiveCamListener = iLiveCamListener;
    }

    public void setFeedList(List<Feed> feedList) {
        this.feedList = feedList;
        // Redraws every row. No diff is made, so a list that is the same as before still rebinds
        // all rows.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Before the first setFeedList call the list is null, and it counts as empty.
        return feedList == null ? 0 : feedList.size();
    }
}

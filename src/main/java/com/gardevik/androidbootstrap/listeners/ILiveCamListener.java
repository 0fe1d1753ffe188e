package com.gardevik.androidbootstrap.listeners;

import com.gardevik.androidbootstrap.entity.Feed;
import com.gardevik.androidbootstrap.sharedelements.LiveCamSharedElement;

public interface ILiveCamListener {
    /**
     * Gets the tapped position, its feed and the row's views that the next screen shares.
     */
    void onLiveCamClick(int position, Feed feed, LiveCamSharedElement sharedElement);
}

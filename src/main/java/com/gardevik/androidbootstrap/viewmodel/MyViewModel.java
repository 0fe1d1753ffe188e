/*
 * Passes each category and feed query straight through to the injected Repository without caching.
 * The empty @Inject constructor leaves repository unset; Dagger fills the field after
 * construction, and any call made before that throws a NullPointerException.
 */
package com.gardevik.androidbootstrap.viewmodel;

import androidx.lifecycle.ViewModel;

import com.gardevik.Repository;
import com.gardevik.androidbootstrap.entity.Feed;
import com.gardevik.model.CategoryTuple;

import java.util.List;

import javax.inject.Inject;

public class MyViewModel extends ViewModel {

    @Inject
    Repository repository;

    @Inject
    public MyViewModel() {

    }

    public List<CategoryTuple> getCategories() {
        return repository.getCategories();
    }

    public List<Feed> getFeedList(String category) {
        return repository.getFeedList(category);
    }

    public List<Feed> getFeedList(Feed feed) {
        return repository.getFeedList(feed);
    }

    public Feed getFeed(int id) {
        return repository.getFeed(id);
    }

    public List<Feed> getAllFeed() {
        return repository.getAllFeed();
    }
}

package com.gardevik;

import com.gardevik.androidbootstrap.entity.Feed;
import com.gardevik.db.dao.FeedDao;
import com.gardevik.model.CategoryTuple;

import java.util.List;

import javax.inject.Inject;

/**
 * The screens' single source of cams: every call reads the database through FeedDao.
 */
public class Repository {

    private final FeedDao feedDao;

    @Inject
    public Repository(FeedDao feedDao) {
        this.feedDao = feedDao;
    }

    public List<CategoryTuple> getCategories() {
        return feedDao.getCategories();
    }

    public List<Feed> getFeedList(String category) {
        return feedDao.getFeedList(category);
    }

    /**
     * The other cams of the feed's category, without the feed itself.
     */
    public List<Feed> getFeedList(Feed feed) {
        return feedDao.getFeedList(feed.getCategory(), feed.getId());
    }

    public Feed getFeed(int id) {
        return feedDao.getFeed(id);
    }

    public List<Feed> getAllFeed() {
        return feedDao.getAllFeed();
    }
}

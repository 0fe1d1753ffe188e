/*
 * Checks under Robolectric that the application's FeedDao already holds the shipped cams when a
 * test begins, and that Repository answers category, per-category, single-feed and related-feed
 * queries from it. It then calls onCreate a second time and checks the feed count is still twelve,
 * so a repeated start loads no duplicate rows.
 */
package com.gardevik.androidbootstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gardevik.Repository;
import com.gardevik.androidbootstrap.entity.Feed;
import com.gardevik.model.CategoryTuple;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    private static List<String> names(List<Feed> feeds) {
        List<String> names = new ArrayList<>();
        for (Feed feed : feeds) names.add(feed.getName());
        return names;
    }

    @Test
    public void startLoadsTheShippedCamsOnceAndTheRepositoryAnswersFromThem() throws IOException {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        // Repository wraps the same DAO that the application filled, so it sees exactly what
        // start-up loaded.
        Repository repository = new Repository(app.feedDao);

        List<String> categories = new ArrayList<>();
        for (CategoryTuple category : repository.getCategories()) {
            categories.add(category.getTitle());
            // Every category has the header art CategoryTuple points at.
            app.getAssets().open(category.getImageUri().replace("file:///android_asset/", "")).close();
        }
        // The comparison is ordered, so this checks the order getCategories returns as well as the
        // titles.
        assertEquals(Arrays.asList("City", "Beach", "Mountain", "Harbour"), categories);
        assertEquals(Arrays.asList("Main Square", "Old Town Street", "Station Crossing"),
                names(repository.getFeedList("City")));

        Feed feed = repository.getFeed(1);
        assertEquals("Main Square", feed.getName());
        // The related feeds for feed 1 are the rest of its category, City, with feed 1 itself left
        // out.
        assertEquals(Arrays.asList("Old Town Street", "Station Crossing"), names(repository.getFeedList(feed)));
        // An id that has no row gives null, not an exception.
        assertNull(repository.getFeed(999));
        assertEquals(12, repository.getAllFeed().size());

        // A second onCreate must not insert the cams again, and the count staying at 12 shows it
        // did not.
        app.onCreate();
        assertEquals(12, repository.getAllFeed().size());
        // An unknown category gives an empty list, not null.
        assertTrue(repository.getFeedList("Nowhere").isEmpty());
    }
}

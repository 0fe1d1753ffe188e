/*
 * Robolectric test of the search screen, driven through its real views. It starts with the full
 * 12-row cam list and types padded, mixed-case text that narrows the list to two names. It taps
 * one match and checks that LiveVideoActivity is started for a result, with the cam's feed id and
 * the shared-element transition names. It then clears the box to get all rows back and leaves
 * through the toolbar's navigation button.
 */
package com.gardevik.androidbootstrap.activity;

import static com.gardevik.androidbootstrap.TestSupport.CAM_TRANSITION_NAMES;
import static com.gardevik.androidbootstrap.TestSupport.clickNavigation;
import static com.gardevik.androidbootstrap.TestSupport.idleUntil;
import static com.gardevik.androidbootstrap.TestSupport.row;
import static com.gardevik.androidbootstrap.TestSupport.rowTexts;
import static com.gardevik.androidbootstrap.TestSupport.sharedElementNames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.gardevik.androidbootstrap.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void typingFiltersCamsByNameAndTappingOneOpensIt() throws InterruptedException {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView results = activity.findViewById(R.id.searchRecyclerView);
        EditText search = activity.findViewById(R.id.editText_search_searchText);
        // With the search box empty the list holds 12 rows, and the clearing step later expects
        // that same count back.
        assertEquals(12, results.getAdapter().getItemCount());

        // Case does not matter and the typed text is trimmed.
        search.setText("  sTATION ");
        // The count is awaited rather than read at once, because the filtered rows need not appear
        // in the same step as setText; the two names then fix the row order the click below relies
        // on.
        idleUntil(() -> results.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("Station Crossing", "Summit Station"),
                rowTexts(results, R.id.textviewItemCategoryLiveCamCamName));

        // Position 1 is "Summit Station", the second name asserted above, so feed id 7 checked
        // below belongs to that cam.
        row(results, 1).performClick();
        // The activity is started for a result, so it is read from that queue, and its options
        // bundle must carry the shared-element names for the transition.
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CAM_TRANSITION_NAMES, sharedElementNames(next.options));
        Intent started = next.intent;
        assertEquals(LiveVideoActivity.class.getName(), started.getComponent().getClassName());
        // -1 is the fallback when the extra is absent, so a missing id fails against 7 instead of
        // passing silently.
        assertEquals(7, started.getIntExtra(LiveVideoActivity.FEED_ID_KEY, -1));

        search.setText("");
        idleUntil(() -> results.getAdapter().getItemCount() == 12);

        // Tapping the navigation icon is expected to finish the search screen, which shows as
        // isFinishing.
        clickNavigation(activity.findViewById(R.id.toolBar));
        assertTrue(activity.isFinishing());
    }
}

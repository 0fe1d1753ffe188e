/*
 * Drives CamsActivity under Robolectric. The first test starts the screen with a category extra
 * and checks the header title, the header image and the cam rows. It then recreates the screen,
 * taps a row to open a live video and taps the toolbar back button. The second test settles which
 * source sets the category when the intent extra and the saved instance state both carry one.
 */
package com.gardevik.androidbootstrap.activity;

import static com.gardevik.androidbootstrap.TestSupport.clickNavigation;
import static com.gardevik.androidbootstrap.TestSupport.idleUntil;
import static com.gardevik.androidbootstrap.TestSupport.row;
import static com.gardevik.androidbootstrap.TestSupport.rowTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardevik.androidbootstrap.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CamsActivityTest {

    /**
     * A null category builds an intent with no extra at all, which lets a test see how the screen
     * behaves without one.
     */
    private static Intent category(String category) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CamsActivity.class);
        return category == null ? intent : intent.putExtra(CamsActivity.CATEGORY_KEY, category);
    }

    private static String title(CamsActivity activity) {
        return ((TextView) activity.findViewById(R.id.headerTitle)).getText().toString();
    }

    /**
     * Builds an instance-state bundle that holds a category under CATEGORY_KEY, the same key the
     * intent extra uses.
     */
    private static Bundle saved(String category) {
        Bundle saved = new Bundle();
        saved.putString(CamsActivity.CATEGORY_KEY, category);
        return saved;
    }

    @Test
    public void categoryScreenShowsItsCamsKeepsItOnRecreateAndOpensACam() throws InterruptedException {
        ActivityController<CamsActivity> controller =
                Robolectric.buildActivity(CamsActivity.class, category("Mountain")).setup();
        CamsActivity activity = controller.get();
        assertEquals("Mountain", title(activity));
        ImageView header = activity.findViewById(R.id.headerImage);
        // The header image arrives after work on another thread, so the test idles the main looper
        // until a drawable is set.
        idleUntil(() -> header.getDrawable() != null);
        assertEquals(Arrays.asList("Summit Station", "Glacier View", "Alpine Pass"),
                rowTexts(activity.findViewById(R.id.camList), R.id.textviewItemCategoryLiveCamCamName));

        // recreate() carries saved state through destroy and create, and the title staying
        // Mountain shows the category survives.
        activity = controller.recreate().get();
        assertEquals("Mountain", title(activity));

        // Row 2 is Alpine Pass, and the started intent must carry its feed id, 9.
        row(activity.findViewById(R.id.camList), 2).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveVideoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(9, started.getIntExtra(LiveVideoActivity.FEED_ID_KEY, -1));

        // The toolbar's navigation button must finish the screen.
        clickNavigation(activity.findViewById(R.id.toolbarCams));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void intentCategoryWinsOverSavedStateWhichServesWhenTheIntentHasNone() {
        // Both an intent extra and saved state are present here, and the intent's Mountain wins.
        assertEquals("Mountain", title(Robolectric.buildActivity(CamsActivity.class, category("Mountain"))
                .setup(saved("Beach")).get()));
        // With no extra, the saved Beach is used, and the list then holds Beach's three cams.
        CamsActivity restored = Robolectric.buildActivity(CamsActivity.class, category(null))
                .setup(saved("Beach")).get();
        assertEquals("Beach", title(restored));
        assertEquals(3, ((androidx.recyclerview.widget.RecyclerView) restored.findViewById(R.id.camList))
                .getAdapter().getItemCount());
    }
}

package com.gardevik.androidbootstrap.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardevik.androidbootstrap.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsCategoriesAndCityCams() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView categories = activity.findViewById(R.id.categories);
        assertEquals(4, categories.getAdapter().getItemCount());
        TextView title = activity.findViewById(R.id.headerTitle);
        assertEquals("City", title.getText().toString());
        RecyclerView cams = activity.findViewById(R.id.camList);
        assertEquals(3, cams.getAdapter().getItemCount());
    }
}

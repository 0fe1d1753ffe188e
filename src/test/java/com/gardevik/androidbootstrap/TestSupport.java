package com.gardevik.androidbootstrap;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardevik.managers.AdsManager;
import com.gardevik.managers.InAppBillingManager;

import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Shared steps of the screen tests.
 */
public final class TestSupport {

    /** The transition names that a tapped cam row hands on to the live video screen. */
    public static final List<String> CAM_TRANSITION_NAMES = Arrays.asList("transition_country_flag",
            "transition_country_name", "transition_city_name", "transition_cam_name", "transition_cam_thumbnail");

    /** The shared element names that a screen was started with, or null when it had no scene transition. */
    public static List<String> sharedElementNames(Bundle options) {
        Object transition = options == null ? null : options.get("android:activity.sceneTransitionInfo");
        return transition == null ? null : ReflectionHelpers.callInstanceMethod(transition, "getSharedElementNames");
    }

    /**
     * Idles the main looper until work done on other threads (filtering, image loads) has posted
     * back and the condition holds.
     */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The list's row at a position, made and bound by the list's adapter as the list would. */
    @SuppressWarnings("unchecked")
    public static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The texts of the given view in every row of the list. */
    public static List<String> rowTexts(RecyclerView list, int textViewId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(textViewId)).getText().toString());
        }
        return texts;
    }

    /** Taps a toolbar's navigation (back) button. */
    public static void clickNavigation(ViewGroup toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) child.performClick();
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T field(Object target, String name) throws ReflectiveOperationException {
        Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(target instanceof Class ? null : target);
    }

    /** The ad and billing managers are process singletons: each test starts with new ones. */
    public static void resetManagers() throws ReflectiveOperationException {
        for (Class<?> type : new Class<?>[]{AdsManager.class, InAppBillingManager.class}) {
            Field field = type.getDeclaredField("manager");
            field.setAccessible(true);
            field.set(null, null);
        }
    }
}

/*
 * Shows the live cams of one category. It reads the category name from the launching intent or
 * from saved state, binds the category image and title, and fetches that category's feeds from the
 * shared view model into a list. Tapping a row opens LiveVideoActivity for that feed, with a
 * shared-element transition of the row's flag, country, city, name and thumbnail views. The
 * category is written back in onSaveInstanceState so that getCategory can recover it when the
 * activity is recreated.
 */
package com.gardevik.androidbootstrap.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.gardevik.androidbootstrap.R;
import com.gardevik.androidbootstrap.adapters.CategoryLiveCamListAdapter;
import com.gardevik.androidbootstrap.customview.DraweeTransform;
import com.gardevik.androidbootstrap.databinding.ActivityCamsBinding;
import com.gardevik.androidbootstrap.entity.Feed;
import com.gardevik.androidbootstrap.viewmodel.MyViewModel;
import com.gardevik.di.viewmodel.ViewModelProviderFactory;
import com.gardevik.helpers.ResourcesHelper;
import com.gardevik.model.CategoryTuple;

import java.util.List;

import javax.inject.Inject;

public class CamsActivity extends BaseActivity {

    /**
     * Key for the category name, used both in the launching intent's extras and in the saved
     * instance state.
     */
    public static final String CATEGORY_KEY = "categoryKey";
    ActivityCamsBinding binding;

    @Inject
    ViewModelProviderFactory providerFactory;
    CategoryLiveCamListAdapter categoryLiveCamListAdapter;
    List<Feed> feedList;
    String category = "";
    MyViewModel myViewModel = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate and setContentView so the enter transition is already in place
        // when the shared views from the previous screen animate in.
        getWindow().setSharedElementEnterTransition(DraweeTransform.createTransitionSet());
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cams);

        // Must run before the binding and view model calls below, because they all read category.
        getCategory(savedInstanceState);

        binding.setPhotoSrc(CategoryTuple.getImageSource(category));
        binding.setTitle(category);

        myViewModel = ViewModelProviders.of(this, providerFactory).get(MyViewModel.class);
        feedList = myViewModel.getFeedList(category);

        // Each pair links a row view to a transition name, and views on the started screen with
        // the same names animate from these positions. Only the feed id is passed on, so
        // LiveVideoActivity looks the feed up itself.
        categoryLiveCamListAdapter = new CategoryLiveCamListAdapter(
                (position, data, holder) -> {
                    Intent intent = new Intent(CamsActivity.this, LiveVideoActivity.class);

                    ActivityOptionsCompat options = ActivityOptionsCompat.
                            makeSceneTransitionAnimation(CamsActivity.this,
                                    new Pair<>(
                                            holder.countryFlag,
                                            ResourcesHelper
                                                    .getString(R.string.transition_country_flag)),
                                    new Pair<>(holder.textViewCountry,
                                            ResourcesHelper
                                                    .getString(R.string.transition_country_name)),
                                    new Pair<>(holder.textViewCity,
                                            ResourcesHelper
                                                    .getString(R.string.transition_city_name)),
                                    new Pair<>(holder.textViewCamName,
                                            ResourcesHelper
                                                    .getString(R.string.transition_cam_name)),
                                    new Pair<>(holder.camThumbnail,
                                            ResourcesHelper
                                                    .getString(R.string.transition_cam_thumbnail))
                            );
                    intent.putExtra(LiveVideoActivity.FEED_ID_KEY, data.getId());
                    startActivity(intent, options.toBundle());
                });

        categoryLiveCamListAdapter.setFeedList(feedList);
        binding.setAdapter(categoryLiveCamListAdapter);

        binding.toolbarCams.setNavigationOnClickListener(v -> onBackPressed());
    }

    /**
     * The intent extra wins over saved state: if the intent carries the key, the saved value is
     * ignored. With neither, category keeps its initial value, and a saved bundle without the key
     * also falls back to it.
     */
    private void getCategory(Bundle savedInstanceState) {
        if (getIntent().hasExtra(CATEGORY_KEY)) {
            category = getIntent().getStringExtra(CATEGORY_KEY);
            return;
        }
        if (savedInstanceState != null) {
            category = savedInstanceState.getString(CATEGORY_KEY, category);
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stored under the same key that getCategory reads back from the bundle.
        outState.putString(CATEGORY_KEY, category);

        super.onSaveInstanceState(outState);
    }
}

/*
 * Shows a searchable list of the feeds the view model returns, with native ad rows mixed in, and
 * opens the live video screen for a tapped feed. onCreate gets the view model from the injected
 * factory and hands its feed list to a SearchAdapter. It then wraps that adapter in a
 * MoPubRecyclerAdapter, which adds ad rows, and sets the wrapper on the RecyclerView. Typing in
 * the search field runs the adapter's filter, which changes the feed rows shown through the
 * wrapper. The injected fields must be set before onCreate reads them, and onDestroy tears down
 * the ad wrapper.
 */
package com.gardevik.androidbootstrap.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toolbar;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardevik.androidbootstrap.AppPreferences;
import com.gardevik.androidbootstrap.R;
import com.gardevik.androidbootstrap.adapters.SearchAdapter;
import com.gardevik.androidbootstrap.entity.Feed;
import com.gardevik.androidbootstrap.viewmodel.MyViewModel;
import com.gardevik.di.viewmodel.ViewModelProviderFactory;
import com.gardevik.helpers.ResourcesHelper;
import com.mopub.nativeads.FacebookAdRenderer;
import com.mopub.nativeads.GooglePlayServicesAdRenderer;
import com.mopub.nativeads.MediaViewBinder;
import com.mopub.nativeads.MoPubNativeAdPositioning;
import com.mopub.nativeads.MoPubRecyclerAdapter;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.ViewBinder;

import java.util.List;

import javax.inject.Inject;

public class SearchActivity extends BaseActivity {

    RecyclerView recyclerView;
    SearchAdapter adapter;
    EditText searchView;
    /**
     * The RecyclerView shows this wrapper, not adapter directly, and ad rows are placed between
     * the feed rows.
     */
    MoPubRecyclerAdapter moPubRecyclerAdapter;

    @Inject
    ViewModelProviderFactory providerFactory;
    /**
     * Set in onCreate from providerFactory, so it is null until then.
     */
    MyViewModel myViewModel = null;
    @Inject
    AppPreferences preferences;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        recyclerView = findViewById(R.id.searchRecyclerView);
        // providerFactory must already be injected here because the factory builds the view model.
        // ViewModelProviders returns the same instance for this activity across configuration
        // changes.
        myViewModel = ViewModelProviders.of(SearchActivity.this, providerFactory).get(MyViewModel.class);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Read once. SearchAdapter keeps this List object as its displayed rows and clears and
        // refills it on every filter result.
        List<Feed> list = myViewModel.getAllFeed();

        ((Toolbar) findViewById(R.id.toolBar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // On a tap, pairs five views of the tapped row with transition names from resources. The
        // live video screen can then animate its views that carry the same names.
        adapter = new SearchAdapter((position, feed, sharedElement) -> {
            Intent intent = new Intent(SearchActivity.this, LiveVideoActivity.class);
            ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat
                    .makeSceneTransitionAnimation(SearchActivity.this,
                            new Pair<>(sharedElement.countryFlag, ResourcesHelper.getString(R.string.transition_country_flag))
                            ,
                            new Pair<>(sharedElement.textViewCountry, ResourcesHelper.getString(R.string.transition_country_name)),
                            new Pair<>(sharedElement.textViewCity, ResourcesHelper.getString(R.string.transition_city_name)),
                            new Pair<>(sharedElement.textViewCamName, ResourcesHelper.getString(R.string.transition_cam_name)),
                            new Pair<>(sharedElement.camThumbnail, ResourcesHelper.getString(R.string.transition_cam_thumbnail))
                    );
            // Only the feed id is passed.
            intent.putExtra(LiveVideoActivity.FEED_ID_KEY, feed.getId());
            startActivity(intent, activityOptionsCompat.toBundle());
        }, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                linearLayoutManager.getOrientation());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(dividerItemDecoration);
        // Server positioning lets the ad server choose where ads go. No ad appears until loadAds
        // runs below.
        moPubRecyclerAdapter = new MoPubRecyclerAdapter(this,
                adapter,
                new MoPubNativeAdPositioning.MoPubServerPositioning());

        adapter.setMoPubRecylcerAdapter(moPubRecyclerAdapter);


        // MoPub Native Ad setup.
        ViewBinder moPubViewBinder = new ViewBinder.Builder(R.layout.ad_app_install_new)
                .titleId(R.id.native_title)
                .textId(R.id.native_text)
                .iconImageId(R.id.native_icon_image)
                .mainImageId(R.id.native_main_image)
                .callToActionId(R.id.native_cta)
                .privacyInformationIconImageId(R.id.native_privacy_information_icon_image)
                .build();

        // Each renderer pairs one ad network's layout with the view ids it fills. All three are
        // registered below so the wrapper can render ads from any of them.
        MoPubStaticNativeAdRenderer moPubAdRenderer = new MoPubStaticNativeAdRenderer(moPubViewBinder);


        // AdMob Native Ad setup.

        MediaViewBinder googlePlayViewBinder = new MediaViewBinder.Builder(R.layout.ad_app_install_admob_new)
                .titleId(R.id.native_title)
                .textId(R.id.native_text)
                .iconImageId(R.id.native_icon_image)
                .mediaLayoutId(R.id.native_main_image)
                .callToActionId(R.id.native_cta)
                .privacyInformationIconImageId(R.id.native_privacy_information_icon_image)
                .build();

        GooglePlayServicesAdRenderer googlePlayServicesAdRenderer = new GooglePlayServicesAdRenderer(googlePlayViewBinder);


        //FaceBook Native Ad setup.
        FacebookAdRenderer.FacebookViewBinder binder = new FacebookAdRenderer.FacebookViewBinder.Builder(R.layout.ad_app_install_facebook_new)
                .titleId(R.id.native_title)
                .textId(R.id.native_text)
                .mediaViewId(R.id.native_main_image)
                .adIconViewId(R.id.native_icon_image)
                .adChoicesRelativeLayoutId(R.id.native_privacy_information_icon_image)
                .advertiserNameId(R.id.native_title)
                .callToActionId(R.id.native_cta)
                .build();

        FacebookAdRenderer facebookAdRenderer = new FacebookAdRenderer(binder);

        // Register the ad renderers with the ad adapter.
        moPubRecyclerAdapter.registerAdRenderer(moPubAdRenderer);
        moPubRecyclerAdapter.registerAdRenderer(googlePlayServicesAdRenderer);
        moPubRecyclerAdapter.registerAdRenderer(facebookAdRenderer);

        // Ads load unless the ads-free preference is true. A missing key reads as false, so ads
        // load by default. The wrapper is set as the adapter in both cases, so with no ads loaded
        // it shows only feed rows.
        if (!this.preferences.getBoolean(AppPreferences.Key.IS_APP_ADS_FREE, false)) {
            moPubRecyclerAdapter.loadAds(getString(R.string.MoPubNative));
        }
        recyclerView.setAdapter(moPubRecyclerAdapter);

        searchView = findViewById(R.id.editText_search_searchText);
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke. Filter matches off the main thread and then delivers
                // the result to publishResults on the main thread. Clearing the field brings back
                // every feed.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // The ad adapter holds its ad placer and loaded ads; they go with this screen.
        moPubRecyclerAdapter.destroy();
        super.onDestroy();
    }
}

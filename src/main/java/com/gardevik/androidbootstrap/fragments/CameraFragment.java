/*
 * Shows the live cameras of one category as a list with native ads mixed in, and opens a camera's
 * live video with shared-element transitions when a row is tapped. Dagger injects the view-model
 * factory and preferences before the view is created. onCreateView reads the category argument,
 * loads its feeds from MyViewModel, wraps the list adapter in a MoPub adapter with three ad
 * renderers, and binds that wrapper to the layout. onDestroyView destroys the ad adapter that its
 * view created.
 */
package com.gardevik.androidbootstrap.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.gardevik.androidbootstrap.AppPreferences;
import com.gardevik.androidbootstrap.R;
import com.gardevik.androidbootstrap.activity.LiveVideoActivity;
import com.gardevik.androidbootstrap.adapters.CategoryLiveCamListAdapter;
import com.gardevik.androidbootstrap.databinding.FragmentCameraaBinding;
import com.gardevik.androidbootstrap.entity.Feed;
import com.gardevik.androidbootstrap.viewmodel.MyViewModel;
import com.gardevik.di.viewmodel.ViewModelProviderFactory;
import com.gardevik.helpers.ResourcesHelper;
import com.gardevik.model.CategoryTuple;
import com.mopub.nativeads.FacebookAdRenderer;
import com.mopub.nativeads.GooglePlayServicesAdRenderer;
import com.mopub.nativeads.MediaViewBinder;
import com.mopub.nativeads.MoPubNativeAdPositioning;
import com.mopub.nativeads.MoPubRecyclerAdapter;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.ViewBinder;

import java.util.List;

import javax.inject.Inject;

public class CameraFragment extends BaseFragment {
    /**
     * Argument key the caller must set to the category name; onCreateView uses it to pick the
     * title, header image and feeds.
     */
    public final static String CATEGORY_KEY = "categoryKey";


    @Inject
    ViewModelProviderFactory providerFactory;
    @Inject
    AppPreferences preferences;


    /**
     * Starts empty but is replaced from the arguments in onCreateView, where a missing key leaves
     * it null.
     */
    String category = "";
    MyViewModel myViewModel = null;
    Activity activity;
    View view;
    List<Feed> feedList;
    CategoryLiveCamListAdapter categoryLiveCamListAdapter;
    /**
     * Ad-aware wrapper around categoryLiveCamListAdapter; it is the adapter bound to the list and
     * the one destroyed with the view.
     */
    MoPubRecyclerAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentCameraaBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cameraa, container, false);
        // getArguments() must be non-null here, so the fragment has to be created with a bundle
        // holding CATEGORY_KEY.
        category = getArguments().getString(CATEGORY_KEY);
        activity = getActivity();
        binding.setPhotoSrc(CategoryTuple.getImageSource(category));
        binding.setTitle(category);
        // providerFactory is only usable after injection, which DaggerFragment performs on attach,
        // before onCreateView runs.
        myViewModel = ViewModelProviders.of(this, providerFactory).get(MyViewModel.class);
        // Lets the activity window draw past the screen edges; nothing here clears the flag, so it
        // stays on the activity window after this fragment goes away.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        feedList = myViewModel.getFeedList(category);
        // A row click starts LiveVideoActivity with the tapped feed's id. The five view and name
        // pairs let the flag, country, city, camera name and thumbnail animate into views with the
        // same transition names in that activity.
        categoryLiveCamListAdapter = new CategoryLiveCamListAdapter((i, feed, element) -> {

            Intent intent = new Intent(activity, LiveVideoActivity.class);

            final Pair<View, String> countryFlagPair = new Pair<>(element.countryFlag,
                    ResourcesHelper.getString(R.string.transition_country_flag));
            Pair<View, String> countryNamePair = new Pair<>(element.textViewCountry, ResourcesHelper.getString(R.string.transition_country_name));
            Pair<View, String> cityNamePair = new Pair<>(element.textViewCity, ResourcesHelper.getString(R.string.transition_city_name));
            Pair<View, String> camNamePair = new Pair<>(element.textViewCamName, ResourcesHelper.getString(R.string.transition_cam_name));
            Pair<View, String> camThumbnailPair = new Pair<>(element.camThumbnail, ResourcesHelper.getString(R.string.transition_cam_thumbnail));

            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, countryFlagPair,
                    countryNamePair, cityNamePair, camNamePair, camThumbnailPair);

            intent.putExtra(LiveVideoActivity.FEED_ID_KEY, feed.getId());
            startActivity(intent, options.toBundle());
        });
        categoryLiveCamListAdapter.setFeedList(feedList);

        // Server positioning means the ad slots in the list come from MoPub's server settings
        // rather than positions fixed here.
        adapter = new MoPubRecyclerAdapter(getActivity(),
                categoryLiveCamListAdapter, new MoPubNativeAdPositioning.MoPubServerPositioning());

        categoryLiveCamListAdapter.setMoPubRecylcerAdapter(adapter);


        // Each ad network gets a view binder that maps its ad parts onto the same view ids, each
        // on its own small layout.
        ViewBinder mopubViewBinder = new ViewBinder.Builder(R.layout.ad_app_install_small)
                .titleId(R.id.native_title)
                .textId(R.id.native_text)
                .iconImageId(R.id.native_icon_image)
                .mainImageId(R.id.native_main_image)
                .callToActionId(R.id.native_cta)
                .privacyInformationIconImageId(R.id.native_privacy_information_icon_image)
                .build();


        MoPubStaticNativeAdRenderer moPubStaticNativeAdRenderer =
                new MoPubStaticNativeAdRenderer(mopubViewBinder);


        GooglePlayServicesAdRenderer googlePlayServicesAdRenderer =
                new GooglePlayServicesAdRenderer(
                        new MediaViewBinder.Builder(R.layout.ad_app_install_admob_small)
                                .titleId(R.id.native_title)
                                .textId(R.id.native_text)
                                .iconImageId(R.id.native_icon_image)
                                .mediaLayoutId(R.id.native_main_image)
                                .callToActionId(R.id.native_cta)
                                .privacyInformationIconImageId(R.id.native_privacy_information_icon_image)
                                .build());

        // Both the title and the advertiser name are bound to the same native_title view.
        FacebookAdRenderer facebookAdRenderer = new FacebookAdRenderer(
                new FacebookAdRenderer.FacebookViewBinder.Builder(R.layout.ad_app_install_facebook_small)
                        .titleId(R.id.native_title)
                        .textId(R.id.native_text)
                        .mediaViewId(R.id.native_main_image)
                        .adIconViewId(R.id.native_icon_image)
                        .adChoicesRelativeLayoutId(R.id.native_privacy_information_icon_image)
                        .advertiserNameId(R.id.native_title)
                        .callToActionId(R.id.native_cta)
                        .build());

        // You must register a renderer for MoPub.
        adapter.registerAdRenderer(moPubStaticNativeAdRenderer);

        // You must register a renderer for AdMob.
        adapter.registerAdRenderer(googlePlayServicesAdRenderer);

        // You must register a renderer for Facebook.
        adapter.registerAdRenderer(facebookAdRenderer);

        // Ads load only when the ad-free flag is false. With the key unset, the default false
        // applies, so ads load until the flag is stored as true.
        if (!preferences.getBoolean(AppPreferences.Key.IS_APP_ADS_FREE, false)) {
            adapter.loadAds(getString(R.string.MoPubNative));
        }

        // The wrapper, not the inner adapter, goes to the binding, so ad slots and camera rows
        // share one list.
        binding.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Each new view builds its own ad adapter, so this one's ad placer and ads go with the view.
        adapter.destroy();
        super.onDestroyView();
    }
}

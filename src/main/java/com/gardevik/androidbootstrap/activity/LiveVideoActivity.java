/*
 * Plays one camera feed in a WebView and lists related feeds with native ads mixed in. The feed id
 * comes from saved state or from the launching intent, and the shared view model turns it into a
 * Feed. The Feed's MJPEG URL is loaded into the WebView, and its related feeds fill
 * RelatedLiveCamListAdapter. That adapter is wrapped in a MoPubRecyclerAdapter that places ads
 * using server-side positioning, and the wrapper, not the inner adapter, is bound to the layout.
 * The activity is the WebView client's callback, so a load error swaps the view for an error text;
 * it also saves snapshots of the view and opens a full-screen viewer.
 */
package com.gardevik.androidbootstrap.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.gardevik.androidbootstrap.AppPreferences;
import com.gardevik.androidbootstrap.R;
import com.gardevik.androidbootstrap.WebViewClient;
import com.gardevik.androidbootstrap.adapters.RelatedLiveCamListAdapter;
import com.gardevik.androidbootstrap.databinding.ActivityLiveVideoBinding;
import com.gardevik.androidbootstrap.entity.Feed;
import com.gardevik.androidbootstrap.viewmodel.MyViewModel;
import com.gardevik.di.viewmodel.ViewModelProviderFactory;
import com.gardevik.helpers.FileHelper;
import com.gardevik.helpers.ResourcesHelper;
import com.gardevik.managers.AdsManager;
import com.mopub.nativeads.FacebookAdRenderer;
import com.mopub.nativeads.GooglePlayServicesAdRenderer;
import com.mopub.nativeads.MediaViewBinder;
import com.mopub.nativeads.MoPubNativeAdPositioning;
import com.mopub.nativeads.MoPubRecyclerAdapter;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.ViewBinder;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class LiveVideoActivity extends BaseActivity implements WebViewClient.LiveCamCallback {

    public static final String FEED_ID_KEY = "feedIdKey";
    Feed feed = null;
    String category = "";
    ActivityLiveVideoBinding binding;
    MyViewModel myViewModel;
    @Inject
    ViewModelProviderFactory providerFactory;

    RelatedLiveCamListAdapter relatedLiveCamListAdapter;
    MoPubRecyclerAdapter moPubRecyclerAdapter;

    WebView liveCameView;
    /**
     * -1 marks that no id was found in either source.
     */
    private int feedId = -1;
    @Inject
    AppPreferences preferences;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_video);
        // feedId has to be set here, before getFeed is called further down.
        initFeedId(savedInstanceState);

        // An interstitial is requested on entry here and again on back press.
        AdsManager.getInstance().showFacebookInterstitialAd();

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        liveCameView = findViewById(R.id.live_cam_view);
        myViewModel = ViewModelProviders.of(this, providerFactory).get(MyViewModel.class);

        relatedLiveCamListAdapter = new RelatedLiveCamListAdapter(
                (position, data, holder) -> {
                    // Tapping a related feed starts a fresh LiveVideoActivity with that feed's id
                    // and then finishes this one. Moving between related feeds therefore replaces
                    // the screen instead of stacking copies.
                    Intent intent = new Intent(LiveVideoActivity.this, LiveVideoActivity.class);

                    ActivityOptionsCompat options = ActivityOptionsCompat.
                            makeSceneTransitionAnimation(LiveVideoActivity.this,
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

                    finish();
                });


        // feed has to be loaded before liveCameSetup, which binds it and reads its URL; the next
        // lines also dereference it.
        feed = myViewModel.getFeed(feedId);
        liveCameSetup();
        category = feed.getCategory();
        // Related feeds are looked up from the whole Feed, not only from its category string.
        List<Feed> relatedFeedList = myViewModel.getFeedList(feed);
        relatedLiveCamListAdapter.setFeedList(relatedFeedList);
        // The ad wrapper takes the related adapter as its content and asks the server where to
        // place ads. The inner adapter is handed the wrapper back through setMoPubRecylcerAdapter.
        moPubRecyclerAdapter =
                new MoPubRecyclerAdapter(LiveVideoActivity.this, relatedLiveCamListAdapter,
                        new MoPubNativeAdPositioning.MoPubServerPositioning());
        relatedLiveCamListAdapter.setMoPubRecylcerAdapter(moPubRecyclerAdapter);
        // Each binder maps the same view ids onto a network-specific layout, so one set of ids
        // serves the static, Google Play Services and Facebook renderers.
        ViewBinder moPubViewBinder = new ViewBinder.Builder(R.layout.ad_app_install_new)
                .titleId(R.id.native_title)
                .textId(R.id.native_text)
                .iconImageId(R.id.native_icon_image)
                .mainImageId(R.id.native_main_image)
                .callToActionId(R.id.native_cta)
                .privacyInformationIconImageId(R.id.native_privacy_information_icon_image)
                .build();
        MoPubStaticNativeAdRenderer moPubNativeAdRenderer = new MoPubStaticNativeAdRenderer(moPubViewBinder);
        GooglePlayServicesAdRenderer googlePlayServicesAdRenderer =
                new GooglePlayServicesAdRenderer(
                        new MediaViewBinder.Builder(R.layout.ad_app_install_admob_new)
                                .titleId(R.id.native_title)
                                .textId(R.id.native_text)
                                .iconImageId(R.id.native_icon_image)
                                .mediaLayoutId(R.id.native_main_image)
                                .callToActionId(R.id.native_cta)
                                .privacyInformationIconImageId(R.id.native_privacy_information_icon_image)
                                .build());

        FacebookAdRenderer facebookAdRenderer = new FacebookAdRenderer(
                new FacebookAdRenderer.FacebookViewBinder.Builder(R.layout.ad_app_install_facebook_new)
                        .titleId(R.id.native_title)
                        .textId(R.id.native_text)
                        .mediaViewId(R.id.native_main_image)
                        .adIconViewId(R.id.native_icon_image)
                        .adChoicesRelativeLayoutId(R.id.native_privacy_information_icon_image)
                        .advertiserNameId(R.id.native_title)
                        .callToActionId(R.id.native_cta)
                        .build());

        // All three renderers are registered ahead of loadAds, so every ad that is fetched has a
        // renderer that can display it.
        moPubRecyclerAdapter.registerAdRenderer(moPubNativeAdRenderer);
        moPubRecyclerAdapter.registerAdRenderer(googlePlayServicesAdRenderer);
        moPubRecyclerAdapter.registerAdRenderer(facebookAdRenderer);
        // Ads are requested only when the ads-free preference is false or unset; the wrapper is
        // bound in either case.
        if (!preferences.getBoolean(AppPreferences.Key.IS_APP_ADS_FREE, false))
            moPubRecyclerAdapter.loadAds(getString(R.string.MoPubNative));
        binding.setAdapter(moPubRecyclerAdapter);

        binding.toolbarLiveVideo.setNavigationOnClickListener(v -> onBackPressed());
    }

    private void liveCameSetup() {
        binding.setFeed(feed);
        String videoUrl = feed.getUrlMjpeg();

        // Wide viewport together with overview mode makes the WebView size the page to its own
        // width, so the stream frame fits the view.
        liveCameView.getSettings().setUseWideViewPort(true);
        liveCameView.getSettings().setLoadWithOverviewMode(true);
        // The client gets this activity as its LiveCamCallback, which is how onLiveCamError is
        // reached.
        liveCameView.setWebViewClient(new WebViewClient(LiveVideoActivity.this));
        liveCameView.loadUrl(videoUrl);
    }

    /**
     * Saved state wins over the intent here, the reverse of the order in CamsActivity.getCategory.
     * A missing key in either source gives -1.
     */
    private void initFeedId(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            feedId = savedInstanceState.getInt(FEED_ID_KEY, -1);
        } else {
            feedId = getIntent().getIntExtra(FEED_ID_KEY, -1);
        }
    }

    @Override
    protected void onDestroy() {
        // The ad adapter holds its ad loaders and loaded ads; they go with this screen.
        moPubRecyclerAdapter.destroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Written under the same key that initFeedId reads, so a recreated activity reloads the
        // same feed.
        outState.putInt(FEED_ID_KEY, feedId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onLiveCamLoadStart() {

    }

    @Override
    public void onLiveCamLoadFinish() {

    }

    @Override
    public void onLiveCamError() {
        // INVISIBLE keeps the WebView's space in the layout while tv_error_live_cam is made
        // visible.
        liveCameView.setVisibility(View.INVISIBLE);
        findViewById(R.id.tv_error_live_cam).setVisibility(View.VISIBLE);
    }

    public void fullScreen(View view) {
        // Only the stream URL is passed, under a literal key, so the receiving screen has to read
        // the extra with exactly that string.
        Intent intent = new Intent(this, FullScreenCamView.class);
        intent.putExtra("videeUrlKey", feed.getUrlMjpeg());
        startActivity(intent);
    }

    public void save(View view) {

        // Without the permission the method returns right after any prompt, and no snapshot is
        // taken in this call. The user has to press save again after granting.
        if (!hasPermission())
            return;

        try {
            HashMap<Boolean, String> map = FileHelper.saveView(liveCameView);
            // Success is signalled by a true key that maps to the saved path. Any other result, or
            // an IOException, falls through to the error toast.
            if (map.containsKey(true)) {
                String path = map.get(true);
                // The saved path goes to FileHelper.scanMedia before the success toast. The early
                // return then skips the error toast below.
                FileHelper.scanMedia(LiveVideoActivity.this, path);
                Toast.makeText(LiveVideoActivity.this,
                        getString(R.string.image_saved) + "at: " + path,
                        Toast.LENGTH_LONG).show();
                return;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        Toast.makeText(this, getString(R.string.error_while_saving), Toast.LENGTH_LONG).show();

    }

    /**
     * Below API 23 the storage permission is granted at install, so the method returns true
     * without checking. From API 23 on, a missing grant starts the runtime request and returns
     * false at once, before the user answers.
     */
    private boolean hasPermission() {
        // Marshmallow+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        555);

                return false;
            }

        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first; the interstitial is then requested over whatever
        // screen comes next.
        super.onBackPressed();
        AdsManager.getInstance().showFacebookInterstitialAd();
    }
}

/*
 * Wires the app's object graph: the Builder takes the Application, and initialize links a chain of
 * memoized providers for Application, Context, preferences, database and feed DAO.
 * inject(BaseApplication) gives the application a dispatching injector plus those shared objects.
 * The dispatching injector maps each screen class to a factory that builds a subcomponent for one
 * screen instance. Each subcomponent reuses the outer providers, adds its own Repository and
 * MyViewModel providers, and fills the screen's fields when inject is called. Subcomponents are
 * inner classes that read the outer component's fields directly, so those fields must be set
 * before any injection.
 */
package com.gardevik.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.gardevik.Repository;
import com.gardevik.Repository_Factory;
import com.gardevik.androidbootstrap.AppPreferences;
import com.gardevik.androidbootstrap.BaseApplication;
import com.gardevik.androidbootstrap.BaseApplication_MembersInjector;
import com.gardevik.androidbootstrap.activity.CamsActivity;
import com.gardevik.androidbootstrap.activity.CamsActivity_MembersInjector;
import com.gardevik.androidbootstrap.activity.LiveVideoActivity;
import com.gardevik.androidbootstrap.activity.LiveVideoActivity_MembersInjector;
import com.gardevik.androidbootstrap.activity.MainActivity;
import com.gardevik.androidbootstrap.activity.MainActivity_MembersInjector;
import com.gardevik.androidbootstrap.activity.SearchActivity;
import com.gardevik.androidbootstrap.activity.SearchActivity_MembersInjector;
import com.gardevik.androidbootstrap.fragments.CameraFragment;
import com.gardevik.androidbootstrap.fragments.CameraFragment_MembersInjector;
import com.gardevik.androidbootstrap.viewmodel.MyViewModel;
import com.gardevik.androidbootstrap.viewmodel.MyViewModel_Factory;
import com.gardevik.db.AppDatabase;
import com.gardevik.db.dao.FeedDao;
import com.gardevik.di.viewmodel.ViewModelProviderFactory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Covers the raw Provider casts used to put typed providers into maps whose values are
 * wildcard-typed.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Five subcomponent factory providers, one per injectable screen; each get() returns a new
   * factory object rather than a cached one.
   */
  private Provider<ActivityBuilderModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributeCamsActivity.CamsActivitySubcomponent.Factory> camsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributeLiveVideoActivity.LiveVideoActivitySubcomponent.Factory> liveVideoActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributeCameraFragment.CameraFragmentSubcomponent.Factory> cameraFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_ContributeSearch.SearchActivitySubcomponent.Factory> searchActivitySubcomponentFactoryProvider;

  /**
   * Wraps the Application handed to the Builder and returns that same instance on every get().
   */
  private Provider<Application> applicattionProvider;

  /**
   * Memoized through DoubleCheck, so one Context is created per component and shared by the
   * preferences and database providers.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Memoized preferences, read by the application and by every subcomponent except the
   * CamsActivity one.
   */
  private Provider<AppPreferences> providePreferencesProvider;

  /**
   * Memoized database, created lazily on the first get() of this provider or of the feed DAO
   * provider.
   */
  private Provider<AppDatabase> provideDBProvider;

  /**
   * Memoized feed DAO built from the single database instance; every subcomponent's Repository
   * provider reads from it.
   */
  private Provider<FeedDao> provideFeedDaoProvider;

  /**
   * Private, so construction only happens through builder(), which has already rejected a missing
   * Application.
   */
  private DaggerAppComponent(AppModule appModuleParam, RoomModule roomModuleParam,
      Application applicattionParam) {

    // All fields are assigned here, before the component is returned, because the inner
    // subcomponents read them.
    initialize(appModuleParam, roomModuleParam, applicattionParam);

  }

  /**
   * The component exists only after build() is called on the returned Builder.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new five-entry map from screen class to factory provider on each call; the capacity 5
   * matches the five put calls. The raw casts let each typed provider stand as a provider of the
   * wildcard factory type.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(5).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(CamsActivity.class, (Provider) camsActivitySubcomponentFactoryProvider).put(LiveVideoActivity.class, (Provider) liveVideoActivitySubcomponentFactoryProvider).put(CameraFragment.class, (Provider) cameraFragmentSubcomponentFactoryProvider).put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider).build();
  }

  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // Each caller gets a fresh injector over the class-keyed map and an empty string-keyed map, so
    // lookup is by class only.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final RoomModule roomModuleParam,
      final Application applicattionParam) {
    // Each anonymous provider returns a new factory per call; the factories are inner classes, so
    // the subcomponents they build can reach this component's fields.
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.camsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_ContributeCamsActivity.CamsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_ContributeCamsActivity.CamsActivitySubcomponent.Factory get() {
        return new CamsActivitySubcomponentFactory();
      }
    };
    this.liveVideoActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_ContributeLiveVideoActivity.LiveVideoActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_ContributeLiveVideoActivity.LiveVideoActivitySubcomponent.Factory get(
          ) {
        return new LiveVideoActivitySubcomponentFactory();
      }
    };
    this.cameraFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilderModule_ContributeCameraFragment.CameraFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_ContributeCameraFragment.CameraFragmentSubcomponent.Factory get(
          ) {
        return new CameraFragmentSubcomponentFactory();
      }
    };
    this.searchActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_ContributeSearch.SearchActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_ContributeSearch.SearchActivitySubcomponent.Factory get() {
        return new SearchActivitySubcomponentFactory();
      }
    };
    // Order matters from here: each provider takes the previous one as a dependency, so Context
    // must be set before preferences and the database, and the database before the feed DAO, or a
    // null provider is passed into a factory.
    this.applicattionProvider = InstanceFactory.create(applicattionParam);
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, applicattionProvider));
    this.providePreferencesProvider = DoubleCheck.provider(AppModule_ProvidePreferencesFactory.create(appModuleParam, provideContextProvider));
    this.provideDBProvider = DoubleCheck.provider(RoomModule_ProvideDBFactory.create(roomModuleParam, provideContextProvider));
    this.provideFeedDaoProvider = DoubleCheck.provider(RoomModule_ProvideFeedDaoFactory.create(roomModuleParam, provideDBProvider));
  }

  @Override
  public void inject(BaseApplication application) {
    injectBaseApplication(application);
  }

  /**
   * The preferences get() first creates Context and then preferences; the feed DAO get() creates
   * the database and then the DAO. Later calls return the cached instances. The given instance is
   * returned unchanged.
   */
  private BaseApplication injectBaseApplication(BaseApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    BaseApplication_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    BaseApplication_MembersInjector.injectFeedDao(instance, provideFeedDaoProvider.get());
    return instance;
  }

  /**
   * Rejects a null activity with a NullPointerException from checkNotNull and builds a new
   * subcomponent on every call.
   */
  private final class MainActivitySubcomponentFactory implements ActivityBuilderModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_ContributeMainActivity.MainActivitySubcomponent create(MainActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Same pattern as the MainActivity factory, for CamsActivity.
   */
  private final class CamsActivitySubcomponentFactory implements ActivityBuilderModule_ContributeCamsActivity.CamsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_ContributeCamsActivity.CamsActivitySubcomponent create(
        CamsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CamsActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Same pattern as the MainActivity factory, for LiveVideoActivity.
   */
  private final class LiveVideoActivitySubcomponentFactory implements ActivityBuilderModule_ContributeLiveVideoActivity.LiveVideoActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_ContributeLiveVideoActivity.LiveVideoActivitySubcomponent create(
        LiveVideoActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LiveVideoActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Same pattern as the MainActivity factory, for CameraFragment.
   */
  private final class CameraFragmentSubcomponentFactory implements ActivityBuilderModule_ContributeCameraFragment.CameraFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilderModule_ContributeCameraFragment.CameraFragmentSubcomponent create(
        CameraFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CameraFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Same pattern as the MainActivity factory, for SearchActivity.
   */
  private final class SearchActivitySubcomponentFactory implements ActivityBuilderModule_ContributeSearch.SearchActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_ContributeSearch.SearchActivitySubcomponent create(
        SearchActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SearchActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Graph for one MainActivity: holds its own Repository and MyViewModel providers, built over the
   * outer, shared feed DAO provider.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBuilderModule_ContributeMainActivity.MainActivitySubcomponent {
    private Provider<Repository> repositoryProvider;

    private Provider<MyViewModel> myViewModelProvider;

    private MainActivitySubcomponentImpl(MainActivity activity) {

      initialize(activity);

    }

    /**
     * The map holds a single entry, MyViewModel.class; the raw cast widens the MyViewModel
     * provider to a ViewModel provider.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MyViewModel.class, (Provider) myViewModelProvider);
    }

    /**
     * A new ViewModelProviderFactory is built over that map on every call.
     */
    private ViewModelProviderFactory getViewModelProviderFactory() {
      return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity activity) {
      // Neither provider is wrapped in DoubleCheck, so neither is memoized here; only the feed DAO
      // beneath them is shared across the component.
      this.repositoryProvider = Repository_Factory.create(provideFeedDaoProvider);
      this.myViewModelProvider = MyViewModel_Factory.create(repositoryProvider);
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Sets, in order, the Android injector, the ViewModel factory, a string from a static factory
     * method and the shared preferences. The string comes from a static call, so this subcomponent
     * keeps no provider field for it.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
      MainActivity_MembersInjector.injectFirstInjection(instance, ActivityBuilderModule_FirstInjectionStringFactory.firstInjectionString());
      MainActivity_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Same providers as the MainActivity subcomponent, for CamsActivity.
   */
  private final class CamsActivitySubcomponentImpl implements ActivityBuilderModule_ContributeCamsActivity.CamsActivitySubcomponent {
    private Provider<Repository> repositoryProvider;

    private Provider<MyViewModel> myViewModelProvider;

    private CamsActivitySubcomponentImpl(CamsActivity activity) {

      initialize(activity);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MyViewModel.class, (Provider) myViewModelProvider);
    }

    private ViewModelProviderFactory getViewModelProviderFactory() {
      return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CamsActivity activity) {
      this.repositoryProvider = Repository_Factory.create(provideFeedDaoProvider);
      this.myViewModelProvider = MyViewModel_Factory.create(repositoryProvider);
    }

    @Override
    public void inject(CamsActivity activity) {
      injectCamsActivity(activity);
    }

    /**
     * Only the Android injector and the ViewModel factory are set; this screen receives no
     * preferences and no first-injection string.
     */
    private CamsActivity injectCamsActivity(CamsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      CamsActivity_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
      return instance;
    }
  }

  /**
   * LiveVideoActivity graph with the same providers as the MainActivity subcomponent; injection
   * adds preferences but no first-injection string.
   */
  private final class LiveVideoActivitySubcomponentImpl implements ActivityBuilderModule_ContributeLiveVideoActivity.LiveVideoActivitySubcomponent {
    private Provider<Repository> repositoryProvider;

    private Provider<MyViewModel> myViewModelProvider;

    private LiveVideoActivitySubcomponentImpl(LiveVideoActivity activity) {

      initialize(activity);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MyViewModel.class, (Provider) myViewModelProvider);
    }

    private ViewModelProviderFactory getViewModelProviderFactory() {
      return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LiveVideoActivity activity) {
      this.repositoryProvider = Repository_Factory.create(provideFeedDaoProvider);
      this.myViewModelProvider = MyViewModel_Factory.create(repositoryProvider);
    }

    @Override
    public void inject(LiveVideoActivity activity) {
      injectLiveVideoActivity(activity);
    }

    private LiveVideoActivity injectLiveVideoActivity(LiveVideoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      LiveVideoActivity_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
      LiveVideoActivity_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Fragment graph; apart from the Android-injector setter it matches the LiveVideoActivity
   * subcomponent.
   */
  private final class CameraFragmentSubcomponentImpl implements ActivityBuilderModule_ContributeCameraFragment.CameraFragmentSubcomponent {
    private Provider<Repository> repositoryProvider;

    private Provider<MyViewModel> myViewModelProvider;

    private CameraFragmentSubcomponentImpl(CameraFragment fragment) {

      initialize(fragment);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MyViewModel.class, (Provider) myViewModelProvider);
    }

    private ViewModelProviderFactory getViewModelProviderFactory() {
      return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CameraFragment fragment) {
      this.repositoryProvider = Repository_Factory.create(provideFeedDaoProvider);
      this.myViewModelProvider = MyViewModel_Factory.create(repositoryProvider);
    }

    @Override
    public void inject(CameraFragment fragment) {
      injectCameraFragment(fragment);
    }

    private CameraFragment injectCameraFragment(CameraFragment instance) {
      // The fragment variant of the Android-injector setter is used here, unlike in the four
      // activity subcomponents.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      CameraFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
      CameraFragment_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
      return instance;
    }
  }

  /**
   * SearchActivity graph, matching the LiveVideoActivity subcomponent in both providers and
   * injected fields.
   */
  private final class SearchActivitySubcomponentImpl implements ActivityBuilderModule_ContributeSearch.SearchActivitySubcomponent {
    private Provider<Repository> repositoryProvider;

    private Provider<MyViewModel> myViewModelProvider;

    private SearchActivitySubcomponentImpl(SearchActivity activity) {

      initialize(activity);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MyViewModel.class, (Provider) myViewModelProvider);
    }

    private ViewModelProviderFactory getViewModelProviderFactory() {
      return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SearchActivity activity) {
      this.repositoryProvider = Repository_Factory.create(provideFeedDaoProvider);
      this.myViewModelProvider = MyViewModel_Factory.create(repositoryProvider);
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      SearchActivity_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
      SearchActivity_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Collects the one required input. AppModule and RoomModule are built with their no-argument
   * constructors in build(), so callers cannot supply them.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application applicattion;

    @Override
    public Builder applicattion(Application application) {
      // A null is rejected at once with a NullPointerException; calling this again replaces the
      // stored value.
      applicattion = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if the application was never set, before any module or
      // provider is created.
      Preconditions.checkBuilderRequirement(applicattion, Application.class);
      // Each build() returns a separate component with its own memoized Context, preferences,
      // database and feed DAO.
      return new DaggerAppComponent(new AppModule(), new RoomModule(), applicattion);
    }
  }
}

/*
 * Wires a Dagger/Hilt component hierarchy: an application component that owns single instances of
 * a database, a favorites DAO, an HTTP client, Gson, Retrofit and an API, with child components
 * for the retained-activity, activity, fragment and view-model levels. Each level is made by a
 * builder that checks its required input and passes references to its parent components down, so
 * every child reads the application providers directly. Each level's providers share one
 * switching-provider class whose integer id picks what get() builds. The application and
 * retained-activity providers are wrapped in DoubleCheck, so each object is built once and reused;
 * the view-model providers are not, so each get() builds a new view model.
 */
package com.milatra.procameralens.photography;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import app.category2.Injections;
import app.category2.ComponentNames;
import app.category2.FeatureFlags;
import app.category2.ManagerNames;
import app.favorites.FavoritesFeatureFlags;
import app.favorites.FavoritesFeatureNames;
import app.favorites.FavoritesFragment;
import app.favorites.FavoritesViewModel;
import app.favorites.FavoritesViewModelNames;
import app.preview.InjectorNames;
import app.preview.ProviderNames;
import app.preview.WallpaperViewModel;
import app.res.BaseCameraScreen;
import app.res.BaseEditorScreen;
import app.res.BaseHomeScreen;
import app.res.BaseSettingsScreen;
import app.res.BaseToolScreen;
import app.wallpaper.preview.ActivityComponentViewModel;
import app.wallpaper.preview.ActivityTags;
import app.wallpaper.preview.FragmentTags;
import app.wallpaper.preview.HiltFlags;
import app.wallpaper.preview.WallpaperPreviewFragment;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.library.wallpaper.data.FavoritesDataBase;
import com.library.wallpaper.remote.Api;
import com.library.wallpaper.ui.WallpaperActivity;
import com.library.wallpaper.ui.home.HomePagerFragment;
import com.library.wallpaper.ui.list.ImageCategoryFragment;
import com.library.wallpaper.ui.preview.PreviewFragment;
import com.library.wallpaper.ui.preview.WallpaperChooseDialog;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import com.milatra.procameralens.photography.ActivityComponentBuilder;
import com.milatra.procameralens.photography.ActivityRetainedComponentBuilder;
import com.milatra.procameralens.photography.FragmentComponentBuilder;
import com.milatra.procameralens.photography.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import wallpaper.category.CategoryFeatureFlags;
import wallpaper.category.CategoryFeatureNames;
import wallpaper.category.CategoryFragment;
import wallpaper.category.CategoryViewModel;
import wallpaper.category.CategoryViewModelNames;
import wallpaper.db.FavoritesDao;
import wallpaper.di.ApiFactory;
import wallpaper.di.DatabaseFactory;
import wallpaper.di.DatabaseModule;
import wallpaper.di.FavoritesDaoFactory;
import wallpaper.di.GsonFactory;
import wallpaper.di.HttpClientFactory;
import wallpaper.di.NetworkModule;
import wallpaper.di.RetrofitFactory;

public abstract class CameraAppComponent {

  /**
   * Only the application context module must be supplied; the database and network modules get
   * default instances in build when left unset.
   */
  public static final class Builder {
    public ApplicationContextModule appModule;

    public DatabaseModule repositoryModule;

    public NetworkModule serviceModule;

    public Builder() {}

    public Builder appModule(ApplicationContextModule appModule) {
      // checkNotNull rejects a null module here, at the call, instead of later when the component
      // is used.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public BaseToolScreen build() {
      // Fails when appModule was never set, so a component can't exist without an application
      // context.
      Preconditions.checkBuilderRequirement(appModule, ApplicationContextModule.class);
      if (repositoryModule == null) {
        this.repositoryModule = new DatabaseModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new NetworkModule();
      }
      return new ApplicationComponentImpl(appModule, repositoryModule, serviceModule);
    }
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class ApplicationComponentImpl extends BaseToolScreen {

    public final ApplicationContextModule appModule;

    public final DatabaseModule repositoryModule;

    public final NetworkModule serviceModule;

    /**
     * Self reference passed to the switching providers, which read this component's modules and
     * providers when get() runs.
     */
    public final ApplicationComponentImpl applicationComponentImpl = this;

    public Provider repositoryProvider;

    public Provider favoritesDaoProvider;

    public Provider okHttpClientProvider;

    public Provider gsonProvider;

    public Provider retrofitProvider;

    public Provider apiProvider;

    public ApplicationComponentImpl(
        ApplicationContextModule appModuleParam,
        DatabaseModule repositoryModuleParam,
        NetworkModule serviceModuleParam) {

      this.repositoryModule = repositoryModuleParam;
      this.appModule = appModuleParam;
      this.serviceModule = serviceModuleParam;
      initialize(appModuleParam, repositoryModuleParam, serviceModuleParam);
    }

    /**
     * Ids map as follows: 0 DAO, 1 database, 2 API, 3 Retrofit, 4 HTTP client, 5 Gson. The order
     * of the assignments does not matter, because a provider reads the other provider fields only
     * when get() runs; it only needs all of them set before the first get().
     */
    @SuppressWarnings("unchecked")
    public final void initialize(
        final ApplicationContextModule appModuleParam,
        final DatabaseModule repositoryModuleParam,
        final NetworkModule serviceModuleParam) {
      // DoubleCheck keeps the first result, so calling favoritesDaoProvider.get() twice returns
      // the same DAO, and the database behind it is opened once.
      this.repositoryProvider =
          DoubleCheck.provider(new ApplicationSwitchingProvider(applicationComponentImpl, 1));
      this.favoritesDaoProvider =
          DoubleCheck.provider(new ApplicationSwitchingProvider(applicationComponentImpl, 0));
      this.okHttpClientProvider =
          DoubleCheck.provider(new ApplicationSwitchingProvider(applicationComponentImpl, 4));
      this.gsonProvider =
          DoubleCheck.provider(new ApplicationSwitchingProvider(applicationComponentImpl, 5));
      this.retrofitProvider =
          DoubleCheck.provider(new ApplicationSwitchingProvider(applicationComponentImpl, 3));
      this.apiProvider =
          DoubleCheck.provider(new ApplicationSwitchingProvider(applicationComponentImpl, 2));
    }

    /**
     * No members are injected into the application itself; the method exists to satisfy the base
     * type.
     */
    @Override
    public void bindCameraApp(CameraApp cameraApp) {
    }

    @Override
    public Set getDisableFragmentGetContextFix() {
      // Empty set: no fragment classes are listed for this setting.
      return ImmutableSet.of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder bound to this application component, so every
      // retained-activity component shares the same application singletons.
      return new ActivityRetainedBuilder(applicationComponentImpl);
    }

    public static final class ApplicationSwitchingProvider implements Provider {

      public final ApplicationComponentImpl applicationComponentImpl;

      public final int id;

      public ApplicationSwitchingProvider(ApplicationComponentImpl applicationComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        // Dependencies are pulled through the other providers, so the first API request chains id
        // 2 to Retrofit (3), which pulls the HTTP client (4) and Gson (5). DoubleCheck builds each
        // of these once.
        switch (id) {
          case 0:
 {
            // The DAO takes the database from the id 1 provider, not a fresh database.
            return FavoritesDaoFactory.create(
                applicationComponentImpl.repositoryModule,
                (FavoritesDataBase) applicationComponentImpl.repositoryProvider.get());
          }

          case 1:
 {
            // The database is built from the application context held by appModule.
            return DatabaseFactory.create(
                applicationComponentImpl.repositoryModule,
                ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.appModule));
          }

          case 2:
 {
            return ApiFactory.create(
                applicationComponentImpl.serviceModule,
                (Retrofit) applicationComponentImpl.retrofitProvider.get());
          }

          case 3:
 {
            return RetrofitFactory.create(
                applicationComponentImpl.serviceModule,
                (OkHttpClient) applicationComponentImpl.okHttpClientProvider.get(),
                (Gson) applicationComponentImpl.gsonProvider.get());
          }

          case 4:
 {
            return HttpClientFactory.create(applicationComponentImpl.serviceModule);
          }

          case 5:
 {
            return GsonFactory.create(applicationComponentImpl.serviceModule);
          }

          default:
            // Only ids 0 to 5 are assigned in initialize; any other id throws an AssertionError
            // carrying that id.
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Requires a SavedStateHandleHolder before build; it keeps a reference to the application
   * component for the component it creates.
   */
  public static final class ActivityRetainedBuilder implements ActivityRetainedComponentBuilder {

    public final ApplicationComponentImpl applicationComponentImpl;

    public SavedStateHandleHolder module;

    public ActivityRetainedBuilder(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityRetainedBuilder savedStateHandleHolder(SavedStateHandleHolder module) {
      // checkNotNull rejects a null holder at the call.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public BaseEditorScreen build() {
      Preconditions.checkBuilderRequirement(module, SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(applicationComponentImpl, module);
    }
  }

  public static final class ActivityRetainedComponentImpl extends BaseEditorScreen {

    public final ApplicationComponentImpl applicationComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    public Provider activityRetainedLifecycleProvider;

    public ActivityRetainedComponentImpl(
        ApplicationComponentImpl applicationComponentImpl, SavedStateHandleHolder moduleParam) {

      this.applicationComponentImpl = applicationComponentImpl;

      initialize(moduleParam);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final SavedStateHandleHolder moduleParam) {
      // Wrapped in DoubleCheck, so every getActivityRetainedLifecycle call on one retained
      // component returns the same lifecycle, while separate retained components get separate
      // ones.
      this.activityRetainedLifecycleProvider =
          DoubleCheck.provider(new ActivityRetainedSwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityBuilder(applicationComponentImpl, activityRetainedComponentImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The raw Provider returns Object, so the result is cast to the lifecycle type.
      return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
    }

    public static final class ActivityRetainedSwitchingProvider implements Provider {

      public final ApplicationComponentImpl applicationComponentImpl;

      public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      public final int id;

      public ActivityRetainedSwitchingProvider(
          ApplicationComponentImpl applicationComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        switch (id) {
          case 0:
 {
            return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
                .provideActivityRetainedLifecycle();
          }

          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Requires the Activity before build and hands both parent components to the activity component.
   */
  public static final class ActivityBuilder implements ActivityComponentBuilder {

    public final ApplicationComponentImpl applicationComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public Activity activity;

    public ActivityBuilder(
        ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityBuilder activity(Activity activity) {
      // checkNotNull rejects a null activity at the call.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public BaseCameraScreen build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(applicationComponentImpl, activityRetainedComponentImpl, activity);
    }
  }

  public static final class ActivityComponentImpl extends BaseCameraScreen {

    public final ApplicationComponentImpl applicationComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl = this;

    public ActivityComponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        Activity activityParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    /**
     * Nothing is injected into this activity type.
     */
    @Override
    public void injectWallpaperActivity(WallpaperActivity wallpaperActivity) {
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call builds a new fragment builder tied to this activity component and its parents.
      return new FragmentBuilder(applicationComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The factory pairs the view-model key map with a fresh ViewModelBuilder holding the
      // application and retained-activity components, so view models are built under the retained
      // level, not this activity.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelBuilder(applicationComponentImpl, activityRetainedComponentImpl));
    }

    public Map getViewModelKeys() {
      // Keys are class-name constants and the values come from the flag methods. ImmutableMap.of
      // throws IllegalArgumentException if any two of the five keys are equal.
      return LazyClassKeyMap.of(ImmutableMap.of(CategoryFeatureNames.CLASS_NAME, CategoryFeatureFlags.isEnabled(), FavoritesFeatureNames.CLASS_NAME, FavoritesFeatureFlags.isEnabled(), ComponentNames.CLASS_NAME, FeatureFlags.isEnabled(), ProviderNames.className, app.preview.FeatureFlags.isEnabled(), FragmentTags.FRAGMENT_TAG, HiltFlags.isHiltEnabled()));
    }
  }

  public static final class FragmentBuilder implements FragmentComponentBuilder {

    public final ApplicationComponentImpl applicationComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl;

    public Fragment fragment;

    public FragmentBuilder(
        ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentBuilder fragment(Fragment frag) {
      // checkNotNull rejects a null fragment at the call.
      this.fragment = Preconditions.checkNotNull(frag);
      return this;
    }

    @Override
    public BaseHomeScreen build() {
      // Fails when no fragment was set.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(applicationComponentImpl, activityRetainedComponentImpl, activityComponentImpl,
          fragment);
    }
  }

  public static final class FragmentComponentImpl extends BaseHomeScreen {

    public final ApplicationComponentImpl applicationComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl;

    public final FragmentComponentImpl fragmentComponentImpl = this;

    public FragmentComponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, Fragment fragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;

    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse their activity's factory, so they see the same view-model keys as the
      // activity.
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectFavoritesFragment(FavoritesFragment favoritesFragment) {
      // Three fragment types receive the application-wide DAO through the helpers below; the
      // others are injected with nothing.
      injectBaseFragment(favoritesFragment);
    }

    @Override
    public void injectImageCategoryFragment(ImageCategoryFragment imageCategoryFragment) {
      injectImageCategoryMembers(imageCategoryFragment);
    }

    @Override
    public void injectWallpaperPreviewFragment(WallpaperPreviewFragment wallpaperPreviewFragment) {
      injectWallpaperTarget(wallpaperPreviewFragment);
    }

    /**
     * No members are injected for this fragment type.
     */
    @Override
    public void injectPreviewFragment(PreviewFragment previewFragment) {
    }

    /**
     * No members are injected for this fragment type.
     */
    @Override
    public void injectHomePagerFragment(HomePagerFragment homePagerFragment) {
    }

    /**
     * No members are injected for this dialog type.
     */
    @Override
    public void injectWallpaperChooseDialog(WallpaperChooseDialog wallpaperChooseDialog) {
    }

    /**
     * No members are injected for this fragment type.
     */
    @Override
    public void injectCategoryFragment(CategoryFragment categoryFragment) {
    }

    /**
     * The DAO comes from a DoubleCheck provider, so every injected fragment gets the same
     * instance. The instance is returned for chaining.
     */
    public final ImageCategoryFragment injectImageCategoryMembers(ImageCategoryFragment instance) {
      Injections.assignDelegate(instance, (FavoritesDao) applicationComponentImpl.favoritesDaoProvider.get());
      return instance;
    }

    public final WallpaperPreviewFragment injectWallpaperTarget(WallpaperPreviewFragment instance) {
      Injections.assignDelegate(instance, (FavoritesDao) applicationComponentImpl.favoritesDaoProvider.get());
      return instance;
    }

    public final FavoritesFragment injectBaseFragment(FavoritesFragment instance) {
      Injections.assignDelegate(instance, (FavoritesDao) applicationComponentImpl.favoritesDaoProvider.get());
      return instance;
    }
  }

  /**
   * Both a SavedStateHandle and a ViewModelLifecycle must be set before build; each setter rejects
   * null at the call.
   */
  public static final class ViewModelBuilder implements ViewModelComponentBuilder {

    public final ApplicationComponentImpl applicationComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelBuilder(
        ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ViewModelBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelBuilder viewModelLifecycle(ViewModelLifecycle viewLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewLifecycle);
      return this;
    }

    @Override
    public BaseSettingsScreen build() {
      // Fails when either input was never set; the handle is checked first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelComponentImpl(applicationComponentImpl, activityRetainedComponentImpl, savedStateHandle,
          viewModelLifecycle);
    }
  }

  /**
   * Holds one view model's SavedStateHandle, which providers 2 and 3 pass into the view models
   * they build.
   */
  public static final class ViewModelComponentImpl extends BaseSettingsScreen {

    public final ApplicationComponentImpl applicationComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final SavedStateHandle savedStateHandle;

    public final ViewModelComponentImpl viewModelComponentImpl = this;

    public Provider wallpaperRepositoryProvider;

    public Provider categoryRepositoryProvider;

    public Provider searchRepositoryProvider;

    public Provider remoteDataSourceProvider;

    public Provider favoritesProvider;

    public ViewModelComponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.savedStateHandle = savedStateHandleParam;

      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    @SuppressWarnings("unchecked")
    public final void initialize(
        final SavedStateHandle savedStateHandleParam, final ViewModelLifecycle viewModelLifecycleParam) {
      // These providers are not wrapped in DoubleCheck, so each get() builds a new view model.
      this.wallpaperRepositoryProvider = new ViewModelSwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
      this.categoryRepositoryProvider = new ViewModelSwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 1);
      this.searchRepositoryProvider = new ViewModelSwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 2);
      this.remoteDataSourceProvider = new ViewModelSwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 3);
      this.favoritesProvider = new ViewModelSwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 4);
    }

    @Override
    public Map getHiltViewModelMap() {
      // Pairs class-name constants with providers by position: for example,
      // CategoryViewModelNames.CLASS_NAME maps to id 0, which builds
      // wallpaper.category.CategoryViewModel, and ManagerNames.CLASS_NAME maps to id 2, which
      // builds app.category2.CategoryViewModel. Duplicate keys make ImmutableMap.of throw.
      return LazyClassKeyMap.of(ImmutableMap.of(CategoryViewModelNames.CLASS_NAME, wallpaperRepositoryProvider, FavoritesViewModelNames.CLASS_NAME, categoryRepositoryProvider, ManagerNames.CLASS_NAME, searchRepositoryProvider, InjectorNames.className, remoteDataSourceProvider, ActivityTags.ACTIVITY_TAG, favoritesProvider));
    }

    @Override
    public Map getHiltViewModelAssistedMap() {
      // No view models here take assisted arguments.
      return ImmutableMap.of();
    }

    public static final class ViewModelSwitchingProvider implements Provider {

      public final ApplicationComponentImpl applicationComponentImpl;

      public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      public final ViewModelComponentImpl viewModelComponentImpl;

      public final int id;

      public ViewModelSwitchingProvider(
          ApplicationComponentImpl applicationComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        // View models mix application-level singletons (API, DAO, context) with this component's
        // SavedStateHandle.
        switch (id) {
          case 0:
 {
            return new CategoryViewModel(
                (Api) applicationComponentImpl.apiProvider.get(),
                ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.appModule));
          }

          case 1:
 {
            return new FavoritesViewModel((FavoritesDao) applicationComponentImpl.favoritesDaoProvider.get());
          }

          case 2:
 {
            // A different CategoryViewModel class from case 0, told apart by its package.
            return new app.category2.CategoryViewModel(
                (FavoritesDao) applicationComponentImpl.favoritesDaoProvider.get(),
                viewModelComponentImpl.savedStateHandle,
                (Api) applicationComponentImpl.apiProvider.get());
          }

          case 3:
 {
            return new WallpaperViewModel(
                viewModelComponentImpl.savedStateHandle,
                ApplicationContextModule_ProvideContextFactory.provideContext(applicationComponentImpl.appModule),
                (FavoritesDao) applicationComponentImpl.favoritesDaoProvider.get());
          }

          case 4:
 {
            return new ActivityComponentViewModel();
          }

          default:
            // Only ids 0 to 4 are assigned in initialize; any other id throws an AssertionError
            // carrying that id.
            throw new AssertionError(id);
        }
      }
    }
  }
}

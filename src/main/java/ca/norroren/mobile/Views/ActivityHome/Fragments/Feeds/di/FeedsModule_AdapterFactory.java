/*
 * Supplies a FeedAdapter by resolving five dependencies from providers and handing them to
 * FeedsModule.adapter, rejecting a null result. The instance form holds the providers and resolves
 * them on every get(). The static proxyAdapter takes values that are already built instead.
 */
package ca.norroren.mobile.Views.ActivityHome.Fragments.Feeds.di;

import ca.norroren.mobile.Support.FormatManager;
import ca.norroren.mobile.Support.Tracker.TrackerManager;
import ca.norroren.mobile.Views.ActivityHome.Fragments.Feeds.FeedActionManager;
import ca.norroren.mobile.Views.ActivityHome.Fragments.Feeds.FeedAdapter;
import ca.norroren.mobile.Views.ActivityHome.Fragments.Feeds.HomeFeedsFragment;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedsModule_AdapterFactory implements Factory<FeedAdapter> {
  private final FeedsModule module;

  /**
   * Named context here, but the component passes the same HomeFeedsFragment provider that the
   * other feeds factories receive as fragmentProvider.
   */
  private final Provider<HomeFeedsFragment> contextProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<FormatManager> formatManagerProvider;

  private final Provider<TrackerManager> trackerProvider;

  private final Provider<FeedActionManager> actionManagerProvider;

  public FeedsModule_AdapterFactory(
      FeedsModule module,
      Provider<HomeFeedsFragment> contextProvider,
      Provider<Picasso> picassoProvider,
      Provider<FormatManager> formatManagerProvider,
      Provider<TrackerManager> trackerProvider,
      Provider<FeedActionManager> actionManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.picassoProvider = picassoProvider;
    this.formatManagerProvider = formatManagerProvider;
    this.trackerProvider = trackerProvider;
    this.actionManagerProvider = actionManagerProvider;
  }

  /**
   * Providers are resolved in parameter order: fragment, Picasso, FormatManager, tracker, action
   * manager. A failure in any of them stops before module.adapter runs. Each call builds a new
   * adapter unless this factory is wrapped, as the component does with DoubleCheck.
   */
  @Override
  public FeedAdapter get() {
    return Preconditions.checkNotNull(
        module.adapter(
            contextProvider.get(),
            picassoProvider.get(),
            formatManagerProvider.get(),
            trackerProvider.get(),
            actionManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the providers and resolves nothing until get(), so providers can be passed in
   * before the objects behind them are buildable.
   */
  public static FeedsModule_AdapterFactory create(
      FeedsModule module,
      Provider<HomeFeedsFragment> contextProvider,
      Provider<Picasso> picassoProvider,
      Provider<FormatManager> formatManagerProvider,
      Provider<TrackerManager> trackerProvider,
      Provider<FeedActionManager> actionManagerProvider) {
    return new FeedsModule_AdapterFactory(
        module,
        contextProvider,
        picassoProvider,
        formatManagerProvider,
        trackerProvider,
        actionManagerProvider);
  }

  /**
   * Direct call with values already in hand; the same null check applies.
   */
  public static FeedAdapter proxyAdapter(
      FeedsModule instance,
      HomeFeedsFragment context,
      Picasso picasso,
      FormatManager formatManager,
      TrackerManager tracker,
      FeedActionManager actionManager) {
    return Preconditions.checkNotNull(
        instance.adapter(context, picasso, formatManager, tracker, actionManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

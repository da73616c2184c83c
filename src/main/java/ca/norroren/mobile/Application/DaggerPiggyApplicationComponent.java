/*
 * Wires the app's object graph. The Builder collects module instances, the private constructor
 * hands them to initialize, and initialize links each factory to the providers it depends on; the
 * public getters then pull finished objects out. Every provider is wrapped in DoubleCheck, so each
 * object is built on its first get() and then reused. That makes a single CacheManager, Gson and
 * Context shared by every consumer within one component instance. No module method runs until a
 * getter is called.
 */
package ca.norroren.mobile.Application;

import android.content.Context;
import android.content.SharedPreferences;

import ca.norroren.mobile.Support.CacheSupport.CacheManager;
import ca.norroren.mobile.Support.CacheSupport.ChildDataManager;
import ca.norroren.mobile.Support.FormatManager;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Support.Tracker.TrackerManager;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.vincentbrison.openlibraries.android.dualcache.DualCache;
import com.vincentbrison.openlibraries.android.dualcache.JsonSerializer;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.ocpsoft.prettytime.PrettyTime;

import retrofit2.Retrofit;

public final class DaggerPiggyApplicationComponent implements PiggyApplicationComponent {
  private Provider<APIs> getAPIProvider;

  private Provider<SharedPreferences> sharepreferenceProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<OkHttpClient> httpClientProvider;

  private Provider<OkHttpClient.Builder> httpClientBuilderProvider;

  private Provider<Interceptor> interceptorProvider;

  /**
   * Read by the interceptor, the API client, both Picasso client steps, the tracker and the child
   * data manager; through DoubleCheck they all receive the same CacheManager instance.
   */
  private Provider<CacheManager> getCacheManagerProvider;

  private Provider<DualCache<String>> dualCacheProvider;

  private Provider<Context> getContextProvider;

  private Provider<JsonSerializer<String>> stringSerializerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<File> cacheFileProvider;

  /**
   * Response cache backed by the File from cacheFileProvider, kept apart from
   * picassoCacheProvider, which has its own File.
   */
  private Provider<Cache> responseCacheProvider;

  private Provider<Picasso> getPicassoProvider;

  private Provider<OkHttpClient> picassoClientProvider;

  private Provider<OkHttpClient.Builder> picassoClientBuilderProvider;

  private Provider<Cache> picassoCacheProvider;

  private Provider<File> picassoCacheFileProvider;

  private Provider<FormatManager> formatManagerProvider;

  private Provider<DecimalFormatSymbols> decimalFormatSymbolsProvider;

  private Provider<DecimalFormat> decimalFormatProvider;

  private Provider<SimpleDateFormat> getDateFormatProvider;

  private Provider<PrettyTime> getPrettyTimeProvider;

  private Provider<NumberFormat> getCurrencyFormatProvider;

  private Provider<PiggyApplication> getApplcationProvider;

  private Provider<TrackerManager> trackerManagerProvider;

  private Provider<ChildDataManager> childDataProvider;

  /**
   * Only reachable through Builder.build, which leaves no module field null before initialize
   * reads them.
   */
  private DaggerPiggyApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order matters: each create call captures the current value of the provider fields
   * passed to it, so a dependency must be assigned above its user. Moving, say, the
   * stringSerializerProvider line below dualCacheProvider would hand a null provider to the
   * DualCache factory, and that would fail on its first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Built first because both CacheManager and Retrofit take Gson; the DoubleCheck wrapper gives
    // them the same instance.
    this.gsonProvider = DoubleCheck.provider(GsonModule_GsonFactory.create(builder.gsonModule));
    this.stringSerializerProvider =
        DoubleCheck.provider(CacheModule_StringSerializerFactory.create(builder.cacheModule));
    this.getContextProvider =
        DoubleCheck.provider(ContextModule_GetContextFactory.create(builder.contextModule));
    this.dualCacheProvider =
        DoubleCheck.provider(
            CacheModule_DualCacheFactory.create(
                builder.cacheModule, stringSerializerProvider, getContextProvider));
    this.sharepreferenceProvider =
        DoubleCheck.provider(
            CacheModule_SharepreferenceFactory.create(builder.cacheModule, getContextProvider));
    // The Picasso cache and the HTTP response cache each get their own File, both derived from the
    // Context provider.
    this.picassoCacheFileProvider =
        DoubleCheck.provider(
            CacheModule_PicassoCacheFileFactory.create(builder.cacheModule, getContextProvider));
    this.picassoCacheProvider =
        DoubleCheck.provider(
            CacheModule_PicassoCacheFactory.create(builder.cacheModule, picassoCacheFileProvider));
    this.cacheFileProvider =
        DoubleCheck.provider(
            CacheModule_CacheFileFactory.create(builder.cacheModule, getContextProvider));
    this.responseCacheProvider =
        DoubleCheck.provider(
            CacheModule_ResponseCacheFactory.create(builder.cacheModule, cacheFileProvider));
    // CacheManager draws on five cache-related providers and sits beneath the network, Picasso,
    // tracker and child data chains, so its first get() also builds DualCache, SharedPreferences,
    // Gson, Context and both Cache objects.
    this.getCacheManagerProvider =
        DoubleCheck.provider(
            CacheModule_GetCacheManagerFactory.create(
                builder.cacheModule,
                dualCacheProvider,
                sharepreferenceProvider,
                gsonProvider,
                picassoCacheProvider,
                responseCacheProvider));
    // Network chain: CacheManager feeds the interceptor, the interceptor feeds the client builder,
    // and the builder plus CacheManager give the client. CacheManager enters twice but resolves to
    // one object.
    this.interceptorProvider =
        DoubleCheck.provider(
            NetworkModule_InterceptorFactory.create(builder.networkModule, getCacheManagerProvider));
    this.httpClientBuilderProvider =
        DoubleCheck.provider(
            NetworkModule_HttpClientBuilderFactory.create(
                builder.networkModule, interceptorProvider));
    this.httpClientProvider =
        DoubleCheck.provider(
            NetworkModule_HttpClientFactory.create(
                builder.networkModule, httpClientBuilderProvider, getCacheManagerProvider));
    // Retrofit combines the shared Gson with the API HTTP client, and the APIs object is then
    // derived from that single Retrofit.
    this.retrofitProvider =
        DoubleCheck.provider(
            APIModule_RetrofitFactory.create(builder.aPIModule, gsonProvider, httpClientProvider));
    this.getAPIProvider =
        DoubleCheck.provider(APIModule_GetAPIFactory.create(builder.aPIModule, retrofitProvider));
    // Picasso gets its own OkHttpClient builder and client, separate from the API client, though
    // both read the same CacheManager.
    this.picassoClientBuilderProvider =
        DoubleCheck.provider(
            PicassoModule_PicassoClientBuilderFactory.create(
                builder.picassoModule, getCacheManagerProvider));
    this.picassoClientProvider =
        DoubleCheck.provider(
            PicassoModule_PicassoClientFactory.create(
                builder.picassoModule, picassoClientBuilderProvider, getCacheManagerProvider));
    this.getPicassoProvider =
        DoubleCheck.provider(
            PicassoModule_GetPicassoFactory.create(
                builder.picassoModule, getContextProvider, picassoClientProvider));
    // DecimalFormat needs the symbols provider, so that provider is assigned first; the date,
    // PrettyTime and currency formats take nothing but the module.
    this.decimalFormatSymbolsProvider =
        DoubleCheck.provider(FormatModule_DecimalFormatSymbolsFactory.create(builder.formatModule));
    this.decimalFormatProvider =
        DoubleCheck.provider(
            FormatModule_DecimalFormatFactory.create(builder.formatModule, decimalFormatSymbolsProvider));
    this.getDateFormatProvider =
        DoubleCheck.provider(FormatModule_GetDateFormatFactory.create(builder.formatModule));
    this.getPrettyTimeProvider =
        DoubleCheck.provider(FormatModule_GetPrettyTimeFactory.create(builder.formatModule));
    this.getCurrencyFormatProvider =
        DoubleCheck.provider(FormatModule_GetCurrencyFormatFactory.create(builder.formatModule));
    this.formatManagerProvider =
        DoubleCheck.provider(
            FormatModule_FormatManagerFactory.create(
                builder.formatModule,
                decimalFormatProvider,
                getDateFormatProvider,
                getPrettyTimeProvider,
                getCurrencyFormatProvider));
    // Also sourced from contextModule but a separate provider from getContextProvider, each cached
    // on its own.
    this.getApplcationProvider =
        DoubleCheck.provider(ContextModule_GetApplcationFactory.create(builder.contextModule));
    this.trackerManagerProvider =
        DoubleCheck.provider(
            TrackerModule_TrackerManagerFactory.create(
                builder.trackerModule, getApplcationProvider, getCacheManagerProvider));
    // ChildDataManager needs both the CacheManager and APIs, so its first get() builds the full
    // cache and network chain.
    this.childDataProvider =
        DoubleCheck.provider(
            ChildDataModule_ChildDataFactory.create(
                builder.childDataModule, getCacheManagerProvider, getAPIProvider));
  }

  /**
   * The first call builds, in dependency order, Context, the caches, Gson, CacheManager, the
   * interceptor, the client builder, the client and Retrofit; later calls return the same APIs
   * object.
   */
  @Override
  public APIs getAPI() {
    return getAPIProvider.get();
  }

  @Override
  public Gson getGson() {
    return gsonProvider.get();
  }

  /**
   * The first call builds the Picasso-specific client chain plus CacheManager if nothing has
   * created it yet.
   */
  @Override
  public Picasso getPicasso() {
    return getPicassoProvider.get();
  }

  @Override
  public FormatManager getFormatManager() {
    return formatManagerProvider.get();
  }

  @Override
  public CacheManager getCacheManager() {
    return getCacheManagerProvider.get();
  }

  @Override
  public TrackerManager getTrackerManager() {
    return trackerManagerProvider.get();
  }

  @Override
  public ChildDataManager childData() {
    return childDataProvider.get();
  }

  /**
   * Holds the module instances until build; each setter may be called repeatedly, and the last
   * value wins.
   */
  public static final class Builder {
    private APIModule aPIModule;

    private NetworkModule networkModule;

    private ContextModule contextModule;

    private CacheModule cacheModule;

    private GsonModule gsonModule;

    private PicassoModule picassoModule;

    private FormatModule formatModule;

    private TrackerModule trackerModule;

    private ChildDataModule childDataModule;

    private Builder() {}

    /**
     * Fills seven of the nine modules with their no-argument constructors. contextModule and
     * formatModule have no default, so leaving either unset throws IllegalStateException naming
     * that module's class.
     */
    public PiggyApplicationComponent build() {
      if (gsonModule == null) {
        this.gsonModule = new GsonModule();
      }
      if (cacheModule == null) {
        this.cacheModule = new CacheModule();
      }
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (aPIModule == null) {
        this.aPIModule = new APIModule();
      }
      if (picassoModule == null) {
        this.picassoModule = new PicassoModule();
      }
      if (formatModule == null) {
        throw new IllegalStateException(FormatModule.class.getCanonicalName() + " must be set");
      }
      if (trackerModule == null) {
        this.trackerModule = new TrackerModule();
      }
      if (childDataModule == null) {
        this.childDataModule = new ChildDataModule();
      }
      return new DaggerPiggyApplicationComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a module field can only
     * be null by never being set, and build then defaults it or throws.
     */
    public Builder aPIModule(APIModule aPIModule) {
      this.aPIModule = Preconditions.checkNotNull(aPIModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder cacheModule(CacheModule cacheModule) {
      this.cacheModule = Preconditions.checkNotNull(cacheModule);
      return this;
    }

    public Builder gsonModule(GsonModule gsonModule) {
      this.gsonModule = Preconditions.checkNotNull(gsonModule);
      return this;
    }

    public Builder picassoModule(PicassoModule picassoModule) {
      this.picassoModule = Preconditions.checkNotNull(picassoModule);
      return this;
    }

    public Builder formatModule(FormatModule formatModule) {
      this.formatModule = Preconditions.checkNotNull(formatModule);
      return this;
    }

    public Builder trackerModule(TrackerModule trackerModule) {
      this.trackerModule = Preconditions.checkNotNull(trackerModule);
      return this;
    }

    public Builder childDataModule(ChildDataModule childDataModule) {
      this.childDataModule = Preconditions.checkNotNull(childDataModule);
      return this;
    }
  }
}

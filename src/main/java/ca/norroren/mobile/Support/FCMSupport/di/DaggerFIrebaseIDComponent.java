/*
 * Builds the FIrebaseIDComponent that fills the CacheManager field of both Firebase services from
 * a PiggyApplicationComponent. Callers go through builder(), then piggyApplicationComponent(...),
 * then build(). The setter throws at once on null, and build throws IllegalStateException when the
 * setter was never called. Each inject call asks the application component for a CacheManager,
 * fails if it returns null, and writes it through the matching static members-injector method.
 */
package ca.norroren.mobile.Support.FCMSupport.di;

import ca.norroren.mobile.Application.PiggyApplicationComponent;
import ca.norroren.mobile.Support.FCMSupport.MyFirebaseInstanceIDService;
import ca.norroren.mobile.Support.FCMSupport.MyFirebaseInstanceIDService_MembersInjector;
import ca.norroren.mobile.Support.FCMSupport.MyFirebaseMessagingService;
import ca.norroren.mobile.Support.FCMSupport.MyFirebaseMessagingService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerFIrebaseIDComponent implements FIrebaseIDComponent {
  private PiggyApplicationComponent piggyApplicationComponent;

  private DaggerFIrebaseIDComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.piggyApplicationComponent = builder.piggyApplicationComponent;
  }

  @Override
  public void inject(MyFirebaseInstanceIDService myFirebaseInstanceIDService) {
    injectMyFirebaseInstanceIDService(myFirebaseInstanceIDService);
  }

  @Override
  public void inject(MyFirebaseMessagingService myFirebaseMessagingService) {
    injectMyFirebaseMessagingService(myFirebaseMessagingService);
  }

  /**
   * The CacheManager is fetched from the application component on every inject. Whether both
   * services receive the same instance therefore depends on how that component provides it.
   */
  private MyFirebaseInstanceIDService injectMyFirebaseInstanceIDService(
      MyFirebaseInstanceIDService instance) {
    MyFirebaseInstanceIDService_MembersInjector.injectMCacheManager(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getCacheManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MyFirebaseMessagingService injectMyFirebaseMessagingService(
      MyFirebaseMessagingService instance) {
    MyFirebaseMessagingService_MembersInjector.injectMCacheManager(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getCacheManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private PiggyApplicationComponent piggyApplicationComponent;

    private Builder() {}

    /**
     * Returns the builder itself so the call can be chained straight into build().
     */
    public Builder piggyApplicationComponent(PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent = Preconditions.checkNotNull(piggyApplicationComponent);
      return this;
    }

    public FIrebaseIDComponent build() {
      // Guards against calling build() before the setter; the setter can never leave a null here
      // because checkNotNull throws first.
      if (piggyApplicationComponent == null) {
        throw new IllegalStateException(
            PiggyApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFIrebaseIDComponent(this);
    }
  }
}

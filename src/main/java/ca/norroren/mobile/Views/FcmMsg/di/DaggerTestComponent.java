/*
 * Builds a Dagger component that fills a FcmMsgActivity's CacheManager from a parent
 * PiggyApplicationComponent. The Builder must receive that parent before build() is called. On
 * each inject call the component asks the parent for the cache manager and hands it to
 * FcmMsgActivity_MembersInjector.
 */
package ca.norroren.mobile.Views.FcmMsg.di;

import ca.norroren.mobile.Application.PiggyApplicationComponent;
import ca.norroren.mobile.Views.FcmMsg.FcmMsgActivity;
import ca.norroren.mobile.Views.FcmMsg.FcmMsgActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerTestComponent implements TestComponent {
  private PiggyApplicationComponent piggyApplicationComponent;

  private DaggerTestComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.piggyApplicationComponent = builder.piggyApplicationComponent;
  }

  @Override
  public void inject(FcmMsgActivity fcmMsgActivity) {
    injectFcmMsgActivity(fcmMsgActivity);
  }

  private FcmMsgActivity injectFcmMsgActivity(FcmMsgActivity instance) {
    // The parent's result is checked first, so a null cache manager throws NullPointerException
    // with this message instead of leaving the field empty.
    FcmMsgActivity_MembersInjector.injectMCacheManager(instance, Preconditions.checkNotNull(piggyApplicationComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private PiggyApplicationComponent piggyApplicationComponent;

    private Builder() {
    }

    public TestComponent build() {
      // The parent is mandatory: without it, build fails at once with IllegalStateException naming
      // the missing type, rather than at the first inject.
      if (piggyApplicationComponent == null) {
        throw new IllegalStateException(PiggyApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTestComponent(this);
    }

    public Builder piggyApplicationComponent(PiggyApplicationComponent piggyApplicationComponent) {
      // A null argument throws here, so a null parent can never reach build.
      this.piggyApplicationComponent = Preconditions.checkNotNull(piggyApplicationComponent);
      return this;
    }
  }
}

/*
 * Injects WelcomeActivity with a single dependency, the tracker manager, taken straight from the
 * application component. No module or cached provider is involved, so every inject() call reads
 * the tracker again.
 */
package ca.norroren.mobile.Views.StartingActivies.ActivityLoading.di;

import ca.norroren.mobile.Application.PiggyApplicationComponent;
import ca.norroren.mobile.Views.StartingActivies.ActivityWelcome.WelcomeActivity;
import ca.norroren.mobile.Views.StartingActivies.ActivityWelcome.WelcomeActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerWelcomeComponent implements WelcomeComponent {
  private PiggyApplicationComponent piggyApplicationComponent;

  private DaggerWelcomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The component holds no other state; build() has already checked that this value is non-null.
    this.piggyApplicationComponent = builder.piggyApplicationComponent;
  }

  @Override
  public void inject(WelcomeActivity welcomeActivity) {
    injectWelcomeActivity(welcomeActivity);
  }

  private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
    // Throws NullPointerException with this message if the application component returns null.
    WelcomeActivity_MembersInjector.injectMTracker(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getTrackerManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private PiggyApplicationComponent piggyApplicationComponent;

    private Builder() {}

    public WelcomeComponent build() {
      // The only required input; building without it throws IllegalStateException.
      if (piggyApplicationComponent == null) {
        throw new IllegalStateException(
            PiggyApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWelcomeComponent(this);
    }

    public Builder piggyApplicationComponent(PiggyApplicationComponent piggyApplicationComponent) {
      // Rejects null at once, before build() is ever reached.
      this.piggyApplicationComponent = Preconditions.checkNotNull(piggyApplicationComponent);
      return this;
    }
  }
}

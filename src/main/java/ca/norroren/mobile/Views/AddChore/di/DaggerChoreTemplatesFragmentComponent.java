/*
 * Injects Picasso from the application component into a ChoreTemplatesFragment. This component
 * needs no module: its Builder accepts only a PiggyApplicationComponent, build() throws
 * IllegalStateException if none was set, and each inject calls getPicasso again, throwing
 * NullPointerException if that returns null.
 */
package ca.norroren.mobile.Views.AddChore.di;

import ca.norroren.mobile.Application.PiggyApplicationComponent;
import ca.norroren.mobile.Views.AddChore.Fragments.ChoreTemplatesFragment;
import ca.norroren.mobile.Views.AddChore.Fragments.ChoreTemplatesFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerChoreTemplatesFragmentComponent implements ChoreTemplatesFragmentComponent {
  private PiggyApplicationComponent piggyApplicationComponent;

  private DaggerChoreTemplatesFragmentComponent(Builder builder) {
    this.piggyApplicationComponent = builder.piggyApplicationComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ChoreTemplatesFragment frag) {
    injectChoreTemplatesFragment(frag);
  }

  /**
   * Calls the static injectPicasso directly instead of creating a
   * ChoreTemplatesFragment_MembersInjector, so no provider object is built. inject ignores the
   * returned instance.
   */
  private ChoreTemplatesFragment injectChoreTemplatesFragment(ChoreTemplatesFragment instance) {
    ChoreTemplatesFragment_MembersInjector.injectPicasso(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getPicasso(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private PiggyApplicationComponent piggyApplicationComponent;

    private Builder() {}

    public ChoreTemplatesFragmentComponent build() {
      if (piggyApplicationComponent == null) {
        throw new IllegalStateException(
            PiggyApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChoreTemplatesFragmentComponent(this);
    }

    public Builder piggyApplicationComponent(
        PiggyApplicationComponent piggyApplicationComponent) {
      // A null is rejected here with NullPointerException, so the check in build only catches the
      // case where this setter was never called.
      this.piggyApplicationComponent = Preconditions.checkNotNull(piggyApplicationComponent);
      return this;
    }
  }
}

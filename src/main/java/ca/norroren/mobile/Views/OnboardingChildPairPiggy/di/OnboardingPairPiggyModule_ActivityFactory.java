/*
 * Exposes OnboardingPairPiggyModule's activity method as a Factory returning OnboardinPairPiggy,
 * so the activity can be handed to other dependencies through a provider.
 */
package ca.norroren.mobile.Views.OnboardingChildPairPiggy.di;

import ca.norroren.mobile.Views.OnboardingChildPairPiggy.OnboardinPairPiggy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingPairPiggyModule_ActivityFactory implements Factory<OnboardinPairPiggy> {
  private final OnboardingPairPiggyModule module;

  public OnboardingPairPiggyModule_ActivityFactory(
      OnboardingPairPiggyModule module) {
    this.module = module;
  }

  @Override
  public OnboardinPairPiggy get() {
    // Every get() asks the module anew. If the module returns null, NullPointerException is thrown
    // with the message below rather than passing null on.
    return Preconditions.checkNotNull(
        module.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OnboardingPairPiggyModule_ActivityFactory create(
      OnboardingPairPiggyModule module) {
    return new OnboardingPairPiggyModule_ActivityFactory(module);
  }

  /** Proxies {@link OnboardingPairPiggyModule#activity}. */
  public static OnboardinPairPiggy proxyActivity(OnboardingPairPiggyModule instance) {
    // Static variant that takes the module as an argument.
    return Preconditions.checkNotNull(
        instance.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Provides the AllowanceManagerActivity held by an AllowanceManagerModule. A component can keep
 * the Factory returned by create(), whose get() asks the module on every call without caching, or
 * call proxyActivity directly with a module instance. In both cases a null from module.activity()
 * raises NullPointerException with the non-@Nullable message.
 */
package ca.norroren.mobile.Views.Allowance.AllowanceManager.di;

import ca.norroren.mobile.Views.Allowance.AllowanceManager.AllowanceManagerActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllowanceManagerModule_ActivityFactory implements Factory<AllowanceManagerActivity> {
  private final AllowanceManagerModule module;

  public AllowanceManagerModule_ActivityFactory(
      AllowanceManagerModule module) {
    this.module = module;
  }

  @Override
  public AllowanceManagerActivity get() {
    return Preconditions.checkNotNull(
        module.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AllowanceManagerModule_ActivityFactory create(
      AllowanceManagerModule module) {
    return new AllowanceManagerModule_ActivityFactory(module);
  }

  /** Proxies {@link AllowanceManagerModule#activity}. */
  public static AllowanceManagerActivity proxyActivity(AllowanceManagerModule instance) {
    return Preconditions.checkNotNull(
        instance.activity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

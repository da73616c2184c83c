/*
 * Turns TransferModule.getTextManager into a Factory. Each get() first resolves the activity from
 * its provider, then passes it to the module, and fails with a NullPointerException if the module
 * returns null. The transfer component wraps this factory in DoubleCheck, so the module method
 * runs once per component.
 */
package ca.norroren.mobile.Views.Balance.Transfer.di;

import ca.norroren.mobile.Support.TextManager;
import ca.norroren.mobile.Views.Balance.Transfer.TransferActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TransferModule_GetTextManagerFactory implements Factory<TextManager> {
  private final TransferModule module;

  private final Provider<TransferActivity> activityProvider;

  public TransferModule_GetTextManagerFactory(
      TransferModule module,
      Provider<TransferActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Resolves the activity only when asked, so building the factory never touches the module or the
   * activity.
   */
  @Override
  public TextManager get() {
    return Preconditions.checkNotNull(
        module.getTextManager(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TransferModule_GetTextManagerFactory create(
      TransferModule module,
      Provider<TransferActivity> activityProvider) {
    return new TransferModule_GetTextManagerFactory(module, activityProvider);
  }

  /** Proxies {@link TransferModule#getTextManager}. */
  public static TextManager proxyGetTextManager(TransferModule instance, TransferActivity activity) {
    return Preconditions.checkNotNull(
        instance.getTextManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

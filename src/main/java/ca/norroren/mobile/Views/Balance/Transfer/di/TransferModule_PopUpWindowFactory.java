/*
 * Builds the account pop-up list from TransferModule.popUpWindow, feeding it an activity, a format
 * manager and a text manager pulled from three providers at call time. create and the constructor
 * only store references; nothing is resolved until get(). The static proxy takes already-built
 * arguments for callers that bypass providers. A null from the module ends in a
 * NullPointerException with the shared message.
 */
package ca.norroren.mobile.Views.Balance.Transfer.di;

import ca.norroren.mobile.Support.FormatManager;
import ca.norroren.mobile.Support.TextManager;
import ca.norroren.mobile.Views.Balance.Transfer.PopUpAccountList;
import ca.norroren.mobile.Views.Balance.Transfer.TransferActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TransferModule_PopUpWindowFactory implements Factory<PopUpAccountList> {
  private final TransferModule module;

  private final Provider<TransferActivity> activityProvider;

  private final Provider<FormatManager> mFormatManagerProvider;

  private final Provider<TextManager> textManagerProvider;

  public TransferModule_PopUpWindowFactory(
      TransferModule module,
      Provider<TransferActivity> activityProvider,
      Provider<FormatManager> mFormatManagerProvider,
      Provider<TextManager> textManagerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.mFormatManagerProvider = mFormatManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  /**
   * Arguments are resolved left to right: activity, format manager, text manager. With the
   * transfer component's wiring, the text manager's own provider asks for the activity again but
   * receives the memoized instance.
   */
  @Override
  public PopUpAccountList get() {
    return Preconditions.checkNotNull(
        module.popUpWindow(activityProvider.get(), mFormatManagerProvider.get(), textManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TransferModule_PopUpWindowFactory create(
      TransferModule module,
      Provider<TransferActivity> activityProvider,
      Provider<FormatManager> mFormatManagerProvider,
      Provider<TextManager> textManagerProvider) {
    return new TransferModule_PopUpWindowFactory(module, activityProvider, mFormatManagerProvider, textManagerProvider);
  }

  /** Proxies {@link TransferModule#popUpWindow}. */
  public static PopUpAccountList proxyPopUpWindow(TransferModule instance, TransferActivity activity, FormatManager mFormatManager, TextManager textManager) {
    return Preconditions.checkNotNull(
        instance.popUpWindow(activity, mFormatManager, textManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Creates the settings presenter by calling the module's presenter method with an activity and an
 * APIs instance. get() pulls both arguments from providers on every call and caches nothing
 * itself, so any reuse comes from a wrapper such as the DoubleCheck in the component.
 * proxyPresenter takes the arguments directly, and both paths reject a null result with a
 * NullPointerException.
 */
package ca.norroren.mobile.Views.Settings.ParentSetting.di;

import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Views.Settings.ParentSetting.ParentSettingActivity;
import ca.norroren.mobile.Views.Settings.ParentSetting.ParentSettingPresenterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

    public final class ParentSettingModule_PresenterFactory implements Factory<ParentSettingPresenterInterface> {
        private final ParentSettingModule module;
        private final Provider<ParentSettingActivity> activityProvider;
        private final Provider<APIs> apiProvider;

        public ParentSettingModule_PresenterFactory(ParentSettingModule module, Provider<ParentSettingActivity> activityProvider, Provider<APIs> apiProvider)  {
            this.module = module;
            this.activityProvider = activityProvider;
            this.apiProvider = apiProvider;
        }

        @Override
        public ParentSettingPresenterInterface get()  {
            // The activity is fetched before the APIs, so if either provider throws, the module is
            // never called.
            return Preconditions.checkNotNull(
                    module.presenter(activityProvider.get(), apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
        }

        /**
         * Static factory used by the component; it only stores the three references.
         */
        public static ParentSettingModule_PresenterFactory create(ParentSettingModule module, Provider<ParentSettingActivity> activityProvider, Provider<APIs> apiProvider) {
            return new ParentSettingModule_PresenterFactory(module, activityProvider, apiProvider);
        }

        /** Delegates to the module's presenter method. */
        public static ParentSettingPresenterInterface proxyPresenter(ParentSettingModule instance, ParentSettingActivity activity, APIs APIs)  {
            return Preconditions.checkNotNull(
                    instance.presenter(activity, APIs), "Cannot return null from a non-@Nullable @Provides method");
        }
    }

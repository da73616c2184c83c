/*
 * Supplies the child id string from the module's childUid method. Both get() and the static proxy
 * throw a NullPointerException if that method returns null.
 */
package ca.norroren.mobile.Views.ActivityChoreManager.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChoreManagerModule_ChildUidFactory implements Factory<String> {
    private final ChoreManagerModule module;

    public ChoreManagerModule_ChildUidFactory(ChoreManagerModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        // The module is asked again on every get(); only the DoubleCheck wrapper in the component
        // keeps the first result.
        return Preconditions.checkNotNull(module.childUid(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ChoreManagerModule_ChildUidFactory create(ChoreManagerModule module) {
        return new ChoreManagerModule_ChildUidFactory(module);
    }

    public static String proxyChildUid(ChoreManagerModule instance) {
        return Preconditions.checkNotNull(instance.childUid(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

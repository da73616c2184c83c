/*
 * Builds the add-job dependency graph and injects an AddJobActivity from it. The Builder requires
 * both an AddJobModule and the application component. initialize then wires the providers in
 * dependency order: the activity first, then the API and format manager lookups, then the
 * presenter and text manager that depend on them. inject fills the activity's image loader,
 * presenter and text manager through the members injector's static methods.
 */
package ca.norroren.mobile.Views.AddJob.di;

import ca.norroren.mobile.Application.PiggyApplicationComponent;
import ca.norroren.mobile.Support.FormatManager;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.APIs;
import ca.norroren.mobile.Support.TextManager;
import ca.norroren.mobile.Views.AddJob.AddJobActivity;
import ca.norroren.mobile.Views.AddJob.AddJobActivity_MembersInjector;
import ca.norroren.mobile.Views.AddJob.AddJobPresenterInterface;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddJobComponent implements AddJobComponent {
  private PiggyApplicationComponent piggyApplicationComponent;

  private Provider<AddJobActivity> activityProvider;

  private ApiProvider apiProvider;

  private FormatManagerProvider formatManagerProvider;

  private Provider<AddJobPresenterInterface> presenterProvider;

  private Provider<TextManager> textManagerProvider;

  /**
   * The constructor is private, so instances come only from Builder.build after its checks pass.
   */
  private DaggerAddJobComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.piggyApplicationComponent = builder.piggyApplicationComponent;
    // DoubleCheck keeps the first result of get and returns it on every later call, so the
    // activity, presenter and text manager are each created at most once per component.
    this.activityProvider =
        DoubleCheck.provider(AddJobModule_ActivityFactory.create(builder.addJobModule));
    // The API and format manager lookups are not wrapped, so each get asks the application
    // component again.
    this.apiProvider = new ApiProvider(builder.piggyApplicationComponent);
    this.formatManagerProvider = new FormatManagerProvider(builder.piggyApplicationComponent);
    // This must come after activityProvider, apiProvider and formatManagerProvider are assigned,
    // because the factory keeps the references it is given at this moment.
    this.presenterProvider =
        DoubleCheck.provider(
            AddJobModule_PresenterFactory.create(
                builder.addJobModule, activityProvider, apiProvider, formatManagerProvider));
    this.textManagerProvider =
        DoubleCheck.provider(
            AddJobModule_TextManagerFactory.create(builder.addJobModule, activityProvider));
  }

  @Override
  public void inject(AddJobActivity activity) {
    injectAddJobActivity(activity);
  }

  private AddJobActivity injectAddJobActivity(AddJobActivity instance) {
    // The image loader is fetched from the application component on every injection, unlike the
    // presenter and text manager, which this component caches.
    AddJobActivity_MembersInjector.injectMPicasso(
        instance,
        Preconditions.checkNotNull(
            piggyApplicationComponent.getPicasso(),
            "Cannot return null from a non-@Nullable component method"));
    AddJobActivity_MembersInjector.injectMMyControl(instance, presenterProvider.get());
    AddJobActivity_MembersInjector.injectMTextManager(instance, textManagerProvider.get());
    return instance;
  }

  private static class ApiProvider implements Provider<APIs> {
    private final PiggyApplicationComponent piggyApplicationComponent;

    ApiProvider(PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent = piggyApplicationComponent;
    }

    @Override
    public APIs get() {
      return Preconditions.checkNotNull(
          piggyApplicationComponent.getAPI(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FormatManagerProvider implements Provider<FormatManager> {
    private final PiggyApplicationComponent piggyApplicationComponent;

    FormatManagerProvider(PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent = piggyApplicationComponent;
    }

    @Override
    public FormatManager get() {
      return Preconditions.checkNotNull(
          piggyApplicationComponent.getFormatManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private AddJobModule addJobModule;
    private PiggyApplicationComponent piggyApplicationComponent;

    private Builder() {}

    public AddJobComponent build() {
      // Both inputs are checked here, so a missing one fails at build with a named message rather
      // than later during injection.
      if (addJobModule == null) {
        throw new IllegalStateException(AddJobModule.class.getCanonicalName() + " must be set");
      }
      if (piggyApplicationComponent == null) {
        throw new IllegalStateException(
            PiggyApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddJobComponent(this);
    }

    public Builder addJobModule(AddJobModule addJobModule) {
      // checkNotNull rejects null at once, so a setter never stores a null module or component.
      this.addJobModule = Preconditions.checkNotNull(addJobModule);
      return this;
    }

    public Builder piggyApplicationComponent(
        PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent = Preconditions.checkNotNull(piggyApplicationComponent);
      return this;
    }
  }
}

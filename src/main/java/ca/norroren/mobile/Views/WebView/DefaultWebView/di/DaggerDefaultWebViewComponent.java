/*
 * Builds an injector for DefaultWebViewActivity that sets nothing. build() demands only a
 * PiggyApplicationComponent, and inject() leaves the activity untouched.
 */
package ca.norroren.mobile.Views.WebView.DefaultWebView.di;

import ca.norroren.mobile.Application.PiggyApplicationComponent;
import ca.norroren.mobile.Views.WebView.DefaultWebView.DefaultWebViewActivity;

import dagger.internal.Preconditions;

public final class DaggerDefaultWebViewComponent implements DefaultWebViewComponent {
  private DaggerDefaultWebViewComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(DefaultWebViewActivity activity) {
  }

  public static final class Builder {
    private PiggyApplicationComponent piggyApplicationComponent;

    private Builder() {
    }

    /**
     * Throws an IllegalStateException if piggyApplicationComponent(...) was not called first.
     * Calling defaultWebViewModule is optional.
     */
    public DefaultWebViewComponent build() {
      if (piggyApplicationComponent == null) {
        throw new IllegalStateException(PiggyApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDefaultWebViewComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder defaultWebViewModule(DefaultWebViewModule defaultWebViewModule) {
      // Passing null still throws here, but a non-null module is discarded rather than stored.
      Preconditions.checkNotNull(defaultWebViewModule);
      return this;
    }

    public Builder piggyApplicationComponent(
        PiggyApplicationComponent piggyApplicationComponent) {
      this.piggyApplicationComponent = Preconditions.checkNotNull(piggyApplicationComponent);
      return this;
    }
  }
}

/*
 * Callbacks CardWizardActivity implements: canceled() finishes it, and saved(payload) receives a
 * card payload.
 */
package ca.norroren.mobile.Views.ActivityCardWizard;

public interface CardWizardActivityInterface {

    void canceled();
    void saved(String payload);
}

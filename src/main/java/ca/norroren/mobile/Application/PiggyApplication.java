/*
 * Application entry point that stores itself in a static field and switches FormatterManager to
 * BigDecimal mode. It then limits the resource locale to English or French Canada, builds the
 * dependency component and reports an app start to the tracker. The static accessors and
 * getApplicationComponent read state that is set only in onCreate, so they return null before it
 * runs, and getContext throws.
 */
package ca.norroren.mobile.Application;

import android.app.Application;
import android.content.Context;

import ca.norroren.mobile.Support.FormatterManager;

import java.util.Locale;

public class PiggyApplication extends Application {

    private static PiggyApplication instance;
    private PiggyApplicationComponent applicationComponent;

    public static PiggyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {

        // Assigned before super.onCreate so that anything reached during the rest of startup can
        // use getInstance and getContext.
        instance = this;

        super.onCreate();

        FormatterManager.setBigDecimal(true);

        Locale locale = Locale.getDefault();

        // A default locale other than en_CA or fr_CA falls back to en_CA; for example, a device
        // set to fr_FR gets en_CA, not fr_CA.
        if (!locale.equals(Locale.CANADA) && !locale.equals(Locale.CANADA_FRENCH)) {
            locale = Locale.CANADA;
        }

        getResources().getConfiguration().setLocale(locale);
        getResources().updateConfiguration(getResources().getConfiguration(), getResources().getDisplayMetrics());

        applicationComponent = DaggerPiggyApplicationComponent.builder()
                .contextModule(new ContextModule(this))
                .formatModule(new FormatModule((true)))
                .build();
        // Needs the component built just above; the tracker is the first object pulled from it.
        applicationComponent.getTrackerManager().getVisit().appStart();
    }

    public PiggyApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

}

package ca.norroren.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import ca.norroren.mobile.Application.PiggyApplication;
import ca.norroren.mobile.Application.PiggyApplicationComponent;
import ca.norroren.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the app under Robolectric against a stub server of its own, its API pointed there.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final String SEED_TOKEN = "seed-token-ana";

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        System.setProperty("piggy.api.url", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected PiggyApplicationComponent graph() {
        return ((PiggyApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
    }

    protected void signIn() {
        graph().getCacheManager().saveAccessToken(SEED_TOKEN);
    }

    /** Idles the main looper until the condition holds or ten seconds pass. */
    protected void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}

package ca.norroren.mobile.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import ca.norroren.mobile.AppTest;

import org.junit.Test;

public class PiggyApplicationTest extends AppTest {

    @Test
    public void theGraphHandsOutTheSharedParts() throws Exception {
        PiggyApplicationComponent graph = graph();
        assertNotNull(graph.getAPI());
        assertSame(graph.getCacheManager(), graph.getCacheManager());
        assertSame(graph.getCacheManager(), graph.getTrackerManager().getCacheManager());
        assertNotNull(graph.getPicasso());
        assertEquals("12.50", graph.getFormatManager().getDecimalFormat().format(12.5));
        assertNotNull(graph.getGson());
        assertNotNull(graph.childData());
    }

    @Test
    public void anApiCallCarriesTheStoredAccessToken() {
        signIn();
        assertEquals("Mia", graph().getAPI().getChild("c-mia").blockingFirst().getResult().getFirstName());
    }

    @Test(expected = retrofit2.HttpException.class)
    public void anApiCallWithoutATokenIsRefused() {
        graph().getAPI().getChild("c-mia").blockingFirst();
    }
}

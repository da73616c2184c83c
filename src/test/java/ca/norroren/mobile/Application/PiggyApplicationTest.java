/*
 * Checks the application-wide object graph against the stub server that AppTest starts. The first
 * test checks that the shared objects are handed out and linked. The second shows that a stored
 * access token lets an API call through. The third builds the Picasso HTTP client and records the
 * Authorization header it attaches for two hosts. The last shows that an API call without a token
 * fails.
 */
package ca.norroren.mobile.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import ca.norroren.mobile.AppTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.junit.Test;

public class PiggyApplicationTest extends AppTest {

    @Test
    public void theGraphHandsOutTheSharedParts() throws Exception {
        PiggyApplicationComponent graph = graph();
        assertNotNull(graph.getAPI());
        // The cache manager is shared: repeated calls return the same instance, and the tracker
        // holds that very instance.
        assertSame(graph.getCacheManager(), graph.getCacheManager());
        assertSame(graph.getCacheManager(), graph.getTrackerManager().getCacheManager());
        assertNotNull(graph.getPicasso());
        // The decimal format keeps two fraction digits, so 12.5 becomes "12.50".
        assertEquals("12.50", graph.getFormatManager().getDecimalFormat().format(12.5));
        assertNotNull(graph.getGson());
        assertNotNull(graph.childData());
    }

    @Test
    public void anApiCallCarriesTheStoredAccessToken() {
        signIn();
        assertEquals("Mia", graph().getAPI().getChild("c-mia").blockingFirst().getResult().getFirstName());
    }

    @Test
    public void imagesCarryTheTokenToTheApiHostAlone() throws Exception {
        signIn();
        List<String> sent = new ArrayList<>();
        // The added interceptor answers 200 itself, so no request leaves the test. The test
        // expects a header on the first call, so the builder's own token interceptor must run
        // before this one.
        OkHttpClient client = new PicassoModule().picassoClientBuilder(graph().getCacheManager())
                .addInterceptor(chain -> {
                    sent.add(chain.request().header("Authorization"));
                    return new okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").body(ResponseBody.create(null, "")).build();
                }).build();
        client.newCall(new Request.Builder().url(server.url() + "/avatar.png").build()).execute();
        client.newCall(new Request.Builder().url("https://photos.sharpie.example/avatar.png").build()).execute();
        // Only the request to the stub server's host gets "Bearer seed-token-ana". The request to
        // the other host has no header, which is recorded as null.
        assertEquals(Arrays.asList("Bearer " + SEED_TOKEN, null), sent);
    }

    @Test(expected = retrofit2.HttpException.class)
    public void anApiCallWithoutATokenIsRefused() {
        // No signIn here, so the stored token is the empty default. The server refuses the call
        // and blockingFirst rethrows the HttpException.
        graph().getAPI().getChild("c-mia").blockingFirst();
    }
}

/*
 * Covers the two caches that sit behind the graph. ChildDataManager returns a child from the
 * server the first time and from its cache afterwards, unless a refresh is forced. CacheManager's
 * session storage is checked by comparing its defaults, the saved values, and what survives
 * clearCache.
 */
package ca.norroren.mobile.Support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ca.norroren.mobile.AppTest;
import ca.norroren.mobile.Support.CacheSupport.CacheManager;
import ca.norroren.mobile.Support.CacheSupport.ChildDataManager;
import ca.norroren.mobile.Support.RestSupport.RetrofitSupport.models.User.Profile;

import org.junit.Test;

public class CacheManagerTest extends AppTest {

    @Test
    public void childDataFetchesAChildOnceThenServesItFromTheCache() {
        signIn();
        ChildDataManager childData = graph().childData();
        assertEquals("Mia", childData.getChild("c-mia").blockingFirst().getFirstName());
        // Edits the stub server's record directly, without the app, so only a new fetch could see
        // "Renamed".
        server.store.child("p-ana", "c-mia").firstName = "Renamed";
        assertEquals("Mia", childData.getChild("c-mia").blockingFirst().getFirstName());
        // The true argument forces a fetch from the server, which replaces the cached "Mia".
        assertEquals("Renamed", childData.getChild("c-mia", true).blockingFirst().getFirstName());
    }

    @Test
    public void keepsTheSessionAndClearingKeepsOnlyThePushToken() {
        CacheManager cache = graph().getCacheManager();
        assertTrue(cache.isFirstTimeOpen());
        // With no token saved, the stored access token is the empty string, not null.
        assertEquals("", cache.getAccessToken());
        assertNull(cache.getProfile());

        cache.saveAccessToken("token");
        Profile.Result profile = new Profile().new Result();
        profile.setUserUid("p-ana");
        cache.saveProfile(profile);
        cache.updateFirstTime(false);
        cache.saveFCMToken("push");
        assertEquals("token", cache.getAccessToken());
        assertEquals("p-ana", cache.getProfile().getUserUid());
        // The tracker's user id follows the saved profile's user uid.
        assertEquals("p-ana", graph().getTrackerManager().getUserId());

        cache.clearCache();
        assertEquals("", cache.getAccessToken());
        assertNull(cache.getProfile());
        // clearCache leaves the first-time flag at false and keeps the push token. It clears only
        // the session values, the access token and the profile.
        assertFalse(cache.isFirstTimeOpen());
        assertEquals("push", cache.getFCMToken());
    }
}

/*
 * Robolectric tests for the start flow: the loading screen's routing, intro pages, sign-in and
 * sign-up, welcome and connect screens, home tabs and the menu. Tests find where a screen went by
 * reading the next started intent from its shadow through next, which turns it into the target
 * class. Helpers launch the loading screen and wait until it routes, or fill in the login form and
 * wait until it finishes. Stored session state, such as the access token and profile in the cache
 * manager, decides the routes checked here and is asserted after sign-in and sign-out.
 */
package ca.norroren.mobile.Views.StartingActivies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import ca.norroren.mobile.AppTest;
import ca.norroren.mobile.R;
import ca.norroren.mobile.Views.ActivityHome.HomeActivity;
import ca.norroren.mobile.Views.Introduction.ActivityIntroPages.IntroPagesActivity;
import ca.norroren.mobile.Views.Introduction.ActivityIntroWelcome.IntroWelcomeActivity;
import ca.norroren.mobile.Views.Menu.MenuActivity;
import ca.norroren.mobile.Views.Settings.ParentSetting.ParentSettingActivity;
import ca.norroren.mobile.Views.StartingActivies.ActivityLoading.LoadingActivity;
import ca.norroren.mobile.Views.StartingActivies.ActivityLogin.LoginActivity;
import ca.norroren.mobile.Views.StartingActivies.ActivityWelcome.WelcomeActivity;
import ca.norroren.mobile.Views.StartingActivies.WelcomeConnection.WelcomeConnectionActivity;
import ca.norroren.mobile.Views.Village.VillageActivity;
import ca.norroren.mobile.Views.WebView.DefaultWebView.DefaultWebViewActivity;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends AppTest {

    /**
     * Returns null when nothing was started, Intent.class as a marker when the intent has no
     * component (an implicit one such as a chooser), and otherwise the loaded target class. It
     * consumes the intent, so each call sees the next one.
     */
    private Class<?> next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() == null ? Intent.class : classOf(intent);
    }

    private Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A missing class fails the test as an assertion instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    /**
     * The loading screen takes no child id; the wait peeks without consuming, so the caller can
     * still read the route with next.
     */
    private Activity startApp() throws Exception {
        Activity loading = launch(LoadingActivity.class, null);
        waitFor(() -> shadowOf(loading).peekNextStartedActivity() != null);
        return loading;
    }

    /**
     * Types the email and the fixed password "secret", then presses sign-up when create is true
     * and sign-in otherwise. Waiting for the login screen to finish means the account call has
     * answered and a route was started.
     */
    private LoginActivity signInWith(String email, boolean create) throws Exception {
        LoginActivity login = launch(LoginActivity.class, null);
        ((EditText) view(login, R.id.activity_login_email_et)).setText(email);
        ((EditText) view(login, R.id.activity_login_password_et)).setText("secret");
        login.findViewById(create ? R.id.activity_login_sign_up_btn : R.id.activity_login_sign_in_btn).performClick();
        waitFor(login::isFinishing);
        return login;
    }

    @Test
    public void theFirstStartShowsTheIntroThenSignIn() throws Exception {
        // With nothing stored, the first start goes to the intro.
        assertEquals(IntroWelcomeActivity.class, next(startApp()));
        IntroWelcomeActivity welcome = launch(IntroWelcomeActivity.class, null);
        assertFalse(welcome.isFinishing());
        click(welcome.findViewById(R.id.activity_intro_welcome_root));
        assertEquals(LoginActivity.class, next(welcome));

        IntroPagesActivity pages = launch(IntroPagesActivity.class, null);
        ViewPager pager = view(pages, R.id.activity_intro_page_viewpager);
        assertEquals(5, pager.getAdapter().getCount());
        click(pages.findViewById(R.id.activity_intro_page_next));
        // Next moves the pager from page 0 to page 1.
        assertEquals(1, pager.getCurrentItem());
        click(pages.findViewById(R.id.activity_intro_page_skip_tv));
        assertEquals(LoginActivity.class, next(pages));
    }

    @Test
    public void aNewAccountGoesToTheWelcomeScreen() throws Exception {
        LoginActivity login = signInWith("new@example.com", true);
        assertEquals(WelcomeActivity.class, next(login));
        // Signing up stores an access token and a profile whose contact is the typed email.
        assertFalse(graph().getCacheManager().getAccessToken().isEmpty());
        assertEquals("new@example.com", graph().getCacheManager().getProfile().getContact());

        WelcomeActivity welcome = launch(WelcomeActivity.class, null);
        click(welcome.findViewById(R.id.activity_welcome_skip_tv));
        assertEquals(HomeActivity.class, next(welcome));
        click(welcome.findViewById(R.id.activity_welcome_connect_btn));
        assertEquals(WelcomeConnectionActivity.class, next(welcome));

        WelcomeConnectionActivity connect = launch(WelcomeConnectionActivity.class, null);
        ((EditText) view(connect, R.id.piggy_code_field_pin_et)).setText("654321");
        connect.findViewById(R.id.piggy_code_field_send_button).performClick();
        waitFor(() -> !server.store.connections.isEmpty());
        assertEquals("p-ben", server.store.connections.get(0).targetId);
    }

    @Test
    public void anExistingAccountGoesHomeAndStaysSignedIn() throws Exception {
        // Marks the app as started before, so this test starts with the first-time state turned
        // off.
        graph().getCacheManager().updateFirstTime(false);
        LoginActivity unknown = launch(LoginActivity.class, null);
        ((EditText) view(unknown, R.id.activity_login_email_et)).setText("nobody@example.com");
        ((EditText) view(unknown, R.id.activity_login_password_et)).setText("secret");
        unknown.findViewById(R.id.activity_login_sign_in_btn).performClick();
        // An unknown email shows a toast, keeps the login screen open, and stores no token.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(unknown.isFinishing());
        assertTrue(graph().getCacheManager().getAccessToken().isEmpty());

        assertEquals(HomeActivity.class, next(signInWith("ana@example.com", false)));
        // Once a session is stored, the loading screen goes straight home.
        assertEquals(HomeActivity.class, next(startApp()));

        // A start screen left before the session check answers opens nothing.
        LoadingActivity left;
        // The activity is created and destroyed while this thread holds the store's monitor, so
        // stub code that synchronizes on the store can only answer after the screen is gone.
        synchronized (server.store) {
            left = Robolectric.buildActivity(LoadingActivity.class).setup().pause().stop().destroy().get();
        }
        waitFor(() -> shadowOf(left).peekNextStartedActivity() != null);
        assertNull(next(left));
    }

    @Test
    public void homeShowsItsTabsAndOpensTheMenu() throws Exception {
        signIn();
        HomeActivity home = launch(HomeActivity.class, null);
        waitFor(() -> false);
        assertEquals("Feed", ((android.widget.TextView) view(home, R.id.activity_home_nav_feed)).getText().toString());
        click(home.findViewById(R.id.activity_home_nav_mykids));
        // The kids tab is page 1 of the home pager.
        assertEquals(1, ((ViewPager) view(home, R.id.activity_home_pager)).getCurrentItem());
        click(home.findViewById(R.id.activity_home_menu_container));
        assertEquals(MenuActivity.class, next(home));
    }

    @Test
    public void theMenuOpensItsScreensAndSignsOut() throws Exception {
        signInWith("ana@example.com", false);
        MenuActivity menu = launch(MenuActivity.class, null);
        waitFor(() -> false);
        click(menu.findViewById(R.id.activity_menu_avatar_img));
        assertEquals(ParentSettingActivity.class, next(menu));
        click(menu.findViewById(R.id.activity_menu_village_tv));
        assertEquals(VillageActivity.class, next(menu));
        click(menu.findViewById(R.id.activity_menu_tell_order_piggy_tv));
        assertEquals("https://shop.coinjar.example", shadowOf(menu).getNextStartedActivity()
                .getStringExtra(DefaultWebViewActivity.Companion.getURL()));
        // Takes out every intent still queued, so the peek after the next click sees only the
        // share chooser.
        while (shadowOf(menu).getNextStartedActivity() != null) {
            // what the menu started before
        }
        click(menu.findViewById(R.id.activity_menu_tell_a_friend_tv));
        waitFor(() -> shadowOf(menu).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(menu).getNextStartedActivity().getAction());

        click(menu.findViewById(R.id.activity_menu_sign_out_tv));
        // Confirms the sign-out dialog; signing out must clear the token, sign out of
        // FirebaseAuth, and route to login, and a later start then goes to login too.
        pressButton(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> shadowOf(menu).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class, next(menu));
        assertTrue(graph().getCacheManager().getAccessToken().isEmpty());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(LoginActivity.class, next(startApp()));
    }
}

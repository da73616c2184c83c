/*
 * Walks the app from LoadingActivity through at most four screens under Robolectric with native
 * graphics. At each step it waits, prints the visible texts and saves a PNG of the screen. If the
 * login form is present and the start.email property is set, it fills the email with that value
 * and the password with "password" and taps sign in. Otherwise, if the intro welcome root is
 * present, it taps that. It then builds whichever activity the screen started, and stops when none
 * was started.
 */
package ca.norroren.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import ca.norroren.mobile.Views.StartingActivies.ActivityLoading.LoadingActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): the stub server, then the launcher under Robolectric. Prints the
 * texts of each screen it reaches and writes a screenshot of it under target/start/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(LoadingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoadingActivity.class)).setup().get();
        String email = System.getProperty("start.email");
        for (int step = 1; step <= 4 && screen != null; step++) {
            // The condition is never true, so each wait runs the full ten-second polling loop plus
            // the final half-second idle. This gives network calls and animations time to finish.
            waitFor(() -> false);
            show(screen, step);
            // Sign-in is tried only when start.email is given and this screen has the email field.
            // Without the property the walk passes no further than the login screen.
            if (email != null && screen.findViewById(R.id.activity_login_email_et) != null) {
                ((EditText) screen.findViewById(R.id.activity_login_email_et)).setText(email);
                ((EditText) screen.findViewById(R.id.activity_login_password_et)).setText("password");
                screen.findViewById(R.id.activity_login_sign_in_btn).performClick();
                waitFor(() -> false);
            } else if (screen.findViewById(R.id.activity_intro_welcome_root) != null) {
                screen.findViewById(R.id.activity_intro_welcome_root).performClick();
            }
            Intent next = shadowOf(screen).getNextStartedActivity();
            // The next screen is built from the class name in the started intent, with that same
            // intent, so its extras carry over.
            screen = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private void show(Activity screen, int step) throws Exception {
        System.out.println("== " + step + ". " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
        View root = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's current size, so the view must already have been laid
        // out with a nonzero width and height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/start");
        dir.mkdirs();
        File file = new File(dir, step + "-" + screen.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file);
    }

    private void print(View view) {
        // An invisible or gone view is skipped together with everything inside it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        // Children are visited depth-first in child order, so texts print in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

/*
 * Robolectric tests of the app's level picker, which is reached through launch(). launch()
 * resolves the manifest's launcher entry as Android does, and QuizTest reuses it to begin every
 * quiz run. The tests check the three level labels, that each label opens its quiz and finishes
 * the picker, that picking a level shows the interstitial loaded in onCreate, and that Back exits
 * with status 0, which a temporary SecurityManager catches.
 */
package com.example.abbasi.trafficsignalquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    /** Starts the app as Android does: the manifest's launcher entry, resolved and launched. */
    static Activity launch() throws ClassNotFoundException {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolved from the app's manifest; with no launcher entry, info is null and the next line
        // throws NullPointerException.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(main, 0);
        Class<? extends Activity> launcher =
                Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // setup() runs create, start and resume, so onCreate's ad loads and click listeners are in
        // place before a test touches the screen.
        return Robolectric.buildActivity(launcher, main).setup().get();
    }

    @Test
    public void launcherOpensTheLevelPicker() throws Exception {
        Activity home = launch();
        assertEquals("Easy", ((TextView) home.findViewById(R.id.tvEasy)).getText().toString());
        assertEquals("Medium", ((TextView) home.findViewById(R.id.tvMedium)).getText().toString());
        assertEquals("Hard", ((TextView) home.findViewById(R.id.tvHard)).getText().toString());
    }

    @Test
    public void eachLevelStartsItsQuizAndClosesThePicker() throws Exception {
        QuizTest.startLevel(R.id.tvEasy, MainActivity.class);
        QuizTest.startLevel(R.id.tvMedium, mediumQuiz.class);
        QuizTest.startLevel(R.id.tvHard, hardQuiz.class);
    }

    @Test
    public void aCompletedInterstitialLoadIsShown() throws Exception {
        // Reads HomePage's interstitial and tvEasy fields directly, so the launcher must be
        // HomePage and those fields must stay visible within this package.
        HomePage home = (HomePage) launch();
        // Loaded in onCreate before its listener was set, so not shown yet.
        assertTrue(home.interstitial.isLoaded());
        // The click must show the interstitial, because only show() clears the stub's loaded flag.
        home.tvEasy.performClick();
        assertFalse(home.interstitial.isLoaded());
    }

    @Test
    public void backEndsTheProcess() throws Exception {
        Activity home = launch();
        SecurityManager previous = System.getSecurityManager();
        // checkPermission allows everything, so neither the test run nor the restoring call in
        // finally is refused; checkExit turns System.exit into an exception that carries the
        // status.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            home.onBackPressed();
            // fail throws AssertionError, which the catch below does not take, so a Back that
            // returns normally fails the test.
            fail("Back did not end the process");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
    }
}

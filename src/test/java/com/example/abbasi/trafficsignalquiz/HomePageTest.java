package com.example.abbasi.trafficsignalquiz;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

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
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(main, 0);
        Class<? extends Activity> launcher =
                Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, main).setup().get();
    }

    @Test
    public void launcherOpensTheLevelPicker() throws Exception {
        Activity home = launch();
        assertEquals("Easy", ((TextView) home.findViewById(R.id.tvEasy)).getText().toString());
        assertEquals("Medium", ((TextView) home.findViewById(R.id.tvMedium)).getText().toString());
        assertEquals("Hard", ((TextView) home.findViewById(R.id.tvHard)).getText().toString());
    }
}

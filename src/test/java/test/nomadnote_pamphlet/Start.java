/*
 * Boots the app under Robolectric from its launch intent, waits for the launcher activity to
 * request another, then builds that one, printing the name of each.
 */
package test.nomadnote_pamphlet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a phone does, from its launcher activity: mvn test -Dtest=Start */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity splash = show(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // At most 100 rounds of idling plus 50 ms sleeps, so the launcher gets at least 5 s of
        // real time to request its next screen.
        for (int i = 0; i < 100 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        show(shadowOf(splash).getNextStartedActivity());
    }

    /** Starts the activity that the intent names and prints it. */
    private static Activity show(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException at once if the intent names a class that is not an
        // Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity shown = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("Showing: " + shown.getLocalClassName());
        return shown;
    }
}

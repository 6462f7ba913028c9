/*
 * Starts whichever activity the app's launch intent names, then replays the static ShuffleActivity
 * calls listed in the calls system property. After each call it prints the last vibration length
 * and whether the activity is finishing. Log output, including each ad load and destroy, goes to
 * standard output in order with these lines.
 */
package com.garroria.airhockey3dultimate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The start example: Android launches the app, then plays the game's calls given in -Dcalls. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Calls are comma separated, each a method name and at most one integer, as in "GiveVib
        // 300"; without the property, the four default calls run.
        for (String call : System.getProperty("calls", "GiveVib 300,HideAds,ShowAds,ExitAdv").split(",")) {
            String[] nameAndArgument = call.trim().split("\\s+");
            System.out.println("call " + call.trim());
            if (nameAndArgument.length > 1) {
                // getMethod finds only public methods. A second token that is not an integer
                // throws NumberFormatException, and any tokens after it are ignored.
                ShuffleActivity.class.getMethod(nameAndArgument[0], int.class)
                        .invoke(null, Integer.parseInt(nameAndArgument[1]));
            } else {
                ShuffleActivity.class.getMethod(nameAndArgument[0]).invoke(null);
            }
            // Runs the work queued on the main looper, so the printed state includes this call's
            // effects.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("  vibration " + shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds()
                    + " ms, finishing " + activity.isFinishing());
        }
    }
}

/*
 * Robolectric tests of ShuffleActivity's ad and vibration behaviour, judged mostly by what
 * AdController logs under its tag. Each test starts the activity through setup, calls its static
 * game-facing methods, and idles the main looper before checking the log, the vibrator shadow or
 * the finishing flag.
 */
package com.garroria.airhockey3dultimate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;

import com.pad.android.iappad.AdController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShuffleActivityTest {
    /**
     * Returns the messages logged under AdController.TAG, oldest first, so each load or destroy
     * appears as one "loadAd" or "destroyAd" line naming its section.
     */
    private static List<String> adLog() {
        return ShadowLog.getLogsForTag(AdController.TAG).stream().map(item -> item.msg).toList();
    }

    private static ShuffleActivity start() {
        return Robolectric.buildActivity(ShuffleActivity.class).setup().get();
    }

    @Test
    public void startLoadsTheBannerFromTheLaunchIntent() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(ShuffleActivity.class.getName(), context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName());
        start();
        assertEquals(List.of("loadAd AD_SECTION_ID_SMALL"), adLog());
    }

    @Test
    public void bannerSectionFollowsScreenWidth() {
        // Each pair is a width in dp and the section suffix the first banner must use; 300 is
        // expected to give WIDE, like 640 and 720.
        String[][] cases = {{"720", "WIDE"}, {"640", "WIDE"}, {"500", "MEDIUM"}, {"400", "SMALL"}, {"300", "WIDE"}};
        for (String[] widthAndSection : cases) {
            // Several activities start in one test, so the log is cleared to keep only this
            // width's load.
            ShadowLog.clear();
            RuntimeEnvironment.setQualifiers("w" + widthAndSection[0] + "dp");
            start();
            assertEquals(widthAndSection[0], List.of("loadAd AD_SECTION_ID_" + widthAndSection[1]), adLog());
        }
    }

    @Test
    public void showAdsLoadsANewBannerAndHideAdsDestroysTheLatest() {
        start();
        // The width changes after start, so the first banner is SMALL and the one ShowAds loads is
        // MEDIUM. The expected order shows that ShowAds destroys the earlier banner before loading
        // the new one.
        RuntimeEnvironment.setQualifiers("w500dp");
        ShuffleActivity.ShowAds();
        ShuffleActivity.HideAds();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loadAd AD_SECTION_ID_SMALL", "destroyAd AD_SECTION_ID_SMALL",
                "loadAd AD_SECTION_ID_MEDIUM", "destroyAd AD_SECTION_ID_MEDIUM"), adLog());
    }

    @Test
    public void giveVibVibratesForTheGivenMilliseconds() {
        ShuffleActivity activity = start();
        ShuffleActivity.GiveVib(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(300, shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds());
    }

    @Test
    public void exitAdvLoadsTheExitAdAndFinishes() {
        ShuffleActivity activity = start();
        ShuffleActivity.ExitAdv();
        shadowOf(Looper.getMainLooper()).idle();
        // Index 0 is the banner loaded at start, so the exit ad must be the next logged call.
        assertEquals("loadAd AD_SECTION_ID_EXIT", adLog().get(1));
        assertTrue(activity.isFinishing());
    }
}

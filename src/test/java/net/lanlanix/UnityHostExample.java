/*
 * Plays one short game session through the plug-in as a demonstration and asserts nothing; the
 * Flurry calls it causes are only printed.
 */
package net.lanlanix;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Does Unity's part: sets the current activity, then calls the plug-in as a game script would.
 * Run with: mvn -B -ntp test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

	@Test
	public void playOneLevel() {
		UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
		// Echoes the FlurryAgent stub's log lines to the console, which is the only output of this
		// run.
		ShadowLog.stream = System.out;

		CapeFlurryAnalytics.init("YOUR_FLURRY_API_KEY", true);
		CapeFlurryAnalytics.onStartSession();
		CapeFlurryAnalytics.logEvent("game_started");
		CapeFlurryAnalytics.logEventParameters("level", "{\"level\":\"3\",\"mode\":\"hard\"}", true);
		// Uses the same name, level, so it closes the timed event opened just above.
		CapeFlurryAnalytics.endEvent("level", "{\"result\":\"won\"}");
		CapeFlurryAnalytics.onEndSession();
	}
}

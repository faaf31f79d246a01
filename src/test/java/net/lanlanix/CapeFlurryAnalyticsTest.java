/*
 * Each test checks that CapeFlurryAnalytics turns one plug-in call into the expected FlurryAgent
 * calls, by reading back, in order, the messages the FlurryAgent stub logged under its tag. setUp
 * first stores a fresh activity in UnityPlayer.currentActivity, where the plug-in finds the
 * context it passes on.
 */
package net.lanlanix;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class CapeFlurryAnalyticsTest {

	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		UnityPlayer.currentActivity = activity;
	}

	private static void assertFlurryGot(String... calls) {
		// The whole ordered list is compared, so a missing, extra or reordered call fails as
		// surely as a wrong argument.
		List<String> got = ShadowLog.getLogsForTag("FlurryAgent").stream()
				.map(log -> log.msg).collect(Collectors.toList());
		assertEquals(Arrays.asList(calls), got);
	}

	@Test
	public void initSetsLoggingThenStartsFlurryWithKeyAndActivity() {
		CapeFlurryAnalytics.init("KEY123", true);
		// The activity shows up through its toString, so this checks that the same instance set up
		// above reached Flurry.
		assertFlurryGot("setLogEnabled true", "init " + activity + " KEY123");
	}

	@Test
	public void sessionsOpenAndCloseOnCurrentActivity() {
		CapeFlurryAnalytics.onStartSession();
		CapeFlurryAnalytics.onEndSession();
		assertFlurryGot("onStartSession " + activity, "onEndSession " + activity);
	}

	@Test
	public void logEventGoesUntimedUnlessAskedTimed() {
		CapeFlurryAnalytics.logEvent("start");
		CapeFlurryAnalytics.logEvent("level", true);
		assertFlurryGot("logEvent start timed: false", "logEvent level timed: true");
	}

	@Test
	public void logEventParametersHandsTheJsonObjectOnAsMap() {
		CapeFlurryAnalytics.logEventParameters("won", "{\"level\":\"3\",\"score\":\"10\"}");
		CapeFlurryAnalytics.logEventParameters("play", "{\"level\":\"4\"}", true);
		// The JSON lists level first but the expected text has score first, so this pins the
		// iteration order of whatever map the plug-in builds.
		assertFlurryGot("logEvent won {score=10, level=3} timed: false",
				"logEvent play {level=4} timed: true");
	}

	@Test
	public void endEventClosesWithAndWithoutParameters() {
		CapeFlurryAnalytics.endEvent("play");
		CapeFlurryAnalytics.endEvent("play", "{\"result\":\"won\"}");
		assertFlurryGot("endTimedEvent play", "endTimedEvent play {result=won}");
	}
}

// Stand-in for the Flurry Analytics SDK's FlurryAgent (the served releases lack init(Context, String)):
// each call the plug-in makes is written to Log under one tag, with its arguments as received,
// and nothing is sent anywhere.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class FlurryAgent {

	private static final String TAG = "FlurryAgent";

	/**
	 * In the real SDK this switches Flurry's own logging on or off; here the flag is only
	 * recorded, and every call logs regardless.
	 */
	public static void setLogEnabled(boolean enabled) {
		Log.i(TAG, "setLogEnabled " + enabled);
	}

	public static void init(Context context, String apiKey) {
		Log.i(TAG, "init " + context + " " + apiKey);
	}

	public static void onStartSession(Context context) {
		Log.i(TAG, "onStartSession " + context);
	}

	public static void onEndSession(Context context) {
		Log.i(TAG, "onEndSession " + context);
	}

	public static void logEvent(String event, boolean timed) {
		Log.i(TAG, "logEvent " + event + " timed: " + timed);
	}

	public static void logEvent(String event, Map<String, String> parameters, boolean timed) {
		Log.i(TAG, "logEvent " + event + " " + parameters + " timed: " + timed);
	}

	public static void endTimedEvent(String event) {
		Log.i(TAG, "endTimedEvent " + event);
	}

	public static void endTimedEvent(String event, Map<String, String> parameters) {
		Log.i(TAG, "endTimedEvent " + event + " " + parameters);
	}
}

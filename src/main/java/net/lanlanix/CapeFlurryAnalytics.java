/*
 * Static bridge from Unity to the Flurry Analytics SDK: session calls pass Unity's current
 * activity, and events are forwarded by name. Parameter sets arrive as JSON strings and are parsed
 * into string-to-string maps before logging. init sets the log flag and then registers the API
 * key.
 */
package net.lanlanix;

import android.util.Log;

import com.flurry.android.FlurryAgent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Type;
import java.util.HashMap;

public class CapeFlurryAnalytics {

	private static final String TAG = "CapeFlurry";
	
	public static void init(String APIKey, boolean logging_enabled) {

		FlurryAgent.setLogEnabled(logging_enabled);

		FlurryAgent.init(UnityPlayer.currentActivity, APIKey);	
	}

	public static void onStartSession() {
		FlurryAgent.onStartSession(UnityPlayer.currentActivity);
	}

	public static void onEndSession() {
		FlurryAgent.onEndSession(UnityPlayer.currentActivity);
	}

	public static void logEvent(String event) {
		logEvent(event, false);
	}

	/**
	 * Passing timed as true starts a timed event, which endEvent with the same name closes.
	 */
	public static void logEvent(String event, boolean timed) {
		
		FlurryAgent.logEvent(event, timed);
	}

	public static void logEventParameters(String event, String parameters) {
		logEventParameters(event, parameters, false);
	}

	public static void logEventParameters(String event, String parameters,
			boolean timed) {

		Log.d(TAG, "logEventParameters " + event + " params: " + parameters
				+ " timed: " + timed);

		Gson gson = new Gson();

		// The anonymous TypeToken subclass keeps the generic HashMap<String, String> type for
		// Gson, so {"level":"3"} becomes a map with key level and value "3".
		Type type = new TypeToken<HashMap<String, String>>() {}.getType();

		// Malformed JSON makes Gson throw here, so nothing reaches Flurry.
		HashMap<String, String> data = gson.fromJson(parameters, type);
		
		FlurryAgent.logEvent(event, data, timed);
	}

	public static void endEvent(String event) {
		
		Log.d(TAG, "endEvent " + event);
		
		FlurryAgent.endTimedEvent(event);
	}

	public static void endEvent(String event, String parameters) {

		Log.d(TAG, "endEvent " + event + " params: " + parameters);

		Gson gson = new Gson();

		Type type = new TypeToken<HashMap<String, String>>() {
		}.getType();

		// Parsed the same way as in logEventParameters; these values are sent with the end of the
		// timed event.
		HashMap<String, String> data = gson.fromJson(parameters, type);
		
		FlurryAgent.endTimedEvent(event, data);
	}
}

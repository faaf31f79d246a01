// Stand-in for the Unity engine's UnityPlayer, which no registry serves: it holds only what the
// plug-in reads. The host (Unity, here the example UnityHostExample) sets currentActivity.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {

	/**
	 * Null until a test assigns it, unlike in a running Unity game.
	 */
	public static Activity currentActivity;
}

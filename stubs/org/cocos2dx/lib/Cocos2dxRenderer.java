// Stand-in for the cocos2d-x engine's renderer, whose calls reach the game's scripts; the engine is
// not rebuilt here, so each call is logged with its argument.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxRenderer {
	private static final String TAG = "Cocos2dxRenderer";

	public static void nativeWiPaySuc(String number) {
		Log.i(TAG, "nativeWiPaySuc " + number);
	}

	public static void gameClose() {
		Log.i(TAG, "gameClose");
	}
}

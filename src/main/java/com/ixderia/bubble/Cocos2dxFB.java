/*
 * Static slot for a HelloLua; once the activity has started, the tests expect it to hold that
 * activity.
 */
package com.ixderia.bubble;

public class Cocos2dxFB {
	public static HelloLua FB_Hllow;
}

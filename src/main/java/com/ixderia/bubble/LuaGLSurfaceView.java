/*
 * Game surface view that calls HelloLua.exitGame on the back key once setLuaContext has run, then
 * still passes the key to the base view.
 */
package com.ixderia.bubble;

import android.content.Context;
import android.view.KeyEvent;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

class LuaGLSurfaceView extends Cocos2dxGLSurfaceView {
	private HelloLua luaContext;
	
	public LuaGLSurfaceView(Context context) {
		super(context);
	}
	
	public void setLuaContext(HelloLua context){
		this.luaContext = context;
	}
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && luaContext != null) {
			luaContext.exitGame();
		}
		return super.onKeyDown(keyCode, event);
	}
}

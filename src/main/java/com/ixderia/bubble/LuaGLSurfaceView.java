package com.ixderia.bubble;

import android.content.Context;
import android.view.KeyEvent;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

class LuaGLSurfaceView extends Cocos2dxGLSurfaceView {
	private HelloLua Luacontext;
	
	public LuaGLSurfaceView(Context context) {
		super(context);
	}
	
	public void setLuaContent(HelloLua context){
		this.Luacontext = context;
	}
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && Luacontext != null) {
			Luacontext.exitGame();
		}
		return super.onKeyDown(keyCode, event);
	}
}

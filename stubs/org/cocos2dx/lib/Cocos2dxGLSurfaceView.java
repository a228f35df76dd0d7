// Stand-in for the cocos2d-x engine's GL view; the engine is not rebuilt here. No renderer is set,
// so pausing and resuming stay off GLSurfaceView's, which need a GL thread.
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {
	}
}

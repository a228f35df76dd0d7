// Stand-in for the AnalyticX analytics bridge; analytics are not rebuilt here.
package com.diwublog.AnalyticX;

import android.app.Activity;

public class AnalyticXBridge {
	public static Activity mHelloLua;
}

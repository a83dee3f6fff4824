package com.baselib.myconfig;

import android.app.Activity;
import android.util.DisplayMetrics;

/** Stand-in for a library: the screen size in pixels. */
public class ConfigScreen {
	public static int SCREENWIDTH;
	public static int SCREENHEIGHT;

	public static void ini(Activity mActivity) {
		DisplayMetrics dm = mActivity.getResources().getDisplayMetrics();
		SCREENWIDTH = dm.widthPixels;
		SCREENHEIGHT = dm.heightPixels;
	}
}

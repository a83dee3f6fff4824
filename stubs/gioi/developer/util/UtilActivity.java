package gioi.developer.util;

import android.app.Activity;
import android.view.Window;

/** Stand-in for a library: keeps the action bar, so the options menu shows. */
public class UtilActivity {
	public static void requestWindowFeature(Activity mActivity) {
		mActivity.requestWindowFeature(Window.FEATURE_ACTION_BAR);
	}
}

package gioi.developer.mylib;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

/**
 * Stand-in for the author's base activity library. Ads are not rebuilt: each ad call logs one
 * line.
 */
public class MyLibActionBarActivity extends FragmentActivity {
	static final String TAG = "MyLib";
	boolean mobilecore;
	boolean admob;

	public void setMobilecore(boolean mobilecore) {
		this.mobilecore = mobilecore;
	}

	public void setAdmob(boolean admob) {
		this.admob = admob;
	}

	public void handlerDoWork(final IHandler mIHandler) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				mIHandler.doWork();
			}
		});
	}

	public void showOfferwall() {
		showOfferwallNotFinish();
		finish();
	}

	public void showOfferwallNotFinish() {
		if (mobilecore) {
			Log.i(TAG, "showOfferwall");
		}
	}

	public void showStickee() {
		if (mobilecore) {
			Log.i(TAG, "showStickee");
		}
	}

	public void showStickeeHandler(int ms) {
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				showStickee();
			}
		}, ms);
	}

	public void addAdmob(int layoutId, String key) {
		if (admob) {
			Log.i(TAG, "addAdmob " + key);
		}
	}
}

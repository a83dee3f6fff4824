/*
 * The launcher menu activity. It turns on ads, stores the screen size, and hosts FragmentMenu. It
 * makes sure the photo and working folders exist, falling back to app external storage when the
 * root path cannot be created. It also creates the placeholder download file, schedules offerwall
 * and sticky ads, and handles the options menu and the exit dialog. FragmentMenu calls back into
 * nextSelectFrame, nextMyPhoto and nextApplicationOther.
 */
package dg.grid.picture.collage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.baselib.myconfig.ConfigScreen;

import dg.grid.picture.collage.dialog.DialogAbout;
import dg.grid.picture.collage.dialog.DialogExit;
import dg.grid.picture.collage.dialog.DialogIntruction;
import dg.grid.picture.collage.myinterface.IDialogDelete;

import gioi.developer.mylib.IHandler;
import gioi.developer.mylib.MyLibActionBarActivity;
import gioi.developer.util.UtilActivity;
import gioi.developer.util.UtilLib;

import java.io.File;
import java.io.IOException;

import org.andengine.util.FileUtils;

public class MyMenu extends MyLibActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Ad flags are set before super.onCreate so they are in place when the base activity's
		// onCreate runs.
		setMobilecore(true);
		setAdmob(true);
		super.onCreate(savedInstanceState);
		UtilActivity.requestWindowFeature(this);
		ConfigScreen.ini(this);
		setContentView(R.layout.activity_main_menu);

		ImageView btnSetting = (ImageView) findViewById(R.id.btnSetting);
		// Shrinks the button to 90% while pressed. It restores the size and opens the About dialog
		// on release. Returning true consumes the DOWN event so the UP event still arrives.
		btnSetting.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					v.setScaleX(0.9f);
					v.setScaleY(0.9f);
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					v.setScaleX(1);
					v.setScaleY(1);
					DialogAbout mDialogAbout = new DialogAbout(MyMenu.this);
					mDialogAbout.show();
				}
				return true;
			}
		});

		FragmentMenu mFragmentMenu = new FragmentMenu(this);
		// Adds the menu fragment only on first launch. After recreation the fragment manager
		// restores the existing one.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().add(R.id.container, mFragmentMenu).commit();
		}

		File mFile = new File(Config.PATH_FILE_ROOT);
		if (!mFile.isDirectory()) {
			mFile.mkdirs();
		}

		// Rechecks the root after mkdirs. If it still does not exist, both paths switch to the
		// storage path, so every later file path uses the fallback.
		mFile = new File(Config.PATH_FILE_ROOT);
		if (mFile.exists()) {
			mFile = new File(Config.PATH_FILE_TMP);
			if (!mFile.isDirectory()) {
				mFile.mkdirs();
			}
		} else {
			String path = FileUtils.getAbsolutePathOnExternalStorage(this, "");
			Config.PATH_FILE_ROOT = path;
			Config.PATH_FILE_TMP = path;
			mFile = new File(path);
			if (!mFile.isDirectory()) {
				mFile.mkdirs();
			}
		}

		// Joins the working folder and the placeholder name. It must run after the folder setup
		// above, because either path may have been replaced.
		String pathNewFile = Config.PATH_FILE_TMP + Config.NAME_FILE_TMP_DOWNLOAD;
		File f = new File(pathNewFile);
		if (!f.exists()) {
			try {
				f.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// After a 3 second delay posted through the handler, shows the offerwall and sticky ad.
		handlerDoWork(new IHandler() {
			@Override
			public void doWork() {
				Handler mHandler = new Handler();
				mHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						showOfferwallNotFinish();
						showStickee();
					}
				}, 3000);
			}
		});
		// A second sticky-ad trigger, 15 seconds out.
		showStickeeHandler(15000);

		addAdmob(R.id.layoutAdmob, Config.keyAdmob);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.list_item_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Stays true for every item handled here. Unknown ids fall through to the base class
		// result.
		boolean check = true;
		int id = item.getItemId();
		if (id == R.id.action_intruction) {
			DialogIntruction mDialogIntruction = new DialogIntruction(this);
			mDialogIntruction.show();
		} else if (id == R.id.action_feedback) {
			final Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO, Uri.parse(Constant.EMAIL_FEEDBACK));
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Feedback");
			startActivity(Intent.createChooser(emailIntent, "Chooser App"));
		} else if (id == R.id.action_update) {
			UtilLib.showDetailApp(this, getPackageName());
		} else if (id == R.id.action_follow) {
			UtilLib.actionView(this,Constant.LINK_FANPAGE);
		} else if (id == R.id.action_rate) {
			UtilLib.showDetailApp(this, getPackageName());
		} else if (id == R.id.action_about) {
			DialogAbout mDialogAbout = new DialogAbout(this);
			mDialogAbout.show();
		} else {
			check = super.onOptionsItemSelected(item);
		}
		return check;
	}

	@Override
	public void onBackPressed() {
		// Back opens a confirm dialog. Yes shows the offerwall; No does nothing.
		DialogExit mDialogExit = new DialogExit(this, new IDialogDelete() {
			@Override
			public void OnYesClick() {
				showOfferwall();
			}

			@Override
			public void OnNoClieck() {

			}
		});
		mDialogExit.show();
	}

	public void nextSelectFrame() {
		Intent mIntent = new Intent(MyMenu.this, SelectFrame.class);
		startActivity(mIntent);
	}

	public void nextMyPhoto() {
		Intent mIntent = new Intent(MyMenu.this, MyPhoto.class);
		startActivity(mIntent);
	}

	public void nextApplicationOther() {
		// Any exception, such as no app able to open the store link, is ignored, so the tap simply
		// does nothing.
		try {
			Intent marketIntent = new Intent(
					Intent.ACTION_VIEW,
					Uri.parse(Constant.LINK_MOREAPP));
			startActivity(marketIntent);
		} catch (Exception e) {

		}
	}
}

package dg.grid.picture.collage.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import dg.grid.picture.collage.R;

public class DialogAbout extends AlertDialog {
	public DialogAbout(Activity mActivity) {
		super(mActivity);
		setTitle(R.string.action_about);
		setMessage(mActivity.getString(R.string.message_about));
		setButton(BUTTON_POSITIVE, mActivity.getString(android.R.string.ok), (OnClickListener) null);
	}
}

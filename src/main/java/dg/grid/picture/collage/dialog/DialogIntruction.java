package dg.grid.picture.collage.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import dg.grid.picture.collage.R;

public class DialogIntruction extends AlertDialog {
	public DialogIntruction(Activity mActivity) {
		super(mActivity);
		setTitle(R.string.action_intruction);
		setMessage(mActivity.getString(R.string.message_intruction));
		setButton(BUTTON_POSITIVE, mActivity.getString(android.R.string.ok), (OnClickListener) null);
	}
}

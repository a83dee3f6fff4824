/*
 * Message dialog whose single OK button only dismisses it; the protected constructor lets
 * subclasses such as DialogIntruction reuse it with other strings.
 */
package dg.grid.picture.collage.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import dg.grid.picture.collage.R;

public class DialogAbout extends AlertDialog {
	public DialogAbout(Activity mActivity) {
		this(mActivity, R.string.action_about, R.string.message_about);
	}

	protected DialogAbout(Activity mActivity, int title, int message) {
		super(mActivity);
		setTitle(title);
		setMessage(mActivity.getString(message));
		setButton(BUTTON_POSITIVE, mActivity.getString(android.R.string.ok), (OnClickListener) null);
	}
}

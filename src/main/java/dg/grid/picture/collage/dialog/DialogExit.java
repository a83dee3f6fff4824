/*
 * Yes/No dialog that reports the choice to its IDialogDelete: Yes calls OnYesClick, and No calls
 * OnNoClieck.
 */
package dg.grid.picture.collage.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import dg.grid.picture.collage.R;
import dg.grid.picture.collage.myinterface.IDialogDelete;

public class DialogExit extends AlertDialog implements DialogInterface.OnClickListener {
	IDialogDelete mIDialogDelete;

	public DialogExit(Activity mActivity, IDialogDelete mIDialogDelete) {
		super(mActivity);
		this.mIDialogDelete = mIDialogDelete;
		setMessage(mActivity.getString(R.string.message_exit));
		setButton(BUTTON_POSITIVE, mActivity.getString(R.string.yes), this);
		setButton(BUTTON_NEGATIVE, mActivity.getString(R.string.no), this);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// A cancel, for example with back, does not reach onClick, so it reports neither choice.
		if (which == BUTTON_POSITIVE) {
			mIDialogDelete.OnYesClick();
		} else {
			mIDialogDelete.OnNoClieck();
		}
	}
}

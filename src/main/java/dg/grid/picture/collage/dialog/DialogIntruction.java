/*
 * DialogAbout's one-button dialog, with the instruction title and message.
 */
package dg.grid.picture.collage.dialog;

import android.app.Activity;

import dg.grid.picture.collage.R;

public class DialogIntruction extends DialogAbout {
	public DialogIntruction(Activity mActivity) {
		super(mActivity, R.string.action_intruction, R.string.message_intruction);
	}
}

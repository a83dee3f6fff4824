/*
 * Shows the start menu: a square picture and four buttons sized from the screen size stored in
 * ConfigScreen. The Start, Album and More buttons route clicks to navigation methods on the
 * hosting MyMenu activity. The Rate button opens the app's store page.
 */
package dg.grid.picture.collage;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baselib.myconfig.ConfigScreen;

import gioi.developer.util.UtilLib;

public class FragmentMenu extends Fragment implements View.OnClickListener {
	MyMenu mMenu;

	public FragmentMenu() {
	}

	public FragmentMenu(MyMenu mMenu) {
		this.mMenu = mMenu;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Always replaces any constructor argument with the host activity, so the no-argument
		// constructor works when the system recreates the fragment.
		mMenu = (MyMenu) getActivity();
		View v = inflater.inflate(R.layout.fragment_menu, null);

		ImageView photo = (ImageView) v.findViewById(R.id.photo);
		// Integer division runs first. A 720 px wide screen gives 720 / 5 * 4 = 576 px for both
		// sides, keeping the picture square.
		photo.getLayoutParams().width = ConfigScreen.SCREENWIDTH / 5 * 4;
		photo.getLayoutParams().height = ConfigScreen.SCREENWIDTH / 5 * 4;

		LinearLayout btnStart = (LinearLayout) v.findViewById(R.id.btnStart);
		btnStart.setOnClickListener(this);
		LinearLayout btnAlbum = (LinearLayout) v.findViewById(R.id.btnAlbum);
		btnAlbum.setOnClickListener(this);
		LinearLayout btnMore = (LinearLayout) v.findViewById(R.id.btnMore);
		btnMore.setOnClickListener(this);
		LinearLayout btnRate = (LinearLayout) v.findViewById(R.id.btnRate);
		btnRate.setOnClickListener(this);

		// Each button is one fifteenth of the screen height. For example, 1280 px gives 85 px.
		int pH = ConfigScreen.SCREENHEIGHT / 15;
		btnStart.getLayoutParams().height = pH;
		btnAlbum.getLayoutParams().height = pH;
		btnMore.getLayoutParams().height = pH;
		btnRate.getLayoutParams().height = pH;

		return v;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnStart:
			mMenu.nextSelectFrame();
			break;
		case R.id.btnAlbum:
			mMenu.nextMyPhoto();
			break;

		case R.id.btnMore:
			mMenu.nextApplicationOther();
			break;
		case R.id.btnRate:
			// Opens the store detail page for this app's own package name.
			UtilLib.showDetailApp(mMenu, mMenu.getPackageName());
			break;
		default:
			break;
		}
	}
}

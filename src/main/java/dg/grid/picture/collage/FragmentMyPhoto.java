/*
 * Shows the user's saved collages in a grid. It reuses the image-list layout and gives its grid an
 * AdapterMyPhoto bound to the hosting MyPhoto activity.
 */
package dg.grid.picture.collage;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import dg.grid.picture.collage.adapter.AdapterMyPhoto;

public class FragmentMyPhoto extends Fragment implements View.OnClickListener {

	GridView gridView;
	AdapterMyPhoto mAdapterMyPhoto;

	MyPhoto mMyPhoto;

	public FragmentMyPhoto() {
	}

	public FragmentMyPhoto(MyPhoto mMyPhoto) {
		this.mMyPhoto = mMyPhoto;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The host activity always overrides the constructor argument, so recreation through the
		// no-argument constructor still has a MyPhoto.
		mMyPhoto = (MyPhoto) getActivity();
		View v = inflater.inflate(R.layout.fragment_image, null);
		gridView = (GridView) v.findViewById(R.id.gridView);
		mAdapterMyPhoto = new AdapterMyPhoto(mMyPhoto);
		gridView.setAdapter(mAdapterMyPhoto);
		return v;
	}

	@Override
	public void onClick(View v) {

	}

	/**
	 * Lets the host reach the adapter, for example to refresh the grid.
	 */
	public AdapterMyPhoto getmAdapterMyPhoto() {
		return mAdapterMyPhoto;
	}

	public void setmAdapterMyPhoto(AdapterMyPhoto mAdapterMyPhoto) {
		this.mAdapterMyPhoto = mAdapterMyPhoto;
	}
}

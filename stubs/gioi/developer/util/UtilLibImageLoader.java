package gioi.developer.util;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/** Stand-in for a library: hands on to Universal Image Loader. */
public class UtilLibImageLoader {
	static ImageLoader getImageLoader(Context mContext) {
		ImageLoader mImageLoader = ImageLoader.getInstance();
		if (!mImageLoader.isInited()) {
			mImageLoader.init(ImageLoaderConfiguration.createDefault(mContext.getApplicationContext()));
		}
		return mImageLoader;
	}

	public static void displayImage(Context mContext, String uri, ImageView mImageView) {
		getImageLoader(mContext).displayImage(uri, mImageView);
	}

	public static void loadImage(Context mContext, String uri, ImageLoadingListener mListener) {
		getImageLoader(mContext).loadImage(uri, mListener);
	}

	public static void destroy() {
		if (ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().destroy();
		}
	}
}

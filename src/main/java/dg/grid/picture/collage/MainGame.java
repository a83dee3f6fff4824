/*
 * Editor screen that stacks picture layers into one collage. Background and Sticker fetch a
 * category list on a worker thread, then fill layoutCategory on the UI thread with one button per
 * category. A category button shows FragmentImage, and a tapped image in AdapterImage comes back
 * through selectImage. Each loaded bitmap goes through addItem into mScene and, as a thumbnail,
 * into layoutListLayer, both in the same order, and save flattens the scene into a PNG.
 * SelectFrame reuses this screen and overrides selectImage to start a new editor instead of adding
 * a layer.
 */
package dg.grid.picture.collage;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baselib.myconfig.ConfigScreen;
import com.baselib.myinterface.IHandler;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import gioi.developer.mylib.GetData;
import gioi.developer.util.UtilLibImageLoader;

import java.io.FileOutputStream;
import java.io.IOException;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The editor; the intent extras "type" and "link" give the first layer.
 */
public class MainGame extends Activity implements View.OnClickListener {
	/**
	 * Thumbnail side in pixels, a sixth of the screen width; being static, the most recently
	 * created editor sets it for every reader.
	 */
	public static int PW;

	/**
	 * One ItemEditor per layer in the order added; child 0 is the base that save copies and draws
	 * the rest onto.
	 */
	Scene mScene = new Scene();
	VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	LinearLayout layoutCategory;
	LinearLayout layoutListLayer;
	View layoutLoadingBackgroundSticker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// FragmentImage can't be restored: it has no empty constructor.
		super.onCreate(null);
		// Must come first: PW below reads SCREENWIDTH, which this call fills in.
		ConfigScreen.ini(this);
		PW = ConfigScreen.SCREENWIDTH / 6;
		setContentView(R.layout.activity_main_game);
		layoutCategory = (LinearLayout) findViewById(R.id.layoutCategory);
		layoutListLayer = (LinearLayout) findViewById(R.id.layoutListLayer);
		layoutLoadingBackgroundSticker = findViewById(R.id.layoutLoadingBackgroundSticker);
		findViewById(R.id.btnBackground).setOnClickListener(this);
		findViewById(R.id.btnSticker).setOnClickListener(this);
		findViewById(R.id.btnSave).setOnClickListener(this);
		String link = getIntent().getStringExtra("link");
		if (link != null) {
			selectImage(getIntent().getStringExtra("type"), link);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnBackground:
			loadCategory(Constant.LINK_BACKGROUND, Constant.TYPE_BACKGROUND);
			break;
		case R.id.btnSticker:
			loadCategory(Constant.LINK_STICKER, Constant.TYPE_STICKER);
			break;
		case R.id.btnSave:
			save();
			break;
		default:
			break;
		}
	}

	/**
	 * runOnUiThread runs the work at once when already on the UI thread and posts it otherwise, so
	 * worker threads can hand view changes here.
	 */
	public void handlerDoWork(final IHandler mIHandler) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mIHandler.doWork();
			}
		});
	}

	public void setVisiableLayoutLoadingBackgroundSticker(final int visibility) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				layoutLoadingBackgroundSticker.setVisibility(visibility);
			}
		});
	}

	public void loadCategory(final String linkAPI, final String type) {
		// The fetch runs off the main thread, where Android forbids network access.
		new Thread(new Runnable() {
			@Override
			public void run() {
				final JSONObject mData = GetData.getData(linkAPI);
				// A failed fetch gives null and leaves the current category buttons as they are.
				if (mData != null) {
					handlerDoWork(new IHandler() {
						@Override
						public void doWork() {
							// Cleared first so a second press replaces the list instead of
							// appending to it.
							layoutCategory.removeAllViews();
							JSONArray mJsonArray = mData.optJSONArray("data");
							for (int i = 0; i < mJsonArray.length(); i++) {
								// Each button keeps its whole category object for
								// showFragmentImage; for example {"folder":"X"} gives a button
								// labelled X.
								final JSONObject mObjectCategory = mJsonArray.optJSONObject(i);
								Button btnCategory = new Button(MainGame.this);
								btnCategory.setText(mObjectCategory.optString("folder"));
								btnCategory.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										showFragmentImage(mObjectCategory, type);
									}
								});
								layoutCategory.addView(btnCategory);
							}
						}
					});
				}
			}
		}).start();
	}

	public void showFragmentImage(JSONObject mObjectCategory, String type) {
		// commit() only schedules the swap, which runs on a later main-loop pass.
		getFragmentManager().beginTransaction()
				.replace(R.id.layoutContent, new FragmentImage(this, mObjectCategory, type)).commit();
	}

	public void selectImage(final String type, String link) {
		// Asynchronous: the layer appears only when loading completes, and
		// SimpleImageLoadingListener ignores failures, so a failed load adds nothing.
		UtilLibImageLoader.loadImage(this, link, new SimpleImageLoadingListener() {
			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				addItem(type, loadedImage);
			}
		});
	}

	public void addItem(String type, Bitmap mBitmap) {
		// The id is the layer count before attaching, so the first layer gets "0" and the next one
		// "1".
		String id = String.valueOf(mScene.getChildCount());
		BitmapTextureAtlas mBitmapTextureAtlas = new BitmapTextureAtlas();
		mBitmapTextureAtlas.load();
		mScene.attachChild(new ItemEditor(this, mBitmap, type, id, 0, 0, mBitmapTextureAtlas,
				new ITextureRegion() {
				}, mVertexBufferObjectManager));
		ImageView imgLayer = new ImageView(this);
		imgLayer.setImageBitmap(new ItemLayerListView(mBitmap, type, id).getmBitmap());
		layoutListLayer.addView(imgLayer);
	}

	public void save() {
		// Needs at least one layer. The copy is mutable because a Canvas can only draw on a
		// mutable bitmap.
		Bitmap mBitmap = ((ItemEditor) mScene.getChildByIndex(0)).getmBitmap().copy(Bitmap.Config.ARGB_8888, true);
		Canvas mCanvas = new Canvas(mBitmap);
		for (int i = 1; i < mScene.getChildCount(); i++) {
			// Every layer is drawn at the top-left corner in scene order, so later layers cover
			// earlier ones.
			mCanvas.drawBitmap(((ItemEditor) mScene.getChildByIndex(i)).getmBitmap(), 0, 0, null);
		}
		try {
			FileOutputStream out = new FileOutputStream(Config.PATH_FILE_ROOT
					+ Config.NAME_PHOTO_SAVE + System.currentTimeMillis() + ".png");
			mBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}

/*
 * Robolectric tests that drive the collage app's screens end to end: the menu, frame picker,
 * editor, sticker list cache, layer thumbnails, album, outbound links, dialogs and the exit
 * prompt. A static block starts a local HTTP server that serves files from stubs/server and puts
 * its base URL in the link.api.image system property before any test runs. Each test starts from a
 * fresh MyMenu made in setUp. Helpers wrap Robolectric shadows to read the next started activity,
 * click menu items and pump the main looper while background loading posts its results.
 */
package dg.grid.picture.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.base.application.SharePref;
import com.baselib.myconfig.ConfigScreen;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import dg.grid.picture.collage.dialog.DialogAbout;
import dg.grid.picture.collage.dialog.DialogIntruction;

import gioi.developer.util.UtilLib;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	// Serves stubs/server on 127.0.0.1 in place of the image server.
	static {
		try {
			// Port 0 lets the system pick a free port, which is read back when the URL is built
			// below.
			HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			server.createContext("/", new HttpHandler() {
				@Override
				public void handle(HttpExchange exchange) throws IOException {
					// The request path is resolved under stubs/server, relative to the working
					// directory, so /API/Android/Sticker/list.php reads
					// stubs/server/API/Android/Sticker/list.php.
					File f = new File("stubs/server" + exchange.getRequestURI().getPath());
					// A length of -1 sends a 404 with no body, and a found file is sent with its
					// exact byte length.
					exchange.sendResponseHeaders(f.isFile() ? 200 : 404, f.isFile() ? f.length() : -1);
					if (f.isFile()) {
						Files.copy(f.toPath(), exchange.getResponseBody());
					}
					exchange.close();
				}
			});
			server.start();
			// Set in the static initializer so the property exists before any activity is built.
			System.setProperty("link.api.image", "http://127.0.0.1:" + server.getAddress().getPort() + "/API/Android/");
		} catch (IOException e) {
			// A static initializer cannot throw a checked exception, so the IOException is
			// wrapped.
			throw new RuntimeException(e);
		}
	}

	MyMenu mMyMenu;

	@Before
	public void setUp() {
		mMyMenu = Robolectric.setupActivity(MyMenu.class);
	}

	Intent next() {
		// Robolectric removes the intent from its queue, so successive calls return successive
		// launches, and null once none are left.
		return shadowOf(mMyMenu).getNextStartedActivity();
	}

	void menu(int id) {
		shadowOf(mMyMenu).clickMenuItem(id);
	}

	static void waitUi() throws InterruptedException {
		// Forty rounds of a 50 ms sleep followed by a looper idle give about two seconds for
		// background threads to post results, and each round runs whatever they posted.
		for (int i = 0; i < 40; i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
	}

	static GridView grid(MainGame mMainGame) {
		return (GridView) mMainGame.findViewById(R.id.gridView);
	}

	static MainGame editor(String link) {
		// A null link is allowed, as the unload test passes one.
		Intent mIntent = new Intent().putExtra("type", Constant.TYPE_FRAME).putExtra("link", link);
		return Robolectric.buildActivity(MainGame.class, mIntent).setup().get();
	}

	@Test
	public void startShowsMenuMakesFoldersAndCallsAds() {
		assertTrue(mMyMenu.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FragmentMenu);
		// Integer division comes first, so a 1080 px width gives 216 * 4 = 864.
		assertEquals(ConfigScreen.SCREENWIDTH / 5 * 4, mMyMenu.findViewById(R.id.photo).getLayoutParams().width);
		assertEquals(ConfigScreen.SCREENHEIGHT / 15, mMyMenu.findViewById(R.id.btnRate).getLayoutParams().height);
		assertTrue(new File(Config.PATH_FILE_TMP + Config.NAME_FILE_TMP_DOWNLOAD).isFile());
		assertTrue(new File(Config.PATH_FILE_ROOT).isDirectory());
		// Advancing the clock 15 seconds runs delayed tasks, after which exactly four entries are
		// logged under the MyLib tag.
		ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
		assertEquals(4, ShadowLog.getLogsForTag("MyLib").size());
	}

	@Test
	public void startListsFramesAndPickOpensEditor() throws Exception {
		// Recreating the menu before the click checks that the start button still works after a
		// restore.
		mMyMenu = Robolectric.buildActivity(MyMenu.class).setup().recreate().get();
		mMyMenu.findViewById(R.id.btnStart).performClick();
		SelectFrame mSelectFrame = Robolectric.buildActivity(SelectFrame.class, next()).setup().get();
		waitUi();
		// Position 1 is the second frame, hence frame2.png in the expected link.
		grid(mSelectFrame).getAdapter().getView(1, null, null).performClick();
		Intent mIntent = shadowOf(mSelectFrame).getNextStartedActivity();
		assertEquals(MainGame.class.getName(), mIntent.getComponent().getClassName());
		// Joining both extras lets one assertion check the type and the link together.
		assertEquals(Constant.TYPE_FRAME + Constant.LINK_FRAME + "frame2.png", mIntent.getStringExtra("type") + mIntent.getStringExtra("link"));
	}

	@Test
	public void editorAddsStickerAndSaves() throws Exception {
		MainGame mMainGame = editor(Constant.LINK_FRAME + "frame1.png");
		mMainGame.findViewById(R.id.btnSticker).performClick();
		waitUi();
		((ViewGroup) mMainGame.findViewById(R.id.layoutCategory)).getChildAt(0).performClick();
		mMainGame.getFragmentManager().executePendingTransactions();
		View layoutLoading = mMainGame.findViewById(R.id.layoutLoadingBackgroundSticker);
		// The loading layout is visible until the list arrives and gone after the next wait.
		assertEquals(View.VISIBLE, layoutLoading.getVisibility());
		waitUi();
		assertEquals(View.GONE, layoutLoading.getVisibility());
		grid(mMainGame).getAdapter().getView(0, null, null).performClick();
		waitUi();
		// The sticker becomes scene child 1 and carries one entity modifier.
		assertEquals(1, ((ItemEditor) mMainGame.mScene.getChildByIndex(1)).getEntityModifierCount());
		assertEquals(2, ((ViewGroup) mMainGame.findViewById(R.id.layoutListLayer)).getChildCount());
		File root = new File(Config.PATH_FILE_ROOT);
		// Emptying the folder makes the saved file the only entry read below.
		for (File f : root.listFiles()) {
			f.delete();
		}
		mMainGame.findViewById(R.id.btnSave).performClick();
		File saved = root.listFiles()[0];
		// The file name is NAME_PHOTO_SAVE followed by digits and .png.
		assertTrue(saved.getName().matches(Config.NAME_PHOTO_SAVE + "\\d+\\.png"));
		Bitmap mSaved = BitmapFactory.decodeFile(saved.getPath());
		assertEquals(Color.parseColor("#e53935"), mSaved.getPixel(50, 50));
		assertEquals(Color.parseColor("#8d6e63"), mSaved.getPixel(200, 200));
	}

	@Test
	public void listIsReadFromCacheAndFailureCachesNothing() throws Exception {
		org.robolectric.android.controller.ActivityController<MainGame> c = Robolectric.buildActivity(MainGame.class).setup();
		MainGame mMainGame = c.get();
		SharePref mSharePref = new SharePref(mMainGame);
		// No "folder": the URL is built with the previous one, "" at first.
		mSharePref.set(UtilLib.md5(Constant.LINK_API_IMAGE + "Sticker//list.php"), "{\"data\":[\"a.png\"]}");
		mMainGame.showFragmentImage(new JSONObject(), Constant.TYPE_STICKER);
		ShadowLooper.idleMainLooper();
		// One cell shows up after a single looper idle, read from the cache.
		assertEquals(1, grid(mMainGame).getAdapter().getCount());
		// No stub exists under Missing, so the server answers 404, the loading layout stays up, no
		// adapter is set and nothing is cached under that URL's key.
		mMainGame.showFragmentImage(new JSONObject("{\"folder\":\"Missing\"}"), Constant.TYPE_STICKER);
		waitUi();
		assertEquals(View.VISIBLE, mMainGame.findViewById(R.id.layoutLoadingBackgroundSticker).getVisibility());
		assertNull(grid(mMainGame).getAdapter());
		assertEquals("", mSharePref.getString(UtilLib.md5(Constant.LINK_API_IMAGE + "Sticker/Missing/list.php"), ""));
		c.recreate();
	}

	static Bitmap layer(int[] pixels, int width, int height) {
		// Wraps the pixels in a bitmap and returns the bitmap that ItemLayerListView builds from
		// it.
		return new ItemLayerListView(Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888), "", "").getmBitmap();
	}

	@Test
	public void layerIsCentredSquareOfPW() {
		// PW is the side of the square thumbnail.
		MainGame.PW = 10;
		int[] pixels = new int[300];
		for (int i = 0; i < 300; i++) {
			// Each pixel is opaque and holds its own index in the low bits, so a read-back pixel
			// shows where it came from.
			pixels[i] = 0xff000000 | i;
		}
		Bitmap mWide = layer(pixels, 30, 10);
		// A 30 x 10 source is cropped at column 10, so (0,0) is index 10 and (9,9) is 9 * 30 + 19
		// = 289.
		assertEquals(pixels[10], mWide.getPixel(0, 0));
		assertEquals(pixels[289], mWide.getPixel(9, 9));
		Bitmap mTall = layer(pixels, 10, 30);
		// A 10 x 30 source is cropped at row 10, so (0,0) is index 100 and (9,9) is 19 * 10 + 9 =
		// 199.
		assertEquals(pixels[100], mTall.getPixel(0, 0));
		assertEquals(pixels[199], mTall.getPixel(9, 9));
	}

	@Test
	public void unloadFreesAtlasAndDropsRegion() {
		MainGame mMainGame = editor(null);
		mMainGame.addItem(Constant.TYPE_STICKER, Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888));
		ItemEditor mItemEditor = (ItemEditor) mMainGame.mScene.getChildByIndex(0);
		// Unloading has to take the atlas off the hardware and clear the region.
		mItemEditor.unload();
		assertFalse(mItemEditor.getmBitmapTextureAtlas().isLoadedToHardware());
		assertNull(mItemEditor.getmITextureRegion());
	}

	@Test
	public void albumShowsSavedPhotos() throws Exception {
		mMyMenu.findViewById(R.id.btnAlbum).performClick();
		Intent mIntent = next();
		// The album starts empty, then two empty png files give two cells.
		for (File f : new File(Config.PATH_FILE_ROOT).listFiles()) {
			f.delete();
		}
		assertEquals(0, cells(mIntent));
		new File(Config.PATH_FILE_ROOT + "Photo1.png").createNewFile();
		new File(Config.PATH_FILE_ROOT + "Photo2.png").createNewFile();
		assertEquals(2, cells(mIntent));
	}

	int cells(Intent mIntent) {
		// Each count builds the album again, so it reflects the folder as it is now.
		MyPhoto mMyPhoto = Robolectric.buildActivity(MyPhoto.class, mIntent).setup().recreate().get();
		return ((GridView) mMyPhoto.findViewById(R.id.gridView)).getAdapter().getCount();
	}

	@Test
	public void moreRateUpdateFollowFeedback() {
		mMyMenu.findViewById(R.id.btnMore).performClick();
		assertEquals(Constant.LINK_MOREAPP, next().getDataString());
		mMyMenu.findViewById(R.id.btnRate).performClick();
		String store = next().getDataString();
		assertEquals("market://details?id=dg.grid.picture.collage", store);
		// Rate and update both open the same store URI as the rate button.
		for (int id : new int[] { R.id.action_rate, R.id.action_update }) {
			menu(id);
			assertEquals(store, next().getDataString());
		}
		menu(R.id.action_follow);
		assertEquals(Constant.LINK_FANPAGE, next().getDataString());
		menu(R.id.action_feedback);
		// Feedback is wrapped in a chooser, so the SENDTO intent is read from EXTRA_INTENT.
		Intent mIntent = next().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SENDTO + Constant.EMAIL_FEEDBACK + "Feedback",
				mIntent.getAction() + mIntent.getDataString() + mIntent.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	void assertShown(Class<?> mClass) {
		// Dismissing after the check means the next call sees only the dialog shown after it.
		Dialog mDialog = ShadowDialog.getLatestDialog();
		assertEquals(mClass, mDialog.getClass());
		assertTrue(mDialog.isShowing());
		mDialog.dismiss();
	}

	@Test
	public void settingsAboutInstruction() {
		View btnSetting = mMyMenu.findViewById(R.id.btnSetting);
		// Pressing shrinks the button to 0.9 without opening the dialog, and releasing restores
		// the scale and shows About.
		btnSetting.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		assertEquals(0.9f, btnSetting.getScaleX(), 0);
		assertFalse(ShadowDialog.getLatestDialog() instanceof DialogAbout);
		btnSetting.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		assertEquals(1f, btnSetting.getScaleX(), 0);
		assertShown(DialogAbout.class);
		menu(R.id.action_about);
		assertShown(DialogAbout.class);
		menu(R.id.action_intruction);
		assertShown(DialogIntruction.class);
	}

	@Test
	public void backAsksBeforeExit() {
		mMyMenu.onBackPressed();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(mMyMenu.isFinishing());
		mMyMenu.onBackPressed();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(mMyMenu.isFinishing());
	}
}

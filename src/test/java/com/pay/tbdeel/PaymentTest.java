/*
 * Exercises the payment step: PaymentMethodsActivity lists banks or a wallet, copies account
 * details, attaches a proof image and submits the order. OrdersHistoryActivity and
 * ScreenshotActivity are checked against what was submitted, and UploadPaymentProof is checked on
 * its own. setUp starts Screens' server and grants storage reading before each test. The user is
 * chosen by the Email preference that login writes. A fresh email built from System.nanoTime keeps
 * one test's order from counting as another's pending order. Work that finishes later is awaited
 * with Screens.waitUntil, and toasts are read with Screens.toast.
 */
package com.pay.tbdeel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

	/**
	 * JUnit deletes this folder after each test, so every image file lives for one test only.
	 */
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Before
	public void setUp() throws Exception {
		Screens.startServer();
		// The sell test revokes this permission to observe the request made with code 1000.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
	}

	private File image(String name, Bitmap.CompressFormat format, int width, int height) throws Exception {
		return Screens.image(dir.newFile(name), format, width, height);
	}

	private static void login(String email) {
		RuntimeEnvironment.getApplication().getSharedPreferences("Data", Context.MODE_PRIVATE).edit().putString("Email", email).commit();
	}

	/**
	 * TotalAmount and TotalPrice carry spaces around them; the history row at 528 still shows the
	 * amount as 10.
	 */
	private static PaymentMethodsActivity open(String type) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentMethodsActivity.class)
				.putExtra("OrderType", type).putExtra("WalletName", "USDT TRC20").putExtra("CurrencyName", "USDT")
				.putExtra("AccountHolder", "شركة تبديل").putExtra("AccountNumber", "TW-9001")
				.putExtra("TotalAmount", " 10 ").putExtra("TotalPrice", " 5400 ").putExtra("ReceiverMethod", "بنك الكريمي")
				.putExtra("ReceiverAccount", "3011009999").putExtra("ReceiverName", "سالم علي");
		return Robolectric.buildActivity(PaymentMethodsActivity.class, intent).setup().get();
	}

	private static void pick(Activity activity, File file) {
		// button5 starts the picker with request code 101. receiveResult then returns the file's
		// URI as if the user had chosen it.
		activity.findViewById(R.id.button5).performClick();
		ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(101, picker.requestCode);
		assertEquals("image/*", picker.intent.getType());
		shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
	}

	private static String order(Activity activity) throws InterruptedException {
		// Toasts are reset first, so the text returned comes from this click and not an earlier
		// one.
		ShadowToast.reset();
		activity.findViewById(R.id.button3).performClick();
		return Screens.toast();
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	private static int statusColor(View row) {
		// Reads the default color of the status badge's GradientDrawable background.
		return ((GradientDrawable) row.findViewById(R.id.status).getBackground()).getColor().getDefaultColor();
	}

	@Test
	public void buyPicksBankCopiesAccountAttachesProofAndCreatesOrder() throws Exception {
		login("pay1-" + System.nanoTime() + "@t.example");
		PaymentMethodsActivity activity = open("Buy");
		GridView grid = activity.findViewById(R.id.gridview1);
		// The bank list arrives asynchronously, so the adapter is awaited before counting.
		Screens.waitUntil(() -> grid.getAdapter() != null);
		assertEquals(3, grid.getAdapter().getCount());
		assertEquals(View.GONE, activity.findViewById(R.id.linear4).getVisibility());
		// The cell is built straight from the adapter, so the check does not depend on the grid
		// having laid out children.
		View cell = grid.getAdapter().getView(1, null, grid);
		assertEquals("بنك التضامن", text(cell, R.id.textview1));
		// Picking bank 1 reveals linear4 with that bank's account number and transfer comment.
		grid.performItemClick(cell, 1, 1);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.linear4).getVisibility());
		assertEquals("7700451288", text(activity.getWindow().getDecorView(), R.id.accountNumber));
		assertEquals("الى شركة تبديل للصرافة مقابل خدمة ", text(activity.getWindow().getDecorView(), R.id.comment));

		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		// Each of the three buttons replaces the clipboard with one field and shows its own toast.
		int[] buttons = {R.id.button1, R.id.button2, R.id.button4};
		String[] copied = {"7700451288", "شركة تبديل للصرافة", "الى شركة تبديل للصرافة مقابل خدمة "};
		String[] toasts = {"تم نسخ رقم الحساب بنجاح", "تم نسخ الاسم بنجاح", "تم نسخ التعليق بنجاح"};
		for (int i = 0; i < 3; i++) {
			activity.findViewById(buttons[i]).performClick();
			assertEquals(copied[i], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
			assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
		}

		File proof = image("proof.png", Bitmap.CompressFormat.PNG, 40, 30);
		pick(activity, proof);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.showImage).getVisibility());
		// The preview opens ScreenshotActivity and passes the file path in Path.
		activity.findViewById(R.id.showImage).performClick();
		Intent preview = Screens.next(activity);
		assertEquals(ScreenshotActivity.class.getName(), preview.getComponent().getClassName());
		assertEquals(proof.getPath(), preview.getStringExtra("Path"));

		assertEquals("تم رفع الطلب بنجاح ", order(activity));
		// A successful submission shows a toast and goes back to HomeActivity.
		assertEquals(HomeActivity.class.getName(), Screens.next(activity).getComponent().getClassName());

		ViewGroup rows = Robolectric.buildActivity(OrdersHistoryActivity.class).setup().get().findViewById(R.id.recyclerview1);
		Screens.waitUntil(() -> rows.getChildCount() > 0);
		// The fresh email has exactly one order, and a new order's badge is 0xFFFFC107.
		assertEquals(1, rows.getChildCount());
		assertEquals("10", text(rows, R.id.amount));
		assertEquals("شراء   USDT TRC20", text(rows, R.id.tyep));
		assertEquals(0xFFFFC107, statusColor(rows));
	}

	@Test
	public void orderRefusedWithoutProofWithMissingDataRemovedImageOrPendingOrder() throws Exception {
		String email = "pay2-" + System.nanoTime() + "@t.example";
		login(email);
		PaymentMethodsActivity first = open("Buy");
		// Submitting without a proof is refused before anything else is checked.
		assertEquals("قم برفع اثبات الدفع اولا", order(first));
		pick(first, image("a.png", Bitmap.CompressFormat.PNG, 20, 20));
		assertEquals("تم رفع الطلب بنجاح ", order(first));

		PaymentMethodsActivity second = open("Buy");
		pick(second, image("b.jpg", Bitmap.CompressFormat.JPEG, 20, 20));
		// The same email already has an order, so the second one is refused as pending and the
		// screen returns home.
		assertEquals("لديك طلب قيد المعالجة ", order(second));
		assertEquals(HomeActivity.class.getName(), Screens.next(second).getComponent().getClassName());

		login("pay3-" + System.nanoTime() + "@t.example");
		PaymentMethodsActivity gone = open("Buy");
		File removed = image("c.png", Bitmap.CompressFormat.PNG, 20, 20);
		pick(gone, removed);
		// The file is deleted after picking, so the image is checked when the order is submitted,
		// not when it is picked.
		assertTrue(removed.delete());
		assertEquals("الصورة غير مناسبة", order(gone));

		// An empty email is refused as missing data even though a proof is attached.
		login("");
		PaymentMethodsActivity noEmail = open("Buy");
		pick(noEmail, image("d.png", Bitmap.CompressFormat.PNG, 20, 20));
		assertEquals("الرجاء اضافة جميع البيانات المطلوبة ", order(noEmail));
	}

	@Test
	public void sellWaitsForStorageAnswerThenShowsWalletFromExtras() {
		shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
		PaymentMethodsActivity activity = open("Sell");
		ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
		assertEquals(1000, request.requestCode);
		assertArrayEquals(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, request.requestedPermissions);
		// Before the permission answer arrives, the wallet name shows its placeholder and not the
		// extras.
		assertEquals("المحفظة", text(activity.getWindow().getDecorView(), R.id.walletName));
		// Even a denied answer lets the screen fill the wallet fields from the extras.
		activity.onRequestPermissionsResult(1000, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
		View screen = activity.getWindow().getDecorView();
		assertEquals("USDT TRC20", text(screen, R.id.walletName));
		assertEquals("TW-9001", text(screen, R.id.accountNumber));
		assertEquals("شركة تبديل", text(screen, R.id.accountName));
		assertEquals(View.GONE, activity.findViewById(R.id.banks_bg).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.wallet_bg).getVisibility());
	}

	@Test
	public void screenshotShowsImageAtPath() throws Exception {
		File shot = image("shot.jpg", Bitmap.CompressFormat.JPEG, 64, 48);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScreenshotActivity.class).putExtra("Path", shot.getPath());
		ScreenshotActivity activity = Robolectric.buildActivity(ScreenshotActivity.class, intent).setup().get();
		Drawable drawable = ((ImageView) activity.findViewById(R.id.imageview1)).getDrawable();
		// 64 by 48 matches the JPEG written at 579, so the image at Path was decoded at full size.
		assertEquals(64, drawable.getIntrinsicWidth());
		assertEquals(48, drawable.getIntrinsicHeight());
	}

	@Test
	public void ordersHistoryShowsCustomersOrdersWithStatusAndHomeTab() throws Exception {
		login("demo@wallet.example");
		OrdersHistoryActivity activity = Robolectric.buildActivity(OrdersHistoryActivity.class).setup().get();
		ViewGroup rows = activity.findViewById(R.id.recyclerview1);
		// This account's orders are read from the end of the list: the second-to-last is rejected
		// and the last is completed.
		Screens.waitUntil(() -> rows.getChildCount() >= 2);
		View rejected = rows.getChildAt(rows.getChildCount() - 2);
		View completed = rows.getChildAt(rows.getChildCount() - 1);
		assertEquals("مكتمل", text(completed, R.id.status));
		// Completed shows 0xFF4CAF50 and rejected 0xFFEF9A9A, next to the new-order color checked
		// at 530.
		assertEquals(0xFF4CAF50, statusColor(completed));
		assertEquals("شراء   USDT TRC20", text(completed, R.id.tyep));
		assertEquals("50", text(completed, R.id.amount));
		assertEquals("27000", text(completed, R.id.totalPrice));
		assertEquals("مرفوض", text(rejected, R.id.status));
		assertEquals(0xFFEF9A9A, statusColor(rejected));
		assertEquals("بيع   Payeer", text(rejected, R.id.tyep));
		assertEquals("USD", text(rejected, R.id.currency));
		activity.findViewById(R.id.home).performClick();
		assertEquals(HomeActivity.class.getName(), Screens.next(activity).getComponent().getClassName());
	}

	@Test
	public void uploadHandsStoredPathToListenerAndRefusesMissingFile() throws Exception {
		// A plain Activity is enough context for the upload call.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		File proof = image("upload.png", Bitmap.CompressFormat.PNG, 10, 10);
		List<String> heard = new ArrayList<>();
		UploadPaymentProof.UploadListener listener = new UploadPaymentProof.UploadListener() {
			@Override
			public void onUploadSuccess(String filePath) {
				heard.add(filePath);
			}

			@Override
			public void onUploadFailed(String errorMsg) {
				heard.add("failed: " + errorMsg);
			}
		};
		UploadPaymentProof.upload(activity, proof.getPath(), "u-29", listener);
		Screens.waitUntil(() -> !heard.isEmpty());
		// The listener receives a relative path made of the uploads/ prefix, proof_, a middle part
		// and the original file name.
		assertTrue(heard.get(0), heard.get(0).matches("uploads/proof_.*_upload\\.png"));
		// The file is found under the webapi.uploads system property once the prefix is removed,
		// and must match the source byte for byte.
		Path stored = Path.of(System.getProperty("webapi.uploads"), heard.get(0).substring("uploads/".length()));
		assertArrayEquals(Files.readAllBytes(proof.toPath()), Files.readAllBytes(stored));

		heard.clear();
		String missing = new File(dir.getRoot(), "gone.png").getPath();
		// A missing source is reported by a toast naming the path, and neither listener method is
		// called.
		UploadPaymentProof.upload(activity, missing, "u-29", listener);
		assertEquals("Source File not exist: " + missing, Screens.toast());
		Screens.waitUntil(() -> true);
		assertTrue(heard.isEmpty());
	}
}

/*
 * Drives the order screens one at a time under Robolectric. Each test starts an activity with
 * hand-built extras, types into fields and clicks views through the helpers at the bottom. It then
 * checks toasts, visibility and the Intent the screen started next. start, click and tap idle the
 * main looper after acting, so posted work has run before assertions read state. order builds
 * Intents from alternating keys and values, and extras compares only the keys the expected Intent
 * holds. Tests that depend on the hour shift the default time zone with clockAt, and restoreZone
 * puts it back after every test.
 */
package com.pay.tbdeel;

import static com.pay.tbdeel.Screens.text;
import static com.pay.tbdeel.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderFlowTest {

	private static final String USD = "دولار أمريكي";
	private static final String SAR = "ريال سعودي";
	/**
	 * Toast text from the sell buttons when nothing is picked. The trailing space belongs to the
	 * text, since assertEquals compares exactly.
	 */
	private static final String NO_PICK = "اختار عملة أولاً ";
	/**
	 * Toast text when the receiver fields are incomplete. It is shared by the two receiving
	 * screens tested below.
	 */
	private static final String NO_RECEIVER = "اكتب بيانات الاستلام الخاصة بك ";
	/**
	 * Base extras for screens later in the flow, written as alternating keys and values for
	 * order(String[], String...). A key passed again in the second argument replaces the value
	 * given here.
	 */
	private static final String[] ORDER = {"WalletName", "محفظة الدولار", "CurrencyName", USD, "CurrencySymbol", "USD",
			"AccountNumber", "100200300", "AccountHolder", "سالم عبدالله", "TotalAmount", "20", "TotalPrice", "10600"};
	/**
	 * Read when the test instance is built. JUnit 4 builds one instance per test method, so this
	 * holds the zone in force before that test's clockAt calls.
	 */
	private final TimeZone zone = TimeZone.getDefault();

	@After
	public void restoreZone() {
		TimeZone.setDefault(zone);
	}

	/**
	 * The qualifiers give this test alone a 411dp by 891dp screen.
	 */
	@Test
	@Config(qualifiers = "w411dp-h891dp")
	public void homeShowsNameAndWalletsAndOpensTheOrderForThePickedWallet() throws Exception {
		// Written under key Name in the Data preferences before the activity is built, so it is
		// already there when HomeActivity sets up. commit writes synchronously.
		RuntimeEnvironment.getApplication().getSharedPreferences("Data", Context.MODE_PRIVATE).edit().putString("Name", "سالم").commit();
		HomeActivity home = start(HomeActivity.class, new Intent());
		assertEquals("سالم", text(home, R.id.name));
		GridView grid = home.findViewById(R.id.gridview1);
		// Home cells yield only the wallet names, while the currencies list at 146 yields the
		// wallet and the currency name for each cell.
		assertEquals(Arrays.asList("محفظة الدولار", "محفظة الريال السعودي"), Screens.texts(grid));
		// The bottom bar stays hidden until a wallet is picked; 126 shows that tapping a cell
		// reveals it.
		assertEquals(View.GONE, home.findViewById(R.id.butom_bg).getVisibility());
		click(home, R.id.sell);
		assertEquals(NO_PICK, ShadowToast.getTextOfLatestToast());
		// With no pick, the click shows a toast and starts nothing, so Screens.next returns null.
		assertNull(Screens.next(home));

		tap(grid, 1);
		assertEquals(View.VISIBLE, home.findViewById(R.id.butom_bg).getVisibility());
		click(home, R.id.sell);
		// The sell Intent carries the picked wallet's account, limits and rates. Price is 139
		// here, the value the buy Intent sends as BuyingPrice, while SellingPrice 140.5 is what
		// buy sends as Price.
		extras(opened(home, SelectCurrencyActivity.class), "OrderType", "Sell", "WalletName", "محفظة الريال السعودي",
				"AccountNumber", "400500600", "AccountHolder", "سالم عبدالله", "CurrencySymbol", "SAR", "CurrencyName", SAR,
				"Min", "50", "Max", "5000", "SellingPrice", "140.5", "Price", "139");
		click(home, R.id.buy);
		extras(opened(home, SelectCurrencyActivity.class), "OrderType", "Buy", "BuyingPrice", "139", "Price", "140.5");

		// The remaining buttons are clicked after a wallet is picked. Each one opens its screen,
		// which opened checks by class name.
		click(home, R.id.kyc);
		opened(home, KycStatusActivity.class);
		click(home, R.id.orders);
		opened(home, OrdersHistoryActivity.class);
		click(home, R.id.settings);
		opened(home, SettingsActivity.class);
	}

	@Test
	public void currenciesListKeepsThePickAndOpensTheOrder() throws Exception {
		CurrenciesListActivity list = start(CurrenciesListActivity.class, new Intent());
		GridView grid = list.findViewById(R.id.gridview1);
		assertEquals(Arrays.asList("محفظة الدولار", USD, "محفظة الريال السعودي", SAR), Screens.texts(grid));
		click(list, R.id.sell);
		assertEquals(NO_PICK, ShadowToast.getTextOfLatestToast());
		click(list, R.id.buy);
		// Buy uses its own no-pick text, which differs from NO_PICK used by sell.
		assertEquals("اختار عملة أولا...", ShadowToast.getTextOfLatestToast());
		assertNull(Screens.next(list));

		tap(grid, 0);
		click(list, R.id.sell);
		// The dollar wallet's limits are 10 to 1000 and its rates are 535 and 530, swapped between
		// sell and buy just as for the riyal wallet on the home screen.
		extras(opened(list, SelectCurrencyActivity.class), "OrderType", "Sell", "WalletName", "محفظة الدولار",
				"AccountNumber", "100200300", "AccountHolder", "سالم عبدالله", "CurrencySymbol", "USD", "CurrencyName", USD,
				"Min", "10", "Max", "1000", "SellingPrice", "535", "Price", "530");
		click(list, R.id.buy);
		extras(opened(list, SelectCurrencyActivity.class), "OrderType", "Buy", "BuyingPrice", "530", "Price", "535");
	}

	@Test
	public void amountForACurrencyTotalsAndChecksTheLimits() throws Exception {
		// Price 530 with limits 10 and 1000 is given directly, so the totals below are products of
		// the typed amount and 530.
		SelectCurrencyActivity amount = start(SelectCurrencyActivity.class, order(ORDER, "OrderType", "Sell", "Price", "530", "Min", "10", "Max", "1000"));
		// Example: 2.5 × 530 = 1325. TotalAmount repeats the typed text unchanged.
		type(amount, R.id.Amount, "2.5");
		assertEquals("2.5", text(amount, R.id.TotalAmount));
		assertEquals("1325", text(amount, R.id.TotalPrice));
		// A lone dot does not parse as a number, and the total shows 0 rather than the screen
		// failing.
		type(amount, R.id.Amount, ".");
		assertEquals("0", text(amount, R.id.TotalPrice));
		type(amount, R.id.Amount, "9.5");
		// 9.5 is below Min 10. The toast joins the limit and the currency name with no space
		// between them.
		click(amount, R.id.button3);
		assertEquals("اقل كمية للطلب الواحد هي 10" + USD, ShadowToast.getTextOfLatestToast());
		type(amount, R.id.Amount, "1000.5");
		click(amount, R.id.button3);
		assertEquals("اكبر كمية للطلب الواحد هي 1000" + USD, ShadowToast.getTextOfLatestToast());
		// Neither refused amount started a screen.
		assertNull(Screens.next(amount));
		// Exactly 1000 is accepted, so Max is inclusive; 180 then shows Min 10 is inclusive too.
		type(amount, R.id.Amount, "1000");
		click(amount, R.id.button3);
		opened(amount, ReceivingMethodsActivity.class);
		type(amount, R.id.Amount, "10");
		click(amount, R.id.button3);
		// 10 × 530 = 5300. The forwarded Intent keeps the wallet and currency data from ORDER.
		extras(opened(amount, ReceivingMethodsActivity.class), "OrderType", "Sell", "WalletName", "محفظة الدولار",
				"AccountHolder", "سالم عبدالله", "AccountNumber", "100200300", "CurrencyName", USD, "CurrencySymbol", "USD",
				"TotalAmount", "10", "TotalPrice", "5300");
	}

	@Test
	public void orderTypeOpensTheAmountForBuyOrSell() throws Exception {
		OrderTypeActivity type = start(OrderTypeActivity.class, order("WalletName", "محفظة الدولار", "CurrencyName", USD));
		assertEquals("بيع رصيد محفظة الدولار", text(type, R.id.sell));
		// linear6 leads to sell and linear5 to buy. Both pass WalletName and CurrencyName on to
		// OrderAmountActivity.
		click(type, R.id.linear6);
		extras(opened(type, OrderAmountActivity.class), "OrderType", "Sell", "WalletName", "محفظة الدولار", "CurrencyName", USD);
		click(type, R.id.linear5);
		extras(opened(type, OrderAmountActivity.class), "OrderType", "Buy", "WalletName", "محفظة الدولار", "CurrencyName", USD);
	}

	@Test
	public void orderTypeWarnsOnlyOutsideWorkHoursAndLaterGoesHome() throws Exception {
		// clockAt makes the local time half past each hour, so the four rounds run at 8:30, 9:30,
		// 20:30 and 21:30. Only 8:30 and 21:30 should raise the dialog.
		for (int hour : new int[] {8, 9, 20, 21}) {
			clockAt(hour);
			// Kept so that a dialog left by an earlier round is not mistaken for a new one.
			Dialog before = ShadowDialog.getLatestDialog();
			OrderTypeActivity type = start(OrderTypeActivity.class, order("WalletName", "محفظة الدولار", "CurrencyName", USD));
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertEquals("hour " + hour, hour == 8 || hour == 21, dialog != before && dialog.isShowing());
			if (hour == 21) {
				// The message must name the working hours 9 and 21.
				assertTrue(shadowOf((AlertDialog) dialog).getMessage().toString().contains("ساعات العمل: 9 صباحًا إلى 21 مساءً."));
				((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
				shadowOf(Looper.getMainLooper()).idle();
				opened(type, HomeActivity.class);
			}
		}
		// A screen closed before the hours arrive shows no dialog.
		Dialog last = ShadowDialog.getLatestDialog();
		Robolectric.buildActivity(OrderTypeActivity.class, order("WalletName", "محفظة الدولار", "CurrencyName", USD)).create().destroy();
		shadowOf(Looper.getMainLooper()).idle();
		// The latest dialog is unchanged after idling, so the destroyed screen posted none.
		assertEquals(last, ShadowDialog.getLatestDialog());
	}

	@Test
	public void orderAmountPricesFromTheNamedCurrencyAndChecksTheLimits() throws Exception {
		// Created only, so the amount is typed before the rates arrive.
		OrderAmountActivity sell = Robolectric.buildActivity(OrderAmountActivity.class, order("WalletName", "محفظة الريال السعودي", "CurrencyName", SAR, "OrderType", "Sell")).create().get();
		// The riyal sell rate is 139, and 13900 / 139 = 100.
		type(sell, R.id.amount, "13900");
		assertEquals("100", text(sell, R.id.Price));
		// An empty amount is refused with a generic error toast.
		type(sell, R.id.amount, "");
		click(sell, R.id.button1);
		assertEquals("حدث خطا ", ShadowToast.getTextOfLatestToast());
		// The limits apply to the typed amount, not the computed price: 13900 exceeds Max 5000
		// even though its price is only 100.
		type(sell, R.id.amount, "13900");
		click(sell, R.id.button1);
		assertEquals("اكبر كمية للطلب 5000", ShadowToast.getTextOfLatestToast());
		type(sell, R.id.amount, "49");
		click(sell, R.id.button1);
		assertEquals("اقل كمية للطلب 50", ShadowToast.getTextOfLatestToast());
		assertNull(Screens.next(sell));
		// 50 and 5000 are the inclusive bounds.
		type(sell, R.id.amount, "50");
		click(sell, R.id.button1);
		opened(sell, ReceivingMethodsActivity.class);
		type(sell, R.id.amount, "5000");
		click(sell, R.id.button1);
		// 5000 / 139 is about 35.97, shown as TotalPrice 36. The account fields come from the
		// named wallet, not from the Intent.
		extras(opened(sell, ReceivingMethodsActivity.class), "OrderType", "Sell", "WalletName", "محفظة الريال السعودي",
				"CurrencyName", SAR, "AccountNumber", "400500600", "AccountHolder", "سالم عبدالله",
				"TotalAmount", "5000", "TotalPrice", "36");

		// This screen goes through setup and idle, unlike the sell screen, which was only created.
		OrderAmountActivity buy = start(OrderAmountActivity.class, order("WalletName", "محفظة الريال السعودي", "CurrencyName", SAR, "OrderType", "Buy"));
		type(buy, R.id.amount, "13900");
		// The buy rate is 140.5, and 13900 / 140.5 is about 98.93, shown as 99.
		assertEquals("99", text(buy, R.id.Price));
	}

	@Test
	public void receivingDetailsListBanksAndForwardTheReceiver() throws Exception {
		ReceivingMethodsActivity sell = start(ReceivingMethodsActivity.class, order(ORDER, "OrderType", "Sell"));
		GridView grid = sell.findViewById(R.id.gridview1);
		assertEquals(Arrays.asList("بنك النور", "بنك السلام", "بنك الأمل"), Screens.texts(grid));
		// Position 1 is the second bank, which becomes ReceiverMethod below.
		tap(grid, 1);
		type(sell, R.id.AccountNumber, "555");
		click(sell, R.id.button1);
		// An account number without a holder is refused.
		assertEquals(NO_RECEIVER, ShadowToast.getTextOfLatestToast());
		assertNull(Screens.next(sell));
		type(sell, R.id.AccountHolder, "علي حسن");
		click(sell, R.id.button1);
		// A null value in the expected Intent asserts that the forwarded Intent has no
		// CurrencySymbol string. The two typed fields become ReceiverAccount and ReceiverName.
		extras(opened(sell, PaymentMethodsActivity.class), order(ORDER, "CurrencySymbol", null, "OrderType", "Sell", "ReceiverMethod", "بنك السلام",
				"ReceiverAccount", "555", "ReceiverName", "علي حسن"));

		ReceivingMethodsActivity buy = start(ReceivingMethodsActivity.class, order(ORDER, "OrderType", "Buy"));
		// For buy, the bank list is hidden and the wallet name is sent as ReceiverMethod.
		assertEquals(View.GONE, buy.findViewById(R.id.banks_bg).getVisibility());
		type(buy, R.id.AccountNumber, "555");
		type(buy, R.id.AccountHolder, "علي حسن");
		click(buy, R.id.button1);
		extras(opened(buy, PaymentMethodsActivity.class), "OrderType", "Buy", "ReceiverMethod", "محفظة الدولار");
	}

	@Test
	public void paymentMethodListsBanksForBuyElseTheWallet() throws Exception {
		// This screen reads its type from key OrderTyep, spelled as the screen expects.
		PaymentMethodActivity buy = start(PaymentMethodActivity.class, order(ORDER, "OrderTyep", "Buy"));
		ViewGroup rows = buy.findViewById(R.id.recyclerview1);
		assertEquals(Arrays.asList("بنك النور", "بنك السلام", "بنك الأمل"), Screens.texts(rows));
		assertEquals(View.GONE, buy.findViewById(R.id.wallet_bg).getVisibility());
		// Clicking linear1 in row 1 forwards that bank's account 7003003 and holder, replacing the
		// ones from ORDER.
		rows.getChildAt(1).findViewById(R.id.linear1).performClick();
		extras(opened(buy, PaymentInfoActivity.class), order(ORDER, "OrderTyep", "Buy", "AccountNumber", "7003003", "AccountHolder", "خالد عمر"));

		PaymentMethodActivity sell = start(PaymentMethodActivity.class, order(ORDER, "OrderTyep", "Sell"));
		assertEquals(View.GONE, sell.findViewById(R.id.banks_bg).getVisibility());
		assertEquals("محفظة الدولار", text(sell, R.id.walletName));
		// For sell, the wallet row forwards the order unchanged.
		click(sell, R.id.wallet_bg);
		extras(opened(sell, PaymentInfoActivity.class), order(ORDER, "OrderTyep", "Sell"));
	}

	@Test
	public void paymentInfoShowsTheAccountCopiesItAndAsksForTheProof() throws Exception {
		Intent intent = order(ORDER, "OrderTyep", "Buy", "AccountNumber", "7001001", "AccountHolder", "أحمد علي");
		PaymentInfoActivity info = start(PaymentInfoActivity.class, intent);
		// The screen asks for storage access with request code 1000. The grant is then delivered
		// by hand, because Robolectric does not answer the request itself.
		ShadowActivity.PermissionsRequest asked = shadowOf(info).getLastRequestedPermission();
		assertEquals(1000, asked.requestCode);
		info.onRequestPermissionsResult(1000, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, new int[] {PackageManager.PERMISSION_GRANTED});
		assertEquals("7001001", text(info, R.id.accountNumber));
		assertEquals("أحمد علي", text(info, R.id.accountName));
		ClipboardManager clipboard = info.getSystemService(ClipboardManager.class);
		// button1 copies the account number and button2 the holder name. Each copy replaces the
		// primary clip and shows its own toast.
		click(info, R.id.button1);
		assertEquals("7001001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("تم نسخ الرقم بنجاح", ShadowToast.getTextOfLatestToast());
		click(info, R.id.button2);
		assertEquals("أحمد علي", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("تم نسخ الاسم بنجاح", ShadowToast.getTextOfLatestToast());
		click(info, R.id.imageview1);
		// Tapping the image starts a content picker for any image type.
		Intent picker = shadowOf(info).getNextStartedActivity();
		assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
		assertEquals("image/*", picker.getType());
		// Screens.image writes a 40 by 30 PNG. Its file URI is returned as the picker's result.
		File proof = Screens.image(File.createTempFile("proof", ".png"), Bitmap.CompressFormat.PNG, 40, 30);
		shadowOf(info).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(proof)));
		// An intrinsic height of 30 shows the picked file itself was decoded into the image view.
		assertEquals(30, ((ImageView) info.findViewById(R.id.imageview1)).getDrawable().getIntrinsicHeight());
		click(info, R.id.button3);
		// All of the incoming extras, including the bank account, pass on to
		// ReceivingMethodActivity.
		extras(opened(info, ReceivingMethodActivity.class), intent);
	}

	@Test
	public void receivingMethodListsBanksForSellElseTheWallet() throws Exception {
		ReceivingMethodActivity sell = start(ReceivingMethodActivity.class, order(ORDER, "OrderTyep", "Sell"));
		ViewGroup rows = sell.findViewById(R.id.recyclerview1);
		assertEquals(Arrays.asList("بنك النور", "بنك السلام", "بنك الأمل"), Screens.texts(rows));
		rows.getChildAt(2).findViewById(R.id.linear1).performClick();
		// Row 2 is the third bank, whose account 7002002 and holder are forwarded.
		extras(opened(sell, ReceivingInfoActivity.class), order(ORDER, "OrderTyep", "Sell", "AccountNumber", "7002002", "AccountHolder", "محمد سالم"));

		ReceivingMethodActivity buy = start(ReceivingMethodActivity.class, order(ORDER, "OrderTyep", "Buy"));
		assertEquals(View.GONE, buy.findViewById(R.id.banks_bg).getVisibility());
		assertEquals("محفظة الدولار", text(buy, R.id.walletName));
		click(buy, R.id.wallet_bg);
		extras(opened(buy, ReceivingInfoActivity.class), order(ORDER, "OrderTyep", "Buy"));
	}

	@Test
	public void receivingInfoNeedsBothFieldsThenForwardsTheOrder() throws Exception {
		ReceivingInfoActivity info = start(ReceivingInfoActivity.class, order(ORDER, "OrderTyep", "Buy"));
		// Only the name, edittext2, is filled first, and the click is refused. edittext1 holds the
		// account and is filled at 337.
		type(info, R.id.edittext2, "علي حسن");
		click(info, R.id.button1);
		assertEquals(NO_RECEIVER, ShadowToast.getTextOfLatestToast());
		assertNull(Screens.next(info));
		type(info, R.id.edittext1, "555");
		click(info, R.id.button1);
		extras(opened(info, PaymentMethodsActivity.class), order(ORDER, "CurrencySymbol", null, "OrderType", "Buy", "ReceiverAccount", "555",
				"ReceiverName", "علي حسن", "ReceiverMethod", "محفظة الدولار"));
	}

	/** Sets the default time zone so that the local time now is half past the hour. */
	private static void clockAt(int hour) {
		// Epoch milliseconds do not depend on the zone, so this is the current UTC minute of the
		// day, from 0 to 1439.
		long now = Calendar.getInstance().getTimeInMillis() / 60000 % 1440;
		// The zone offset, in minutes, that puts local time at hour:30. The double modulo keeps it
		// in 0..1439 because Java's % keeps the sign. Example: hour 21 at UTC 10:00 (600) gives
		// 1290 − 600 = 690, or +11:30.
		long offset = ((hour * 60 + 30 - now) % 1440 + 1440) % 1440;
		// Offsets past 12 hours are folded to the negative side, so that 900 becomes −540, or
		// GMT-09:00.
		offset = offset > 720 ? offset - 1440 : offset;
		// Builds a custom zone ID such as GMT+11:30 from the sign, hours and minutes.
		TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60)));
	}

	private static <T extends Activity> T start(Class<T> type, Intent intent) {
		// setup drives the activity through create, start and resume and makes it visible. The
		// idle that follows runs anything it posted.
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/**
	 * Expects an even count of arguments, read as key, value, key, value. A null value stores the
	 * key with a null String, which extras then treats as "must be absent".
	 */
	private static Intent order(String... keyValues) {
		Intent intent = new Intent();
		for (int i = 0; i < keyValues.length; i += 2) {
			intent.putExtra(keyValues[i], keyValues[i + 1]);
		}
		return intent;
	}

	private static Intent order(String[] base, String... more) {
		Intent intent = order(base);
		// putExtras copies the second set over the first, so a repeated key takes the later value.
		intent.putExtras(order(more));
		return intent;
	}

	private static void extras(Intent actual, String... keyValues) {
		extras(actual, order(keyValues));
	}

	/**
	 * Only keys in the expected Intent are compared, so extra values in the actual Intent pass.
	 * Each assertion is labelled with its key.
	 */
	private static void extras(Intent actual, Intent expected) {
		for (String key : expected.getExtras().keySet()) {
			assertEquals(key, expected.getStringExtra(key), actual.getStringExtra(key));
		}
	}

	private static Intent opened(Activity from, Class<?> screen) {
		Intent next = Screens.next(from);
		// If nothing was started, next is null and getComponent throws, failing the test.
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return next;
	}

	private static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void tap(GridView grid, int position) {
		// getChildAt indexes visible children, so position matches the cell only while the grid
		// shows its first item at the top.
		grid.performItemClick(grid.getChildAt(position), position, grid.getItemIdAtPosition(position));
		shadowOf(Looper.getMainLooper()).idle();
	}
}

/*
 * Robolectric tests that build each app screen, then check what it shows and where its buttons
 * lead. Each test creates an activity with setup(), reads texts, background fill colours and
 * visibility from its views, and clicks tabs or buttons. The private helpers share this work:
 * assertOpens clicks a view and compares the class name of the next started activity. kycStatus
 * stores a status in the shared preferences before the activity is built. fill and layout reach
 * the drawable colour and the root view of the screen's layout.
 */
package com.pay.tbdeel;

import static com.pay.tbdeel.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * Throws a NullPointerException rather than an assertion failure when the click starts no
	 * activity, because next then returns null.
	 */
	private static void assertOpens(Activity activity, int tab, Class<?> screen) {
		activity.findViewById(tab).performClick();
		assertEquals(screen.getName(), Screens.next(activity).getComponent().getClassName());
	}

	private static KycStatusActivity kycStatus(String status) {
		// commit() writes synchronously, so the status is already stored when the activity is
		// created on the next line.
		RuntimeEnvironment.getApplication().getSharedPreferences("Data", Context.MODE_PRIVATE).edit().putString("kyc_status", status).commit();
		return Robolectric.buildActivity(KycStatusActivity.class).setup().get();
	}

	/**
	 * Works only for views whose background is a GradientDrawable; any other background fails with
	 * a ClassCastException.
	 */
	private static int fill(View view) {
		return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
	}

	/**
	 * The content frame's first child is the root view inflated from the activity's layout, so
	 * texts and backgrounds are read from the screen itself.
	 */
	private static View layout(Activity activity) {
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void profileTabsOpenSettingsOrdersAndHome() {
		ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
		// Robolectric's shadow typeface reports the asset path the font was loaded from as its
		// family name.
		assertEquals("fonts/cairo_medium.ttf", shadowOf(((TextView) activity.findViewById(R.id.profile)).getTypeface()).getFontDescription().getFamilyName());
		assertOpens(activity, R.id.settings, SettingsActivity.class);
		assertOpens(activity, R.id.orders, OrdersHistoryActivity.class);
		assertOpens(activity, R.id.home, HomeActivity.class);
	}

	@Test
	public void settingsTabsOpenOrdersAndHome() {
		SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		assertEquals(0xFF0D47A1, fill(activity.findViewById(R.id.settings)));
		assertEquals(View.GONE, activity.findViewById(R.id.wallet).getVisibility());
		assertOpens(activity, R.id.orders, OrdersHistoryActivity.class);
		assertOpens(activity, R.id.home, HomeActivity.class);
	}

	@Test
	public void kycStatusUnverifiedOffersVerification() {
		// An empty status is expected to show the unverified label with a grey fill and a button
		// that leads to the personal-info step.
		KycStatusActivity activity = kycStatus("");
		assertEquals("غير موثق", text(activity, R.id.textview2));
		assertEquals(0xFF90A4AE, fill(activity.findViewById(R.id.textview2)));
		assertOpens(activity, R.id.button1, KycPersonalInfoActivity.class);
	}

	@Test
	public void kycStatusVerifiedAndPendingHideTheButton() {
		String[][] states = {{"Verified", "موثق"}, {"Pending", "قيد المراجعة"}};
		int[] fills = {0xFF4CAF50, 0xFFFFC107};
		// states and fills are parallel: index 0 is Verified with green, index 1 is Pending with
		// amber.
		for (int i = 0; i < states.length; i++) {
			KycStatusActivity activity = kycStatus(states[i][0]);
			assertEquals(states[i][1], text(activity, R.id.textview2));
			assertEquals(fills[i], fill(activity.findViewById(R.id.textview2)));
			assertEquals(View.GONE, activity.findViewById(R.id.button1).getVisibility());
		}
	}

	@Test
	public void kycPersonalInfoListsDocumentTypesAndGoesOn() {
		KycPersonalInfoActivity activity = Robolectric.buildActivity(KycPersonalInfoActivity.class).setup().get();
		Spinner types = activity.findViewById(R.id.spinner1);
		assertEquals(3, types.getAdapter().getCount());
		// The trailing spaces are part of the spinner items and must match exactly.
		assertEquals(List.of("بطاقة قومية", "رخصة قيادة ", "جواز سفر "), List.of(types.getItemAtPosition(0), types.getItemAtPosition(1), types.getItemAtPosition(2)));
		assertOpens(activity, R.id.button1, KycIdentityDocumentActivity.class);
	}

	@Test
	public void kycScreensShowTheirLayouts() {
		KycIdentityDocumentActivity identity = Robolectric.buildActivity(KycIdentityDocumentActivity.class).setup().get();
		List<String> texts = Screens.texts(layout(identity));
		// containsAll ignores order and extra texts; the message argument prints every text found
		// when the check fails.
		assertTrue(texts.toString(), texts.containsAll(List.of("وثيقة الهوية", "صورة شخصية", "الوجه الأمامي للهوية", "الوجه الخلفي للهوية", "متابعة")));
		assertEquals(0xFF0D47A1, fill(identity.findViewById(R.id.front_id_photo)));
		assertEquals(0xFFF5F7FA, fill(identity.findViewById(R.id.selfi_photo)));
		for (Class<? extends Activity> screen : List.of(KycAddressProofActivity.class, KycSelfieVerificationActivity.class)) {
			View root = layout(Robolectric.buildActivity(screen).setup().get());
			assertEquals(0xFFFFFFFF, ((ColorDrawable) root.getBackground()).getColor());
		}
	}

	@Test
	public void visaAndOrderInfoScreensShowTheirLayouts() {
		VisaServicesActivity services = Robolectric.buildActivity(VisaServicesActivity.class).setup().get();
		// Unlike the containsAll check above, this compares the full list, so order matters and
		// any extra visible text fails it.
		assertEquals(List.of("خدمات البطاقات", "كاست", "ريدوت باي", "باي بت", "سونا"), Screens.texts(layout(services)));
		assertEquals(0xFFFFFFFF, fill(services.findViewById(R.id.KAST)));
		VisaRechargeActivity recharge = Robolectric.buildActivity(VisaRechargeActivity.class).setup().get();
		assertEquals(List.of("شحن البطاقة", "اختر طريقة شحن بطاقتك"), Screens.texts(layout(recharge)));
		View info = layout(Robolectric.buildActivity(OrderFullInfoActivity.class).setup().get());
		assertEquals(0xFFFFFFFF, ((ColorDrawable) info.getBackground()).getColor());
	}
}

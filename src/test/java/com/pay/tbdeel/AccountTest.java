/*
 * Robolectric tests that drive the sign-up, login, verification and password screens against the
 * web API started by Screens.startServer before each test. Screen changes are read back as started
 * intents, messages through ShadowToast, and mailed codes from the outbox file named by the
 * "webapi.outbox" system property. Replies arrive off the main thread, so each step that depends
 * on the server polls with Screens.waitUntil before asserting. Fresh addresses from unique keep
 * tests apart, while DEMO is an account the server already holds, verified, with password
 * demo1234.
 */
package com.pay.tbdeel;

import static com.pay.tbdeel.Screens.text;
import static com.pay.tbdeel.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

	private static final String DEMO = "demo@wallet.example";

	@Before
	public void setUp() throws Exception {
		Screens.startServer();
	}

	private static SharedPreferences data() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("Data", Context.MODE_PRIVATE);
	}

	private static String unique() {
		return "acct" + System.nanoTime() + "@t.example";
	}

	/**
	 * A class in the app's own package gives a name with a leading dot, e.g. ".HomeActivity".
	 */
	private static String screen(Intent intent) {
		return intent.getComponent().getShortClassName();
	}

	private static Intent started(Activity a) throws InterruptedException {
		// peekNextStartedActivity looks without consuming, so the intent is still there for
		// Screens.next to take once it appears.
		Screens.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
		return Screens.next(a);
	}

	/** The codes mailed to the e-mail for the purpose, oldest first, once there are n. */
	private static List<String> codes(String email, String purpose, int n) throws InterruptedException {
		List<String> out = new ArrayList<>();
		// The file is reread in full on each poll, with out cleared first, so codes are not
		// counted twice; a read error, such as a file that does not exist yet, counts as not
		// ready.
		Screens.waitUntil(() -> {
			out.clear();
			try {
				for (String line : Files.readAllLines(Path.of(System.getProperty("webapi.outbox")))) {
					if (line.startsWith("to=" + email + " purpose=" + purpose + " code=")) {
						out.add(line.substring(line.lastIndexOf('=') + 1));
					}
				}
			}
			catch (IOException e) {
				return false;
			}
			// Waits for exactly n, so asking for 2 returns once a second code is mailed, with the
			// newer one at index 1.
			return out.size() == n;
		});
		return out;
	}

	private static SignupActivity signUp(String email, String password, String repassword) {
		SignupActivity a = Robolectric.buildActivity(SignupActivity.class).setup().get();
		type(a, R.id.FirstName, "سارة");
		type(a, R.id.SecondName, "حسن");
		type(a, R.id.phone, "+967700000099");
		type(a, R.id.email, email);
		type(a, R.id.password, password);
		type(a, R.id.repassword, repassword);
		a.findViewById(R.id.checkbox1).performClick();
		// Returns right after the click without waiting for the server; callers wait for a toast
		// or a started screen.
		a.findViewById(R.id.signup).performClick();
		return a;
	}

	private static LoginActivity login(String email, String password) {
		LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
		type(a, R.id.email, email);
		type(a, R.id.password, password);
		a.findViewById(R.id.login).performClick();
		return a;
	}

	private static String lastToastAfter(int count) throws InterruptedException {
		// Strictly greater, so a toast already included in count does not end the wait.
		Screens.waitUntil(() -> ShadowToast.shownToastCount() > count);
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void welcomeOpensSignupFirstThenLogin() {
		// Preferences start empty, so "New" reads as empty and the welcome screen goes to sign-up;
		// once it is set, it goes to login.
		assertEquals(".SignupActivity", screen(Screens.next(Robolectric.buildActivity(WelcomeActivity.class).setup().get())));
		data().edit().putString("New", "false").commit();
		assertEquals(".LoginActivity", screen(Screens.next(Robolectric.buildActivity(WelcomeActivity.class).setup().get())));
	}

	@Test
	public void signupCreatesAccountAndOpensVerification() throws Exception {
		String email = unique();
		Intent next = started(signUp(email, "pass1234", "pass1234"));
		assertEquals(".EmailVerificationActivity", screen(next));
		assertEquals(email, next.getStringExtra("email"));
		// A successful sign-up leaves a non-empty "New".
		assertTrue(!data().getString("New", "").isEmpty());
	}

	@Test
	public void signupRefusesMismatchedPasswordAndTakenEmail() throws Exception {
		SignupActivity mismatch = signUp(unique(), "pass1234", "pass9999");
		// The mismatch is caught locally, so its toast is already shown and needs no wait.
		assertEquals("كلمتا المرور غير متطابقتين", ShadowToast.getTextOfLatestToast());
		SignupActivity taken = signUp(DEMO, "pass1234", "pass1234");
		Screens.waitUntil(() -> ShadowToast.showedToast("البريد الالكتروني مسجل مسبقا"));
		// Both buttons show the idle label: the mismatch never changed it, and the reply about the
		// taken address restored it.
		assertEquals("انشاء حساب", text(mismatch, R.id.signup));
		assertEquals("انشاء حساب", text(taken, R.id.signup));
		assertNull(Screens.next(mismatch));
		assertNull(Screens.next(taken));
		// Neither attempt reached success, so "New" was never written.
		assertEquals("", data().getString("New", ""));
	}

	@Test
	public void loginOfVerifiedUserOpensHomeAndStoresUser() throws Exception {
		// Login of a verified account opens home and stores the user's name, e-mail and UID in the
		// preferences HomeActivity reads.
		assertEquals(".HomeActivity", screen(started(login(DEMO, "demo1234"))));
		assertEquals("احمد  علي", data().getString("Name", ""));
		assertEquals(DEMO, data().getString("Email", ""));
		assertEquals("3f1c2b7e-0d5a-4c1e-9b7f-2a6d8e4c1f00", data().getString("UID", ""));
	}

	@Test
	public void loginSendsUnverifiedToVerificationAndRefusesBadCredentials() throws Exception {
		String email = unique();
		started(signUp(email, "pass1234", "pass1234"));
		Intent next = started(login(email, "pass1234"));
		assertEquals(".EmailVerificationActivity", screen(next));
		assertEquals(email, next.getStringExtra("email"));
		// An unverified login passes the account's id on as user_uuid.
		assertTrue(!next.getStringExtra("user_uuid").isEmpty());
		LoginActivity unknown = login(unique(), "pass1234");
		Screens.waitUntil(() -> ShadowToast.showedToast("البريد الالكتروني غير مسجل لدينا"));
		LoginActivity wrong = login(DEMO, "wrong999");
		Screens.waitUntil(() -> ShadowToast.showedToast("كلمة المرور غير صحيحة "));
		assertNull(Screens.next(unknown));
		assertNull(Screens.next(wrong));
		// Neither the unverified login nor the refused ones store a UID.
		assertNull(data().getString("UID", null));
	}

	@Test
	public void updateIsOfferedOnlyWhenTheServerVersionIsNewer() throws Exception {
		// Three screens are built in turn: at the installed version, at 1.1, then at 0.9; across
		// the whole test exactly one dialog may appear, from the 0.9 screen.
		Robolectric.buildActivity(LoginActivity.class).setup();
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("com.pay.tbdeel").versionName = "1.1";
		Robolectric.buildActivity(LoginActivity.class).setup();
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("com.pay.tbdeel").versionName = "0.9";
		LoginActivity older = Robolectric.buildActivity(LoginActivity.class).setup().get();
		older.findViewById(R.id.textview4).performClick();
		// Takes the ForgotPasswordActivity intent from the textview4 click, so the next started
		// intent is the one from the dialog.
		Screens.next(older);
		Screens.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
		offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Intent view = started(older);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://www.payservice.example/download/app-latest.apk", view.getDataString());
		// No component: the download address is opened through an implicit view intent.
		assertNull(view.getComponent());
		// Half a second more, so a late reply to the earlier screens has time to show a dialog
		// before they are counted.
		long end = System.currentTimeMillis() + 500;
		Screens.waitUntil(() -> System.currentTimeMillis() > end);
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void loginTogglesPasswordAndOpensLinks() throws Exception {
		LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
		EditText password = a.findViewById(R.id.password);
		TextView status = a.findViewById(R.id.passwordStatus);
		assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
		// Each tap on passwordStatus flips the transformation and the label.
		status.performClick();
		assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
		assertEquals("اخفاء كلمة السر ", status.getText().toString());
		status.performClick();
		assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
		type(a, R.id.email, DEMO);
		a.findViewById(R.id.textview4).performClick();
		Intent forgot = Screens.next(a);
		assertEquals(".ForgotPasswordActivity", screen(forgot));
		// The typed e-mail is passed on to ForgotPasswordActivity.
		assertEquals(DEMO, forgot.getStringExtra("email"));
		a.findViewById(R.id.textview5).performClick();
		assertEquals(".SignupActivity", screen(Screens.next(a)));
		int[] images = {R.id.circleimageview1, R.id.circleimageview2, R.id.circleimageview3, R.id.circleimageview4};
		String[] urls = {"https://payservice.example", "https://wa.me/message/EXAMPLE", "https://t.me/example_channel", "https://www.facebook.com/share/EXAMPLE/"};
		// images[i] pairs with urls[i]; each click must produce an implicit view intent for that
		// address.
		for (int i = 0; i < images.length; i++) {
			a.findViewById(images[i]).performClick();
			Intent view = Screens.next(a);
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals(urls[i], view.getDataString());
			assertNull(view.getComponent());
		}
	}

	@Test
	public void verificationMailsCodesAndAcceptsOnlyTheRightOne() throws Exception {
		String email = unique();
		EmailVerificationActivity v = Screens.open(started(signUp(email, "pass1234", "pass1234")));
		// The code mailed when the verification screen opened after sign-up.
		String first = codes(email, "email_verify", 1).get(0);
		// Waits for the test's first toast, then takes the count, so the error toast below is the
		// next one.
		lastToastAfter(0);
		int shown = ShadowToast.shownToastCount();
		// A guess that is always wrong: 111111 when the real code is 000000, and 000000 otherwise.
		type(v, R.id.OTP_Code, first.equals("000000") ? "111111" : "000000");
		v.findViewById(R.id.verifyEmail).performClick();
		// The reply is shown as raw JSON.
		assertTrue(lastToastAfter(shown).contains("\"status\":\"error\""));
		assertNull(Screens.next(v));
		// A resend mails a second code; codes then waits for two and takes the newer one.
		v.findViewById(R.id.SendOTP).performClick();
		type(v, R.id.OTP_Code, codes(email, "email_verify", 2).get(1));
		v.findViewById(R.id.verifyEmail).performClick();
		assertEquals(".LoginActivity", screen(started(v)));
		// The account is verified now, so login goes to HomeActivity.
		assertEquals(".HomeActivity", screen(started(login(email, "pass1234"))));
	}

	@Test
	public void forgotPasswordTakesPrefilledEmailAndRefusesEmpty() {
		ForgotPasswordActivity f = Robolectric.buildActivity(ForgotPasswordActivity.class, new Intent().putExtra("email", DEMO)).setup().get();
		EditText field = f.findViewById(R.id.Email);
		assertEquals(DEMO, field.getText().toString());
		f.findViewById(R.id.verifyEmail).performClick();
		Intent next = Screens.next(f);
		assertEquals(".ResetPasswordActivity", screen(next));
		assertEquals(DEMO, next.getStringExtra("email"));
		field.setText("");
		f.findViewById(R.id.verifyEmail).performClick();
		// The empty check is local, so the toast is shown without waiting.
		assertEquals("ادخل البريد الالكتروني ", ShadowToast.getTextOfLatestToast());
		assertNull(Screens.next(f));
	}

	@Test
	public void resetPasswordChangesItWithTheMailedCode() throws Exception {
		String email = unique();
		started(signUp(email, "old12345", "old12345"));
		// Opening this screen mails a reset_password code to the address in its "email" extra.
		ResetPasswordActivity r = Robolectric.buildActivity(ResetPasswordActivity.class, new Intent().putExtra("email", email)).setup().get();
		type(r, R.id.OTP_Code, codes(email, "reset_password", 1).get(0));
		type(r, R.id.newPassword, "new12345");
		// Differs from new12345 by two swapped digits, so the change is refused locally.
		type(r, R.id.ReNewPassword, "new12354");
		r.findViewById(R.id.changePassword).performClick();
		assertEquals("كلمتا المرور غير متطابقتين", ShadowToast.getTextOfLatestToast());
		assertNull(Screens.next(r));
		type(r, R.id.ReNewPassword, "new12345");
		r.findViewById(R.id.changePassword).performClick();
		assertEquals(".LoginActivity", screen(started(r)));
		// The old password no longer works.
		login(email, "old12345");
		Screens.waitUntil(() -> ShadowToast.showedToast("كلمة المرور غير صحيحة "));
		// The new one does; the account was never verified, so login leads to verification rather
		// than home.
		assertEquals(".EmailVerificationActivity", screen(started(login(email, "new12345"))));
	}

	@Test
	public void olderOtpScreenSendsAndChecksCode() throws Exception {
		String email = unique();
		started(signUp(email, "pass1234", "pass1234"));
		int shown = ShadowToast.shownToastCount();
		// This screen takes the address as "Email" with a capital E, mails a code with an empty
		// purpose when it opens, and shows the raw reply as a toast.
		OtpVerificationActivity o = Robolectric.buildActivity(OtpVerificationActivity.class, new Intent().putExtra("Email", email)).setup().get();
		String code = codes(email, "", 1).get(0);
		assertTrue(lastToastAfter(shown).contains("\"status\":\"success\""));
		shown = ShadowToast.shownToastCount();
		// A wrong guess first, then the real code, with the toast count taken before each click so
		// each reply is waited for separately.
		type(o, R.id.OTP_Code, code.equals("000000") ? "111111" : "000000");
		o.findViewById(R.id.verifyEmail).performClick();
		assertTrue(lastToastAfter(shown).contains("\"status\":\"error\""));
		shown = ShadowToast.shownToastCount();
		type(o, R.id.OTP_Code, code);
		o.findViewById(R.id.verifyEmail).performClick();
		assertTrue(lastToastAfter(shown).contains("\"status\":\"success\""));
	}
}

/*
 * Stand-in for the app's web API (the PHP endpoints on payservice.example, wallet.example,
 * pay-api.example, payments.example, www.orders-service.example and their www. names); not the
 * real service. One JDK HttpsServer on 127.0.0.1:443 answers every path the app calls, on every
 * one of those hosts, keeping accounts, one-time codes and orders in memory.
 * Settings (system properties): webapi.keystore (PKCS12, default target/stub/server.p12) and
 * webapi.keystore.password (default changeit), made by stubs/server/setup.sh; webapi.data, the
 * starting data (default stubs/webapi-data.json); webapi.outbox, where codes are "mailed", one
 * line "to=EMAIL purpose=PURPOSE code=123456" each (default target/stub/outbox.log);
 * webapi.uploads, where upload.php stores files (default target/stub/uploads).
 * Every reply is JSON with HTTP 200 (failures are told by its "status" and "code"), except 404
 * for a path the app does not call.
 */
package webapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class WebApiServer {
	
	private static boolean started = false;
	/** Accounts by key(email): first_name, second_name, country, phone, email, password, user_uid, emailStatus. */
	private static final Map<String, Map<String, Object>> users = new HashMap<>();
	/** Orders as posted to create_order.php, oldest first. */
	private static final List<Map<String, Object>> orders = new ArrayList<>();
	/** The latest code by key(email) + " " + purpose. */
	private static final Map<String, String> codes = new HashMap<>();
	private static final SecureRandom random = new SecureRandom();
	private static Object appUpdate;
	private static Object banks;
	/** Writes null members and leaves HTML characters as they are. */
	private static final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
	
	public static void main(String[] args) throws Exception {
		start();
		System.out.println("web API stand-in serving https://127.0.0.1:443");
		Thread.currentThread().join();
	}
	
	/**
	 * Starts serving unless this class already did, or 127.0.0.1:443 is already bound (another
	 * copy, for example from another class loader in this JVM, is serving).
	 */
	@SuppressWarnings("unchecked")
	public static synchronized void start() throws Exception {
		if (started) {
			return;
		}
		final Map<String, Object> data = gson.fromJson(Files.readString(Path.of(System.getProperty("webapi.data", "stubs/webapi-data.json")), UTF_8), Map.class);
		appUpdate = data.get("app_update");
		banks = data.get("banks");
		for (Object user : (List<?>) data.getOrDefault("users", List.of())) {
			users.put(key(((Map<?, ?>) user).get("email")), (Map<String, Object>) user);
		}
		for (Object order : (List<?>) data.getOrDefault("orders", List.of())) {
			orders.add((Map<String, Object>) order);
		}
		char[] password = System.getProperty("webapi.keystore.password", "changeit").toCharArray();
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(System.getProperty("webapi.keystore", "target/stub/server.p12"))) {
			keys.load(in, password);
		}
		KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keyManagers.init(keys, password);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(keyManagers.getKeyManagers(), null, null);
		final HttpsServer server;
		try {
			server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		}
		catch (BindException e) {
			started = true;
			return;
		}
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		server.createContext("/", WebApiServer::handle);
		// The server's thread takes its daemon state from the thread that starts it, so a daemon
		// starter lets a test JVM end while the server still runs.
		Thread starter = new Thread(server::start);
		starter.setDaemon(true);
		starter.start();
		starter.join();
		started = true;
	}
	
	private static void handle(HttpExchange exchange) throws IOException {
		final String path = exchange.getRequestURI().getPath();
		final byte[] body = exchange.getRequestBody().readAllBytes();
		Object reply;
		synchronized (WebApiServer.class) {
			reply = path.equals("/upload.php") ? upload(exchange.getRequestHeaders().getFirst("Content-Type"), body) : answer(path, form(new String(body, UTF_8)));
		}
		final byte[] out = gson.toJson(reply == null ? result("error", 404, "مسار غير موجود: " + path) : reply).getBytes(UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(reply == null ? 404 : 200, out.length);
		try (OutputStream os = exchange.getResponseBody()) {
			os.write(out);
		}
	}
	
	private static Object answer(String path, Map<String, String> f) throws IOException {
		switch (path) {
			case "/api/signup.php": return signup(f);
			case "/api/login.php": return login(f);
			case "/api/app_update.php": return appUpdate;
			case "/api/auth/otp_send.php": return sendCode(f);
			case "/api/auth/verify_otp.php": return verifyCode(f);
			case "/api/auth/reset_password.php": return resetPassword(f);
			case "/api/banks_list.php": return banks;
			case "/api/create_order.php": return createOrder(f);
			case "/api/customers_currencies_orders.php": return customerOrders(f);
			default: return null;
		}
	}
	
	/** Error codes: 1001 empty field, 1002 unknown e-mail, 1003 wrong password, 1004 e-mail already registered. */
	private static Object signup(Map<String, String> f) {
		final Map<String, Object> user = new LinkedHashMap<>();
		for (String name : new String[] {"first_name", "second_name", "country", "phone", "email", "password"}) {
			if (get(f, name).trim().isEmpty()) {
				return result("error", 1001, "حقل مطلوب فارغ: " + name);
			}
			user.put(name, get(f, name));
		}
		if (users.containsKey(key(get(f, "email")))) {
			return result("error", 1004, "البريد الالكتروني مسجل مسبقا");
		}
		user.put("user_uid", UUID.randomUUID().toString());
		user.put("emailStatus", "unverified");
		users.put(key(get(f, "email")), user);
		return result("success", null, "تم انشاء الحساب");
	}
	
	private static Object login(Map<String, String> f) {
		if (get(f, "Email").isEmpty() || get(f, "Password").isEmpty()) {
			return result("error", 1001, "ادخل البريد الالكتروني وكلمة المرور");
		}
		final Map<String, Object> user = users.get(key(get(f, "Email")));
		if (user == null) {
			return result("error", 1002, "البريد الالكتروني غير مسجل");
		}
		if (!user.get("password").equals(get(f, "Password"))) {
			return result("error", 1003, "كلمة المرور غير صحيحة");
		}
		final Map<String, Object> data = new LinkedHashMap<>();
		for (String name : new String[] {"first_name", "second_name", "email", "user_uid", "emailStatus"}) {
			data.put(name, user.get(name));
		}
		final Map<String, Object> reply = result("success", null, "تم تسجيل الدخول");
		reply.put("data", data);
		return reply;
	}
	
	/** A new code for the e-mail and purpose (none for the older screen), "mailed" to the outbox. */
	private static Object sendCode(Map<String, String> f) throws IOException {
		final String email = get(f, "email", "Email");
		if (!users.containsKey(key(email))) {
			return result("error", 1002, "البريد الالكتروني غير مسجل");
		}
		final String code = String.format("%06d", random.nextInt(1000000));
		codes.put(key(email) + " " + get(f, "purpose"), code);
		final Path outbox = Path.of(System.getProperty("webapi.outbox", "target/stub/outbox.log")).toAbsolutePath();
		Files.createDirectories(outbox.getParent());
		Files.writeString(outbox, "to=" + email.trim() + " purpose=" + get(f, "purpose") + " code=" + code + "\n", UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
		return result("success", null, "تم ارسال الرمز");
	}
	
	/** True once when otp is the latest code sent for the e-mail and purpose; that code is then spent. */
	private static boolean spendCode(String email, String purpose, String otp) {
		final String k = key(email) + " " + purpose;
		if (!otp.trim().equals(codes.get(k))) {
			return false;
		}
		codes.remove(k);
		return true;
	}
	
	private static Object verifyCode(Map<String, String> f) {
		final String email = get(f, "email", "Email");
		final String purpose = get(f, "purpose");
		if (!spendCode(email, purpose, get(f, "otp", "OTP"))) {
			return result("error", 1005, "الرمز غير صحيح او مستعمل");
		}
		if (purpose.isEmpty() || purpose.equals("email_verify")) {
			users.get(key(email)).put("emailStatus", "verified");
		}
		return result("success", null, "تم التحقق من الرمز");
	}
	
	private static Object resetPassword(Map<String, String> f) {
		if (get(f, "new_password").isEmpty()) {
			return result("error", 1001, "حقل مطلوب فارغ: new_password");
		}
		if (!spendCode(get(f, "email"), get(f, "purpose"), get(f, "otp"))) {
			return result("error", 1005, "الرمز غير صحيح او مستعمل");
		}
		users.get(key(get(f, "email"))).put("password", get(f, "new_password"));
		return result("success", null, "تم تغيير كلمة المرور");
	}
	
	/** Codes as PaymentMethodsActivity reads them: 400 empty field, 422 proof not an image text, 409 a Pending order exists. */
	private static Object createOrder(Map<String, String> f) {
		for (String name : new String[] {"Email", "OrderType", "WalletName", "CurrencyName", "Amount", "TotalPrice", "PaymentProof", "ReceivingMethod", "ReceiverAccount", "ReceiverName"}) {
			if (get(f, name).trim().isEmpty()) {
				return result("error", 400, "حقل مطلوب فارغ: " + name);
			}
		}
		// The app sends the image as Base64; a picture it could not read comes as "error: ...".
		try {
			Base64.getDecoder().decode(get(f, "PaymentProof"));
		}
		catch (IllegalArgumentException e) {
			return result("error", 422, "اثبات الدفع ليس صورة صالحة");
		}
		for (Map<String, Object> order : orders) {
			if (key(order.get("Email")).equals(key(get(f, "Email"))) && "Pending".equals(order.get("OrderStatus"))) {
				return result("error", 409, "لديك طلب قيد المعالجة");
			}
		}
		final Map<String, Object> order = new LinkedHashMap<>(f);
		order.put("OrderStatus", "Pending");
		orders.add(order);
		return result("success", null, "تم رفع الطلب");
	}
	
	/** The customer's orders, newest first. */
	private static Object customerOrders(Map<String, String> f) {
		final List<Object> list = new ArrayList<>();
		for (Map<String, Object> order : orders) {
			if (!get(f, "Email").trim().isEmpty() && key(order.get("Email")).equals(key(get(f, "Email")))) {
				final Map<String, Object> row = new LinkedHashMap<>();
				for (String name : new String[] {"CurrencyName", "Amount", "TotalPrice", "OrderStatus", "OrderType", "WalletName"}) {
					row.put(name, order.get(name));
				}
				list.add(0, row);
			}
		}
		return list;
	}
	
	/** Multipart fields uploadedfile (the file), user_id and type. */
	private static Object upload(String contentType, byte[] body) throws IOException {
		final Map<String, String> fields = new HashMap<>();
		String fileName = null;
		byte[] file = null;
		final int b = contentType == null ? -1 : contentType.indexOf("boundary=");
		if (b >= 0) {
			// ISO-8859-1 maps each byte to one char and back, so file bytes survive the split.
			final String boundary = contentType.substring(b + 9).split(";")[0].replace("\"", "");
			for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary))) {
				final int end = part.indexOf("\r\n\r\n");
				final Matcher name = Pattern.compile("(?<![a-z])name=\"([^\"]*)\"").matcher(part);
				if (end < 0 || !name.find() || name.start() > end) {
					continue;
				}
				final String content = part.substring(end + 4, part.length() - 2);
				final Matcher named = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, end));
				if (name.group(1).equals("uploadedfile") && named.find() && !content.isEmpty()) {
					fileName = new String(named.group(1).getBytes(ISO_8859_1), UTF_8);
					file = content.getBytes(ISO_8859_1);
				}
				else {
					fields.put(name.group(1), new String(content.getBytes(ISO_8859_1), UTF_8));
				}
			}
		}
		final Map<String, Object> reply = new LinkedHashMap<>();
		if (file == null) {
			reply.put("status", false);
			reply.put("message", "لم يرفع اي ملف (الحقل uploadedfile)");
			return reply;
		}
		final Path dir = Path.of(System.getProperty("webapi.uploads", "target/stub/uploads"));
		Files.createDirectories(dir);
		final Path stored = Files.createTempFile(dir, "proof_", "_" + fileName.replaceAll("[^A-Za-z0-9._-]", "_"));
		Files.write(stored, file);
		reply.put("status", true);
		reply.put("message", "تم رفع الملف");
		reply.put("file_path", "uploads/" + stored.getFileName());
		reply.put("user_id", fields.getOrDefault("user_id", ""));
		reply.put("type", fields.getOrDefault("type", ""));
		return reply;
	}
	
	private static Map<String, Object> result(String status, Integer code, String message) {
		final Map<String, Object> reply = new LinkedHashMap<>();
		reply.put("status", status);
		if (code != null) {
			reply.put("code", code);
		}
		reply.put("message", message);
		return reply;
	}
	
	/** The value of the first of the names present, else "". */
	private static String get(Map<String, String> f, String... names) {
		for (String name : names) {
			if (f.containsKey(name)) {
				return f.get(name);
			}
		}
		return "";
	}
	
	/** E-mails match whatever their case and surrounding spaces (the app trims some and not others). */
	private static String key(Object email) {
		return String.valueOf(email).trim().toLowerCase();
	}
	
	private static Map<String, String> form(String body) {
		final Map<String, String> f = new HashMap<>();
		for (String pair : body.split("&")) {
			final int eq = pair.indexOf('=');
			if (!pair.isEmpty()) {
				f.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
			}
		}
		return f;
	}
}

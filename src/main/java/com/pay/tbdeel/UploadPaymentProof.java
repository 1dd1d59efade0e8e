/*
 * Uploads an image file as a multipart form and reports the server's JSON reply through an
 * UploadListener and a set of static fields. upload checks that the file exists, builds a form
 * with the file, the user id and a type of payment_proof, and enqueues the request so it runs off
 * the calling thread. Both callbacks post their work to the activity's UI thread, so the fields
 * and the listener are touched only there; each finished upload overwrites what earlier ones left.
 */
package com.pay.tbdeel;

import android.app.Activity;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class UploadPaymentProof {
	/**
	 * Called on the UI thread; neither method runs when the source file does not exist, since
	 * upload then only shows a toast.
	 */
	public interface UploadListener {
		void onUploadSuccess(String filePath);
		void onUploadFailed(String errorMsg);
	}
	/**
	 * These fields are written only inside the runOnUiThread blocks below. lastFilePath, lastUserId
	 * and lastType stay empty until a response with a true status arrives.
	 */
	public static String lastFilePath = "";
	public static String lastMessage = "";
	public static boolean lastStatus = false;
	public static String lastUserId = "";
	public static String lastType = "";

	public static void upload(final Activity activity, String sourceFilePath, String userId, final UploadListener listener) {
		File sourceFile = new File(sourceFilePath);
		if (!sourceFile.exists()) {
			Toast.makeText(activity.getApplicationContext(), "Source File not exist: " + sourceFilePath, Toast.LENGTH_LONG).show();
			return;
		}
		OkHttpClient client = new OkHttpClient();
		RequestBody fileBody = RequestBody.create(sourceFile, MediaType.parse("image/*"));
		MultipartBody requestBody = new MultipartBody.Builder()
			.setType(MultipartBody.FORM)
			.addFormDataPart("uploadedfile", sourceFile.getName(), fileBody)
			.addFormDataPart("user_id", userId)
			.addFormDataPart("type", "payment_proof")
			.build();
		Request request = new Request.Builder()
			.url("https://payments.example/upload.php")
			.post(requestBody)
			.build();
		client.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Only the status and message are reset here; lastFilePath, lastUserId and
						// lastType keep whatever an earlier call left.
						lastStatus = false;
						lastMessage = "فشل رفع إثبات الدفع";
						if (listener != null) 
						listener.onUploadFailed(lastMessage);
					}
				});
			}
			
			@Override
			public void onResponse(Call call, Response response) throws IOException {
				// The body is read on OkHttp's background thread, before posting, so the blocking
				// read stays off the UI thread; the HTTP status code is not checked, so any body
				// reaches the JSON parser.
				final String result = response.body().string();
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						try {
							// Any parse problem, including a missing status, message, file_path,
							// user_id or type key, goes to the catch below.
							JSONObject json = new JSONObject(result);
							boolean status = json.getBoolean("status");
							String message = json.getString("message");
							lastStatus = status;
							lastMessage = message;
							if (status) {
								String filePath = json.getString("file_path");
								lastFilePath = filePath;
								lastUserId = json.getString("user_id");
								lastType = json.getString("type");
								if (listener != null) listener.onUploadSuccess(filePath);
							} else {
								lastFilePath = "";
								lastUserId = "";
								lastType = "";
								if (listener != null) listener.onUploadFailed(message);
							}
						} catch (Exception e) {
							lastStatus = false;
							lastMessage = "خطأ في قراءة الرد";
							lastFilePath = "";
							lastUserId = "";
							lastType = "";
							if (listener != null)
							listener.onUploadFailed(lastMessage);
						}
					}
				});
			}
		});
	}
}

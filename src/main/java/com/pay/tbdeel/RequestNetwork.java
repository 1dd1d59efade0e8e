package com.pay.tbdeel;

import android.app.Activity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends one request per startRequestNetwork with OkHttp, off the UI thread, with the map given to
 * setParams as its form fields. The listener is called on the UI thread: with
 * the body whatever the HTTP status, or with the message of a network failure.
 */
public class RequestNetwork {
	
	public interface RequestListener {
		void onResponse(String tag, String response, HashMap<String, Object> responseHeaders);
		void onErrorResponse(String tag, String message);
	}
	
	private static final OkHttpClient client = new OkHttpClient();
	private final Activity activity;
	private HashMap<String, Object> params = new HashMap<>();
	
	public RequestNetwork(Activity activity) {
		this.activity = activity;
	}
	
	/**
	 * Keeps a copy, since most callers clear their map right after starting the request. Every
	 * caller passes 0 as the request type.
	 */
	public void setParams(HashMap<String, Object> params, int requestType) {
		this.params = new HashMap<>(params);
	}
	
	public void startRequestNetwork(String method, String url, final String tag, final RequestListener listener) {
		final FormBody.Builder form = new FormBody.Builder();
		for (Map.Entry<String, Object> field : params.entrySet()) {
			form.add(field.getKey(), String.valueOf(field.getValue()));
		}
		final Request request = new Request.Builder().url(url).method(method, form.build()).build();
		client.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, final IOException e) {
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						listener.onErrorResponse(tag, e.getMessage());
					}
				});
			}
			
			@Override
			public void onResponse(Call call, Response response) throws IOException {
				final String body = response.body().string();
				final HashMap<String, Object> headers = new HashMap<>();
				for (String name : response.headers().names()) {
					headers.put(name, response.header(name));
				}
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						listener.onResponse(tag, body, headers);
					}
				});
			}
		});
	}
}

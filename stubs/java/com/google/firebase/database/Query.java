// A small stand-in for the Firebase Realtime Database client's Query, not the real library: it
// reads the in-memory tree of the stand-in FirebaseDatabase on every delivery, orders the node's
// children (by key, or by one child's value: null, booleans, numbers, strings, then objects, ties
// by key), keeps those equal to equalTo's value, and delivers on the main thread after the call
// returns, as the real client does; a removed child listener gets nothing more.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Query {
	private final String path;
	private final String orderBy;
	private final JsonPrimitive equal;
	/** The child listeners added and not removed, on every location (only the main thread uses it). */
	private static final Set<ChildEventListener> listening = new HashSet<>();
	
	Query(String path, String orderBy, JsonPrimitive equal) {
		this.path = path;
		this.orderBy = orderBy;
		this.equal = equal;
	}
	
	public Query orderByChild(String key) {
		return new Query(path, key, equal);
	}
	
	public Query equalTo(String value) {
		return new Query(path, orderBy, new JsonPrimitive(value));
	}
	
	public void addListenerForSingleValueEvent(ValueEventListener listener) {
		new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot()));
	}
	
	public void addChildEventListener(ChildEventListener listener) {
		listening.add(listener);
		new Handler(Looper.getMainLooper()).post(() -> {
			String previous = null;
			for (DataSnapshot child : snapshot().getChildren()) {
				if (!listening.contains(listener)) {
					return;
				}
				listener.onChildAdded(child, previous);
				previous = child.getKey();
			}
		});
	}
	
	/** Stops the listener's deliveries, also those already posted. */
	public void removeEventListener(ChildEventListener listener) {
		listening.remove(listener);
	}
	
	private DataSnapshot snapshot() {
		String key = path.replaceAll("/+$", "");
		key = key.isEmpty() ? null : key.substring(key.lastIndexOf('/') + 1);
		JsonElement node = FirebaseDatabase.getInstance().node(path);
		if (node == null || !node.isJsonObject()) {
			return new DataSnapshot(key, node);
		}
		List<Map.Entry<String, JsonElement>> children = new ArrayList<>();
		for (Map.Entry<String, JsonElement> child : node.getAsJsonObject().entrySet()) {
			if (equal == null || equal.equals(orderValue(child.getValue()))) {
				children.add(child);
			}
		}
		children.sort((a, b) -> {
			int c = compare(orderValue(a.getValue()), orderValue(b.getValue()));
			return c != 0 ? c : a.getKey().compareTo(b.getKey());
		});
		JsonObject result = new JsonObject();
		for (Map.Entry<String, JsonElement> child : children) {
			result.add(child.getKey(), child.getValue());
		}
		return new DataSnapshot(key, result);
	}
	
	private JsonElement orderValue(JsonElement child) {
		return orderBy != null && child.isJsonObject() ? child.getAsJsonObject().get(orderBy) : null;
	}
	
	private static int rank(JsonElement v) {
		if (v == null || v.isJsonNull()) {
			return 0;
		}
		if (!v.isJsonPrimitive()) {
			return 4;
		}
		JsonPrimitive p = v.getAsJsonPrimitive();
		return p.isBoolean() ? 1 : p.isNumber() ? 2 : 3;
	}
	
	private static int compare(JsonElement a, JsonElement b) {
		int r = Integer.compare(rank(a), rank(b));
		if (r != 0 || rank(a) == 0 || rank(a) == 4) {
			return r;
		}
		JsonPrimitive x = a.getAsJsonPrimitive();
		JsonPrimitive y = b.getAsJsonPrimitive();
		if (x.isBoolean()) {
			return Boolean.compare(x.getAsBoolean(), y.getAsBoolean());
		}
		if (x.isNumber()) {
			return Double.compare(x.getAsDouble(), y.getAsDouble());
		}
		return x.getAsString().compareTo(y.getAsString());
	}
}

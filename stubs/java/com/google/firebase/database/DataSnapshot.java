// A small stand-in for the Firebase Realtime Database client's DataSnapshot, not the real
// library: a node of the stand-in's tree with its key. getValue gives a fresh copy: objects as
// HashMap<String, Object>, strings as String, whole numbers as Long, other numbers as Double,
// booleans as Boolean, as the real client does.
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
	private final String key;
	private final JsonElement node;
	
	DataSnapshot(String key, JsonElement node) {
		this.key = key;
		this.node = node;
	}
	
	public String getKey() {
		return key;
	}
	
	public Iterable<DataSnapshot> getChildren() {
		List<DataSnapshot> children = new ArrayList<>();
		if (node != null && node.isJsonObject()) {
			for (Map.Entry<String, JsonElement> child : node.getAsJsonObject().entrySet()) {
				children.add(new DataSnapshot(child.getKey(), child.getValue()));
			}
		}
		return children;
	}
	
	@SuppressWarnings("unchecked")
	public <T> T getValue(GenericTypeIndicator<T> type) {
		return (T) plain(node);
	}
	
	private static Object plain(JsonElement e) {
		if (e == null || e.isJsonNull()) {
			return null;
		}
		if (e.isJsonObject()) {
			HashMap<String, Object> map = new HashMap<>();
			for (Map.Entry<String, JsonElement> child : e.getAsJsonObject().entrySet()) {
				map.put(child.getKey(), plain(child.getValue()));
			}
			return map;
		}
		JsonPrimitive p = e.getAsJsonPrimitive();
		if (p.isBoolean()) {
			return p.getAsBoolean();
		}
		if (p.isNumber()) {
			String n = p.getAsString();
			return n.matches("-?\\d+") ? (Object) Long.parseLong(n) : (Object) p.getAsDouble();
		}
		return p.getAsString();
	}
}

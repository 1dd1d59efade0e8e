// A small stand-in for the Firebase Realtime Database client's FirebaseDatabase, not the real
// library: one in-memory tree per process, read once (on first use) from a JSON file named by the
// system property "firebase.data", else stubs/firebase-data.json under the working directory.
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class FirebaseDatabase {
	private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
	private JsonElement root;
	
	public static FirebaseDatabase getInstance() {
		return INSTANCE;
	}
	
	public DatabaseReference getReference(String path) {
		return new DatabaseReference(path);
	}
	
	/** The node at a slash-separated path, or null when there is none. */
	synchronized JsonElement node(String path) {
		if (root == null) {
			// Lenient parsing, so the data file may open with a comment.
			try (Reader reader = Files.newBufferedReader(Paths.get(System.getProperty("firebase.data", "stubs/firebase-data.json")), StandardCharsets.UTF_8)) {
				root = JsonParser.parseReader(reader);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		JsonElement node = root;
		for (String name : path.split("/")) {
			if (!name.isEmpty()) {
				node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(name) : null;
			}
		}
		return node;
	}
}

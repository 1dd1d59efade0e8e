// A small stand-in for the Firebase Realtime Database client's DatabaseReference, not the real
// library: a query over every child of its node, in key order.
package com.google.firebase.database;

public class DatabaseReference extends Query {
	DatabaseReference(String path) {
		super(path, null, null);
	}
}

// A small stand-in for Firebase Authentication's FirebaseAuth, not the real library: the app only
// fetches the instance (its listeners are never handed to it), so that is all there is.
package com.google.firebase.auth;

public class FirebaseAuth {
	private static final FirebaseAuth INSTANCE = new FirebaseAuth();
	
	public static FirebaseAuth getInstance() {
		return INSTANCE;
	}
}

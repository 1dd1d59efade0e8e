// A small stand-in for Firebase's FirebaseApp, not the real library: the stand-in database needs
// no set-up, so initializeApp only hands back the one app object.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
	private static final FirebaseApp APP = new FirebaseApp();
	
	public static FirebaseApp initializeApp(Context context) {
		return APP;
	}
}

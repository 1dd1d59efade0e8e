// A small stand-in for the Firebase Realtime Database client's DatabaseError, not the real
// library: the code and message listeners read. The in-memory stand-in never cancels a listener.
package com.google.firebase.database;

public class DatabaseError {
	private final int code;
	private final String message;
	
	DatabaseError(int code, String message) {
		this.code = code;
		this.message = message;
	}
	
	public int getCode() {
		return code;
	}
	
	public String getMessage() {
		return message;
	}
}

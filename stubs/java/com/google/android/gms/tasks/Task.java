// A small stand-in for the Play services Task, not the real library: only what the app's
// completion listeners read.
package com.google.android.gms.tasks;

public abstract class Task<T> {
	public abstract boolean isSuccessful();
	
	public abstract Exception getException();
}

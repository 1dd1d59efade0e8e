// A small stand-in for the Play services OnCompleteListener, not the real library.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
	void onComplete(Task<T> task);
}

// A small stand-in for androidx.core's ContextCompat, not the real library: only the permission
// check the app calls, handed on to the framework.
package androidx.core.content;

import android.content.Context;

public class ContextCompat {
	public static int checkSelfPermission(Context context, String permission) {
		return context.checkSelfPermission(permission);
	}
}

// A small stand-in for androidx.core's ActivityCompat, not the real library: only the permission
// request the app calls, handed on to the framework.
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat {
	public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
		activity.requestPermissions(permissions, requestCode);
	}
}

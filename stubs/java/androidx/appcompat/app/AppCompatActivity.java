// A small stand-in for androidx.appcompat's AppCompatActivity, not the real library: the app's
// screens use nothing beyond what android.app.Activity already offers.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}

// A small stand-in for androidx.recyclerview's LinearLayoutManager, not the real library: the
// stand-in RecyclerView always lays its rows out vertically, so this only has to exist.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
	public LinearLayoutManager(Context context) {
	}
}

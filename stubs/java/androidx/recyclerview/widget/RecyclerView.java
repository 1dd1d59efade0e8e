// A small stand-in for androidx.recyclerview's RecyclerView, not the real library: a vertical
// LinearLayout that, when given an adapter, creates and binds one row per item and adds the rows
// as its children (no recycling, no scrolling of its own). Only the members the app uses.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
	
	public RecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}
	
	public void setLayoutManager(LayoutManager layout) {
		// Rows are always stacked top to bottom, as LinearLayoutManager does by default.
	}
	
	public void setAdapter(Adapter<?> adapter) {
		removeAllViews();
		addRows(adapter);
	}
	
	private <VH extends ViewHolder> void addRows(Adapter<VH> adapter) {
		for (int i = 0; i < adapter.getItemCount(); i++) {
			VH holder = adapter.onCreateViewHolder(this, 0);
			adapter.onBindViewHolder(holder, i);
			addView(holder.itemView);
		}
	}
	
	public abstract static class Adapter<VH extends ViewHolder> {
		public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);
		
		public abstract void onBindViewHolder(VH holder, int position);
		
		public abstract int getItemCount();
	}
	
	public abstract static class ViewHolder {
		public final View itemView;
		
		public ViewHolder(View itemView) {
			this.itemView = itemView;
		}
	}
	
	public static class LayoutParams extends ViewGroup.MarginLayoutParams {
		public LayoutParams(int width, int height) {
			super(width, height);
		}
	}
	
	public abstract static class LayoutManager {
	}
}

/*
 * Holds typed references to the views of the order_type layout, found by ID beneath its root.
 * inflate creates the layout and hands it to bind, which looks up all eight views. bind refuses to
 * build the binding if any view is missing, so callers get either a complete set of non-null
 * fields or an exception.
 */
package com.pay.tbdeel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class OrderTypeBinding {
	
	public final LinearLayout linear1;
	public final LinearLayout linear2;
	public final TextView textview1;
	public final LinearLayout linear3;
	public final LinearLayout linear6;
	public final TextView sell;
	public final LinearLayout linear5;
	public final TextView buy;
	
	public final LinearLayout rootView;
	private OrderTypeBinding(final LinearLayout rootView, final LinearLayout linear1, final LinearLayout linear2, final TextView textview1, final LinearLayout linear3, final LinearLayout linear6, final TextView sell, final LinearLayout linear5, final TextView buy) {
		this.rootView = rootView;
		this.linear1 = linear1;
		this.linear2 = linear2;
		this.textview1 = textview1;
		this.linear3 = linear3;
		this.linear6 = linear6;
		this.sell = sell;
		this.linear5 = linear5;
		this.buy = buy;
	}
	
	public LinearLayout getRoot() {
		return rootView;
	}
	
	public static OrderTypeBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	public static OrderTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Inflated with attachToParent false and added by hand afterwards. When attachToParent is
		// true, parent must be non-null.
		View root = inflater.inflate(R.layout.order_type, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	public static OrderTypeBinding bind(View rootView) {
		// The root view must be a LinearLayout, or this cast throws ClassCastException.
		LinearLayout _root = (LinearLayout) rootView;
		LinearLayout linear1 = findChildViewById(rootView, R.id.linear1);
		LinearLayout linear2 = findChildViewById(rootView, R.id.linear2);
		TextView textview1 = findChildViewById(rootView, R.id.textview1);
		LinearLayout linear3 = findChildViewById(rootView, R.id.linear3);
		LinearLayout linear6 = findChildViewById(rootView, R.id.linear6);
		TextView sell = findChildViewById(rootView, R.id.sell);
		LinearLayout linear5 = findChildViewById(rootView, R.id.linear5);
		TextView buy = findChildViewById(rootView, R.id.buy);
		// Any missing ID aborts with IllegalStateException instead of leaving a null field for the
		// activity to trip over later.
		if (linear1 == null || linear2 == null || textview1 == null || linear3 == null || linear6 == null || sell == null || linear5 == null || buy == null) {
			throw new IllegalStateException("Required views are missing");
		}
		return new OrderTypeBinding(_root, linear1, linear2, textview1, linear3, linear6, sell, linear5, buy);
	}
	/**
	 * Searches each direct child's subtree in order and returns the first match, so the root's own
	 * ID is never matched. A root that is not a ViewGroup yields null. The cast is unchecked, so a
	 * view of the wrong type fails with ClassCastException at the assignment in bind.
	 */
	private static <T extends View> T findChildViewById(View rootView, int id) {
		if (rootView instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) rootView;
			for (int i = 0; i < group.getChildCount(); i++) {
				View view = group.getChildAt(i).findViewById(id);
				if (view != null)
				return (T) view;
			}
		}
		return null;
	}
	
}

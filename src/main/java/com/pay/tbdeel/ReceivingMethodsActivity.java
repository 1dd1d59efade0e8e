/*
 * Collects where the user wants to receive funds and forwards the order to the payment methods
 * screen. The OrderType extra chooses the mode. For "Sell" it loads the Banks list from the
 * Realtime Database once into a grid and reveals the account fields after a bank is tapped. In any
 * other mode it shows the wallet named in the WalletName extra, with input hints built from that
 * name. The data field backs both the grid adapter and the item click, and BankName carries the
 * tapped bank to the button handler. A child listener on Banks is attached in initialize and
 * detached in onDestroy.
 */
package com.pay.tbdeel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class ReceivingMethodsActivity extends AppCompatActivity {
	
	private ReceivingMethodsBinding binding;
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	private String types = "";
	private String fontName = "";
	
	private boolean selected = false;
	private String BankName = "";
	/**
	 * Replaced by a new list on each bank load and handed straight to the adapter, so a grid
	 * position indexes this same list in the click handler.
	 */
	private ArrayList<HashMap<String, Object>> data = new ArrayList<>();
	
	/**
	 * Reused across button taps; extras from an earlier tap stay on it, and each putExtra below
	 * overwrites the same key.
	 */
	private Intent intent = new Intent();
	private ChildEventListener _Banks_child_listener;
	/**
	 * The child listener registered on this reference must be removed from it, with the same
	 * listener object, in onDestroy.
	 */
	private DatabaseReference Banks = _firebase.getReference("Banks");
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		binding = ReceivingMethodsBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		binding.gridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> _param1, View _param2, final int _param3, long _param4) {
				final int _position = _param3;
				// Takes BankName from the map at the tapped position; the four rows holding the
				// account labels and inputs become visible only after this.
				BankName = data.get(_position).get("BankName").toString();
				binding.linear4.setVisibility(View.VISIBLE);
				binding.linear5.setVisibility(View.VISIBLE);
				binding.linear6.setVisibility(View.VISIBLE);
				binding.linear7.setVisibility(View.VISIBLE);
			}
		});
		
		binding.button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Both inputs must be non-empty; otherwise a message asks for the receiving
				// details and no screen starts.
				if (!binding.AccountNumber.getText().toString().equals("") && !binding.AccountHolder.getText().toString().equals("")) {
					intent.setClass(getApplicationContext(), PaymentMethodsActivity.class);
					// Order details from this activity's own intent are copied forward unchanged,
					// while ReceiverAccount and ReceiverName come from the two inputs.
					intent.putExtra("WalletName", getIntent().getStringExtra("WalletName"));
					intent.putExtra("CurrencyName", getIntent().getStringExtra("CurrencyName"));
					intent.putExtra("OrderType", getIntent().getStringExtra("OrderType"));
					intent.putExtra("AccountHolder", getIntent().getStringExtra("AccountHolder"));
					intent.putExtra("AccountNumber", getIntent().getStringExtra("AccountNumber"));
					intent.putExtra("ReceiverAccount", binding.AccountNumber.getText().toString());
					intent.putExtra("ReceiverName", binding.AccountHolder.getText().toString());
					intent.putExtra("TotalAmount", getIntent().getStringExtra("TotalAmount"));
					intent.putExtra("TotalPrice", getIntent().getStringExtra("TotalPrice"));
					// In Sell mode the receiving method is the tapped bank; in any other mode it
					// is the wallet name shown in walletName.
					if (getIntent().getStringExtra("OrderType").equals("Sell")) {
						intent.putExtra("ReceiverMethod", BankName);
					}
					else {
						intent.putExtra("ReceiverMethod", binding.walletName.getText().toString());
					}
					startActivity(intent);
				}
				else {
					SketchwareUtil.showMessage(getApplicationContext(), "اكتب بيانات الاستلام الخاصة بك ");
				}
			}
		});
		
		// Each handler converts its snapshot with GenericTypeIndicator, which keeps the HashMap
		// type parameters that a plain Class argument would lose to erasure.
		_Banks_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		// Registered here for the activity's lifetime; onDestroy removes it.
		Banks.addChildEventListener(_Banks_child_listener);
	}
	
	private void initializeLogic() {
		_ActivityFont("cairo_medium");
		// getIns takes corner radius, stroke width, stroke color and fill, so these panels get a
		// radius of 25, a zero stroke width and either the 0xFF0D47A1 or the 0xFFECEFF1 fill.
		binding.walletBg.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(25, 0, 0xFFF5F7FA, 0xFF0D47A1));
		binding.linear5.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(25, 0, 0xFFF5F7FA, 0xFFECEFF1));
		binding.linear7.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(25, 0, 0xFFF5F7FA, 0xFFECEFF1));
		binding.button1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(25, 0, 0xFFF5F7FA, 0xFF0D47A1));
		selected = false;
		if (getIntent().getStringExtra("OrderType").equals("Sell")) {
			// A one-time read of Banks sorted by the BankName child. The callback runs later,
			// after the visibility changes below have already been applied.
			FirebaseDatabase.getInstance().getReference("Banks").orderByChild("BankName").addListenerForSingleValueEvent(new ValueEventListener() {
				@Override
				public void onDataChange(DataSnapshot _dataSnapshot) {
					data = new ArrayList<>();
					try {
						GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
						// Children arrive in the query's BankName order; snapshots that convert to
						// null are skipped.
						for (DataSnapshot _data : _dataSnapshot.getChildren()) {
							HashMap<String, Object> _map = _data.getValue(_ind);
							if (_map != null){
								data.add(_map);
							}
						}
						// Reverses the ascending BankName order, so banks named A, B, C appear as
						// C, B, A.
						Collections.reverse(data);
						
					}
					catch (Exception _e) {
						// If a conversion throws, the stack trace is printed and the banks
						// collected so far stay unreversed, because the reverse step is skipped.
						_e.printStackTrace();
					}
					// Outside the try, so the grid gets an adapter even after a failure, possibly
					// an empty one.
					binding.gridview1.setAdapter(new Gridview1Adapter(data));
				}
				@Override
				public void onCancelled(DatabaseError _databaseError) {
				}
			});
			// Sell mode starts with only the bank grid showing; the account rows stay hidden until
			// a bank is tapped.
			binding.banksBg.setVisibility(View.VISIBLE);
			binding.walletBg.setVisibility(View.GONE);
			binding.linear4.setVisibility(View.GONE);
			binding.linear5.setVisibility(View.GONE);
			binding.linear6.setVisibility(View.GONE);
			binding.linear7.setVisibility(View.GONE);
		}
		else {
			binding.walletName.setText(getIntent().getStringExtra("WalletName"));
			// Each hint is a fixed Arabic prompt with the wallet name appended, so wallet X yields
			// the prompt followed by X.
			binding.AccountNumber.setHint("ادخل رقم حسابك الخاص ب  ".concat(getIntent().getStringExtra("WalletName")));
			binding.AccountHolder.setHint("ادخل اسم المستلم الخاص ب  ".concat(getIntent().getStringExtra("WalletName")));
			binding.walletBg.setVisibility(View.VISIBLE);
			binding.banksBg.setVisibility(View.GONE);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaches the listener added in initialize, so Banks events stop reaching this destroyed
		// activity.
		Banks.removeEventListener(_Banks_child_listener);
	}
	
	public void _ActivityFont(final String _name) {
		// overrideFonts reads this path from fontName, so it must be stored before the recursion
		// starts; cairo_medium becomes fonts/cairo_medium.ttf.
		fontName = "fonts/".concat(_name.concat(".ttf"));
		overrideFonts(this,getWindow().getDecorView());
	}
	
	// Applies the asset font to every text view in the hierarchy; failures are ignored.
	private void overrideFonts(final Context context, final View v) {
		try {
			// The typeface is loaded again at every level of the recursion, once for each view
			// visited.
			Typeface typeface = Typeface.createFromAsset(getAssets(), fontName);
			// Containers recurse into each child, and only leaf views receive the typeface.
			if (v instanceof ViewGroup) {
				ViewGroup vg = (ViewGroup) v;
				for (int i = 0; i < vg.getChildCount(); i++) {
					View child = vg.getChildAt(i);
					overrideFonts(context, child);
				}
			}
			else {
				if (v instanceof TextView) {
					((TextView) v).setTypeface(typeface);
				}
				else if (v instanceof EditText) {
					((EditText) v).setTypeface(typeface);
				}
				else if (v instanceof Button) {
					((Button) v).setTypeface(typeface);
				}
			}
		}
		catch (Exception e) {
		}
	}
	
	/**
	 * Adapts the bank list to grid cells. The list is held by reference, so it is the same list
	 * the activity's data field points to when the adapter is set.
	 */
	public class Gridview1Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		public Gridview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			// The position itself serves as the item id.
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			// Each cell is built from a newly inflated BanksCustBinding layout, showing the
			// entry's BankName on a fill with corner radius 30 and color 0xFF0D47A1, using
			// fonts/cairo_medium.ttf.
			BanksCustBinding binding = BanksCustBinding.inflate(getLayoutInflater());
			View _view = binding.getRoot();
			
			binding.textview1.setText(_data.get(_position).get("BankName").toString());
			binding.linear1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(30, 0, 0xFFF5F7FA, 0xFF0D47A1));
			binding.textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cairo_medium.ttf"), Typeface.NORMAL);
			
			return _view;
		}
	}
}

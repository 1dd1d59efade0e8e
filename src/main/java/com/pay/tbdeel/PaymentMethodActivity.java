/*
 * Lets the user choose how an order is paid and passes the order on to PaymentInfoActivity. The
 * intent extra "OrderTyep" picks the mode. For "Buy", the activity reads the records under the
 * Firebase "Banks" node once, lists their BankName values in a RecyclerView, and a tapped bank
 * supplies the account number and holder. For any other value, a single wallet card shows the
 * WalletName extra and forwards the incoming extras unchanged. Both paths reuse one Intent field
 * and set the same eight extras on it. A child listener is registered on Banks in initialize and
 * removed in onDestroy.
 */
package com.pay.tbdeel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public class PaymentMethodActivity extends AppCompatActivity {
	
	private PaymentMethodBinding binding;
	
	private String types = "";
	private String fontName = "";
	private ArrayList<HashMap<String, Object>> wallets = new ArrayList<>();
	/**
	 * Replaced by a fresh list on each Banks read; each adapter keeps the list it was built with.
	 */
	private ArrayList<HashMap<String, Object>> data = new ArrayList<>();
	
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	private DatabaseReference Banks = _firebase.getReference("Banks");
	private ChildEventListener _Banks_child_listener;
	/**
	 * Shared by both click paths. Each launch overwrites all eight extras it sets, so no value
	 * from an earlier tap is carried over.
	 */
	private Intent intent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The binding must exist before initialize and initializeLogic run, because both reach
		// views through it.
		binding = PaymentMethodBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		// The wallet card copies eight extras from the intent that started this activity; an extra
		// that is absent is passed on as null.
		binding.walletBg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setClass(getApplicationContext(), PaymentInfoActivity.class);
				intent.putExtra("OrderTyep", getIntent().getStringExtra("OrderTyep"));
				intent.putExtra("WalletName", getIntent().getStringExtra("WalletName"));
				intent.putExtra("AccountHolder", getIntent().getStringExtra("AccountHolder"));
				intent.putExtra("AccountNumber", getIntent().getStringExtra("AccountNumber"));
				intent.putExtra("CurrencyName", getIntent().getStringExtra("CurrencyName"));
				intent.putExtra("CurrencySymbol", getIntent().getStringExtra("CurrencySymbol"));
				intent.putExtra("TotalAmount", getIntent().getStringExtra("TotalAmount"));
				intent.putExtra("TotalPrice", getIntent().getStringExtra("TotalPrice"));
				startActivity(intent);
			}
		});
		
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
		// The listener is kept in a field because onDestroy must pass this same instance to
		// removeEventListener.
		Banks.addChildEventListener(_Banks_child_listener);
	}
	
	private void initializeLogic() {
		_ActivityFont("cairo_medium");
		// getIns applies its four arguments in order as corner radius 30, stroke width 0, stroke
		// color and fill color. It returns the drawable itself, so the result can go straight into
		// setBackground.
		binding.walletBg.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(30, 0, 0xFFF5F7FA, 0xFF0D47A1));
		// "OrderTyep" must be present in the starting intent, since equals is called on it. Any
		// value other than exactly "Buy", including "buy", takes the wallet branch.
		if (getIntent().getStringExtra("OrderTyep").equals("Buy")) {
			// One-shot read, so later changes under Banks do not refresh the list. orderByChild
			// delivers the children in ascending BankName order.
			FirebaseDatabase.getInstance().getReference("Banks").orderByChild("BankName").addListenerForSingleValueEvent(new ValueEventListener() {
				@Override
				public void onDataChange(DataSnapshot dataSnapshot) {
					data = new ArrayList<>();
					// If a record cannot be read as a map, the loop stops, but the entries already
					// added are still shown, because the adapter is set after the catch.
					try {
						GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
						for (DataSnapshot _data : dataSnapshot.getChildren()) {
							HashMap<String, Object> _map = _data.getValue(_ind);
							data.add(_map);
						}
						// Reversing the ascending order makes the list descending: banks named A,
						// B and C are listed as C, B, A.
						Collections.reverse(data);
					}
					catch (Exception _e) {
						_e.printStackTrace();
					}
					// A layout manager and a new adapter are set on every callback, so replacing
					// data needs no notify call.
					binding.recyclerview1.setLayoutManager(new LinearLayoutManager(PaymentMethodActivity.this));
					binding.recyclerview1.setAdapter(new Recyclerview1Adapter(data));
				}
				@Override
				public void onCancelled(DatabaseError databaseError) {
				}
			});
			// Visibility switches as soon as the request is issued, so the bank area is empty
			// until onDataChange runs.
			binding.banksBg.setVisibility(View.VISIBLE);
			binding.walletBg.setVisibility(View.GONE);
		}
		else {
			binding.walletName.setText(getIntent().getStringExtra("WalletName"));
			binding.banksBg.setVisibility(View.GONE);
			binding.walletBg.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Only the child listener needs removing; the single-value listener detaches itself after
		// its first callback.
		Banks.removeEventListener(_Banks_child_listener);
	}
	
	public void _ActivityFont(final String _font) {
		// "cairo_medium" becomes "fonts/cairo_medium.ttf", which is read from the app's assets.
		fontName = "fonts/".concat(_font.concat(".ttf"));
		// Only views already in the decor view at this point are changed. RecyclerView rows bound
		// later get their font in onBindViewHolder.
		overrideFonts(this, getWindow().getDecorView());
	}
	
	private void overrideFonts(final Context _c, final View _v) {
		try {
			// If the asset cannot be loaded, the exception is caught below, and this view and its
			// whole subtree keep their fonts.
			Typeface _typeFont = Typeface.createFromAsset(getAssets(), fontName);
			// Groups are only walked and never styled; the typeface is applied to the leaf text
			// views.
			if (_v instanceof ViewGroup) {
				ViewGroup _vg = (ViewGroup) _v;
				for (int _i = 0; _i < _vg.getChildCount(); _i ++) {
					View _child = _vg.getChildAt(_i);
					overrideFonts(_c, _child);
				}
			}
			else {
				if (_v instanceof TextView) {
					((TextView)_v).setTypeface(_typeFont);
				}
				else {
					if (_v instanceof EditText) {
						((EditText)_v).setTypeface(_typeFont);
					}
					else {
						if (_v instanceof Button) {
							((Button)_v).setTypeface(_typeFont);
						}
					}
				}
			}
		} catch (Exception _e) {
		}
	}
	
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public Recyclerview1Adapter.ViewHolder onCreateViewHolder(ViewGroup _parent, int _viewType) {
			// A row inflated without a parent loses the layout parameters from its XML, so full
			// width and content height are set here explicitly.
			View _view = getLayoutInflater().inflate(R.layout.banks_cust, null);
			_view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
			return new Recyclerview1Adapter.ViewHolder(_view);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			// The holder stores no binding, so the row's views are looked up again on every bind.
			BanksCustBinding binding = BanksCustBinding.bind(_holder.itemView);
			// Each bank record must have a BankName; calling toString on a missing key throws
			// NullPointerException.
			binding.textview1.setText(_data.get(_position).get("BankName").toString());
			binding.linear1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(30, 0, 0xFFF5F7FA, 0xFF0D47A1));
			binding.textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cairo_medium.ttf"), Typeface.NORMAL);
			binding.linear1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// AccountNumber and AccountHolder come from the tapped bank record, and the
					// other six extras are copied from the starting intent. The record is found
					// with the position captured when this row was bound.
					intent.setClass(getApplicationContext(), PaymentInfoActivity.class);
					intent.putExtra("OrderTyep", getIntent().getStringExtra("OrderTyep"));
					intent.putExtra("WalletName", getIntent().getStringExtra("WalletName"));
					intent.putExtra("AccountNumber", _data.get(_position).get("AccountNumber").toString());
					intent.putExtra("AccountHolder", _data.get(_position).get("AccountHolder").toString());
					intent.putExtra("CurrencyName", getIntent().getStringExtra("CurrencyName"));
					intent.putExtra("CurrencySymbol", getIntent().getStringExtra("CurrencySymbol"));
					intent.putExtra("TotalAmount", getIntent().getStringExtra("TotalAmount"));
					intent.putExtra("TotalPrice", getIntent().getStringExtra("TotalPrice"));
					startActivity(intent);
				}
			});
		}
		
		@Override
		public int getItemCount() {
			// The count is the size of the list passed to the constructor.
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
}

/*
 * Lets the user choose where a payment is received. When the launching intent's OrderTyep extra is
 * "Sell", it reads the Firebase Banks node once and lists the banks in a RecyclerView; tapping a
 * bank opens ReceivingInfoActivity with that bank's account details plus the order extras.
 * Otherwise it shows one wallet card, labelled with the WalletName extra, that opens the same
 * screen with every incoming extra. Both click paths share one Intent field. A child listener on
 * Banks is attached during creation and detached in onDestroy.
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

public class ReceivingMethodActivity extends AppCompatActivity {
	
	private ReceivingMethodBinding binding;
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	private String types = "";
	private String fontName = "";
	
	/**
	 * Bank rows, one map per Banks child. Each load replaces this list with a fresh one and hands
	 * it to a new adapter.
	 */
	private ArrayList<HashMap<String, Object>> data = new ArrayList<>();
	
	private DatabaseReference Banks = _firebase.getReference("Banks");
	private ChildEventListener _Banks_child_listener;
	
	/**
	 * One Intent is shared by the wallet click and every bank row click, so extras put by an
	 * earlier click stay on it unless a later click overwrites the same key.
	 */
	private Intent intent = new Intent();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The binding must be inflated and set as content before initialize and initializeLogic,
		// because both read its views.
		binding = ReceivingMethodBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		binding.walletBg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				intent.setClass(getApplicationContext(), ReceivingInfoActivity.class);
				// Copies every extra of the incoming intent, so ReceivingInfoActivity gets the
				// same order data this screen received.
				intent.putExtras(getIntent());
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
		// Attached once per creation; onDestroy detaches it through the saved
		// _Banks_child_listener field.
		Banks.addChildEventListener(_Banks_child_listener);
	}
	
	private void initializeLogic() {
		_ActivityFont("cairo_medium");
		// Rounded card with corner radius 30 px, a zero-width stroke and 0xff0d47a1 as its fill.
		binding.walletBg.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns(30, 0, 0xfff5f7fa, 0xff0d47a1));
		// The launching intent must carry OrderTyep, since a missing extra makes getStringExtra
		// return null and this call throw. The match is case sensitive, so only exactly "Sell"
		// shows the bank list.
		if (getIntent().getStringExtra("OrderTyep").equals("Sell")) {
			// Reads the Banks node once, with children sorted ascending by their BankName value.
			FirebaseDatabase.getInstance().getReference("Banks").orderByChild("BankName").addListenerForSingleValueEvent(new ValueEventListener() {
				@Override
				public void onDataChange(DataSnapshot _dataSnapshot) {
					data = new ArrayList<>();
					try {
						GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
						for (final DataSnapshot _data : _dataSnapshot.getChildren()) {
							HashMap<String, Object> _map = _data.getValue(_ind);
							data.add(_map);
						}
						// Reversing the ascending order makes the list descending: banks named A,
						// B and C arrive in that order and are shown as C, B, A.
						Collections.reverse(data);
					}
					catch (Exception _e) {
						// Reached when a child can't be read as a map. Rows read before it stay
						// unreversed, and the adapter below is still set.
						_e.printStackTrace();
					}
					// Runs after a failure too, so the list shows whatever was read, possibly
					// nothing.
					binding.recyclerview1.setLayoutManager(new LinearLayoutManager(ReceivingMethodActivity.this));
					binding.recyclerview1.setAdapter(new Recyclerview1Adapter(data));
				}
				
				@Override
				public void onCancelled(DatabaseError _databaseError) {
				}
			});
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
		Banks.removeEventListener(_Banks_child_listener);
	}
	
	public void _ActivityFont(final String _font) {
		// Builds an asset path, so "cairo_medium" becomes "fonts/cairo_medium.ttf".
		fontName = "fonts/".concat(_font.concat(".ttf"));
		// Starting at the decor view reaches every view in the window.
		overrideFonts(this,getWindow().getDecorView());
	}
	
	private void overrideFonts(final Context _context, final View _v) {
		try {
			// A missing or unreadable asset throws here, and the empty catch then leaves the views
			// with their current font.
			final Typeface _font = Typeface.createFromAsset(getAssets(), fontName);
			// Groups are walked depth first, and only non-group views receive the typeface.
			if ((_v instanceof ViewGroup)) {
				final ViewGroup _vg = (ViewGroup) _v;
				for (int _i = 0; _i < _vg.getChildCount(); _i++) {
					overrideFonts(_context, _vg.getChildAt(_i));
				}
			}
			else if ((_v instanceof TextView)) {
				((TextView) _v).setTypeface(_font);
			}
			else if ((_v instanceof EditText)) {
				((EditText) _v).setTypeface(_font);
			}
			else if ((_v instanceof Button)) {
				((Button) _v).setTypeface(_font);
			}
		}
		catch (Exception _e) {
		}
	}
	
	/**
	 * Keeps the list it is given rather than a copy; each row shows one bank's BankName and opens
	 * ReceivingInfoActivity on tap.
	 */
	public class Recyclerview1Adapter extends RecyclerView.Adapter<Recyclerview1Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Recyclerview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			// Inflating without a parent drops the XML root's layout params, so the params set
			// next make each row full width and as tall as its content.
			View _v = getLayoutInflater().inflate(R.layout.banks_cust, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			// Binds the row's views on every call, because ViewHolder keeps no view references.
			final BanksCustBinding binding = BanksCustBinding.bind(_view);
			
			// Every bank map must hold BankName, AccountNumber and AccountHolder, since a missing
			// one makes toString throw here or on tap.
			binding.textview1.setText(_data.get(_position).get("BankName").toString());
			binding.linear1.setBackground(new GradientDrawable(){public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; }}.getIns(30, 0, 0xfff5f7fa, 0xff0d47a1));
			binding.textview1.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/cairo_medium.ttf"), Typeface.NORMAL);
			binding.linear1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					intent.setClass(getApplicationContext(), ReceivingInfoActivity.class);
					// Forwards the order extras from this screen's intent and adds the tapped
					// bank's account number and holder, using the _position captured when this row
					// was bound.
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
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
}

/*
 * Loads the wallet list once from the "Currencies" node, shows each entry's WalletName in a grid,
 * and turns a tap followed by a sell or buy press into an order intent. Two fields carry the
 * state: currency holds the entries in grid order, and picked holds the tapped one, which _order
 * reads. The butomBg strip starts hidden and the first tap shows it. The other buttons only
 * navigate, all through one reused Intent.
 */
package com.pay.tbdeel;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Home screen: the user's name, the wallets of the "Currencies" node in a grid (pick one, then sell
 * or buy opens SelectCurrencyActivity as CurrenciesListActivity does) and the bottom bar.
 */
public class HomeActivity extends AppCompatActivity {
	
	private HomeBinding binding;
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	private DatabaseReference Currencies = _firebase.getReference("Currencies");
	private SharedPreferences Data;
	/**
	 * Replaced as a whole on each read; grid positions index straight into it, so it must stay the
	 * list the adapter was built on.
	 */
	private ArrayList<HashMap<String, Object>> currency = new ArrayList<>();
	/**
	 * The tapped entry; null until a cell is tapped.
	 */
	private HashMap<String, Object> picked;
	private Intent intent = new Intent();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = HomeBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle savedInstanceState) {
		Data = getSharedPreferences("Data", Context.MODE_PRIVATE);
		
		binding.gridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> _param1, View _param2, int _param3, long _param4) {
				// The adapter was built on this same list, so the grid position selects the
				// matching entry.
				picked = currency.get(_param3);
				binding.butomBg.setVisibility(View.VISIBLE);
			}
		});
		
		binding.sell.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Sell sends the entry's SellingPrice and makes the order at its BuyingPrice; buy
				// swaps the two keys.
				_order("Sell", "SellingPrice", "BuyingPrice");
			}
		});
		
		binding.buy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_order("Buy", "BuyingPrice", "SellingPrice");
			}
		});
		
		binding.kyc.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// No extras are ever put on this shared Intent, so retargeting it with setClass is
				// all that is needed.
				intent.setClass(getApplicationContext(), KycStatusActivity.class);
				startActivity(intent);
			}
		});
		
		binding.orders.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setClass(getApplicationContext(), OrdersHistoryActivity.class);
				startActivity(intent);
			}
		});
		
		binding.settings.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intent.setClass(getApplicationContext(), SettingsActivity.class);
				startActivity(intent);
			}
		});
	}
	
	private void initializeLogic() {
		_ActivityFont("cairo_medium");
		binding.name.setText(Data.getString("Name", ""));
		// Read once, not kept live: later changes to the node appear only when the screen is
		// created again. The callback runs on the main thread, so it can set the adapter directly.
		Currencies.addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot _dataSnapshot) {
				// A fresh list rather than clearing the old one, since the adapter is replaced as
				// well.
				currency = new ArrayList<>();
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				for (DataSnapshot _data : _dataSnapshot.getChildren()) {
					// Each child becomes a map of its fields, in the order the snapshot gives
					// them.
					currency.add(_data.getValue(_ind));
				}
				binding.gridview1.setAdapter(new ArrayAdapter<HashMap<String, Object>>(HomeActivity.this, 0, currency) {
					@Override
					public View getView(int _position, View _v, ViewGroup _container) {
						// A new cell is inflated on every call; the view passed in for reuse is
						// not used.
						WalletsCustBinding cell = WalletsCustBinding.inflate(getLayoutInflater());
						// WalletName goes through toString, so a number stored there shows as its
						// digits.
						cell.textview1.setText(getItem(_position).get("WalletName").toString());
						cell.linear1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(30, 0, 0xFFFFC406, 0xFF0D47A1));
						cell.textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cairo_bold.ttf"), Typeface.NORMAL);
						return cell.getRoot();
					}
				});
			}
			
			// A cancelled read is ignored: the grid keeps no adapter and nothing can be picked.
			@Override
			public void onCancelled(DatabaseError _databaseError) {
			}
		});
		binding.butomBg.setVisibility(View.GONE);
		binding.sell.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(30, 0, 0xFFFFC406, 0xFFC62828));
		binding.buy.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(30, 0, 0xFFFFC406, 0xFF2E7D32));
		binding.kyc.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(35, 0, 0xFF0D47A1, 0xFF0D47A1));
		// The bottom bar as ProfileActivity styles it, with home marked as the current tab; the
		// wallet tab has no screen, so it is hidden as OrdersHistoryActivity hides it.
		for (View tab : new View[] {binding.settings, binding.orders, binding.home}) {
			// Radius 50; the == test compares view objects, so only home gets the dark fill
			// 0xFF0D47A1 and the others 0xFFF5F7FA.
			tab.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns(50, 0, 0xFF000000, tab == binding.home ? 0xFF0D47A1 : 0xFFF5F7FA));
		}
		binding.home.setTextColor(0xFFFFFFFF);
		binding.wallet.setVisibility(View.GONE);
	}
	
	/**
	 * Opens SelectCurrencyActivity for the picked entry with the extras CurrenciesListActivity sends:
	 * the entry's own price under _priceKey, and as "Price" the one the order is made at.
	 */
	public void _order(final String _type, final String _priceKey, final String _orderPriceKey) {
		// Guards a press before any tap; picked is never cleared, so after one tap later presses
		// use the last entry tapped.
		if (picked == null) {
			SketchwareUtil.showMessage(getApplicationContext(), "اختار عملة أولاً ");
			return;
		}
		Intent order = new Intent(getApplicationContext(), SelectCurrencyActivity.class);
		order.putExtra("OrderType", _type);
		// Example: Buy on an entry with BuyingPrice 520 and SellingPrice 530 puts BuyingPrice
		// "520" here and "Price" "530" below. Every value goes through toString, so the next
		// screen receives strings.
		for (String key : new String[] {"WalletName", "AccountNumber", "AccountHolder", "CurrencySymbol", "CurrencyName", "Min", "Max", _priceKey}) {
			order.putExtra(key, picked.get(key).toString());
		}
		order.putExtra("Price", picked.get(_orderPriceKey).toString());
		startActivity(order);
	}
	
	public void _ActivityFont(final String _name) {
		// Loads assets/fonts/<name>.ttf and applies it to each text view in the window.
		SketchwareUtil.setFont(getWindow().getDecorView(), Typeface.createFromAsset(getAssets(), "fonts/".concat(_name.concat(".ttf"))));
	}
}

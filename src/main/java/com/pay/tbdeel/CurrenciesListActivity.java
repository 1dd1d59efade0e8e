/*
 * Lists the entries under the "Currencies" node of Firebase Realtime Database in a grid and lets
 * the user pick one to sell or buy. A tap copies that entry's fields into activity fields, sets
 * the choiced flag and shows the bottom bar. Sell or Buy then forwards those fields to
 * SelectCurrencyActivity, tagged with an OrderType. The list is read once in initializeLogic and
 * read again whenever the child listener reports a change. Every read replaces the currency list
 * and installs a new adapter over it. The child listener is attached in initialize and removed in
 * onDestroy.
 */
package com.pay.tbdeel;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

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
import java.util.HashMap;

public class CurrenciesListActivity extends AppCompatActivity {
    private ChildEventListener _Currencies_child_listener;
    private CurrenciesListBinding binding;
    private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
    private String CurrencyName = "";
    private String CurrencySymbol = "";
    private String SellingPrice = "";
    private String BuyingPrice = "";
    private String WalletName = "";
    /**
     * Gates the sell and buy buttons. It becomes true on the first grid tap and nothing sets it
     * back to false.
     */
    private boolean choiced = false;
    private String AccountHolder = "";
    private String AccountNumber = "";
    private String Max = "";
    private String Min = "";
    /**
     * Each load assigns a fresh list here rather than clearing the old one. The adapter's getView
     * reads this field directly, which matches its own _data only because each load builds the
     * adapter from this same list.
     */
    private ArrayList<HashMap<String, Object>> currency = new ArrayList<>();
    /**
     * A single Intent is reused for every click, so extras from an earlier click stay unless
     * overwritten. For example, after Buy and then Sell, the BuyingPrice extra from the buy is
     * still present.
     */
    private Intent intent = new Intent();
    private DatabaseReference Currencies = _firebase.getReference("Currencies");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CurrenciesListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initialize(savedInstanceState);
        FirebaseApp.initializeApp(this);
        initializeLogic();
    }

    private void initialize(Bundle savedInstanceState) {
        binding.gridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The bottom bar holding the sell and buy buttons starts hidden in initializeLogic
                // and becomes visible from the first selection on.
                binding.butomBg.setVisibility(View.VISIBLE);
                choiced = true;
                // Every key read here must be present in the tapped entry. A missing one makes get
                // return null and toString throw.
                WalletName = currency.get(position).get("WalletName").toString();
                AccountNumber = currency.get(position).get("AccountNumber").toString();
                AccountHolder = currency.get(position).get("AccountHolder").toString();
                CurrencyName = currency.get(position).get("CurrencyName").toString();
                CurrencySymbol = currency.get(position).get("CurrencySymbol").toString();
                SellingPrice = currency.get(position).get("SellingPrice").toString();
                BuyingPrice = currency.get(position).get("BuyingPrice").toString();
                Max = currency.get(position).get("Max").toString();
                Min = currency.get(position).get("Min").toString();
            }
        });
        binding.sell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (choiced) {
                    intent.setClass(getApplicationContext(), SelectCurrencyActivity.class);
                    intent.putExtra("OrderType", "Sell");
                    intent.putExtra("WalletName", WalletName);
                    intent.putExtra("AccountNumber", AccountNumber);
                    intent.putExtra("AccountHolder", AccountHolder);
                    intent.putExtra("CurrencySymbol", CurrencySymbol);
                    intent.putExtra("CurrencyName", CurrencyName);
                    intent.putExtra("Min", Min);
                    intent.putExtra("Max", Max);
                    // Price is written twice in this handler. The second putExtra at 211 replaces
                    // this value, so a Sell order arrives with BuyingPrice under Price.
                    intent.putExtra("Price", SellingPrice);
                    intent.putExtra("SellingPrice", SellingPrice);
                    intent.putExtra("Price", BuyingPrice);
                    startActivity(intent);
                    return;
                }
                // With nothing chosen yet, the click only shows a toast and starts nothing.
                SketchwareUtil.showMessage(getApplicationContext(), "اختار عملة أولاً ");
            }
        });
        binding.buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (choiced) {
                    intent.setClass(getApplicationContext(), SelectCurrencyActivity.class);
                    intent.putExtra("OrderType", "Buy");
                    intent.putExtra("WalletName", WalletName);
                    intent.putExtra("AccountNumber", AccountNumber);
                    intent.putExtra("AccountHolder", AccountHolder);
                    intent.putExtra("CurrencySymbol", CurrencySymbol);
                    intent.putExtra("CurrencyName", CurrencyName);
                    intent.putExtra("BuyingPrice", BuyingPrice);
                    intent.putExtra("Max", Max);
                    intent.putExtra("Min", Min);
                    // For Buy the Price extra carries SellingPrice, while BuyingPrice also travels
                    // under its own key.
                    intent.putExtra("Price", SellingPrice);
                    startActivity(intent);
                    return;
                }
                SketchwareUtil.showMessage(getApplicationContext(), "اختار عملة أولا...");
            }
        });
        // Any added, changed or removed child triggers a full re-read of the node rather than a
        // patch of the list. Moves never reload. onChildAdded also fires once per existing
        // child when the listener attaches, so startup repeats the read once per entry.
        _Currencies_child_listener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot _param1, String _param2) {
                GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {
                };
                String _childKey = _param1.getKey();
                HashMap<String, Object> _child = _param1.getValue(_ind);
                // A single-value read fires once and detaches itself, so each child event produces
                // one fresh snapshot of the whole node.
                Currencies.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot _dataSnapshot) {
                        currency = new ArrayList<>();
                        // If an entry cannot be converted to a map, the exception ends the loop.
                        // The entries read before it are still shown, because the adapter is set
                        // after the catch.
                        try {
                            GenericTypeIndicator<HashMap<String, Object>> _ind2 = new GenericTypeIndicator<HashMap<String, Object>>() {
                            };
                            for (DataSnapshot _data : _dataSnapshot.getChildren()) {
                                HashMap<String, Object> _map = _data.getValue(_ind2);
                                currency.add(_map);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Setting a new adapter redraws the grid from scratch, so scroll position
                        // and any highlighted row are not kept.
                        binding.gridview1.setAdapter(new Gridview1Adapter(currency));
                    }

                    @Override
                    public void onCancelled(DatabaseError _databaseError) {
                    }
                });
            }

            @Override
            public void onChildChanged(DataSnapshot _param1, String _param2) {
                GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {
                };
                String _childKey = _param1.getKey();
                HashMap<String, Object> _child = _param1.getValue(_ind);
                // Same full reload as onChildAdded. The changed snapshot itself is not used to
                // update the list.
                Currencies.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot _dataSnapshot) {
                        currency = new ArrayList<>();
                        try {
                            GenericTypeIndicator<HashMap<String, Object>> _ind2 = new GenericTypeIndicator<HashMap<String, Object>>() {
                            };
                            for (DataSnapshot _data : _dataSnapshot.getChildren()) {
                                HashMap<String, Object> _map = _data.getValue(_ind2);
                                currency.add(_map);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        binding.gridview1.setAdapter(new Gridview1Adapter(currency));
                    }

                    @Override
                    public void onCancelled(DatabaseError _databaseError) {
                    }
                });
            }

            @Override
            public void onChildMoved(DataSnapshot _param1, String _param2) {
            }

            @Override
            public void onChildRemoved(DataSnapshot _param1) {
                GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {
                };
                String _childKey = _param1.getKey();
                HashMap<String, Object> _child = _param1.getValue(_ind);
                // A removed entry leaves the grid through the same full re-read.
                onChildChanged(_param1, null);
            }

            @Override
            public void onCancelled(DatabaseError _param1) {
                int _errorCode = _param1.getCode();
                String _errorMessage = _param1.getMessage();
            }
        };
        Currencies.addChildEventListener(_Currencies_child_listener);
    }

    private void initializeLogic() {
        // Initial load of the whole node. Because onChildAdded also reloads for each existing
        // child, the grid is set several times at startup with the same data.
        Currencies.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot _dataSnapshot) {
                currency = new ArrayList<>();
                try {
                    GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {
                    };
                    for (DataSnapshot _data : _dataSnapshot.getChildren()) {
                        HashMap<String, Object> _map = _data.getValue(_ind);
                        currency.add(_map);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                binding.gridview1.setAdapter(new Gridview1Adapter(currency));
            }

            @Override
            public void onCancelled(DatabaseError _databaseError) {
            }
        });
        // An anonymous GradientDrawable subclass with a getIns helper configures and returns the
        // drawable in one expression. The arguments are radius 30, stroke width 0 (so the stroke
        // color draws nothing), and the fill.
        binding.sell.setBackground(new GradientDrawable() {
            public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
                setCornerRadius(radius);
                setStroke(strokeWidth, strokeColor);
                setColor(fillColor);
                return this;
            }
        }.getIns(30, 0, 0xFFFFC406, 0xFFC62828));
        binding.buy.setBackground(new GradientDrawable() {
            public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
                setCornerRadius(radius);
                setStroke(strokeWidth, strokeColor);
                setColor(fillColor);
                return this;
            }
        }.getIns(30, 0, 0xFFFFC406, 0xFF2E7D32));
        // The bar stays hidden until a grid item is tapped.
        binding.butomBg.setVisibility(View.GONE);
        // The font is loaded from assets separately for each view.
        binding.title.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cairo_medium.ttf"), Typeface.NORMAL);
        binding.sell.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cairo_medium.ttf"), Typeface.NORMAL);
        binding.buy.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cairo_medium.ttf"), Typeface.NORMAL);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the child listener stays attached between events, so removing it stops further
        // reloads into this destroyed activity's views.
        Currencies.removeEventListener(_Currencies_child_listener);
    }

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
            // The position doubles as the id, so ids are not stable across reloads.
            return _index;
        }

        @Override
        public View getView(int _position, View _v, ViewGroup _container) {
            // The recycled view _v is ignored and a new row is inflated for every call.
            CurrenciesCustBinding binding = CurrenciesCustBinding.inflate(getLayoutInflater());
            LinearLayout _view = binding.getRoot();
            try {
                // A missing WalletName or CurrencyName throws inside the try. The catch shows a
                // toast and still returns the row with whatever was set before the failure.
                binding.textview1.setText(currency.get(_position).get("WalletName").toString());
                binding.textview2.setText(currency.get(_position).get("CurrencyName").toString());
                binding.linear1.setBackground(new GradientDrawable() {
                    public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
                        setCornerRadius(radius);
                        setStroke(strokeWidth, strokeColor);
                        setColor(fillColor);
                        return this;
                    }
                }.getIns(30, 0, 0xFFFFC406, 0xFF0D47A1));
                binding.textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cairo_bold.ttf"), Typeface.NORMAL);
            } catch (Exception e) {
                SketchwareUtil.showMessage(getApplicationContext(), "خطأ في النظام ");
            }
            return _view;
        }
    }
}

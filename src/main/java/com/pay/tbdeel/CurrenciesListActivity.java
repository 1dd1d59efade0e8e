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

/**
 * Shows the entries under the "Currencies" database node in a grid. Tapping one records its
 * fields, and the sell or buy button then opens SelectCurrencyActivity with those fields as
 * extras.
 */
public class CurrenciesListActivity extends AppCompatActivity {
    private ChildEventListener _Currencies_child_listener;
    private CurrenciesListBinding binding;
    private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
    private String CurrencyName = "";
    private String CurrencySymbol = "";
    private String SellingPrice = "";
    private String BuyingPrice = "";
    private String WalletName = "";
    private boolean choiced = false;
    private String AccountHolder = "";
    private String AccountNumber = "";
    private String Max = "";
    private String Min = "";
    /**
     * Replaced by a new list on every reload rather than cleared. The click handler and the
     * adapter both index whichever list is current, so a tapped position maps to an entry only
     * while the grid shows that same list.
     */
    private ArrayList<HashMap<String, Object>> currency = new ArrayList<>();
    /**
     * Both buttons reuse this one Intent. Extras set by an earlier launch stay in it unless the
     * same key is written again.
     */
    private Intent intent = new Intent();
    private DatabaseReference Currencies = _firebase.getReference("Currencies");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must exist before initialize(), because the listeners registered there
        // dereference it.
        this.binding = CurrenciesListBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        initialize(savedInstanceState);
        FirebaseApp.initializeApp(this);
        initializeLogic();
    }

    private void initialize(Bundle savedInstanceState) {
        this.binding.gridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The bottom bar with the sell and buy buttons stays hidden until the first tap on
                // an item.
                CurrenciesListActivity.this.binding.butomBg.setVisibility(View.VISIBLE);
                CurrenciesListActivity.this.choiced = true;
                // Every key read below must be present on the entry. A missing key makes
                // toString() throw NullPointerException inside the click handler.
                CurrenciesListActivity.this.WalletName = CurrenciesListActivity.this.currency.get(position).get("WalletName").toString();
                CurrenciesListActivity.this.AccountNumber = CurrenciesListActivity.this.currency.get(position).get("AccountNumber").toString();
                CurrenciesListActivity.this.AccountHolder = CurrenciesListActivity.this.currency.get(position).get("AccountHolder").toString();
                CurrenciesListActivity.this.CurrencyName = CurrenciesListActivity.this.currency.get(position).get("CurrencyName").toString();
                CurrenciesListActivity.this.CurrencySymbol = CurrenciesListActivity.this.currency.get(position).get("CurrencySymbol").toString();
                CurrenciesListActivity.this.SellingPrice = CurrenciesListActivity.this.currency.get(position).get("SellingPrice").toString();
                CurrenciesListActivity.this.BuyingPrice = CurrenciesListActivity.this.currency.get(position).get("BuyingPrice").toString();
                CurrenciesListActivity.this.Max = CurrenciesListActivity.this.currency.get(position).get("Max").toString();
                CurrenciesListActivity.this.Min = CurrenciesListActivity.this.currency.get(position).get("Min").toString();
            }
        });
        this.binding.sell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a prior tap the fields are still empty strings, so the launch is refused
                // and a toast is shown instead.
                if (CurrenciesListActivity.this.choiced) {
                    CurrenciesListActivity.this.intent.setClass(CurrenciesListActivity.this.getApplicationContext(), SelectCurrencyActivity.class);
                    CurrenciesListActivity.this.intent.putExtra("OrderType", "Sell");
                    CurrenciesListActivity.this.intent.putExtra("WalletName", CurrenciesListActivity.this.WalletName);
                    CurrenciesListActivity.this.intent.putExtra("AccountNumber", CurrenciesListActivity.this.AccountNumber);
                    CurrenciesListActivity.this.intent.putExtra("AccountHolder", CurrenciesListActivity.this.AccountHolder);
                    CurrenciesListActivity.this.intent.putExtra("CurrencySymbol", CurrenciesListActivity.this.CurrencySymbol);
                    CurrenciesListActivity.this.intent.putExtra("CurrencyName", CurrenciesListActivity.this.CurrencyName);
                    CurrenciesListActivity.this.intent.putExtra("Min", CurrenciesListActivity.this.Min);
                    CurrenciesListActivity.this.intent.putExtra("Max", CurrenciesListActivity.this.Max);
                    CurrenciesListActivity.this.intent.putExtra("Price", CurrenciesListActivity.this.SellingPrice);
                    CurrenciesListActivity.this.intent.putExtra("SellingPrice", CurrenciesListActivity.this.SellingPrice);
                    CurrenciesListActivity.this.intent.putExtra("Price", CurrenciesListActivity.this.BuyingPrice);
                    CurrenciesListActivity.this.startActivity(CurrenciesListActivity.this.intent);
                    return;
                }
                SketchwareUtil.showMessage(CurrenciesListActivity.this.getApplicationContext(), "اختار عملة أولاً ");
            }
        });
        this.binding.buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same gate as the sell button. Only OrderType and the price extras differ between
                // the two launches.
                if (CurrenciesListActivity.this.choiced) {
                    CurrenciesListActivity.this.intent.setClass(CurrenciesListActivity.this.getApplicationContext(), SelectCurrencyActivity.class);
                    CurrenciesListActivity.this.intent.putExtra("OrderType", "Buy");
                    CurrenciesListActivity.this.intent.putExtra("WalletName", CurrenciesListActivity.this.WalletName);
                    CurrenciesListActivity.this.intent.putExtra("AccountNumber", CurrenciesListActivity.this.AccountNumber);
                    CurrenciesListActivity.this.intent.putExtra("AccountHolder", CurrenciesListActivity.this.AccountHolder);
                    CurrenciesListActivity.this.intent.putExtra("CurrencySymbol", CurrenciesListActivity.this.CurrencySymbol);
                    CurrenciesListActivity.this.intent.putExtra("CurrencyName", CurrenciesListActivity.this.CurrencyName);
                    CurrenciesListActivity.this.intent.putExtra("BuyingPrice", CurrenciesListActivity.this.BuyingPrice);
                    CurrenciesListActivity.this.intent.putExtra("Max", CurrenciesListActivity.this.Max);
                    CurrenciesListActivity.this.intent.putExtra("Min", CurrenciesListActivity.this.Min);
                    CurrenciesListActivity.this.intent.putExtra("Price", CurrenciesListActivity.this.SellingPrice);
                    CurrenciesListActivity.this.startActivity(CurrenciesListActivity.this.intent);
                    return;
                }
                SketchwareUtil.showMessage(CurrenciesListActivity.this.getApplicationContext(), "اختار عملة أولا...");
            }
        });
        // Any added, changed or removed child triggers a full re-read of the node rather than a
        // patch of the list. Moves never reload. onChildAdded also fires once per existing
        // child when the listener attaches, so startup repeats the read once per entry.
        this._Currencies_child_listener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot _param1, String _param2) {
                GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {
                };
                String _childKey = _param1.getKey();
                HashMap<String, Object> _child = _param1.getValue(_ind);
                // A one-time read of the whole node. The snapshot passed to the child callback is
                // only parsed, not used to build the list.
                CurrenciesListActivity.this.Currencies.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot _dataSnapshot) {
                        // A parse failure partway through keeps the entries read so far, and that
                        // partial list is still handed to the grid.
                        CurrenciesListActivity.this.currency = new ArrayList<>();
                        try {
                            GenericTypeIndicator<HashMap<String, Object>> _ind2 = new GenericTypeIndicator<HashMap<String, Object>>() {
                            };
                            for (DataSnapshot _data : _dataSnapshot.getChildren()) {
                                HashMap<String, Object> _map = _data.getValue(_ind2);
                                CurrenciesListActivity.this.currency.add(_map);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A new adapter each time makes the grid rebuild every cell from the new
                        // list.
                        CurrenciesListActivity.this.binding.gridview1.setAdapter(new Gridview1Adapter(CurrenciesListActivity.this.currency));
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
                CurrenciesListActivity.this.Currencies.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot _dataSnapshot) {
                        CurrenciesListActivity.this.currency = new ArrayList<>();
                        try {
                            GenericTypeIndicator<HashMap<String, Object>> _ind2 = new GenericTypeIndicator<HashMap<String, Object>>() {
                            };
                            for (DataSnapshot _data : _dataSnapshot.getChildren()) {
                                HashMap<String, Object> _map = _data.getValue(_ind2);
                                CurrenciesListActivity.this.currency.add(_map);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        CurrenciesListActivity.this.binding.gridview1.setAdapter(new Gridview1Adapter(CurrenciesListActivity.this.currency));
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
        this.Currencies.addChildEventListener(this._Currencies_child_listener);
    }

    private void initializeLogic() {
        // The initial fill of the grid, independent of the child listener registered in
        // initialize().
        this.Currencies.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot _dataSnapshot) {
                CurrenciesListActivity.this.currency = new ArrayList<>();
                try {
                    GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {
                    };
                    for (DataSnapshot _data : _dataSnapshot.getChildren()) {
                        HashMap<String, Object> _map = _data.getValue(_ind);
                        CurrenciesListActivity.this.currency.add(_map);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                CurrenciesListActivity.this.binding.gridview1.setAdapter(new Gridview1Adapter(CurrenciesListActivity.this.currency));
            }

            @Override
            public void onCancelled(DatabaseError _databaseError) {
            }
        });
        // The anonymous subclass lets the drawable be configured inline. The arguments are a 30 px
        // corner radius, a stroke of width 0 (so no visible border), and packed ARGB ints for the
        // colours.
        this.binding.sell.setBackground(new GradientDrawable() {
            public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
                setCornerRadius(radius);
                setStroke(strokeWidth, strokeColor);
                setColor(fillColor);
                return this;
            }
        }.getIns(30, 0, 0xFFFFC406, 0xFFC62828));
        this.binding.buy.setBackground(new GradientDrawable() {
            public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
                setCornerRadius(radius);
                setStroke(strokeWidth, strokeColor);
                setColor(fillColor);
                return this;
            }
        }.getIns(30, 0, 0xFFFFC406, 0xFF2E7D32));
        // Hidden until an item is tapped; the item click handler makes it visible.
        this.binding.butomBg.setVisibility(View.GONE);
        // The font is loaded from assets separately for each view.
        this.binding.title.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cairo_medium.ttf"), Typeface.NORMAL);
        this.binding.sell.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cairo_medium.ttf"), Typeface.NORMAL);
        this.binding.buy.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/cairo_medium.ttf"), Typeface.NORMAL);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.Currencies.removeEventListener(this._Currencies_child_listener);
    }

    /**
     * getCount() uses _data, but getView() reads the activity's currency field. The two agree only
     * while the adapter was built from the current list, which every reload does.
     */
    public class Gridview1Adapter extends BaseAdapter {
        ArrayList<HashMap<String, Object>> _data;

        public Gridview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
            this._data = _arr;
        }

        @Override
        public int getCount() {
            return this._data.size();
        }

        @Override
        public HashMap<String, Object> getItem(int _index) {
            return this._data.get(_index);
        }

        @Override
        public long getItemId(int _index) {
            return _index;
        }

        @Override
        public View getView(int _position, View _v, ViewGroup _container) {
            // A new cell is inflated on every call, and the recycled view _v is ignored.
            CurrenciesCustBinding binding = CurrenciesCustBinding.inflate(CurrenciesListActivity.this.getLayoutInflater());
            LinearLayout _view = binding.getRoot();
            try {
                // WalletName and CurrencyName must both be present. A missing key is caught below
                // and shows a toast, and the cell is returned partly filled.
                binding.textview1.setText(CurrenciesListActivity.this.currency.get(_position).get("WalletName").toString());
                binding.textview2.setText(CurrenciesListActivity.this.currency.get(_position).get("CurrencyName").toString());
                binding.linear1.setBackground(new GradientDrawable() {
                    public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int fillColor) {
                        setCornerRadius(radius);
                        setStroke(strokeWidth, strokeColor);
                        setColor(fillColor);
                        return this;
                    }
                }.getIns(30, 0, 0xFFFFC406, 0xFF0D47A1));
                binding.textview1.setTypeface(Typeface.createFromAsset(CurrenciesListActivity.this.getAssets(), "fonts/cairo_bold.ttf"), Typeface.NORMAL);
            } catch (Exception e) {
                SketchwareUtil.showMessage(CurrenciesListActivity.this.getApplicationContext(), "خطأ في النظام ");
            }
            return _view;
        }
    }
}

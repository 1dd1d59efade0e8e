/*
 * Shows where to send a payment for an order whose details arrive as intent extras, then uploads
 * that order with a screenshot as proof. For a "Buy" order it asks the server for a bank list,
 * shows it in a grid, and a tapped bank fills in the account number, holder and transfer note.
 * Other order types show wallet details straight from the extras. The user can copy values to the
 * clipboard and pick an image, whose path is kept in the imagePath field. The submit button turns
 * that image into Base64 JPEG text and posts it with the order fields. The server's status and
 * code decide the message shown and whether the app moves on to HomeActivity.
 */
package com.pay.tbdeel;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class PaymentMethodsActivity extends AppCompatActivity {
	
	/**
	 * Every widget is reached through this binding, so it must be inflated before initialize
	 * attaches any listener.
	 */
	private PaymentMethodsBinding binding;
	
	/**
	 * Each request client is paired with the listener field below it; the listeners are assigned
	 * at the end of initialize.
	 */
	private RequestNetwork banks;
	private RequestNetwork.RequestListener _banks_request_listener;
	private RequestNetwork sendData;
	private RequestNetwork.RequestListener _sendData_request_listener;
	private RequestNetwork sheetDB;
	private RequestNetwork.RequestListener _sheetDB_request_listener;
	/**
	 * Private preferences file "Data"; only its "Email" key is read here, with "" as the fallback.
	 */
	private SharedPreferences Data;
	
	/**
	 * Request code for the image picker, matched again in onActivityResult.
	 */
	public final int REQ_CD_IMAGE = 101;
	
	private String types = "";
	private String fontName = "";
	private String filePath = "";
	private String userId = "";
	private String ImagePath = "";
	/**
	 * Set in onActivityResult to the first picked file's path, and read by _convertImageToBase64.
	 */
	private String imagePath = "";
	
	private HashMap<String, Object> map = new HashMap<>();
	private String filename = "";
	private HashMap<String, Object> orderData = new HashMap<>();
	private String OrderID = "";
	private boolean hasPending = false;
	private String getTime = "";
	/**
	 * Holds the parsed submit response. Before any response arrives it is still the empty map
	 * created here, and initializeLogic passes it as the bank-list request parameters.
	 */
	private HashMap<String, Object> upload = new HashMap<>();
	/**
	 * Kept as a double because Gson turns JSON numbers into Double. For example, a code of 409
	 * becomes 409.0, its text "409.0" parses back to 409.0, and that equals 409 in the checks
	 * below.
	 */
	private double code = 0;
	/**
	 * Bank rows from the bank-list response. The grid adapter gets this same list, so a grid
	 * position indexes it directly.
	 */
	private ArrayList<HashMap<String, Object>> data = new ArrayList<>();
	private ArrayList<String> m = new ArrayList<>();
	private Intent image = new Intent(Intent.ACTION_GET_CONTENT);
	private Calendar c = Calendar.getInstance();
	/**
	 * One Intent object is reused to start ScreenshotActivity and HomeActivity, so extras put for
	 * the screenshot screen are still on it when it is aimed at HomeActivity.
	 */
	private Intent intent = new Intent();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflated before initialize, because initialize's listeners use binding, and before
		// initializeLogic, whose bank request needs the listener that initialize sets.
		binding = PaymentMethodsBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		// Without the permission, the screen logic runs only once the permission question has
		// been answered.
		if (ContextCompat.checkSelfPermission(PaymentMethodsActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
			// Code 1000 is the value onRequestPermissionsResult checks before it runs the screen
			// logic.
			ActivityCompat.requestPermissions(PaymentMethodsActivity.this, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, 1000);
		} else {
			initializeLogic();
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only the request code is checked, so initializeLogic runs whether the permission was
		// granted or denied.
		if (requestCode == 1000) {
			initializeLogic();
		}
	}
	
	private void initialize(Bundle _savedInstanceState) {
		image.setType("image/*");
		// Several images may be picked, but onActivityResult keeps only the first.
		image.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
		sheetDB = new RequestNetwork(this);
		sendData = new RequestNetwork(this);
		Data = getSharedPreferences("Data", Activity.MODE_PRIVATE);
		banks = new RequestNetwork(this);
		
		binding.linear13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		// Returning true consumes the long press, so no other long-click handling follows.
		binding.linear5.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View _view) {
				
				return true;
			}
		});
		
		binding.gridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> _param1, View _param2, int _param3, long _param4) {
				final int _position = _param3;
				// The row at this position must have AccountNumber, AccountHolder and BankName
				// keys; a missing key makes toString throw here.
				binding.accountNumber.setText(data.get(_position).get("AccountNumber").toString());
				binding.accountName.setText(data.get(_position).get("AccountHolder").toString());
				// Each label is its fixed prefix, then a space, then the bank's name.
				binding.textview3.setText("رقم حساب ".concat(" ".concat(data.get(_position).get("BankName").toString())));
				binding.textview5.setText("اسم صاحب حساب".concat(" ".concat(data.get(_position).get("BankName").toString())));
				binding.comment.setText("الى ".concat(data.get(_position).get("AccountHolder").toString().concat(" مقابل خدمة ")));
				// Reveals the detail rows that initializeLogic hides for "Buy" orders until a bank
				// is chosen.
				binding.linear4.setVisibility(View.VISIBLE);
				binding.linear5.setVisibility(View.VISIBLE);
				binding.linear6.setVisibility(View.VISIBLE);
				binding.linear7.setVisibility(View.VISIBLE);
				binding.linear9.setVisibility(View.VISIBLE);
				binding.linear10.setVisibility(View.VISIBLE);
				binding.linear14.setVisibility(View.VISIBLE);
				binding.linear15.setVisibility(View.VISIBLE);
				binding.linear17.setVisibility(View.VISIBLE);
			}
		});
		
		binding.button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				((ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", binding.accountNumber.getText().toString()));
				SketchwareUtil.showMessage(getApplicationContext(), "تم نسخ رقم الحساب بنجاح");
			}
		});
		
		binding.accountNumber.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		binding.button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				((ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", binding.accountName.getText().toString()));
				SketchwareUtil.showMessage(getApplicationContext(), "تم نسخ الاسم بنجاح");
			}
		});
		
		binding.button4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				((ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", binding.comment.getText().toString()));
				SketchwareUtil.showMessage(getApplicationContext(), "تم نسخ التعليق بنجاح");
			}
		});
		
		binding.URL.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				((ClipboardManager) getSystemService(getApplicationContext().CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", binding.URL.getText().toString()));
			}
		});
		
		binding.button5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The picked file comes back through onActivityResult with REQ_CD_IMAGE.
				startActivityForResult(image, REQ_CD_IMAGE);
			}
		});
		
		binding.showImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Passes the incoming order extras through, along with the path of the picked
				// image.
				intent.setClass(getApplicationContext(), ScreenshotActivity.class);
				intent.putExtra("WalletName", getIntent().getStringExtra("WalletName"));
				intent.putExtra("CurrencyName", getIntent().getStringExtra("CurrencyName"));
				intent.putExtra("OrderType", getIntent().getStringExtra("OrderType"));
				intent.putExtra("AccountHolder", getIntent().getStringExtra("AccountHolder"));
				intent.putExtra("AccountNumber", getIntent().getStringExtra("AccountNumber"));
				intent.putExtra("ReceiverAccount", getIntent().getStringExtra("ReceiverAccount"));
				intent.putExtra("ReceiverName", getIntent().getStringExtra("ReceiverName"));
				intent.putExtra("TotalAmount", getIntent().getStringExtra("TotalAmount"));
				intent.putExtra("TotalPrice", getIntent().getStringExtra("TotalPrice"));
				intent.putExtra("Path", binding.imagePath.getText().toString());
				startActivity(intent);
			}
		});
		
		binding.button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The label first changes to a progress text; each path that does not move on
				// resets it to the submit text.
				binding.button3.setText("جار رفع الطلب......");
				// A non-empty imagePath text view is what marks an image as picked;
				// onActivityResult fills it.
				if (!binding.imagePath.getText().toString().equals("")) {
					orderData = new HashMap<>();
					orderData.put("Email", Data.getString("Email", ""));
					orderData.put("OrderType", getIntent().getStringExtra("OrderType"));
					orderData.put("WalletName", getIntent().getStringExtra("WalletName"));
					orderData.put("CurrencyName", getIntent().getStringExtra("CurrencyName"));
					// The TotalAmount and TotalPrice extras must be present, because trim is
					// called on them directly.
					orderData.put("Amount", getIntent().getStringExtra("TotalAmount").trim());
					orderData.put("TotalPrice", getIntent().getStringExtra("TotalPrice").trim());
					// The argument passed is the text view's path, but the conversion reads the
					// imagePath field; onActivityResult gives both the same value.
					orderData.put("PaymentProof", _convertImageToBase64(binding.imagePath.getText().toString()));
					// An image that cannot be read comes back as "error: ..." text, which is no proof:
					// the order is not sent.
					if (orderData.get("PaymentProof").toString().startsWith("error: ")) {
						SketchwareUtil.showMessage(getApplicationContext(), "الصورة غير مناسبة");
						binding.button3.setText("رفع الطلب ");
						return;
					}
					// The incoming "ReceiverMethod" extra is sent under the key "ReceivingMethod".
					orderData.put("ReceivingMethod", getIntent().getStringExtra("ReceiverMethod"));
					orderData.put("ReceiverAccount", getIntent().getStringExtra("ReceiverAccount"));
					orderData.put("ReceiverName", getIntent().getStringExtra("ReceiverName"));
					orderData.put("SendingProof", "");
					orderData.put("OrderStatus", "Pending");
					orderData.put("AdminNote", "Admin");
					sendData.setParams(orderData, 0);
					// The result is handled by _sendData_request_listener, which is read when the
					// click happens, so assigning it later in initialize is enough.
					sendData.startRequestNetwork("POST", "https://payments.example/api/create_order.php", "", _sendData_request_listener);
					orderData.clear();
				}
				else {
					SketchwareUtil.showMessage(getApplicationContext(), "قم برفع اثبات الدفع اولا");
					binding.button3.setText("رفع الطلب ");
				}
			}
		});
		
		_sheetDB_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				// The response body is treated as a file id and appended to a fixed view-link
				// prefix.
				binding.URL.setText("https://drive.google.com/uc?export=view&id=".concat(_param2));
				c = Calendar.getInstance();
				getTime = "new SimpleDateFormat(\"HH\",Locale.US).format(c.getTime()));";
				
				// Equality with the bare prefix means the body was empty, so no order is sent.
				if (!binding.URL.getText().toString().equals("https://drive.google.com/uc?export=view&id=".concat(""))) {
					map.clear();
					orderData = new HashMap<>();
					orderData.put("Email", Data.getString("Email", ""));
					orderData.put("OrderType", getIntent().getStringExtra("OrderType"));
					orderData.put("WalletName", getIntent().getStringExtra("WalletName"));
					orderData.put("CurrencyName", getIntent().getStringExtra("CurrencyName"));
					orderData.put("Amount", getIntent().getStringExtra("TotalAmount"));
					orderData.put("TotalPrice", getIntent().getStringExtra("TotalPrice"));
					orderData.put("PaymentProof", binding.URL.getText().toString());
					orderData.put("ReceivingMethod", "Test");
					orderData.put("ReceiverAccount", getIntent().getStringExtra("ReceiverAccount"));
					orderData.put("ReceiverName", getIntent().getStringExtra("ReceiverName"));
					orderData.put("SendingProof", "");
					orderData.put("OrderStatus", "Pending");
					orderData.put("OrderDate", getTime);
					orderData.put("AdminNote", "");
					sendData.setParams(orderData, 0);
					sendData.startRequestNetwork("POST", "https://payments.example/api/create_order.php", "", _sendData_request_listener);
					orderData.clear();
				}
				else {
					SketchwareUtil.showMessage(getApplicationContext(), "الصورة غير مناسبة");
					binding.button3.setText("رفع الطلب ");
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				SketchwareUtil.showMessage(getApplicationContext(), _param2);
			}
		};
		
		_sendData_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				// The response must be a JSON object with a "status" key. Any value other than
				// "success" also needs a "code" key; without them, or for a body that is not JSON,
				// the raw body is shown.
				try {
					upload = new Gson().fromJson(_param2, new TypeToken<HashMap<String, Object>>(){}.getType());
					if (upload.get("status").toString().equals("success")) {
						SketchwareUtil.showMessage(getApplicationContext(), "تم رفع الطلب بنجاح ");
						intent.setClass(getApplicationContext(), HomeActivity.class);
						startActivity(intent);
					}
					else {
						// Reached only when status is not "success"; a missing "code" key throws,
						// and the catch below then shows the raw body.
						code = Double.parseDouble(upload.get("code").toString());
						// 400 stays on this screen so the user can fill in missing data.
						if (code == 400) {
							SketchwareUtil.showMessage(getApplicationContext(), "الرجاء اضافة جميع البيانات المطلوبة ");
							binding.button3.setText("رفع الطلب ");
						}
						else {
							// 409 means an order is already pending, so the user is sent to
							// HomeActivity instead.
							if (code == 409) {
								SketchwareUtil.showMessage(getApplicationContext(), "لديك طلب قيد المعالجة ");
								intent.setClass(getApplicationContext(), HomeActivity.class);
								startActivity(intent);
								binding.button3.setText("رفع الطلب ");
							}
							else {
								if (code == 422) {
									SketchwareUtil.showMessage(getApplicationContext(), "هذه البيانات غير صالحة");
									binding.button3.setText("رفع الطلب ");
								}
								else {
									if (code == 500) {
										SketchwareUtil.showMessage(getApplicationContext(), "خطأ في النظام ");
										binding.button3.setText("رفع الطلب ");
									}
									else {
										// Codes not handled above show the raw response body.
										SketchwareUtil.showMessage(getApplicationContext(), _param2);
										binding.button3.setText("رفع الطلب ");
									}
								}
							}
						}
					}
				} catch (Exception e) {
					// Covers bodies that are not JSON and JSON without the keys used above.
					SketchwareUtil.showMessage(getApplicationContext(), _param2);
					binding.button3.setText("رفع الطلب ");
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// Transport failures show the client's message and re-enable the submit label.
				SketchwareUtil.showMessage(getApplicationContext(), _param2);
				binding.button3.setText("رفع الطلب ");
			}
		};
		
		_banks_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				try {
					// Replaces the list and gives the grid a new adapter over it, which keeps grid
					// positions and data indices in step.
					data = new Gson().fromJson(_param2, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
					binding.gridview1.setAdapter(new Gridview1Adapter(data));
				} catch (Exception e) {
					// A body that is not a JSON list of banks is shown as it is.
					SketchwareUtil.showMessage(getApplicationContext(), _param2);
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
	}
	
	private void initializeLogic() {
		// Applied before the bank list arrives; grid rows created later set their font themselves
		// in Gridview1Adapter.
		_ActivityFont("cairo_medium");
		banks.setParams(upload, 0);
		banks.startRequestNetwork("POST", "https://www.payments.example/api/banks_list.php", "", _banks_request_listener);
		// The OrderType extra must be present, since equals is called on it.
		if (getIntent().getStringExtra("OrderType").equals("Buy")) {
			// For "Buy", the bank grid is shown and the account rows stay hidden and empty until a
			// bank is tapped.
			binding.banksBg.setVisibility(View.VISIBLE);
			binding.walletBg.setVisibility(View.GONE);
			binding.linear14.setVisibility(View.VISIBLE);
			binding.linear4.setVisibility(View.GONE);
			binding.linear5.setVisibility(View.GONE);
			binding.linear6.setVisibility(View.GONE);
			binding.linear7.setVisibility(View.GONE);
			binding.linear9.setVisibility(View.GONE);
			binding.linear10.setVisibility(View.GONE);
			binding.linear15.setVisibility(View.GONE);
			binding.linear17.setVisibility(View.GONE);
			binding.accountName.setText("");
			binding.accountNumber.setText("");
			binding.imagePath.setText("");
		}
		else {
			// Otherwise the wallet and account come straight from the extras, and the bank grid is
			// hidden.
			binding.walletName.setText(getIntent().getStringExtra("WalletName"));
			binding.accountName.setText(getIntent().getStringExtra("AccountHolder"));
			binding.accountNumber.setText(getIntent().getStringExtra("AccountNumber"));
			binding.walletBg.setVisibility(View.VISIBLE);
			binding.banksBg.setVisibility(View.GONE);
			binding.linear14.setVisibility(View.GONE);
		}
		// Each anonymous GradientDrawable's getIns sets corner radius, stroke width, stroke colour
		// and fill colour in that order, then returns itself. Every call here uses a stroke width
		// of 0.
		binding.walletBg.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b, int c, int d) {
				setCornerRadius(a);
				setStroke(b, c);
				setColor(d);
				return this;
			}
		}.getIns(25, 0, 0xfff5f7fa, 0xff0d47a1));
		binding.linear5.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b, int c, int d) {
				setCornerRadius(a);
				setStroke(b, c);
				setColor(d);
				return this;
			}
		}.getIns(25, 0, 0xfff5f7fa, 0xffeceff1));
		binding.linear7.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b, int c, int d) {
				setCornerRadius(a);
				setStroke(b, c);
				setColor(d);
				return this;
			}
		}.getIns(25, 0, 0xfff5f7fa, 0xffeceff1));
		binding.linear10.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b, int c, int d) {
				setCornerRadius(a);
				setStroke(b, c);
				setColor(d);
				return this;
			}
		}.getIns(25, 0, 0xfff5f7fa, 0xffeceff1));
		binding.linear15.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b, int c, int d) {
				setCornerRadius(a);
				setStroke(b, c);
				setColor(d);
				return this;
			}
		}.getIns(25, 0, 0xfff5f7fa, 0xffeceff1));
		binding.button1.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b, int c, int d) {
				setCornerRadius(a);
				setStroke(b, c);
				setColor(d);
				return this;
			}
		}.getIns(20, 0, 0xffffc406, 0xff0d47a1));
		binding.button2.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b, int c, int d) {
				setCornerRadius(a);
				setStroke(b, c);
				setColor(d);
				return this;
			}
		}.getIns(20, 0, 0xffffc406, 0xff0d47a1));
		binding.button3.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b, int c, int d) {
				setCornerRadius(a);
				setStroke(b, c);
				setColor(d);
				return this;
			}
		}.getIns(20, 0, 0xffffc406, 0xff0d47a1));
		binding.button4.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b, int c, int d) {
				setCornerRadius(a);
				setStroke(b, c);
				setColor(d);
				return this;
			}
		}.getIns(20, 0, 0xffffc406, 0xff0d47a1));
		binding.button5.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b, int c, int d) {
				setCornerRadius(a);
				setStroke(b, c);
				setColor(d);
				return this;
			}
		}.getIns(20, 0, 0xffffc406, 0xff0d47a1));
		// The preview button and path stay hidden until an image has been picked.
		binding.showImage.setVisibility(View.GONE);
		binding.imagePath.setVisibility(View.GONE);
		binding.URL.setVisibility(View.GONE);
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
		
		switch (_requestCode) {
			case REQ_CD_IMAGE:
			if (_resultCode == Activity.RESULT_OK) {
				ArrayList<String> _filePath = new ArrayList<>();
				if (_data != null) {
					// Several picked items arrive as ClipData, and a single pick arrives through
					// getData.
					if (_data.getClipData() != null) {
						for (int _index = 0; _index < _data.getClipData().getItemCount(); _index++) {
							ClipData.Item _item = _data.getClipData().getItemAt(_index);
							_filePath.add(FileUtil.convertUriToFilePath(getApplicationContext(), _item.getUri()));
						}
					}
					else {
						_filePath.add(FileUtil.convertUriToFilePath(getApplicationContext(), _data.getData()));
					}
				}
				imagePath = _filePath.get(0);
				// The last path segment is the file name: "/storage/x/pic.jpg" gives "pic.jpg".
				filename = Uri.parse(_filePath.get(0)).getLastPathSegment();
				// Showing the path here is also what lets the submit button go ahead.
				binding.imagePath.setText(imagePath);
				binding.imagePath.setVisibility(View.VISIBLE);
				binding.showImage.setVisibility(View.VISIBLE);
			}
			else {
				
			}
			break;
			default:
			break;
		}
	}
	
	public void _ActivityFont(final String _name) {
		// The name "cairo_medium" becomes the asset path "fonts/cairo_medium.ttf".
		fontName = "fonts/".concat(_name.concat(".ttf"));
		overrideFonts(this, this.getWindow().getDecorView());
	}
	/**
	 * Walks the view tree depth first. A ViewGroup is only descended into, and only leaf views get
	 * the typeface. Any error, such as a missing font asset, is caught and ignored, so the views
	 * keep their current fonts.
	 */
	private void overrideFonts(final Context _context, final View _v) {
		try {
			Typeface typeFace = Typeface.createFromAsset(getAssets(), fontName);
			if ((_v instanceof ViewGroup)) {
				ViewGroup vg = (ViewGroup) _v;
				for (int i = 0; i < vg.getChildCount(); i++) {
					View child = vg.getChildAt(i);
					overrideFonts(_context, child);
				}
			} else {
				if (_v instanceof TextView ) {
					((TextView) _v).setTypeface(typeFace);
				} else if (_v instanceof EditText) {
					((EditText) _v).setTypeface(typeFace);
				} else if (_v instanceof Button) {
					((Button) _v).setTypeface(typeFace);
				}
			}
		} catch (Exception e) {
		}
	}
	
	
	public void _uploads() {
	}
	
	/**
	 * Reads the whole file, sized by file.length(), and returns it as commons-codec Base64 text.
	 * On a read error it shows a message and returns "".
	 */
	public String readFileBase64(final String path) {
		String content = "";
		final File file = new File(path);
		try (final FileInputStream fileInputStream = new FileInputStream(file)) {
			final int size = (int) file.length();
			final byte[] bytes = new byte[size];
			fileInputStream.read(bytes);
			final byte[] encoded = org.apache.commons.codec.binary.Base64.encodeBase64(bytes);
			content = new String(encoded);
		} catch (final FileNotFoundException e) {
			SketchwareUtil.showMessage(getApplicationContext(), "File not found" + e);
		} catch (final IOException e) {
			SketchwareUtil.showMessage(getApplicationContext(), "Exception while reading the File " + e);
		}
		return content;
	}
	
	
	
	public void haha_lol() {
		
	}
	
	// Encodes the picked image (the imagePath field) as a downscaled JPEG in Base64; failures come back as "error: ..." text.
	public String _convertImageToBase64(String filePath) {
		// Each failure is returned as text starting with "error: ", which the submit button checks
		// for before sending.
		if (imagePath == null || imagePath.isEmpty()) {
			return "error: empty path";
		}
		try {
			File file = new File(imagePath);
			if (!file.exists()) {
				return "error: file not found";
			}
			if (file.isDirectory()) {
				return "error: path is directory";
			}
			BitmapFactory.Options options = new BitmapFactory.Options();
			// This first pass reads only the image's size, so the full bitmap is not decoded yet.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(imagePath, options);
			int width = options.outWidth;
			int height = options.outHeight;
			int maxDimension = 1024;
			int sampleSize = 1;
			if (width > maxDimension || height > maxDimension) {
				// Uses integer division. A 3000x2000 image gives max(2, 1) = 2 and decodes at
				// 1500x1000. A 1500x1000 image gives max(1, 0) = 1, so it is not scaled down.
				sampleSize = Math.max(width / maxDimension, height / maxDimension);
			}
			options.inJustDecodeBounds = false;
			options.inSampleSize = sampleSize;
			// RGB_565 uses two bytes per pixel and has no alpha, which JPEG output drops anyway.
			options.inPreferredConfig = Bitmap.Config.RGB_565;
			Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
			if (bitmap == null) {
				return "error: cannot load image";
			}
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOutputStream);
			// The bitmap is no longer needed once its JPEG bytes are in the stream.
			bitmap.recycle();
			byte[] byteArray = byteArrayOutputStream.toByteArray();
			// NO_WRAP keeps line breaks out of the Base64 text sent as a form field.
			String encodedString = android.util.Base64.encodeToString(byteArray, android.util.Base64.NO_WRAP);
			byteArrayOutputStream.close();
			// The limit is 3,145,728 Base64 characters, which is about 2.36 MB of JPEG bytes,
			// since 4 characters encode 3 bytes.
			int maxSize = 3 * 1024 * 1024;
			if (encodedString.length() > maxSize) {
				return "error: image too large after conversion";
			}
			return encodedString;
			} catch (FileNotFoundException e) {
			return "error: file not found - " + e.getMessage();
			} catch (IOException e) {
			return "error: cannot read file - " + e.getMessage();
			} catch (OutOfMemoryError e) {
			return "error: not enough memory";
			} catch (Exception e) {
			return "error: " + e.getMessage();
		}
	}
	/**
	 * Adapts the same bank list that the grid click reads, one cell per row, labelled by BankName.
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
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			// A new row is inflated on every call instead of reusing the view passed in. This
			// local binding hides the activity's field inside this method.
			final BanksCustBinding binding = BanksCustBinding.inflate(getLayoutInflater());
			View _view = binding.getRoot();
			binding.textview1.setText(_data.get(_position).get("BankName").toString());
			binding.linear1.setBackground(new GradientDrawable() {
				public GradientDrawable getIns(int a, int b, int c, int d) {
					setCornerRadius(a);
					setStroke(b, c);
					setColor(d);
					return this;
				}	
			}.getIns(30, 0, 0xfff5f7fa, 0xff0d47a1));
			// Set here because rows are created after _ActivityFont has already walked the view
			// tree.
			binding.textview1.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/cairo_medium.ttf"), Typeface.NORMAL);
			return _view;
		}
	}
	
	
}

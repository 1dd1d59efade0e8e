/*
 * Routes the user at startup: a value stored under "New" in the private "Data" preferences sends
 * them to login, and anything else sends them to signup.
 */
package com.pay.tbdeel;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

/**
 * WelcomeActivity opens the signup screen when the "New" preference is empty,
 * otherwise the login screen.
 */
public class WelcomeActivity extends AppCompatActivity {

    private WelcomeBinding binding;
    private Intent intent = new Intent();
    private SharedPreferences Data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initialize(savedInstanceState);
        FirebaseApp.initializeApp(this);
        initializeLogic();
    }

    private void initialize(Bundle savedInstanceState) {
        // Loaded here, before initializeLogic, which reads it.
        Data = getSharedPreferences("Data", Activity.MODE_PRIVATE);
    }

    private void initializeLogic() {
        try {
            // A missing key returns the default "", so a run with nothing stored goes to
            // SignupActivity.
            if (Data.getString("New", "").equals("")) {
                intent.setClass(getApplicationContext(), SignupActivity.class);
                startActivity(intent);
            } else {
                intent.setClass(getApplicationContext(), LoginActivity.class);
                startActivity(intent);
            }
        } catch (Exception e) {
            // Any exception while reading preferences or starting the activity only shows a
            // message, and no screen is opened.
            SketchwareUtil.showMessage(getApplicationContext(), "خطأ في النظام ");
        }
    }
}

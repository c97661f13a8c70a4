package com.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** The main screen: hosts the navigation graph from the contact to the chat and the calls. */
public final class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}

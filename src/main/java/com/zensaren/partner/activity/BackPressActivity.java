/*
 * Base screen that supplies a shared header with a back arrow and title text, plus a container
 * frame. Subclasses call super.onCreate and then inflate their own layout into frameLayout and set
 * header_text.
 */
package com.zensaren.partner.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zensaren.partner.R;

public class BackPressActivity extends AppCompatActivity {
    public ImageView ivBack;
    public TextView header_text;
    public FrameLayout frameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back_press);
        ivBack = findViewById(R.id.ivBack);
        header_text = findViewById(R.id.header_text);
        frameLayout = findViewById(R.id.container);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This calls AppCompatActivity's back handling directly, so the arrow skips any
                // onBackPressed override a subclass defines.
                BackPressActivity.super.onBackPressed();
            }
        });
    }
}

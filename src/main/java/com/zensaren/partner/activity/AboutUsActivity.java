/*
 * Shows a static information screen inside the BaseActivity shell. It hides the menu icon, shows a
 * back arrow that runs normal back handling, and fills two text views from string resources.
 */
package com.zensaren.partner.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zensaren.partner.R;

public class AboutUsActivity extends BaseActivity {
    ImageView img_menu_left;
    ImageView img_back;
    TextView tvaboutUs;
    TextView tvhowWorks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // frameLayout is inherited from BaseActivity, so super.onCreate must run first or this
        // inflate has no container to use.
        getLayoutInflater().inflate(R.layout.activity_about_us, frameLayout);

        img_menu_left=findViewById(R.id.img_menu_left);
        img_back=findViewById(R.id.img_back);
        tvaboutUs=findViewById(R.id.tvaboutus);
        tvhowWorks=findViewById(R.id.tv_itworks);

        // The menu icon is swapped for a back arrow, marking this as a pushed screen rather than a
        // top-level one.
        img_menu_left.setVisibility(View.GONE);
        img_back.setVisibility(View.VISIBLE);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        tvaboutUs.setText(getResources().getString(R.string.about_us_text));
        tvhowWorks.setText(getResources().getString(R.string.how_it_works));
    }
}

/*
 * Empty handlers for adapter-view selection callbacks, so selecting or clearing an item does
 * nothing unless overridden.
 */
package com.zensaren.partner.custom;

import android.view.View;
import android.widget.AdapterView;

public class CustomOnItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}

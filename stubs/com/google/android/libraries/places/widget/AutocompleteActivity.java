// Stand-in for the Places SDK's com.google.android.libraries.places.widget.AutocompleteActivity
// (needs a manifest entry): a plain search screen. The query is looked up with the platform's
// Geocoder; picking a result returns it as a place (RESULT_OK), a failed lookup returns
// RESULT_ERROR with its message.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;

    private final List<Address> results = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText query = new EditText(this);
        query.setSingleLine(true);
        query.setHint(android.R.string.search_go);
        query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        root.addView(query, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        // A search runs only when the keyboard action key is pressed, while the Places SDK screen
        // updates its predictions as the user types.
        query.setOnEditorActionListener((v, actionId, event) -> {
            search(v.getText().toString());
            return true;
        });
        list.setOnItemClickListener((parent, view, position, id) -> pick(results.get(position)));

        String initial = getIntent().getStringExtra(Autocomplete.EXTRA_QUERY);
        if (initial != null) {
            query.setText(initial);
            search(initial);
        }
    }

    private void search(String text) {
        results.clear();
        adapter.clear();
        if (text.trim().isEmpty()) {
            return;
        }
        try {
            // At most five matches are asked for, and a null list from Geocoder just leaves the
            // list empty rather than ending the screen.
            List<Address> found = new Geocoder(this, Locale.getDefault()).getFromLocationName(text, 5);
            if (found != null) {
                results.addAll(found);
            }
        } catch (Exception e) {
            fail(e.getMessage());
            return;
        }
        for (Address address : results) {
            adapter.add(describe(address));
        }
    }

    private static String describe(Address address) {
        if (address.getMaxAddressLineIndex() >= 0) {
            return address.getAddressLine(0);
        }
        return address.getFeatureName() != null ? address.getFeatureName() : address.getLatitude() + "," + address.getLongitude();
    }

    private void pick(Address address) {
        Intent data = new Intent();
        data.putExtra(Autocomplete.EXTRA_NAME, address.getFeatureName() != null ? address.getFeatureName() : describe(address));
        data.putExtra(Autocomplete.EXTRA_ADDRESS, describe(address));
        if (address.hasLatitude() && address.hasLongitude()) {
            data.putExtra(Autocomplete.EXTRA_LAT, address.getLatitude());
            data.putExtra(Autocomplete.EXTRA_LNG, address.getLongitude());
        }
        setResult(RESULT_OK, data);
        finish();
    }

    private void fail(String message) {
        Intent data = new Intent();
        data.putExtra(Autocomplete.EXTRA_STATUS_MESSAGE, message);
        setResult(RESULT_ERROR, data);
        finish();
    }
}

/*
 * Lists six languages and saves the chosen language code in the private "MY_PREFS" preferences
 * under "myLanguage", then opens SplashActivity. The language and language_code arrays are
 * parallel: a row's position indexes both, so tapping row 2, "Japanese", stores "ja". The adapter
 * receives both arrays but renders only the names.
 */
package com.welderix.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welderix.R;

public class LanguageActivity extends AppCompatActivity {
    private ListView myLanguageList;
    String[] language = {"English", "Korean", "Japanese", "Vietnamese", "Hindi", "thai"};
    String[] language_code = {"en", "ko", "ja", "vi", "hi", "th"};
    String mySelectedLanguage = "en";
    SharedPreferences settings;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One editor is created here and reused for every tap; apply() writes the change in the
        // background without blocking the click handler.
        settings = getSharedPreferences("MY_PREFS", MODE_PRIVATE);
        editor = settings.edit();
        setContentView(R.layout.activity_language);
        setupUI();
        myLanguageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mySelectedLanguage = language_code[position];
                editor.putString("myLanguage", mySelectedLanguage);
                editor.apply();
                // This activity is not finished, so it stays on the back stack beneath the splash
                // screen.
                startActivity(new Intent(LanguageActivity.this, SplashActivity.class));
            }
        });
    }

    private void setupUI() {
        myLanguageList = findViewById(R.id.myLanguageList);
        myLanguageList.setAdapter(new MyAdapter(getApplicationContext(), language, language_code));
    }

    public class MyAdapter extends BaseAdapter {

        Context ctx;
        LayoutInflater inflater;
        String[] LANGUAGE;
        String[] LANGUAGE_code;

        MyAdapter(Context c, String[] language, String[] language_code) {
            ctx = c;
            LANGUAGE = language;
            LANGUAGE_code = language_code;
            inflater = LayoutInflater.from(ctx);
        }

        @Override
        public int getCount() {
            // The row count comes from the name array alone, so the code array must be at least as
            // long, or tapping the last row would index past its end.
            return LANGUAGE.length;
        }

        @Override
        public Object getItem(int i) {
            // The click listener reads language_code by position and never calls getItem or
            // getItemId, so these placeholder results are not used.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // Each call inflates a new row instead of reusing convertView, and the null parent
            // means the item layout's own root layout params are not applied.
            convertView = inflater.inflate(R.layout.language_item, null);
            TextView strTitle = convertView.findViewById(R.id.myLanguage);
            strTitle.setText(LANGUAGE[i]);
            return convertView;
        }
    }
}

/*
 * Shows a screen titled "FAMILY TREE", drawn in a bold font loaded from the app's font resources,
 * with a back button that goes to BasicInfoActivity. onCreate inflates the layout, then setupUI
 * finds the views and styles the title. The click listener is attached only after that, because
 * buttonBack is first assigned inside setupUI.
 */
package com.welderix.home;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.welderix.R;
import com.welderix.basicinfo.BasicInfoActivity;

public class FamilyTreeActivity extends AppCompatActivity {
    TextView memActivityTitle;
    String title;
    private ImageView buttonBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_tree);
        setupUI();

        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() removes this screen after BasicInfoActivity starts, so pressing back
                // there does not return to this instance.
                startActivity(new Intent(FamilyTreeActivity.this, BasicInfoActivity.class));
                finish();
            }
        });
    }

    private void setupUI() {

        memActivityTitle = findViewById(R.id.memAcitivtyTitle);
        title = "FAMILY TREE";

        // The bold face is built once and captured by the span below, so the measure pass and the
        // draw pass use the same Typeface object.
        Typeface latoboldType = Typeface.create(ResourcesCompat.getFont(getApplicationContext(), R.font.latabold), Typeface.BOLD);
        SpannableString s = new SpannableString(title);
        // TypefaceSpan takes only a family name before API 28, so this span sets the Typeface
        // itself, over the whole title (the end index is exclusive).
        s.setSpan(new MetricAffectingSpan() {
            @Override
            public void updateMeasureState(TextPaint paint) {
                // Setting the face while measuring as well as while drawing keeps the text width
                // computed from the same glyphs that are drawn, so the title is laid out to its
                // real width.
                paint.setTypeface(latoboldType);
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setTypeface(latoboldType);
            }
        }, 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        memActivityTitle.setText(s);

        buttonBack = findViewById(R.id.buttonBack);
    }
}

/*
 * Shows one contact read-only, using the position, name, mobile and email that ContactActivity
 * sends as string extras. onCreate binds the three text views, sets the title and fills the views
 * from the extras, and the back button returns to the list screen.
 */
package com.welderix.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welderix.R;
import com.welderix.database.DatabaseHelper;
import com.welderix.model.Contact;

import java.util.ArrayList;

public class ContactView extends AppCompatActivity {

    private TextView textName,textMobile,textEmail;
    private DatabaseHelper dbHelper = null;
    private int position;
    private ImageView backbutton;
    private ArrayList<Contact> itemContactArrayList;
    private TextView memActivityTitle;

    private String name,mobile,email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_view);


        textName = findViewById(R.id.textName);
        textMobile = findViewById(R.id.textMobile);
        textEmail = findViewById(R.id.textEmail);
        backbutton = findViewById(R.id.buttonBack);
        memActivityTitle = findViewById(R.id.memAcitivtyTitle);
        String title = getResources().getString(R.string.mem_contact_view);
        memActivityTitle.setText(title);

        Intent intent = getIntent();

        // Nothing is read from the database here, so the screen shows the values as they stood in
        // ContactActivity's list when the row was tapped. When extras exist, "position" must be a
        // decimal string, or Integer.parseInt throws NumberFormatException.
        if (getIntent().getExtras() != null) {

            position = Integer.parseInt(intent.getStringExtra("position"));
            name = intent.getStringExtra("name");
            mobile = intent.getStringExtra("mobile");
            email = intent.getStringExtra("email");



        }

        textName.setText(name);
        textMobile.setText(mobile);
        textEmail.setText(email);

        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ContactActivity did not finish when opening this view, so CLEAR_TOP returns to
                // it (reloaded) instead of stacking a second list screen.
                Intent intent = new Intent(ContactView.this, ContactActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_right, R.anim.slide_left);
                // finish() after startActivity removes this view, so back from the reloaded list
                // does not return here.
                finish();
            }
        });

    }
}

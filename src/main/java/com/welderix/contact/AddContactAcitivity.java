/*
 * Shows a form for adding a contact or editing one picked in ContactActivity, and saves the form
 * to the "contact" table through DatabaseHelper. onCreate chooses the mode: with intent extras it
 * reads the position, name, mobile and email sent by ContactActivity and switches to edit mode;
 * otherwise it starts with an empty add form. createContact fills the fields and binds the button
 * to createInsertNewContact or updateExistContact. Both of those check allFieldsFilled first,
 * write to the database, then return to ContactActivity and finish.
 */
package com.welderix.contact;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.loopeer.itemtouchhelperextension.ItemTouchHelperExtension;
import com.welderix.R;
import com.welderix.database.DatabaseHelper;
import com.welderix.interfaces.ItemClickListener;
import com.welderix.model.Contact;

import java.util.ArrayList;

public class AddContactAcitivity extends AppCompatActivity implements ItemClickListener {
    private EditText contactName, contactMobile, contactEmail;
    private Button addNewBtn;
    private ImageView backbutton;
    private DatabaseHelper dbHelper = null;
    private int position;
    private int action_status = 1;
    private int contact_status = 1;
    private RecyclerView contactView;
    private ArrayList<Contact> itemContactArrayList;
    private Contact contact;
    /**
     * 1 means add mode and 2 means edit mode; onCreate sets 2 only when the intent carries extras,
     * and it picks which createContact call runs.
     */
    private int sMode = 1;
    private TextView memActivityTitle;
    private String name, mobile, email;
    private Boolean updateDone;
    private int updatePosition;


    public ItemTouchHelperExtension.Callback mCallback;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_contact_acitivity);

        contactName = findViewById(R.id.contactName);
        contactMobile = findViewById(R.id.contactMobile);
        contactEmail = findViewById(R.id.contactEmail);
        addNewBtn = findViewById(R.id.addNewBtn);
        backbutton = findViewById(R.id.buttonBack);
        memActivityTitle = findViewById(R.id.memAcitivtyTitle);


        dbHelper = new DatabaseHelper(this);
        // Loaded once here. Edit mode indexes this list by the position passed in, which comes
        // from ContactActivity's list, so both are read sorted by name.
        itemContactArrayList = dbHelper.getAllcontactList("contact");
        String title;

        Intent intent = getIntent();

        // Any extras at all select edit mode, so a caller that sends extras must include
        // "position" as a decimal string such as "3". Integer.parseInt throws
        // NumberFormatException on a missing or non-numeric value.
        if (getIntent().getExtras() != null) {

            position = Integer.parseInt(intent.getStringExtra("position"));
            name = intent.getStringExtra("name");
            mobile = intent.getStringExtra("mobile");
            email = intent.getStringExtra("email");
            title = getResources().getString(R.string.mem_edit);
            sMode = 2;

        } else {
            title = getResources().getString(R.string.mem_add_contact);
        }

        memActivityTitle.setText(title);

        if (sMode == 1) {
            // Add mode passes 0 as the position; it is only stored, since the button then calls
            // createInsertNewContact, which takes no position.
            createContact(false, null, 0);
        } else {
            createContact(true, null, position);
        }

        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CLEAR_TOP returns to the list screen that an edit left open, instead of stacking
                // a second one.
                startActivity(new Intent(AddContactAcitivity.this, ContactActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                overridePendingTransition(R.anim.slide_right, R.anim.slide_left);
                finish();
            }
        });


    }


    /**
     * In edit mode the form is filled from the name, mobile and email read in onCreate. The click
     * listener captures update and position as they are on this call and replaces any earlier
     * listener, so calling this again rebinds the button to the new mode.
     */
    private void createContact(boolean update, Contact pcont, int position) {
        if (update) {
            contactName.setText(name);
            contactEmail.setText(email);
            contactMobile.setText(mobile);
            addNewBtn.setText(getResources().getString(R.string.mem_update));
        } else {
            contactName.setText("");
            contactEmail.setText("");
            contactMobile.setText("");
            addNewBtn.setText(getResources().getString(R.string.mem_add));
        }

        updateDone = update;
        updatePosition = position;
        addNewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (update) {
                    updateExistContact(position);
                } else
                    createInsertNewContact();
            }
        });
    }

    /**
     * A field passes with at least one character and no trimming is applied, so a field holding a
     * single space counts as filled.
     */
    private boolean allFieldsFilled() {
        return (contactName.getText().toString().length() > 0) && (contactMobile.getText().toString().length() > 0)
                && (contactEmail.getText().toString().length() > 0);
    }

    /**
     * A new contact is saved with type 2, the same type updateExistContact writes. ContactActivity
     * finished itself before opening this screen for an add, so a fresh list screen is started
     * here without CLEAR_TOP and loads the new row from the database.
     */
    private void createInsertNewContact() {
        if (allFieldsFilled()) {
            Contact itemcontact = new Contact();
            itemcontact.setName(contactName.getText().toString());
            itemcontact.setEmail(contactEmail.getText().toString());
            itemcontact.setMobile(contactMobile.getText().toString());
            itemcontact.setType(2);
            dbHelper.insertNewcontactList(itemcontact, "contact");
            startActivity(new Intent(AddContactAcitivity.this, ContactActivity.class));
            overridePendingTransition(R.anim.slide_right, R.anim.slide_left);
            finish();
        } else {
            Toast.makeText(getApplicationContext(), "Please Fill All Fields", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rejects an empty field as insert does.
     */
    private void updateExistContact(int position) {
        Log.e("Contact Position =>", String.valueOf(position));
        if (!allFieldsFilled()) {
            Toast.makeText(getApplicationContext(), "Please Fill All Fields", Toast.LENGTH_SHORT).show();
            return;
        }
        // The edited object is the one loaded in onCreate at the index sent by ContactActivity, so
        // any field besides the three edited ones and the type keeps its loaded value when
        // updateContacts writes it back. An index outside the list makes ArrayList.get throw
        // IndexOutOfBoundsException.
        Contact itemcontact = itemContactArrayList.get(position);
        itemcontact.setName(contactName.getText().toString());
        itemcontact.setMobile(contactMobile.getText().toString());
        itemcontact.setEmail(contactEmail.getText().toString());
        itemcontact.setType(2);
        dbHelper.updateContacts(itemcontact, "contact");
        itemContactArrayList.set(position, itemcontact);
        // The edit left the list screen open: CLEAR_TOP replaces it with a reloaded one.
        startActivity(new Intent(AddContactAcitivity.this, ContactActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        overridePendingTransition(R.anim.slide_right, R.anim.slide_left);
        finish();
    }


    /**
     * The ItemClickListener callbacks from here to the end of the class have empty bodies, so a
     * call to any of them does nothing on this screen.
     */
    @Override
    public void onViewClick(int position, int subPosition) {

    }

    @Override
    public void onEditClick(View view, int pos) {

    }

    @Override
    public void onViewClick(String call, int position) {

    }

    @Override
    public void onEditViewClick(String call, int position) {

    }

    @Override
    public void onDeleteViewClick(String call, int position) {

    }

    @Override
    public void onTypeDeleteClick(View view, int pos) {

    }

    @Override
    public void onWriteViewClick(String call, int position) {

    }

    @Override
    public void onWriteEditClick(String call, int position) {

    }

    @Override
    public void onWriteDeleteClick(String call, int position) {

    }


}

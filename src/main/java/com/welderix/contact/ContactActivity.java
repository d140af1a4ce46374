/*
 * Lists the saved contacts with a search box, swipe support and per-row view, edit and delete
 * actions, and shows a banner ad unless the session marks ads as removed. onCreate binds the
 * views, loads the contacts and builds the RecyclerView with ContactsListAdapter, which calls back
 * here through ItemClickListener with a "contact" tag and a row position. View and edit open
 * ContactView or AddContactAcitivity with the contact's fields as string extras and leave this
 * screen open. Delete asks for confirmation, removes the row from the database and the list, and
 * shows the empty-state layout once none remain.
 */
package com.welderix.contact;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.loopeer.itemtouchhelperextension.ItemTouchHelperExtension;
import com.welderix.R;
import com.welderix.adapter.ContactsListAdapter;
import com.welderix.appsession.appSession;
import com.welderix.database.DatabaseHelper;
import com.welderix.home.HomeActivity;
import com.welderix.interfaces.ItemClickListener;
import com.welderix.model.Contact;
import com.welderix.util.ContactTouchHelperCallback;
import com.welderix.util.SimpleItemDividerDecoration;

import java.util.ArrayList;

public class ContactActivity extends AppCompatActivity implements ItemClickListener {


    private static final String TAG = "ContactActivity";
    private EditText contactName, contactMobile, contactEmail, mSearch;
    private Button addNewBtn, cancelbutton, deletebutton;
    private LinearLayout viewContact, nocontacts, viewAddNewLayout;
    private ImageView buttonBack;
    private Button addBtn;
    private Typeface myHeadFont;
    private DatabaseHelper dbHelper = null;
    private int action_status = 1;
    private int contact_status = 1;
    private RecyclerView contactView;
    private ArrayList<Contact> itemContactArrayList;
    private Contact contact;
    private ContactsListAdapter contactslistAdapter;
    private Boolean updateDone;
    private int updatePosition;
    private AdView mAdView;


    public ItemTouchHelperExtension.Callback mCallback;
    public ItemTouchHelperExtension mItemTouchHelper;
    TextView memActivityTitle;
    private SpannableString stringHead;
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);


        // setupUI must run first: every field it assigns is used by the code below without a null
        // check, including mAdView in loadAd.
        setupUI();

        // The ad loads only when the session flag "PURCHASE_REMOVE_AD" is false; otherwise the
        // AdView gets no request.
        if (!appSession.getInstance(getApplicationContext()).getBoolean("PURCHASE_REMOVE_AD")) {
            loadAd();
        }


        dbHelper = new DatabaseHelper(this);
        // This list serves only the visibility check below; getContactList then replaces
        // itemContactArrayList with the result of getAllcontactList("contact"), which is the list
        // the adapter and every position lookup use.
        itemContactArrayList = dbHelper.getContactList();
        // With no contacts, the layout's default visibility is left unchanged; deletecontactList
        // restores it after the last delete.
        if (itemContactArrayList.size() > 0) {
            viewContact.setVisibility(View.VISIBLE);
            nocontacts.setVisibility(View.GONE);

        }
        getContactList();


        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding finishes this screen, so after an insert AddContactAcitivity starts a new
                // list screen rather than returning to this one.
                startActivity(new Intent(ContactActivity.this, AddContactAcitivity.class));
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                finish();
            }
        });


        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(ContactActivity.this, HomeActivity.class);
                // NEW_TASK with CLEAR_TASK removes every activity in the task before HomeActivity
                // starts, so back from home does not come back to the contact list.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_right, R.anim.slide_left);
                finish();
            }
        });


    }

    @Override
    public void onViewClick(int position, int subPosition) {

    }

    @Override
    public void onEditClick(View view, int pos) {

    }

    @Override
    public void onTypeDeleteClick(View view, int pos) {

    }

    @Override
    public void onViewClick(String call, int position) {
        // The call tag is not checked here, unlike the edit and delete callbacks; any tag opens
        // the read-only view for that position.
        viewContact(position);
    }

    @Override
    public void onWriteViewClick(String call, int position) {

    }

    @Override
    public void onEditViewClick(String call, int position) {

        // Only the "contact" tag acts; any other tag reaches default and nothing happens.
        switch (call) {
            case "contact":
                editContact(position);

                break;
            default:
                break;
        }

    }

    @Override
    public void onWriteEditClick(String call, int position) {

    }

    @Override
    public void onDeleteViewClick(String call, int position) {

        switch (call) {

            case "contact":
                deleteDialog(position);
                break;

            default:
                break;

        }

    }

    @Override
    public void onWriteDeleteClick(String call, int position) {

    }

    /**
     * Shows the inline form on this screen under an "ADD CONTACT" heading and, when update is
     * true, fills it from pcont, which must then be non-null. The click listener captures update
     * and position from this call and replaces any earlier one.
     */
    private void createContact(boolean update, Contact pcont, int position) {
        title = "ADD CONTACT";
        SpannableString stringHead = new SpannableString(title);
        stringHead.setSpan(new TypefaceSpan(myHeadFont + ""), 0, title.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        memActivityTitle.setText(stringHead);

        viewAddNewLayout.setVisibility(View.VISIBLE);
        if (update) {
            contactName.setText(pcont.getName());
            contactEmail.setText(pcont.getEmail());
            contactMobile.setText(pcont.getMobile());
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
     * Called only from onCreate: addItemDecoration and addTextChangedListener add to whatever is
     * already attached, so a second call would stack another divider and another search watcher on
     * the same views.
     */
    private void getContactList() {
        itemContactArrayList = dbHelper.getAllcontactList("contact");
        // The adapter gets this activity as its ItemClickListener and "contact" as the tag it
        // sends back, which is what onEditViewClick and onDeleteViewClick switch on.
        contactslistAdapter = new ContactsListAdapter(getApplicationContext(), itemContactArrayList, action_status,ContactActivity.this,"contact");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        contactView.setLayoutManager(layoutManager);
        contactView.setItemAnimator(new DefaultItemAnimator());
        RecyclerView.ItemDecoration itemDecoration = new SimpleItemDividerDecoration(getApplicationContext());
        contactView.addItemDecoration(itemDecoration);
        contactView.setAdapter(contactslistAdapter);
        mCallback = new ContactTouchHelperCallback();
        mItemTouchHelper = new ItemTouchHelperExtension(mCallback);
        // Row swipes on contactView are handled by ContactTouchHelperCallback through
        // ItemTouchHelperExtension.
        mItemTouchHelper.attachToRecyclerView(contactView);

        mSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Every change, deletions included, sends the full current text of the search box
                // to the adapter's filter; the other two TextWatcher methods stay empty.
                contactslistAdapter.getFilter().filter(s);


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void createInsertNewContact() {

        // Same rule as AddContactAcitivity.allFieldsFilled: each of the three fields needs at
        // least one character, with no trimming.
        if ((contactName.getText().toString().length() > 0) && (contactMobile.getText().toString().length() > 0)
                && (contactEmail.getText().toString().length() > 0)) {
            Contact itemcontact = new Contact();
            itemcontact.setName(contactName.getText().toString());
            itemcontact.setEmail(contactEmail.getText().toString());
            itemcontact.setMobile(contactMobile.getText().toString());
            // The row is read back by the id the insert returns and added at index 0, so the new
            // contact shows at the top of the list until the next reload. If the read returns
            // null, the form stays filled and open while addBtn is still shown.
            Long id = dbHelper.insertNewcontactList(itemcontact, "contact");
            Contact contact = dbHelper.getContacts(id, "contact");
            if (contact != null) {
                itemContactArrayList.add(0, contact);
                contactslistAdapter.notifyDataSetChanged();
                contactName.setText("");
                contactEmail.setText("");
                contactMobile.setText("");
                contactName.requestFocus();
                viewAddNewLayout.setVisibility(View.GONE);
            }
            addBtn.setVisibility(View.VISIBLE);

        } else {
            Toast.makeText(getApplicationContext(), "Please Fill All Fields", Toast.LENGTH_SHORT).show();
        }
    }

    private void updateExistContact(int position) {
        // The entry at position is edited in place, saved with type 2 and written back. Only that
        // row is then redrawn through notifyItemChanged before the form is cleared and hidden.
        Contact itemcontact = itemContactArrayList.get(position);
        itemcontact.setName(contactName.getText().toString());
        itemcontact.setMobile(contactMobile.getText().toString());
        itemcontact.setEmail(contactEmail.getText().toString());
        itemcontact.setType(2);
        dbHelper.updateContacts(itemcontact, "contact");
        itemContactArrayList.set(position, itemcontact);
        contactslistAdapter.notifyItemChanged(position);
        contactName.setText("");
        contactEmail.setText("");
        contactMobile.setText("");
        contactName.requestFocus();
        contact_status = 1;
        viewAddNewLayout.setVisibility(View.GONE);
        addBtn.setVisibility(View.VISIBLE);

    }

    private void loadAd() {
        // A default AdRequest with no extra targeting is sent to the banner found in setupUI.
        AdRequest adrequest = new AdRequest.Builder().build();
        mAdView.loadAd(adrequest);
    }

    private void setupUI() {

        mAdView = findViewById(R.id.adView);
        memActivityTitle = findViewById(R.id.memAcitivtyTitle);
        String title = getResources().getString(R.string.mem_contact_list);
        memActivityTitle.setText(title);
        viewContact = findViewById(R.id.viewContact);
        nocontacts = findViewById(R.id.nocontacts);
        addBtn = findViewById(R.id.addBtn);
        contactView = findViewById(R.id.contactView);
        mSearch = findViewById(R.id.mSearch);
        viewAddNewLayout = findViewById(R.id.viewAddNew);
        contactName = findViewById(R.id.contactName);
        contactMobile = findViewById(R.id.contactMobile);
        contactEmail = findViewById(R.id.contactEmail);
        addNewBtn = findViewById(R.id.addNewBtn);
        buttonBack = findViewById(R.id.buttonBack);

    }

    private void editContact(int position) {

        Intent editPage = new Intent(ContactActivity.this, AddContactAcitivity.class);
        // The position goes as a String because AddContactAcitivity reads it with getStringExtra
        // and Integer.parseInt: row 3 is sent as "3" and parsed back to 3. The name, mobile and
        // email come from the same list entry, so the form opens with the values held in memory
        // here.
        editPage.putExtra("position", String.valueOf(position));
        editPage.putExtra("name",itemContactArrayList.get(position).getName());
        editPage.putExtra("mobile",itemContactArrayList.get(position).getMobile());
        editPage.putExtra("email",itemContactArrayList.get(position).getEmail());
        // This activity is not finished here. AddContactAcitivity returns to it with CLEAR_TOP,
        // which replaces it with a reloaded one.
        startActivity(editPage);
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);


    }

    private void viewContact(int position) {

        Intent viewPage = new Intent(ContactActivity.this, ContactView.class);
        // The position is handed over as a string, as in editContact; ContactView shows only these
        // extras and reads nothing from the database.
        viewPage.putExtra("position", String.valueOf(position));
        viewPage.putExtra("name",itemContactArrayList.get(position).getName());
        viewPage.putExtra("mobile",itemContactArrayList.get(position).getMobile());
        viewPage.putExtra("email",itemContactArrayList.get(position).getEmail());
        startActivity(viewPage);
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

    }

    private void deletecontactList(int position) {
        // The database row is deleted through the list entry before that entry is removed. remove
        // shifts later entries down, so afterwards position would name the next contact.
        dbHelper.deletecontactList(itemContactArrayList.get(position), "contact");
        itemContactArrayList.remove(position);
        // The position is in the full list, not among the rows a search left, so every row rebinds.
        contactslistAdapter.notifyDataSetChanged();
        // Once the last contact is gone, the list area is hidden and the empty-state layout shown,
        // the reverse of what onCreate does when contacts exist.
        if (itemContactArrayList.isEmpty()) {
            viewContact.setVisibility(View.GONE);
            nocontacts.setVisibility(View.VISIBLE);
        }
    }

    private void deleteDialog(final int position) {
        // position is captured when the dialog opens, and the delete button uses it after
        // confirmation. The dialog has no title and ignores touches outside it, so it closes
        // through its buttons or the back key.
        final Dialog deleteDialog = new Dialog(ContactActivity.this, R.style.DialogTheme);
        deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View deleteView = inflater.inflate(R.layout.contact_delete, null, false);
        deleteDialog.setCanceledOnTouchOutside(false);


        final Window window = deleteDialog.getWindow();
        deleteDialog.setContentView(deleteView);

        deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        deleteDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // The dialog window fills the screen and relies on the transparent background set above.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


        // The buttons are looked up on the dialog after setContentView, since before it the dialog
        // has no content to search. These fields are reassigned each time a dialog opens.
        cancelbutton = deleteDialog.findViewById(R.id.cancelbutton);
        deletebutton = deleteDialog.findViewById(R.id.deletebutton);


        deletebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete runs before dismiss, so the list and the empty-state layout are already
                // updated when the dialog closes.
                deletecontactList(position);
                deleteDialog.dismiss();
            }
        });
        cancelbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();

            }
        });

        deleteDialog.show();

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity first. HomeActivity then starts as the only
        // activity in a cleared task, the same way buttonBack leaves.
        super.onBackPressed();
        Intent intent = new Intent(ContactActivity.this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_right, R.anim.slide_left);
        finish();
    }


}

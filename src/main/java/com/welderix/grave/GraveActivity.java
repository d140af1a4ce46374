/*
 * Shows two collapsible lists of two-text rows, burial methods and grave details, stored in the
 * "burial" and "gravedetails" tables of DatabaseHelper, and lets the user add, edit and delete
 * rows. Rows are added from inline fields or from a shared dialog, edited in that dialog prefilled
 * from the tapped row, and deleted after a confirmation dialog, with row taps arriving through the
 * ItemClickListener callbacks. Both lists share one itemModelArrayList and one listAdapter, which
 * are replaced by whichever list was loaded last. mFlag (0 burial, 1 grave) and sMode (1 add, 2
 * edit) carry the choice from the click that opened a dialog to that dialog's button. Ads load
 * unless the remove-ad purchase flag is set, and both back paths restart the home screen as a new
 * task.
 */
package com.welderix.grave;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.loopeer.itemtouchhelperextension.ItemTouchHelperExtension;
import com.welderix.R;
import com.welderix.adapter.ListAdapter;
import com.welderix.animation.AnimationUtil;
import com.welderix.appsession.appSession;
import com.welderix.database.DatabaseHelper;
import com.welderix.home.HomeActivity;
import com.welderix.interfaces.ItemClickListener;
import com.welderix.model.ItemModel;
import com.welderix.util.ItemTouchHelperCallback;
import com.welderix.util.SimpleItemDividerDecoration;

import java.util.ArrayList;

/**
 * Silences deprecation warnings from calls such as onBackPressed and overridePendingTransition.
 */
@SuppressWarnings("deprecation")
public class GraveActivity extends AppCompatActivity implements ItemClickListener {

    /**
     * The most recent add or edit dialog; each addDialog call replaces it, so dismissDialog can
     * only close the latest one.
     */
    private Dialog addDialog;
    private DatabaseHelper dbHelper = null;
    private ListAdapter listAdapter;
    /**
     * Rebuilt and attached to a list view on every list load, so these always hold the helper for
     * the list loaded last.
     */
    public ItemTouchHelperExtension.Callback mCallback;
    public ItemTouchHelperExtension mItemTouchHelper;
    /**
     * Rows of the list loaded last; row positions from clicks, edits and deletes all index into
     * this list.
     */
    private ArrayList<ItemModel> itemModelArrayList;
    /**
     * The pair of text fields that the create and update methods read, pointed either at the
     * inline fields or at the open dialog's fields.
     */
    private TextView mFirst, mSecond;
    private Button mAdd;
    /**
     * burial_status and grave_status of 1 make the inline add paths create rows; mFlag picks the
     * table (0 burial, 1 grave); sMode 1 is add and 2 is edit; action_status is passed to every
     * ListAdapter.
     */
    private int burial_status = 1, grave_status = 1, action_status = 1, burial_item_position, grave_item_position, mFlag = 0, sMode = 1;
    /**
     * Row index set by the row and edit callbacks, then read by addDialog to prefill the fields
     * and by editData to pick the row to update.
     */
    private int position;
    private AdView mAdView;
    private TextView memActivityTitle;
    private ImageView mBurialMethodAdd, iconBurialMethod, addBurialMethodBtn;
    private LinearLayout burialMethod_btn, editBurialMethodView;
    private EditText editBurialMethod, editBurialDetails;
    private RecyclerView burialMethodView;
    private ImageView mGraveDetailsAdd, iconGraveDetails, addGraveDetailsBtn;
    private LinearLayout graveDetails_btn, editGraveDetailsView;
    private EditText editGraveCompany, editGraveDetails;
    private RecyclerView graveDetailsView;
    private Button editBtn;
    private Button deletebutton, cancelbutton;
    private Typeface myHeadFont;
    private SpannableString stringHead;
    private String title, firstHint, secondHint;
    private ImageView buttonBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView and setupUI must come before anything below, since the listeners and
        // loadAd use the views they bind.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grave);
        setupUI();
        // Admob advertise
        boolean removeAd = appSession.getInstance(getApplicationContext()).getBoolean("PURCHASE_REMOVE_AD");
        // Ads are requested only when the remove-ad flag is false.
        if(!removeAd){
            loadAd();
        }
        // The helper must exist before the two loaders, which read their rows through it.
        dbHelper = new DatabaseHelper(this);
        // Burial loads first and grave details second, so after start the shared list and adapter
        // belong to grave details.
        getBurialMethodList();
        getGraveDetailsList();

        mBurialMethodAdd.setOnClickListener(new View.OnClickListener() {  // burial method add event
            @Override
            public void onClick(View v) {
                // mFlag 0 with sMode 1 makes the dialog's button run addData, which calls
                // createNewBurialMethod; the two strings become placeholder hints.
                mFlag = 0;
                sMode = 1;
                firstHint = getResources().getString(R.string.mem_burial_method);
                secondHint = getResources().getString(R.string.mem_burial_details);
                addDialog(firstHint,secondHint);
            }
        });
        burialMethod_btn.setOnClickListener(new View.OnClickListener() {  // burial method, event
            @Override
            public void onClick(View v) {
                // Opening turns the arrow up, hides the grave list so one list shows at a time,
                // and reloads burial rows so the shared list is burial's before any row tap;
                // closing only hides the view.
                if(burialMethodView.getVisibility() == View.GONE){  // burial method view open
                    iconBurialMethod.setImageResource(R.drawable.arrow_up);
                    if(graveDetailsView.getVisibility() == View.VISIBLE)  // grave details view hide
                        graveDetailsView.setVisibility(View.GONE);
                    getBurialMethodList();
                    AnimationUtil.getInstance().setVisible(burialMethodView,getApplicationContext());
                    setVisible(burialMethodView);
                } else{  // burial method view hide
                    iconBurialMethod.setImageResource(R.drawable.arrow_down);
                    AnimationUtil.getInstance().setGone(burialMethodView,getApplicationContext());
                }
            }
        });
        addBurialMethodBtn.setOnClickListener(new View.OnClickListener() {  // burial method add event
            @Override
            public void onClick(View v) {
                // The inline fields become mFirst and mSecond here, so create reads them and not
                // the fields of an earlier dialog.
                mFirst = editBurialMethod;
                mSecond = editBurialDetails;
                // burial_status starts at 1 and update resets it to 1; at 1 a row is created only
                // when both inline fields have text.
                if(burial_status == 1) {
                    if (editBurialMethod.getText().toString().length() > 0 && editBurialDetails.getText().toString().length() > 0) {
                        createNewBurialMethod();
                    }
                } else updateExistBurialMethod(burial_item_position);
            }
        });

        mGraveDetailsAdd.setOnClickListener(new View.OnClickListener() { // grave details add event
            @Override
            public void onClick(View v) {
                // Same as the burial add button, with mFlag 1 so the dialog's button creates a
                // grave details row.
                mFlag = 1;
                sMode = 1;
                firstHint = getResources().getString(R.string.mem_company_location);
                secondHint = getResources().getString(R.string.mem_grave_details);
                addDialog(firstHint,secondHint);
            }
        });
        graveDetails_btn.setOnClickListener(new View.OnClickListener() { // grave details, event
            @Override
            public void onClick(View v) {
                // Mirrors the burial toggle: opening hides the burial list and reloads grave rows
                // into the shared list.
                if(graveDetailsView.getVisibility() == View.GONE){  // grave details view open
                    iconGraveDetails.setImageResource(R.drawable.arrow_up);
                    if(burialMethodView.getVisibility() == View.VISIBLE)  // burial method view hide
                        burialMethodView.setVisibility(View.GONE);
                    getGraveDetailsList();
                    AnimationUtil.getInstance().setVisible(graveDetailsView,getApplicationContext());
                    setVisible(graveDetailsView);
                } else{  // grave details view hide
                    iconGraveDetails.setImageResource(R.drawable.arrow_down);
                    AnimationUtil.getInstance().setGone(graveDetailsView,getApplicationContext());
                }
            }
        });
        addGraveDetailsBtn.setOnClickListener(new View.OnClickListener() {  // grave details add event
            @Override
            public void onClick(View v) {
                // Points mFirst and mSecond at the grave inline fields before create or update
                // reads them.
                mFirst = editGraveCompany;
                mSecond = editGraveDetails;
                if(grave_status == 1) {
                    if (editGraveCompany.getText().toString().length() > 0 && editGraveDetails.getText().toString().length() > 0) {
                        createNewGraveDetails();
                    }
                } else updateExistGraveDetails(grave_item_position);
            }
        });
        editBurialDetails.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Java binds && tighter than ||, so this fires on an Enter key event or on the
                // Done action, the same test as the grave listener, and then does what the burial
                // add button does.
                if(event != null&& (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || (actionId == EditorInfo.IME_ACTION_DONE)){
                    mFirst = editBurialMethod;
                    mSecond = editBurialDetails;
                    if(burial_status == 1) {
                        if (editBurialMethod.getText().toString().length() > 0 && editBurialDetails.getText().toString().length() > 0) {
                            createNewBurialMethod();
                        }
                    } else updateExistBurialMethod(burial_item_position);
                }
                // Returning false leaves the action unconsumed, so the system's default editor
                // handling still runs.
                return false;
            }
        });


        editGraveDetails.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Same trigger as the burial listener, with explicit parentheses, and the same
                // steps as the grave add button.
                if((event != null&& (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE))  {
                    mFirst = editGraveCompany;
                    mSecond = editGraveDetails;
                    if(grave_status == 1) {
                        if (editGraveCompany.getText().toString().length() > 0 && editGraveDetails.getText().toString().length() > 0) {
                            createNewGraveDetails();
                        }
                    } else updateExistGraveDetails(grave_item_position);
                }
                return false;
            }
        });

        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The on-screen back arrow does what onBackPressed does: home starts as a fresh
                // task, the slide transition plays and this screen finishes.
                Intent intent = new Intent(GraveActivity.this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_right, R.anim.slide_left);
                finish();
            }
        });
    }

    // visible view
    private void setVisible(View v){
        // The view is made visible before the animation starts so the slide_down can be seen; the
        // listener callbacks do nothing.
        v.setVisibility(View.VISIBLE);
        Animation slideDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        slideDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        v.startAnimation(slideDown);
    }

    // gone view
    private void setGone(View v){
        // The view stays visible while slide_up plays and is set GONE only in onAnimationEnd,
        // since hiding it first would cut the animation.
        Animation slideUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        slideUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                v.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        v.startAnimation(slideUp);
    }

    // show dialog layout event
    @SuppressLint("ClickableViewAccessibility")
    private void addDialog(final String first, final String second){
        // A new dialog is built on every call and replaces the stored reference.
        addDialog = new Dialog(this, R.style.DialogTheme);
        addDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater factory = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = factory.inflate(R.layout.dialog_add, null, false);
        // Taps outside do not close it; it closes through dismissDialog after a save, or by the
        // back key, which stays enabled by default.
        addDialog.setCanceledOnTouchOutside(false);
        addDialog.setContentView(view);
        // setSoftInputMode replaces any earlier mode, so the later ADJUST_RESIZE call is the one
        // in effect and the window resizes for the keyboard.
        addDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        addDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation; //style id
        addDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS exists only from Lollipop (API 21), hence the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            addDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        // mFirst and mSecond are pointed here at the dialog's fields, and by the inline add
        // listeners at the inline fields, so the create and update methods read whichever was used.
        mFirst = addDialog.findViewById(R.id.mFirst);
        mSecond = addDialog.findViewById(R.id.mSecond);
        mAdd = addDialog.findViewById(R.id.mAdd);

        // In add mode the fields stay empty and show the hints; in edit mode they are prefilled
        // with the row's current text, and the hint strings are not used.
        if(sMode == 1){
            mFirst.setHint(first);
            mSecond.setHint(second);
        } else {
            // position indexes the shared itemModelArrayList, which holds whichever list was
            // loaded last: the open one, where the row was tapped.
            mFirst.setText(itemModelArrayList.get(position).getRow_first());
            mSecond.setText(itemModelArrayList.get(position).getRow_second());
        }

        // The button routes by sMode; in add mode, if either field is empty, create does nothing
        // and the dialog stays open.
        mAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sMode == 1)
                    addData();
                else
                    editData();
            }
        });
        addDialog.show();
    }

    /**
     * mFlag 0 creates a burial row and 1 a grave row; any other value does nothing.
     */
    private void addData() {
        switch (mFlag) {
            case 0:
                createNewBurialMethod();
                break;
            case 1:
                createNewGraveDetails();
                break;
            default:
                break;
        }
    }

    /**
     * Updates the row at position, the index stored by the last row or edit callback.
     */
    private void editData() {
        switch (mFlag) {
            case 0:
                updateExistBurialMethod(position);
                break;
            case 1:
                updateExistGraveDetails(position);
                break;
            default:
                break;
        }
    }

    private void dismissDialog() {
        // The checks let create run from the inline fields, with no dialog ever opened or none on
        // screen, without calling dismiss on a missing or closed one.
        if (addDialog != null && addDialog.isShowing()) {
            addDialog.dismiss();
        }
    }

    // load admob advertising
    private void loadAd() {
        // Builds a default request with no targeting options.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Binds every view this screen uses and sets the heading text; the local title does not touch
     * the title field.
     */
    private void setupUI() {
        mAdView = findViewById(R.id.adView);
        memActivityTitle = findViewById(R.id.memAcitivtyTitle);
        String title = getResources().getString(R.string.mem_grave);
        memActivityTitle.setText(title);
        mBurialMethodAdd = findViewById(R.id.mBurialMethodAdd);
        iconBurialMethod = findViewById(R.id.iconBurialMethod);
        addBurialMethodBtn = findViewById(R.id.addBurialMethodBtn);
        burialMethod_btn = findViewById(R.id.burialMethod_btn);
        editBurialMethodView = findViewById(R.id.editBurialMethodView);
        editBurialMethod = findViewById(R.id.editBurialMethod);
        editBurialDetails = findViewById(R.id.editBurialDetails);
        burialMethodView = findViewById(R.id.burialMethodView);
        mGraveDetailsAdd = findViewById(R.id.mGraveDetailsAdd);
        iconGraveDetails = findViewById(R.id.iconGraveDetails);
        addGraveDetailsBtn = findViewById(R.id.addGraveDetailsBtn);
        graveDetails_btn = findViewById(R.id.graveDetails_btn);
        editGraveDetailsView = findViewById(R.id.editGraveDetailsView);
        editGraveCompany = findViewById(R.id.editGraveCompany);
        editGraveDetails = findViewById(R.id.editGraveDetails);
        graveDetailsView = findViewById(R.id.graveDetailsView);
        editBtn = findViewById(R.id.editBtn);
        buttonBack = findViewById(R.id.buttonBack);
    }

    private void getBurialMethodList() {
        // Replaces the shared list and adapter, so later edits and deletes, and inserts into
        // their own list, go to the burial rows until the other list is loaded.
        itemModelArrayList = dbHelper.getAllList("burial");
        // The "burial" name given to the adapter is the same string the click callbacks below
        // switch on.
        listAdapter = new ListAdapter(getApplicationContext(), itemModelArrayList, action_status, this, "burial");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        burialMethodView.setLayoutManager(mLayoutManager);
        burialMethodView.setItemAnimator(new DefaultItemAnimator());
        // Each opening reloads the list, so the divider is added only once to keep dividers from
        // stacking.
        if (burialMethodView.getItemDecorationCount() == 0) {
            burialMethodView.addItemDecoration(new SimpleItemDividerDecoration(getApplicationContext()));
        }
        burialMethodView.setAdapter(listAdapter);

        // A fresh callback and helper are attached to this view on every load, replacing the ones
        // held in the public fields.
        mCallback = new ItemTouchHelperCallback();
        mItemTouchHelper = new ItemTouchHelperExtension(mCallback);
        mItemTouchHelper.attachToRecyclerView(burialMethodView);
    }

    private void createNewBurialMethod() {
        // Both fields must have text; otherwise nothing is saved and an open dialog stays on
        // screen.
        if (mFirst.getText().toString().length() > 0 && mSecond.getText().toString().length() > 0) {
            ItemModel model = new ItemModel();
            model.setRow_first(mFirst.getText().toString());
            model.setRow_second(mSecond.getText().toString());
            // The insert returns the new row id, and the row is read back so the list holds the
            // stored copy, id included.
            Long id = dbHelper.insertNewList(model, "burial");
            ItemModel item = dbHelper.getSingleList(id, "burial");
            // Added to the list only when the shared one is burial's; otherwise burial is closed
            // and reloads on opening.
            if (item != null && burialMethodView.getAdapter() == listAdapter) {
                model.setRow_first(mFirst.getText().toString());
                model.setRow_second(mSecond.getText().toString());
                // Index 0 puts the newest row on top, and notifyDataSetChanged redraws every row
                // because all positions shift by one.
                itemModelArrayList.add(0, item);
                listAdapter.notifyDataSetChanged();
                mFirst.setText("");
                mSecond.setText("");
                mFirst.requestFocus();
            }
            // Runs after every insert, including when the row was not added to the visible list.
            dismissDialog();
        }
    }

    private void updateExistBurialMethod(int position) {
        // There is no empty-text check here, so blank fields are saved as blank text; the row
        // object is changed in place before the database write.
        ItemModel model = itemModelArrayList.get(position);
        model.setRow_first(mFirst.getText().toString());
        model.setRow_second(mSecond.getText().toString());
        dbHelper.updateList(model, "burial");
        itemModelArrayList.set(position, model);
        // Only the changed row is redrawn, since no positions move.
        listAdapter.notifyItemChanged(position);
        mFirst.setText("");
        mSecond.setText("");
        burial_status = 1;
        mFirst.requestFocus();
        dismissDialog();
    }

    private void deleteBurialMethod(int position) {
        // The database row is deleted first, then the list entry; notifyItemRemoved shifts later
        // rows up by one, so deleting index 1 of 3 makes the old index 2 into index 1.
        ItemModel item = itemModelArrayList.get(position);
        dbHelper.deleteList(item, "burial");
        itemModelArrayList.remove(position);
        listAdapter.notifyItemRemoved(position);
    }

    /**
     * Same loading steps as the burial list, reading the "gravedetails" table into the shared list
     * and adapter.
     */
    private void getGraveDetailsList() {
        itemModelArrayList = dbHelper.getAllList("gravedetails");
        listAdapter = new ListAdapter(getApplicationContext(), itemModelArrayList, action_status, this, "gravedetails");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        graveDetailsView.setLayoutManager(mLayoutManager);
        graveDetailsView.setItemAnimator(new DefaultItemAnimator());
        if (graveDetailsView.getItemDecorationCount() == 0) {
            graveDetailsView.addItemDecoration(new SimpleItemDividerDecoration(getApplicationContext()));
        }
        graveDetailsView.setAdapter(listAdapter);

        mCallback = new ItemTouchHelperCallback();
        mItemTouchHelper = new ItemTouchHelperExtension(mCallback);
        mItemTouchHelper.attachToRecyclerView(graveDetailsView);
    }

    /**
     * Same rules as burial create: both fields must have text, and the row is prepended only while
     * grave's adapter is the shared one.
     */
    private void createNewGraveDetails() {
        if (mFirst.getText().toString().length() > 0 && mSecond.getText().toString().length() > 0) {
            ItemModel model = new ItemModel();
            model.setRow_first(mFirst.getText().toString());
            model.setRow_second(mSecond.getText().toString());
            Long id = dbHelper.insertNewList(model, "gravedetails");
            ItemModel item = dbHelper.getSingleList(id, "gravedetails");
            if (item != null && graveDetailsView.getAdapter() == listAdapter) {
                model.setRow_first(mFirst.getText().toString());
                model.setRow_second(mSecond.getText().toString());
                itemModelArrayList.add(0, item);
                listAdapter.notifyDataSetChanged();
                mFirst.setText("");
                mSecond.setText("");
                mFirst.requestFocus();
            }
            dismissDialog();
        }
    }

    /**
     * Same as the burial update, writing to the "gravedetails" table and resetting grave_status to
     * 1.
     */
    private void updateExistGraveDetails(int position) {
        ItemModel model = itemModelArrayList.get(position);
        model.setRow_first(mFirst.getText().toString());
        model.setRow_second(mSecond.getText().toString());
        dbHelper.updateList(model, "gravedetails");
        itemModelArrayList.set(position, model);
        listAdapter.notifyItemChanged(position);
        mFirst.setText("");
        mSecond.setText("");
        grave_status = 1;
        mFirst.requestFocus();
        dismissDialog();
    }

    /**
     * Same order as the burial delete: database first, then list removal and the shifted
     * positions.
     */
    private void deleteGraveDetails(int position) {
        ItemModel item = itemModelArrayList.get(position);
        dbHelper.deleteList(item, "gravedetails");
        itemModelArrayList.remove(position);
        listAdapter.notifyItemRemoved(position);
    }

    @Override
    public void onViewClick(int view, int pos) {   // row view click treat
        // The int is a row layout id; a tap on either row type opens the dialog in edit mode for
        // that row.
        switch (view) {
            case R.id.itemBurialMehodView:
                mFlag = 0;
                sMode = 2;
                position = pos;
                // Empty hints are passed because edit mode fills the fields with the row's text.
                addDialog("","");
                break;
            case R.id.itemGraveDetailsView:
                mFlag = 1;
                sMode = 2;
                position = pos;
                addDialog("","");
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewClick(String name, int pos) {
        // Same routing as the id-based callback, keyed by the list name given to each ListAdapter.
        switch (name) {
            case "burial":
                mFlag = 0;
                sMode = 2;
                position = pos;
                addDialog("","");
                break;
            case "gravedetails":
                mFlag = 1;
                sMode = 2;
                position = pos;
                addDialog("","");
                break;
            default:
                break;
        }
    }

    /**
     * Required by ItemClickListener; this screen takes no action for this event.
     */
    @Override
    public void onWriteViewClick(String name, int pos) {

    }

    @Override
    public void onEditViewClick(String name, int pos) {
        // The edit action has the same effect as a row tap: it opens the prefilled dialog for that
        // row.
        switch (name) {
            case "burial":
                mFlag = 0;
                sMode = 2;
                position = pos;
                addDialog("","");
                break;
            case "gravedetails":
                mFlag = 1;
                sMode = 2;
                position = pos;
                addDialog("","");
                break;
            default:
                break;
        }
    }

    @Override
    public void onDeleteViewClick(String name, int pos) {
        // Each name sets mFlag, which the delete button reads to pick the table.
        switch (name) {
            // Only the two list names open the confirmation; any other name is ignored.
            case "burial":
                mFlag = 0;
                deleteDialog(pos);
                break;
            case "gravedetails":
                mFlag = 1;
                deleteDialog(pos);
                break;
            default:
                break;
        }
    }

    /**
     * Required by ItemClickListener; this screen takes no action for this event.
     */
    @Override
    public void onEditClick(View view, int pos) {

    }

    /**
     * Required by ItemClickListener; this screen takes no action for this event.
     */
    @Override
    public void onTypeDeleteClick(View view, int pos) {

    }

    /**
     * Required by ItemClickListener; this screen takes no action for this event.
     */
    @Override
    public void onWriteDeleteClick(String name, int pos) {

    }

    /**
     * Required by ItemClickListener; this screen takes no action for this event.
     */
    @Override
    public void onWriteEditClick(String name, int pos) {

    }

    /**
     * pos is captured when the dialog opens, so the delete button removes the row chosen then,
     * from whichever list is shared at the time of the tap.
     */
    private void deleteDialog(final int pos) {
        final Dialog deleteDialog = new Dialog(this, R.style.DialogTheme);
        deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater delFactory = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = delFactory.inflate(R.layout.delete_dialog, null, false);
        deleteDialog.setCanceledOnTouchOutside(false);
        final Window window = deleteDialog.getWindow();
        deleteDialog.setContentView(view);
        // A transparent background with MATCH_PARENT size lets the inflated layout fill the screen
        // and draw its own backdrop.
        deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT)); //transparent background
        deleteDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // These fields are replaced on each delete dialog, so they refer only to the latest one.
        cancelbutton = deleteDialog.findViewById(R.id.cancelbutton);
        deletebutton = deleteDialog.findViewById(R.id.deletebutton);
        deletebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mFlag is set by onDeleteViewClick; with any other value the dialog stays open.
                if(mFlag == 0) {
                    deleteBurialMethod(pos);
                    deleteDialog.dismiss();
                } else if(mFlag == 1){
                    deleteGraveDetails(pos);
                    deleteDialog.dismiss();
                }
            }

        });
        cancelbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog without touching the database or the list.
                deleteDialog.dismiss();
            }
        });
        deleteDialog.show();
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and then a fresh home task is started, as the back
        // arrow does.
        super.onBackPressed();
        // Start the home screen as a fresh task, clearing the existing one
        Intent intent = new Intent(GraveActivity.this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_right, R.anim.slide_left);
        finish();
    }
}

/*
 * Keeps two lists of name-and-address entries, stored under the database keys "homecare" and
 * "facility". Each list is shown in a collapsible RecyclerView with an inline entry form and a
 * pop-up dialog for adding and editing. Opening a section reloads its rows into the shared
 * itemModelArrayList and listAdapter, so edits and deletes by position go through whichever list
 * was loaded last. Row taps arrive through the ItemClickListener callbacks, which set mFlag (0
 * home care, 1 facility) and sMode (1 add, 2 edit) before opening a dialog, and the dialog's
 * button dispatches on those fields. mFirst and mSecond are pointed at either the dialog's fields
 * or a section's inline fields just before each save, and the create and update methods read
 * whatever they point at.
 */
package com.welderix.nursing;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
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
 * Passes itself to each ListAdapter it builds as the click listener, so row events from both
 * sections come back through the callbacks below.
 */
public class NursingActivity extends AppCompatActivity implements ItemClickListener {

    private RecyclerView homeCareView, facilityView;
    private Typeface myHeadFont;
    private SpannableString stringHead;
    private Button mAdd, editBtn;
    private Button cancelbutton, deletebutton;
    private ArrayList<ItemModel> itemModelArrayList;
    private DatabaseHelper dbHelper = null;
    private ListAdapter listAdapter;
    private Dialog addDialog;
    /**
     * These point either at the dialog's two fields or at a section's inline name and address
     * fields. The create and update methods read whatever these point at when they run, so callers
     * repoint them first.
     */
    private TextView mFirst, mSecond;
    /**
     * position is the row the dialog edits. mFlag picks the section, 0 for home care and 1 for
     * facility. sMode 1 makes the dialog add a row, and any other value (the click handlers use 2)
     * makes it edit the row at position.
     */
    private int position,mFlag = 0,sMode = 1;
    private String firstHint,secondHint,title;
    private LinearLayout homeCare_btn, editHomeCareView, editFacilityTenacyView, facilityTenacy_btn;
    private EditText editHomeCareName, editHomeCareAdd, editFacilityName, editFacilityAdd;
    private ImageView mHomeCareAdd, iconHomeCare, addHomeCareBtn, mFacilityTenacyAdd, iconFacilityTenacy, addFacilityBtn, buttonBack;
    /**
     * home_status and facility_status decide what the inline save does. A value of 1 creates a
     * row, and any other value updates the row at home_item_position or facility_item_position.
     * action_status is passed unchanged to each ListAdapter.
     */
    private int home_item_position, home_status = 1, facility_item_position, facility_status = 1, action_status = 1;

    private TextView memActivityTitle;
    private AdView mAdView;

    /**
     * These are rebuilt on every list load and attached to the list just loaded, so the fields
     * hold only the most recent pair.
     */
    public ItemTouchHelperExtension.Callback mCallback;
    public ItemTouchHelperExtension mItemTouchHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nursing);

        // setupUI must run first, since loadAd uses mAdView and the listeners below use the views
        // it finds.
        setupUI();
        // A stored true for PURCHASE_REMOVE_AD skips the ad request, and the AdView is then never
        // loaded.
        boolean isPurchase = appSession.getInstance(getApplicationContext()).getBoolean("PURCHASE_REMOVE_AD");
        if (!isPurchase) {
            loadAd();
        }
        // The helper must exist before the lists load. Facility loads second, so after onCreate
        // the shared itemModelArrayList and listAdapter belong to facility.
        dbHelper = new DatabaseHelper(NursingActivity.this);

        getHomeCareList();
        getFacilityTenacyList();

        // Opens the dialog in add mode for home care, with the hints shown in its empty fields.
        mHomeCareAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFlag = 0;
                sMode= 1;
                firstHint = getResources().getString(R.string.mem_home_care);
                secondHint = getResources().getString(R.string.mem_address);
                addDialog(firstHint, secondHint);
            }
        });

        // Toggles the home care section. Opening collapses facility at once without animation,
        // then reloads home care so the shared list and adapter belong to it before any row can be
        // tapped.
        homeCare_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only GONE counts as closed, so a view that is INVISIBLE takes the collapse
                // branch.
                if (homeCareView.getVisibility() == View.GONE) {
                    iconHomeCare.setImageResource(R.drawable.arrow_up);
                    if (facilityView.getVisibility() == View.VISIBLE) {
                        facilityView.setVisibility(View.GONE);
                    }
                    getHomeCareList();
                    AnimationUtil.getInstance().setVisible(homeCareView, getApplicationContext());
                    setVisible(homeCareView);
                }
                else {
                    iconHomeCare.setImageResource(R.drawable.arrow_down);
                    AnimationUtil.getInstance().setGone(homeCareView, getApplicationContext());
                }
            }
        });

        // The inline fields are reassigned here because opening a dialog points mFirst and mSecond
        // at the dialog's views.
        addHomeCareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFirst = editHomeCareName;
                mSecond = editHomeCareAdd;
                if (home_status == 1) {
                    createNewHomeCare();
                } else {
                    updateExistHomeCare(home_item_position);
                }
            }
        });

        // Same as the home care add button, but mFlag 1 sends the dialog's save to facility.
        mFacilityTenacyAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFlag = 1;
                sMode = 1;
                firstHint = getResources().getString(R.string.mem_facility_name);
                secondHint = getResources().getString(R.string.mem_address);
                addDialog(firstHint, secondHint);
            }
        });

        // Mirror of the home care toggle. Opening facility hides home care and makes the shared
        // list facility's.
        facilityTenacy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (facilityView.getVisibility() == View.GONE) {
                    iconFacilityTenacy.setImageResource(R.drawable.arrow_up);
                    if (homeCareView.getVisibility() == View.VISIBLE) {
                        homeCareView.setVisibility(View.GONE);
                    }
                    getFacilityTenacyList();
                    AnimationUtil.getInstance().setVisible(facilityView, getApplicationContext());
                    setVisible(facilityView);
                }
                else {
                    iconFacilityTenacy.setImageResource(R.drawable.arrow_down);
                    AnimationUtil.getInstance().setGone(facilityView, getApplicationContext());
                }
            }
        });

        addFacilityBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFirst = editFacilityName;
                mSecond = editFacilityAdd;
                if (facility_status == 1) {
                    createNewFacilityTenacy();
                } else {
                    updateExistFacilityTenacy(facility_item_position);
                }
            }
        });

        // Saves on a hardware Enter key or the keyboard's Done action, making the same
        // create-or-update choice as the inline button.
        editHomeCareAdd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if ((keyEvent != null && (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    mFirst = editHomeCareName;
                    mSecond = editHomeCareAdd;
                    if (home_status == 1) {
                        createNewHomeCare();
                    } else {
                        updateExistHomeCare(home_item_position);
                    }
                }
                // Returning false leaves the event unconsumed, so the system's default handling
                // still runs, such as closing the keyboard on Done.
                return false;
            }
        });

        editFacilityAdd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if ((keyEvent != null && (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    mFirst = editFacilityName;
                    mSecond = editFacilityAdd;
                    if (facility_status == 1) {
                        createNewFacilityTenacy();
                    } else {
                        updateExistFacilityTenacy(facility_item_position);
                    }
                }
                return false;
            }
        });

        // NEW_TASK together with CLEAR_TASK replaces the existing task, so HomeActivity starts
        // without this screen behind it, and then this activity finishes.
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NursingActivity.this,HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_right,R.anim.slide_left);
                finish();
            }
        });
    }


    /**
     * Shows v at once and plays the slide-down animation on it. The listener does nothing.
     */
    private void setVisible(final View v) {
        v.setVisibility(View.VISIBLE);
        // Animation slide down
        Animation mAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        mAnimation.setAnimationListener(new Animation.AnimationListener() {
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

        v.startAnimation(mAnimation);
    }

    /**
     * Plays slide-up and sets GONE only in onAnimationEnd, so the view stays visible while it
     * slides. Setting GONE before the animation would hide it before the slide could be seen.
     */
    private void setGone(final View v) {

        // Animation slide up
        Animation mAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        mAnimation.setAnimationListener(new Animation.AnimationListener() {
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

        v.startAnimation(mAnimation);
    }

    /**
     * Builds a new dialog on each call and stores it in the addDialog field, which dismissDialog
     * later closes. first and second are used only as hints in add mode, and edit mode ignores
     * them.
     */
    private void addDialog(String first, String second) {
        addDialog = new Dialog(NursingActivity.this, R.style.DialogTheme);
        addDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_add, null, false);
        addDialog.setCanceledOnTouchOutside(false);
        addDialog.setContentView(dialogView);
        addDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        addDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // setSoftInputMode replaces the mode set above, so ADJUST_RESIZE is the one in force.
        addDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The system bar flag exists only from Lollipop, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            addDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        // From here on mFirst and mSecond are the dialog's fields, which is what addData and
        // editData read.
        mFirst = addDialog.findViewById(R.id.mFirst);
        mSecond = addDialog.findViewById(R.id.mSecond);
        mAdd = addDialog.findViewById(R.id.mAdd);
        if (sMode == 1) {
            mFirst.setHint(first);
            mSecond.setHint(second);
        } else {
            // Edit mode copies the row at position from the shared list, which must be the clicked
            // section's list. For example, a tap on home care row 2 while home care is loaded
            // fills both fields with that row's values.
            mFirst.setText(itemModelArrayList.get(position).getRow_first());
            mSecond.setText(itemModelArrayList.get(position).getRow_second());
        }
        // The choice between adding and editing is made when the button is tapped, from sMode as
        // it stands then.
        mAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sMode==1) {
                    addData();
                } else {
                    editData();
                }
            }
        });
        addDialog.show();
    }

    /**
     * A value of mFlag other than 0 or 1 matches no case, so nothing is saved and the dialog stays
     * open.
     */
    private void addData() {
        switch (mFlag) {
            case 0:
                createNewHomeCare();
                break;
            case 1:
                createNewFacilityTenacy();
                break;
        }
    }

    /**
     * Edits the row at the stored position in the section that mFlag picks.
     */
    private void editData() {
        switch (mFlag) {
            case 0:
                updateExistHomeCare(position);
                break;
            case 1:
                updateExistFacilityTenacy(position);
                break;
        }
    }

    private void dismissDialog() {
        // The dismiss is guarded because a save can run from the inline edit fields while the
        // dialog is closed or was never opened.
        if(addDialog != null && addDialog.isShowing()) {
            addDialog.dismiss();
        }
    }

    private void loadAd() {
        // Builds a default request with no extra settings.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Looks up the views the listeners use. It must run after setContentView and before any
     * listener is set.
     */
    private void setupUI() {
        mAdView = findViewById(R.id.adView);
        memActivityTitle = findViewById(R.id.memAcitivtyTitle);
        String title = getResources().getString(R.string.mem_nursing);
        memActivityTitle.setText(title);

        mHomeCareAdd = findViewById(R.id.mHomeCareAdd);
        iconHomeCare = findViewById(R.id.iconHomeCare);
        addHomeCareBtn = findViewById(R.id.addHomeCareBtn);
        editHomeCareName = findViewById(R.id.editHomeCareName);
        editHomeCareAdd = findViewById(R.id.editHomeCareAdd);
        homeCare_btn = findViewById(R.id.homeCare_btn);
        editHomeCareView = findViewById(R.id.editHomeCareView);
        homeCareView = findViewById(R.id.homeCareView);

        mFacilityTenacyAdd = findViewById(R.id.mFacilityTenacyAdd);
        iconFacilityTenacy = findViewById(R.id.iconFacilityTenacy);
        addFacilityBtn = findViewById(R.id.addFacilityBtn);
        editFacilityName = findViewById(R.id.editFacilityName);
        editFacilityAdd = findViewById(R.id.editFacilityAdd);
        facilityTenacy_btn = findViewById(R.id.faciliyTenacy_btn);
        editFacilityTenacyView = findViewById(R.id.editFacilityTenacyView);
        facilityView = findViewById(R.id.facilityView);
        editBtn = findViewById(R.id.editBtn);
        buttonBack = findViewById(R.id.buttonBack);
    }

    /**
     * Left empty. This screen acts on onViewClick, onEditViewClick and onDeleteViewClick instead.
     */
    @Override
    public void onEditClick(View view, int position) {

    }

    /**
     * A row tap, identified by its view id, opens the dialog in edit mode on that row of the
     * chosen section. Ids other than the two handled are ignored.
     */
    @Override
    public void onViewClick(int id, int position) {
        switch (id) {
            case R.id.itemHomeCareView:
                mFlag = 0;
                sMode= 2;
                this.position = position;
                addDialog("", "");
                break;
            case R.id.itemFacilityTenacyView:
                mFlag = 1;
                sMode= 2;
                this.position = position;
                addDialog("", "");
                break;
        }
    }

    /**
     * String-keyed form of the row tap, using the same section keys as the database. Other keys do
     * nothing.
     */
    @Override
    public void onViewClick(String id, int position) {
        switch (id) {
            case "homecare":
                mFlag = 0;
                sMode = 2;
                this.position = position;
                addDialog("", "");
                break;
            case "facility":
                mFlag = 1;
                sMode = 2;
                this.position = position;
                addDialog("", "");
                break;
        }
    }

    /**
     * Behaves the same as the string onViewClick, and both open the edit dialog for the row.
     */
    @Override
    public void onEditViewClick(String id, int position) {
        switch (id) {
            case "homecare":
                mFlag = 0;
                sMode = 2;
                this.position = position;
                addDialog("", "");
                break;
            case "facility":
                mFlag = 1;
                sMode = 2;
                this.position = position;
                addDialog("", "");
                break;
        }
    }

    @Override
    public void onDeleteViewClick(String id, int position) {
        // Each section id sets mFlag, from which the delete button picks the table.
        switch (id) {
            case "homecare":
                mFlag = 0;
                deleteDialog(position);
                break;
            case "facility":
                mFlag = 1;
                deleteDialog(position);
                break;
        }
    }

    /**
     * Left empty, so this event does nothing on this screen.
     */
    @Override
    public void onTypeDeleteClick(View view, int position) {

    }

    private void getHomeCareList() {
        // Loads the "homecare" rows into the shared itemModelArrayList and listAdapter fields.
        // Whichever section was loaded last owns these fields. That is the open section, so edits
        // and deletes by position act on its list; creates add to it only when it is their own.
        itemModelArrayList = dbHelper.getAllList("homecare");
        // A fresh adapter is built on every load from the rows just read.
        listAdapter = new ListAdapter(getApplicationContext(),itemModelArrayList,action_status, this,"homecare");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        homeCareView.setLayoutManager(mLayoutManager);
        homeCareView.setItemAnimator(new DefaultItemAnimator());
        // The guard keeps each reopening of the section from stacking one more divider decoration.
        if (homeCareView.getItemDecorationCount() == 0) {
            homeCareView.addItemDecoration(new SimpleItemDividerDecoration(getApplicationContext()));
        }
        homeCareView.setAdapter(listAdapter);

        mCallback = new ItemTouchHelperCallback();
        mItemTouchHelper = new ItemTouchHelperExtension(mCallback);
        mItemTouchHelper.attachToRecyclerView(homeCareView);
    }

    private void createNewHomeCare() {
        // Both fields must hold text. If either is empty, nothing is saved and the dialog, if
        // open, stays open. Whitespace alone counts as text.
        String first_name = mFirst.getText().toString();
        String second_name = mSecond.getText().toString();

        if (first_name.length() > 0 && second_name.length() > 0) {
            ItemModel itemModel = new ItemModel();
            itemModel.setRow_first(mFirst.getText().toString());
            itemModel.setRow_second(mSecond.getText().toString());
            //autoIncrementing will be done in db
            Long id = dbHelper.insertNewList(itemModel,"homecare");
            //Synchronize the itemModel rowId from the db
            ItemModel item = dbHelper.getSingleList(id,"homecare");
            // If the read-back fails, or the shared list is facility's (home care is then closed and
            // reloads on opening), nothing is added to the list, yet the dialog is still dismissed.
            if (item != null && homeCareView.getAdapter() == listAdapter) {
                itemModel.setRow_first(mFirst.getText().toString());
                itemModel.setRow_second(mSecond.getText().toString());
                // New rows go to index 0, the top of the list, and the whole list is rebound.
                itemModelArrayList.add(0, item);
                listAdapter.notifyDataSetChanged();
                // Clearing the fields and refocusing lets the next entry be typed straight into
                // the same fields.
                mFirst.setText("");
                mSecond.setText("");
                mFirst.requestFocus();
            }
            dismissDialog();
        }
    }

    private void updateExistHomeCare(int position) {
        // ArrayList.get throws IndexOutOfBoundsException when position is outside the shared list,
        // so position must come from the list now loaded.
        ItemModel itemModelRow = itemModelArrayList.get(position);
        // The row object is changed in place before updateList, so the list already holds the new
        // text. The set below stores the same object again.
        itemModelRow.setRow_first(mFirst.getText().toString());
        itemModelRow.setRow_second(mSecond.getText().toString());
        dbHelper.updateList(itemModelRow,"homecare");
        itemModelArrayList.set(position, itemModelRow);
        //refresh the singlerow of recyclerview
        listAdapter.notifyItemChanged(position);
        mFirst.setText("");
        mSecond.setText("");
        // Resetting this to 1 makes the next inline save create a new row.
        home_status = 1;
        mFirst.requestFocus();
        dismissDialog();
    }

    private void deleteHomeCare(int position) {
        // The database delete reads the row before it leaves the list. Removing it first would
        // make get(position) return the next row.
        dbHelper.deleteList(itemModelArrayList.get(position),"homecare");
        itemModelArrayList.remove(position);
        // notifyItemRemoved lets only this row animate out instead of rebinding the whole list.
        listAdapter.notifyItemRemoved(position);
    }

    /**
     * Same as getHomeCareList for the "facility" rows. Afterwards the shared list, adapter and
     * touch helper belong to facility.
     */
    private void getFacilityTenacyList() {
        itemModelArrayList = dbHelper.getAllList("facility");
        listAdapter = new ListAdapter(getApplicationContext(),itemModelArrayList,action_status, this,"facility");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        // VERTICAL is also LinearLayoutManager's default, so both sections lay out the same way.
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        facilityView.setLayoutManager(mLayoutManager);
        facilityView.setItemAnimator(new DefaultItemAnimator());
        if (facilityView.getItemDecorationCount() == 0) {
            facilityView.addItemDecoration(new SimpleItemDividerDecoration(getApplicationContext()));
        }
        facilityView.setAdapter(listAdapter);

        mCallback = new ItemTouchHelperCallback();
        mItemTouchHelper = new ItemTouchHelperExtension(mCallback);
        mItemTouchHelper.attachToRecyclerView(facilityView);
    }

    private void createNewFacilityTenacy() {
        String first_name = mFirst.getText().toString();
        String second_name = mSecond.getText().toString();

        // Same rules as createNewHomeCare. Both fields need text, the row is read back after the
        // insert, and it is added at the top only while facilityView shows the shared adapter.
        if (first_name.length() > 0 && second_name.length() > 0) {
            ItemModel itemModel = new ItemModel();
            itemModel.setRow_first(mFirst.getText().toString());
            itemModel.setRow_second(mSecond.getText().toString());
            //autoIncrementing will be done in db
            Long id = dbHelper.insertNewList(itemModel,"facility");
            //Synchronize the itemModel rowId from the db
            ItemModel item = dbHelper.getSingleList(id,"facility");
            if (item != null && facilityView.getAdapter() == listAdapter) {
                itemModel.setRow_first(mFirst.getText().toString());
                itemModel.setRow_second(mSecond.getText().toString());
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
     * Same steps as updateExistHomeCare against the "facility" rows. Resetting facility_status to
     * 1 makes the next inline save create.
     */
    private void updateExistFacilityTenacy(int position) {
        ItemModel itemModelRow = itemModelArrayList.get(position);
        itemModelRow.setRow_first(mFirst.getText().toString());
        itemModelRow.setRow_second(mSecond.getText().toString());
        dbHelper.updateList(itemModelRow,"facility");
        itemModelArrayList.set(position, itemModelRow);

        //refresh the singlerow of recyclerview
        listAdapter.notifyItemChanged(position);
        mFirst.setText("");
        mSecond.setText("");
        facility_status = 1;
        mFirst.requestFocus();
        dismissDialog();
    }

    /**
     * Same order as deleteHomeCare. The row is deleted from the database by its object, then
     * removed from the list and animated out.
     */
    private void deleteFacilityTenacy(int position) {
        dbHelper.deleteList(itemModelArrayList.get(position),"facility");
        itemModelArrayList.remove(position);
        listAdapter.notifyItemRemoved(position);
    }

    /**
     * Asks for confirmation before deleting the row at position in the section that mFlag picks.
     * The dialog is a local final so its own buttons can dismiss it. The position parameter is
     * captured by the listener and does not depend on the position field.
     */
    private void deleteDialog(int position) {
        final Dialog deleteDialog = new Dialog(NursingActivity.this, R.style.DialogTheme);
        deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.delete_dialog, null, false);
        deleteDialog.setCanceledOnTouchOutside(false);
        Window window = deleteDialog.getWindow();

        deleteDialog.setContentView(dialogView);
        // A transparent background together with the MATCH_PARENT layout makes the dialog's own
        // layout fill the whole screen.
        deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        deleteDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        cancelbutton = deleteDialog.findViewById(R.id.cancelbutton);
        deletebutton = deleteDialog.findViewById(R.id.deletebutton);
        deletebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The table to delete from follows mFlag as set by onDeleteViewClick. mFlag 0 means
                // homecare and 1 means facility, and any other value leaves the dialog open.
                if (mFlag == 0) {
                    deleteHomeCare(position);
                    deleteDialog.dismiss();
                } else if (mFlag == 1) {
                    deleteFacilityTenacy(position);
                    deleteDialog.dismiss();
                }
            }
        });
        // Cancel only closes the dialog, and the row and database stay unchanged.
        cancelbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });
        deleteDialog.show();
    }

    /**
     * The three write callbacks are left empty, so those events do nothing on this screen.
     */
    @Override
    public void onWriteViewClick(String id, int position) {

    }

    @Override
    public void onWriteEditClick(String id, int position) {

    }

    @Override
    public void onWriteDeleteClick(String id, int position) {

    }

    /**
     * The parent call runs first. Then HomeActivity starts as a fresh task with the same slide
     * transition as the back button, and this activity finishes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(NursingActivity.this,HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_right,R.anim.slide_left);
        finish();
    }
}

/*
 * Manages four lists kept in DatabaseHelper tables: funeralcontent holds one text field per row,
 * and funeralexpense, funeralreligion and funeralpet hold two fields per row. onCreate binds the
 * views, loads all four lists and wires the headers, add icons, inline fields and back button;
 * expanding one header hides the other lists. Adding and editing go through shared dialogs, routed
 * by mFlag (the section) and sMode (1 add, 2 edit), with position naming the row being edited.
 * Each save writes the database first, then patches the in-memory list and notifies its adapter.
 * Row taps arrive through the ItemClickListener callbacks, which map the adapter's tag to a
 * section and open the edit or delete dialog.
 */
package com.welderix.funeral;

import android.app.Dialog;
import android.content.Context;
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
import com.welderix.adapter.TextListAdapter;
import com.welderix.animation.AnimationUtil;
import com.welderix.appsession.appSession;
import com.welderix.database.DatabaseHelper;
import com.welderix.home.HomeActivity;
import com.welderix.interfaces.ItemClickListener;
import com.welderix.model.ItemModel;
import com.welderix.model.TextModel;
import com.welderix.util.ItemTouchHelperCallback;
import com.welderix.util.SimpleItemDividerDecoration;
import com.welderix.util.TextTouchHelperCallback;

import java.util.ArrayList;

/**
 * Every adapter built here gets `this` as its listener, so row taps come back through these
 * callbacks. Only the String-tag view, edit-view and delete-view callbacks and onViewClick(int,
 * int) act; the rest have empty bodies.
 */
public class FuneralActivity extends AppCompatActivity implements ItemClickListener {
    private TextView memActivityTitle; // Action Bar Title
    private AdView mAdView;

    /**
     * The header arrows (icon*), the inline save buttons (add*Btn), the back button and the header
     * add icons (m*Add) are all ImageViews used as click targets.
     */
    private ImageView iconFuneralContent,iconFuneralExpense,iconFuneralReligion, iconFuneralPet,addFuneralExpenseBtn,addFuneralReligionBtn,addFuneralPetBtn,buttonBack,mFuneralContentAdd,mFuneralExpenseAdd,mFuneralReligionAdd,mFuneralPetAdd;
    private EditText editFunContactPerson;
    private EditText editFunContactNumber;
    private RecyclerView funeralExpenseView;
    private RecyclerView funeralReligionView;
    private RecyclerView funeralPetView;
    private RecyclerView funeralcontentsView;
    private LinearLayout editFuneralExpenseView, editFuneralReligionView, editFuneralPetView;
    // dialog box
    private Dialog addDialog,deleteDialog,textaddDialog;
    private EditText mEdit,editFuneralContent;
    /**
     * mFirst and mSecond are typed as TextView so they can hold either the two-field dialog's
     * inputs or the inline EditTexts. The create and update methods read whichever pair they were
     * last pointed at.
     */
    private TextView mFirst,mSecond,viewFuneralContent;
    private Button metadd,mAdd; // dialog box button add
    /**
     * sMode is 1 for add and 2 for edit, and position is the row index an edit works on. Every
     * opener sets both just before it builds a dialog.
     */
    private int position,sMode = 1;

    private LinearLayout funeralContent_btn,funeralExpense_btn, funeralReligion_btn, funeralPet_btn; // button view

    private int content_item_position, expense_item_position, religion_item_position, pet_item_position;
    private EditText editFunReligion,editFunDetails,editPetType,editPetName;
    /**
     * The inline save paths create a row while their status is 1 and otherwise update the row at
     * the matching *_item_position. Each update method sets its status back to 1.
     */
    private int content_status = 1, expense_status = 1, religion_status = 1, pet_status = 1;
    /**
     * This value is also passed to every adapter when it is constructed.
     */
    private int action_status = 1; // make decision between recyclerview view and edittext view

    private Button editBtn, cancelbutton, deletebutton; // edit button


    // database
    private DatabaseHelper dbHelper = null;
    /**
     * The list and adapter in use by the expense, religion and pet sections. Each get*List call
     * keeps its pair in sectionLists/sectionAdapters (index mFlag), and every dialog and create
     * method of a section takes its pair back before it reads or changes rows.
     */
    private ArrayList<ItemModel> itemModelArrayList;
    /**
     * Indexed like mFlag from 1 to 3. Slot 0 stays null because content rows are TextModel and
     * live in itemTextArrayList. The get*List calls in onCreate fill the slots, so they must run
     * before any create, dialog or delete touches a section. The raw `new ArrayList[4]` is used
     * because Java cannot create arrays of a generic type.
     */
    private ArrayList<ItemModel>[] sectionLists = new ArrayList[4];
    private ListAdapter[] sectionAdapters = new ListAdapter[4];
    /**
     * Content rows. getFuneralContent replaces this list with a new one on each call, together
     * with textListAdapter.
     */
    private ArrayList<TextModel> itemTextArrayList;
    // adapter
    private ListAdapter listAdapter; // RecyclerView
    private TextListAdapter textListAdapter; // text list RecyclerView
    /**
     * 0 is content, 1 expense, 2 religion and 3 pet. It picks the list, table and method in
     * addData, editData, textaddDialog and the delete button. onDeleteViewClick stores -1 here for
     * a tag it does not know.
     */
    private int mFlag = 0; // make difference between button click

    /**
     * Only used when sMode is 1. Edit mode prefills the fields with text instead.
     */
    private String firstHint, secondHint; // for dialog box first second edittext hint (for add new)
    private String title;
    private Typeface myHeadFont;
    private SpannableString stringHead;

    //swipe
    public ItemTouchHelperExtension.Callback mCallback;
    /**
     * getFuneralContent and each get*List overwrite these fields. After onCreate they hold the pet
     * list's callback and helper; they only ever reference the most recently created pair.
     */
    public ItemTouchHelperExtension mItemTouchHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_funeral);

        // Must run before loadAd and before the listeners below, because it binds mAdView and
        // every view they use.
        setupUI(); // make view binding

        // load ad according to user purchase history
        if (!appSession.getInstance(getApplicationContext()).getBoolean("PURCHASE_REMOVE_AD")) {
            loadAd();
        }

        // Created before the first load, because every list read and write below goes through it.
        dbHelper = new DatabaseHelper(this);

        getFuneralContent();

        // Each call stores its section in sectionLists and sectionAdapters. After all three, the
        // shared itemModelArrayList and listAdapter point at the pet rows, the last ones loaded.
        getFuneralExpenseList();
        getFuneralReligionList();
        getFuneralPetLegalList();

        mFuneralContentAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Content uses only the one-field dialog. mFlag 0 with sMode 1 routes its button
                // to saveFuneralContent.
                mFlag = 0;
                sMode = 1;
                textaddDialog();
            }
        });

        funeralContent_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With action_status 1 the content RecyclerView is toggled; any other value
                // toggles the inline editFuneralContent field instead.
                if (action_status ==1 ){
                    // When expanding, the other lists are hidden at once without animation, the
                    // rows are reloaded from the database, and then the list is shown.
                    if (funeralcontentsView.getVisibility() == View.GONE) {
                        iconFuneralContent.setImageResource(R.drawable.arrow_up);
                        if (funeralReligionView.getVisibility() == View.VISIBLE){
                            funeralReligionView.setVisibility(View.GONE);
                        }
                        if (funeralExpenseView.getVisibility() == View.VISIBLE){
                            funeralExpenseView.setVisibility(View.GONE);
                        }
                        if (funeralPetView.getVisibility() == View.VISIBLE){
                            funeralPetView.setVisibility(View.GONE);
                        }
                        // The reload builds a fresh TextListAdapter, so the list shows what the
                        // database holds now rather than the previous in-memory copy.
                        getFuneralContent();
                        AnimationUtil.getInstance().setVisible(funeralcontentsView, getApplicationContext());
                        // Runs after the AnimationUtil call: setVisible marks the view VISIBLE and
                        // starts slide_down on it.
                        setVisible(funeralcontentsView);
                    } else {
                        iconFuneralContent.setImageResource(R.drawable.arrow_down);
                        AnimationUtil.getInstance().setGone(funeralcontentsView, getApplicationContext());
                    }

                }
                else {
                    if (editFuneralContent.getVisibility() == View.GONE) {
                        iconFuneralContent.setImageResource(R.drawable.arrow_up);
                        getFuneralContent();
                        AnimationUtil.getInstance().setVisible(editFuneralContent, getApplicationContext());
                        setVisible(editFuneralContent);

                    } else {
                        iconFuneralContent.setImageResource(R.drawable.arrow_down);
                        AnimationUtil.getInstance().setGone(editFuneralContent, getApplicationContext());
                    }


                }


            }
        });


        mFuneralExpenseAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the two-field dialog in add mode for expense rows. The hint strings are
                // shown only in this mode.
                mFlag = 1;
                sMode = 1;
                firstHint = getResources().getString(R.string.mem_contact_person);
                secondHint = getResources().getString(R.string.mem_contact_number);
                addDialog(firstHint,secondHint);
            }
        });

        funeralExpense_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same accordion pattern as content: hide the other lists, reload, then show; or
                // collapse this list when it is already open.
                if(funeralExpenseView.getVisibility() == View.GONE){
                    iconFuneralExpense.setImageResource(R.drawable.arrow_up);
                    if (funeralPetView.getVisibility() == View.VISIBLE) {
                    funeralPetView.setVisibility(View.GONE);}
                    if (funeralcontentsView.getVisibility() == View.VISIBLE) {
                    funeralcontentsView.setVisibility(View.GONE);}
                    if (funeralReligionView.getVisibility() == View.VISIBLE) {
                        funeralReligionView.setVisibility(View.GONE);}

                    // Reloading here also makes the shared list and adapter point at expense rows.
                    getFuneralExpenseList();

                    AnimationUtil.getInstance().setVisible(funeralExpenseView, getApplicationContext());
                    setVisible(funeralExpenseView);
                } else {
                    iconFuneralExpense.setImageResource(R.drawable.arrow_down);
                    AnimationUtil.getInstance().setGone(funeralExpenseView, getApplicationContext());
                }
            }
        });

        addFuneralExpenseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both creating and updating read mFirst and mSecond, pointed here at the inline
                // fields.
                mFirst = editFunContactPerson;
                mSecond = editFunContactNumber;
                // The emptiness check here repeats the one inside createNewFuneralExpense, so with
                // either field empty the tap does nothing.
                if (expense_status ==1){
                    if (editFunContactPerson.getText().toString().length() > 0 && editFunContactNumber.getText().toString().length() > 0) {
                        createNewFuneralExpense();
                    }}
                else {
                    updateExistFuneralExpense(expense_item_position);
                }

            }
        });

        mFuneralReligionAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Religion add icon: same as the expense one, with mFlag 2 routing addData to
                // createNewFuneralReligion.
                mFlag = 2;
                sMode = 1;
                firstHint = getResources().getString(R.string.mem_religion);
                secondHint = getResources().getString(R.string.mem_religion_details);
                addDialog(firstHint,secondHint);
            }
        });

        funeralReligion_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Religion accordion, same steps as the expense header.
                if(funeralReligionView.getVisibility() == View.GONE){
                    iconFuneralReligion.setImageResource(R.drawable.arrow_up);
                    if (funeralExpenseView.getVisibility() == View.VISIBLE) {
                    funeralExpenseView.setVisibility(View.GONE);}
                    if (funeralPetView.getVisibility() == View.VISIBLE) {
                        funeralPetView.setVisibility(View.GONE);}
                    if (funeralcontentsView.getVisibility() == View.VISIBLE) {
                        funeralcontentsView.setVisibility(View.GONE);}

                    getFuneralReligionList();
                    AnimationUtil.getInstance().setVisible(funeralReligionView, getApplicationContext());
                    setVisible(funeralReligionView);
                } else {
                    iconFuneralReligion.setImageResource(R.drawable.arrow_down);
                    AnimationUtil.getInstance().setGone(funeralReligionView, getApplicationContext());
                }
            }
        });

        addFuneralReligionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-points mFirst and mSecond at the inline religion fields, since an earlier
                // dialog may have left them pointing into its own views.
                mFirst = editFunReligion;
                mSecond = editFunDetails;
                if (religion_status == 1 ){
                    if (editFunReligion.getText().toString().length() > 0 && editFunDetails.getText().toString().length() > 0) {
                        createNewFuneralReligion();
                    }}
                else {
                    updateExistFuneralReligion(religion_item_position);
                }

            }
        });

        mFuneralPetAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pet add icon: mFlag 3 routes addData to createNewFuneralPetLegal.
                mFlag = 3;
                sMode = 1;
                firstHint = getResources().getString(R.string.mem_type);
                secondHint = getResources().getString(R.string.mem_petname);
                addDialog(firstHint,secondHint);
            }
        });

        funeralPet_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pet accordion, same steps as the other headers.
                if(funeralPetView.getVisibility() == View.GONE){
                    iconFuneralPet.setImageResource(R.drawable.arrow_up);
                    if (funeralExpenseView.getVisibility() == View.VISIBLE) {
                        funeralExpenseView.setVisibility(View.GONE);}
                    if (funeralcontentsView.getVisibility() == View.VISIBLE) {
                        funeralcontentsView.setVisibility(View.GONE);}
                    if (funeralReligionView.getVisibility() == View.VISIBLE) {
                        funeralReligionView.setVisibility(View.GONE);}

                    getFuneralPetLegalList();
                    AnimationUtil.getInstance().setVisible(funeralPetView, getApplicationContext());
                    setVisible(funeralPetView);
                } else {
                    iconFuneralPet.setImageResource(R.drawable.arrow_down);
                    AnimationUtil.getInstance().setGone(funeralPetView, getApplicationContext());
                }
            }
        });

        addFuneralPetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-points mFirst and mSecond at the inline pet fields before the create or
                // update reads them.
                mFirst = editPetType;
                mSecond = editPetName;
                if (pet_status ==1){
                    if (editPetType.getText().toString().length() > 0 && editPetName.getText().toString().length() > 0) {
                        createNewFuneralPetLegal();
                    }}
                else {
                    updateExistPetLegal(pet_item_position);
                }

            }
        });

        editFunContactNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // && binds tighter than ||, so this reads as (an Enter key event) or (the Done
                // action). A null key event with any other action id does nothing.
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER || i == EditorInfo.IME_ACTION_DONE) {
                    mFirst = editFunContactPerson;
                    mSecond = editFunContactNumber;
                    if (expense_status ==1){
                        if (editFunContactPerson.getText().toString().length() > 0 && editFunContactNumber.getText().toString().length() > 0) {
                            createNewFuneralExpense();
                        }}
                    else {
                        updateExistFuneralExpense(expense_item_position);
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the save.
                return false;
            }

        });

        editFunDetails.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Enter or Done on the religion details field saves exactly as the religion inline
                // button does.
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER || i == EditorInfo.IME_ACTION_DONE){
                    mFirst = editFunReligion;
                    mSecond = editFunDetails;
                    if (religion_status ==1 ){
                        if (editFunReligion.getText().toString().length() > 0 && editFunDetails.getText().toString().length() > 0) {
                            createNewFuneralReligion();
                        }}
                    else {
                        updateExistFuneralReligion(religion_item_position);
                    }
                }
                return false;
            }

        });

        editPetName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Enter or Done on the pet name field saves exactly as the pet inline button does.
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER || i == EditorInfo.IME_ACTION_DONE){
                    mFirst = editPetType;
                    mSecond = editPetName;
                    if (pet_status ==1){
                        if (editPetType.getText().toString().length() > 0 && editPetName.getText().toString().length() > 0) {
                            createNewFuneralPetLegal();
                        }}
                    else {
                        updateExistPetLegal(pet_item_position);
                    }
                }
                return false;
            }

        });

        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FuneralActivity.this, HomeActivity.class);
                // NEW_TASK with CLEAR_TASK clears the task's existing activities so that
                // HomeActivity starts as its root. finish() then ends this activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                // Called right after startActivity, so the slide animation applies to this switch.
                overridePendingTransition(R.anim.slide_right, R.anim.slide_left);
                finish();
            }
        });

    }

    /**
     * Sets VISIBLE before starting slide_down so the animation plays on a shown view. The listener
     * methods are empty.
     */
    private void setVisible(View v) {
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
    /**
     * Unlike setVisible, the view stays visible while slide_up plays and only becomes GONE in
     * onAnimationEnd. Hiding it first would hide the slide.
     */
    private void setGone(final View v) {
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

    /**
     * Builds a new two-field dialog on each call and stores it in addDialog. It points the shared
     * list and adapter at mFlag's section; in edit mode (sMode 2) it reads
     * itemModelArrayList.get(position), so position must be within that section's list.
     */
    private void addDialog(String firstHint, String secondHint) {
        // Has to come before the edit prefill below, which reads the row at position from this
        // list. For example, mFlag 2 with position 0 prefills from the first religion row.
        itemModelArrayList = sectionLists[mFlag]; listAdapter = sectionAdapters[mFlag];

        addDialog = new Dialog(this, R.style.DialogTheme);
        // requestWindowFeature has to be called before setContentView, or Android throws.
        addDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.dialog_add, null, false);
        // Taps outside do not close it; the user leaves through the button or the back key.
        addDialog.setCanceledOnTouchOutside(false);
        addDialog.setContentView(popupView);
        addDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        addDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // This call replaces the ADJUST_PAN mode set above, so resize is the mode in effect.
        addDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            addDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        // mFirst and mSecond now point into this dialog. That is why the inline save paths
        // re-point them before use.
        mFirst = addDialog.findViewById(R.id.mFirst);
        mSecond = addDialog.findViewById(R.id.mSecond);
        mAdd = addDialog.findViewById(R.id.mAdd);

         // Add mode shows hints. Edit mode fills both fields with the row's current values so the
         // user edits them in place.
         if (sMode == 1) {
            mFirst.setHint(firstHint);
            mSecond.setHint(secondHint);
        }

        else{
            mFirst.setText(itemModelArrayList.get(position).getRow_first());
            mSecond.setText(itemModelArrayList.get(position).getRow_second());
        }

        mAdd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // sMode is read when the button is tapped, not when the dialog was built.
                if (sMode == 1) {
                    addData();
                }else{
                    editData();
                }
            }
        });
        addDialog.show();
    }
    /**
     * Dispatches on mFlag to the create method of the selected section. Each create method reads
     * mFirst and mSecond itself.
     */
    private void addData() {
        // An mFlag outside 0 to 3 matches no case, and the tap saves nothing.
        switch(mFlag){
            case 0 :
                saveFuneralContent();
                break;
            case 1:
                createNewFuneralExpense();
                break;
            case 2:
                createNewFuneralReligion();
                break;
            case 3:
                createNewFuneralPetLegal();
        }
    }
    /**
     * Edit counterpart of addData. It passes the stored position to the section's update method;
     * case 0 reads mEdit and the others read mFirst and mSecond.
     */
    private void editData() {
        switch(mFlag){
            case 0 :
                updateFuneralContent();
                break;
            case 1:
                updateExistFuneralExpense(position);
                break;
            case 2:
                updateExistFuneralReligion(position);
                break;
            case 3:
                updateExistPetLegal(position);
                break;

        }

    }

    /**
     * addDialog is still null here when an inline add runs before addDialog() was first called.
     */
    private void dismissDialog() {
        if(addDialog != null && addDialog.isShowing()) addDialog.dismiss();
    }
    /**
     * Single-field dialog for the content section. In edit mode it pre-fills from the content row
     * at position.
     */
    private void textaddDialog() {

        // A new dialog is built on every call, and the textaddDialog field then refers to this
        // one.
        textaddDialog = new Dialog(this, R.style.DialogTheme);
        textaddDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.dialog_addedit, null, false);
        textaddDialog.setCanceledOnTouchOutside(false);
        textaddDialog.setContentView(popupView);
        textaddDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        textaddDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        textaddDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            textaddDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        mEdit = textaddDialog.findViewById(R.id.mEdit);

        metadd = textaddDialog.findViewById(R.id.metadd);


        // Edit mode for content prefills from the content row at position.
        if (sMode == 2 && mFlag ==0) {
            mEdit.setText(itemTextArrayList.get(position).getRow_first());
        }
        else if (sMode == 2 && mFlag == 3) {
            mEdit.setText(itemTextArrayList.get(0).getRow_first());
        }

        // As in addDialog, sMode is checked when the button is tapped.
        metadd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (sMode == 1) {
                    addtextData();
                }else{
                    edittextData();
                }
            }
        });
        textaddDialog.show();
    }
    private void addtextData() {
        // Only mFlag 0 is handled; any other value makes the button do nothing.
        switch(mFlag){
            case 0 :
                saveFuneralContent();
                break;
        }
    }

    private void edittextData() {
        // Only the content section has a one-field update, so other mFlag values do nothing.
        switch(mFlag){
            case 0 :
                updateFuneralContent();
                break;
        }

    }

    private void dismisstextAddDialog() {
        // There is no null check, so this relies on textaddDialog() having built the dialog, as it
        // has when the save or update is started from that dialog's button.
        if(textaddDialog.isShowing()) textaddDialog.dismiss();
    }

    private void loadAd() {
        // The request is built with default options and sent to the AdView bound in setupUI.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
    private void setupUI() {

        // Only binds views and sets the title text. onCreate attaches every listener afterwards.
        mAdView = findViewById(R.id.adView);
        memActivityTitle = findViewById(R.id.memAcitivtyTitle);
        String mTitle = getResources().getString(R.string.mem_funeral);
        this.memActivityTitle.setText(mTitle);
        funeralcontentsView = findViewById(R.id.funeralcontentsView);
        iconFuneralContent = findViewById((R.id.iconFuneralContent));
        iconFuneralExpense = findViewById((R.id.iconFuneralExpense));
        iconFuneralReligion = findViewById((R.id.iconFuneralReligion));
        iconFuneralPet = findViewById((R.id.iconFuneralPet));
        addFuneralExpenseBtn = findViewById((R.id.addFuneralExpenseBtn));
        addFuneralReligionBtn = findViewById((R.id.addFuneralReligionBtn));
        addFuneralPetBtn = findViewById((R.id.addFuneralPetBtn));
        funeralContent_btn = findViewById((R.id.funeralContent_btn));
        funeralExpense_btn = findViewById((R.id.funeralExpense_btn));
        funeralReligion_btn = findViewById((R.id.funeralReligion_btn));
        funeralPet_btn = findViewById((R.id.funeralPet_btn));
        editFuneralExpenseView = findViewById((R.id.editFuneralExpenseView));
        editFuneralReligionView = findViewById((R.id.editFuneralReligionView));
        editFuneralPetView = findViewById((R.id.editFuneralPetView));
        editFuneralContent = findViewById((R.id.editFuneralContent));
        editFunContactPerson = findViewById((R.id.editFunContactPerson));
        editFunContactNumber = findViewById((R.id.editFunContactNumber));
        editFunReligion = findViewById((R.id.editFunReligion));
        editFunDetails = findViewById((R.id.editFunDetails));
        editPetType = findViewById((R.id.editPetType));
        editPetName = findViewById((R.id.editPetName));
        funeralExpenseView = findViewById((R.id.funeralExpenseView));
        funeralReligionView = findViewById((R.id.funeralReligionView));
        funeralPetView = findViewById((R.id.funeralPetView));
        viewFuneralContent = findViewById((R.id.viewFuneralContent));
        editBtn = findViewById((R.id.editBtn));
        buttonBack = findViewById((R.id.buttonBack));
        mFuneralExpenseAdd = findViewById((R.id.mFuneralExpenseAdd));
        mFuneralReligionAdd = findViewById((R.id.mFuneralReligionAdd));
        mFuneralPetAdd = findViewById((R.id.mFuneralPetAdd));
        mFuneralContentAdd = findViewById((R.id.mFuneralContentAdd));

    }

    private void getFuneralContent()

    {
        // Builds a fresh list and adapter on each call, so earlier references to the old list no
        // longer match what is shown.
        itemTextArrayList = dbHelper.getAllTextList("funeralcontent");
        textListAdapter = new TextListAdapter(getApplicationContext(), itemTextArrayList, action_status, this, "funeralcontent");

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        funeralcontentsView.setLayoutManager(mLayoutManager);
        funeralcontentsView.setItemAnimator(new DefaultItemAnimator());
        // The decoration stays on the RecyclerView while the adapter is replaced, so this guard
        // keeps repeated reloads from stacking dividers.
        if (funeralcontentsView.getItemDecorationCount() == 0) {
            funeralcontentsView.addItemDecoration(new SimpleItemDividerDecoration(getApplicationContext()));
        }
        funeralcontentsView.setAdapter(textListAdapter);
        // Content rows use TextTouchHelperCallback for swipe handling, and a new helper is
        // attached on every reload.
        mCallback = new TextTouchHelperCallback();
        mItemTouchHelper = new ItemTouchHelperExtension(mCallback);
        mItemTouchHelper.attachToRecyclerView(funeralcontentsView);

    }

    private void saveFuneralContent() {
        // Empty text saves nothing and leaves the dialog open.
        if (mEdit.getText().toString().length() > 0) {

            TextModel textModel = new TextModel();
            textModel.setRow_first(mEdit.getText().toString());

            // Inserts the row, then reads it back by the returned id so that the list holds the
            // stored version.
            Long id = dbHelper.insertNewTextList(textModel, "funeralcontent");
            TextModel item = dbHelper.getSingleTextList(id, "funeralcontent");

            if (item != null) {
                textModel.setRow_first(mEdit.getText().toString());

                // Index 0 puts the new entry at the top. For example, with two rows it becomes row
                // 0 and the others move to 1 and 2.
                itemTextArrayList.add(0, item);

                textListAdapter.notifyDataSetChanged();

                mEdit.setText("");
                mEdit.requestFocus();
            }
            // Runs whenever the text was non-empty, even if the read-back returned null.
            dismisstextAddDialog();
        }
    }

    /**
     * Writes the dialog text into the content row at position.
     */
    private void updateFuneralContent() {
        // The item is changed in place before updateTextList, so the database row and the list
        // entry carry the same text. set() then stores the same object back at position.
        TextModel item = itemTextArrayList.get(position);
        item.setRow_first(mEdit.getText().toString());
        dbHelper.updateTextList(item, "funeralcontent");

        itemTextArrayList.set(position, item);
        // Only that one row is rebound.
        textListAdapter.notifyItemChanged(position);

        mEdit.setText("");
        mEdit.requestFocus();

        content_status = 1;
        dismisstextAddDialog();
    }

    private void deleteFuneralContent(int position) {
        // Deletes from the database first, then from the list. notifyItemRemoved animates just
        // that row out, and later rows shift up by one.
        dbHelper.deletetextList(itemTextArrayList.get(position), "funeralcontent");
        itemTextArrayList.remove(position);
        textListAdapter.notifyItemRemoved(position);
    }


    private void getFuneralExpenseList() {

        // Same load pattern as content, reading the funeralexpense table.
        itemModelArrayList = dbHelper.getAllList("funeralexpense");
        listAdapter = new ListAdapter(getApplicationContext(), itemModelArrayList, action_status, this, "funeralexpense");
        // Recorded here so later create, dialog and delete calls can point the shared fields back
        // at expense rows after another section was loaded.
        sectionLists[1] = itemModelArrayList; sectionAdapters[1] = listAdapter;

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        funeralExpenseView.setLayoutManager(mLayoutManager);
        funeralExpenseView.setItemAnimator(new DefaultItemAnimator());
        if (funeralExpenseView.getItemDecorationCount() == 0) {
            funeralExpenseView.addItemDecoration(new SimpleItemDividerDecoration(getApplicationContext()));
        }
        funeralExpenseView.setAdapter(listAdapter);
        // Two-field rows use ItemTouchHelperCallback for swipe handling.
        mCallback = new ItemTouchHelperCallback();
        mItemTouchHelper = new ItemTouchHelperExtension(mCallback);
        mItemTouchHelper.attachToRecyclerView(funeralExpenseView);

    }

    /**
     * Reads mFirst and mSecond (the dialog's fields, or the inline ones) into the expense list.
     * Both must be non-empty, or nothing is saved and the dialog stays open.
     */
    private void createNewFuneralExpense() {
        // Re-pointing first makes the save land in the expense list even when religion or pet was
        // the last section loaded.
        itemModelArrayList = sectionLists[1]; listAdapter = sectionAdapters[1];
        if (mFirst.getText().toString().length() > 0 && mSecond.getText().toString().length() > 0) {

            ItemModel itemModel = new ItemModel();
            itemModel.setRow_first(mFirst.getText().toString());
            itemModel.setRow_second(mSecond.getText().toString());

            // Same insert, read-back and prepend as the content save. With three rows, the new one
            // becomes index 0 and the old ones shift to 1 through 3.
            Long id = dbHelper.insertNewList(itemModel, "funeralexpense");
            ItemModel item = dbHelper.getSingleList(id, "funeralexpense");

            if (item != null) {
                itemModel.setRow_first(mFirst.getText().toString());
                itemModel.setRow_second(mSecond.getText().toString());

                itemModelArrayList.add(0, item);

                listAdapter.notifyDataSetChanged();

                mFirst.setText("");
                mSecond.setText("");
                mFirst.requestFocus();
            }
            // Also reached from the inline path, where dismissDialog copes with a dialog that is
            // null or not showing.
            dismissDialog();
        }

    }


    /**
     * Unlike the create methods, this does not re-point the shared list. It uses whatever list the
     * last addDialog, deleteDialog, create or get*List call left there, so index must be valid for
     * that list.
     */
    private void updateExistFuneralExpense(int index) {

        ItemModel item = itemModelArrayList.get(index);
        item.setRow_first(mFirst.getText().toString());
        item.setRow_second(mSecond.getText().toString());
        dbHelper.updateList(item, "funeralexpense");

        itemModelArrayList.set(index, item);
        listAdapter.notifyItemChanged(index);

        mFirst.setText("");
        mSecond.setText("");
        mSecond.requestFocus();

        // Returns the inline expense save to create mode.
        expense_status = 1;

        dismissDialog();
    }

    private void deleteFuneralExpense(int position) {
        // Works on the shared list, which deleteDialog points at the expense section before this
        // runs.
        dbHelper.deleteList(itemModelArrayList.get(position), "funeralexpense");
        itemModelArrayList.remove(position);
        listAdapter.notifyItemRemoved(position);
    }


    private void getFuneralReligionList() {

        // Loads the funeralreligion table into a fresh list and adapter, with the same
        // RecyclerView setup as expense.
        itemModelArrayList = dbHelper.getAllList("funeralreligion");
        listAdapter = new ListAdapter(getApplicationContext(), itemModelArrayList, action_status, this, "funeralreligion");
        sectionLists[2] = itemModelArrayList; sectionAdapters[2] = listAdapter;

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        funeralReligionView.setLayoutManager(mLayoutManager);
        funeralReligionView.setItemAnimator(new DefaultItemAnimator());
        if (funeralReligionView.getItemDecorationCount() == 0) {
            funeralReligionView.addItemDecoration(new SimpleItemDividerDecoration(getApplicationContext()));
        }
        funeralReligionView.setAdapter(listAdapter);
        mCallback = new ItemTouchHelperCallback();
        mItemTouchHelper = new ItemTouchHelperExtension(mCallback);
        mItemTouchHelper.attachToRecyclerView(funeralReligionView);
    }

    private void createNewFuneralReligion() {
        // Same re-pointing as the expense create, for the religion section.
        itemModelArrayList = sectionLists[2]; listAdapter = sectionAdapters[2];
        if (mFirst.getText().toString().length() > 0 && mSecond.getText().toString().length() > 0) {

            ItemModel itemModel = new ItemModel();
            itemModel.setRow_first(mFirst.getText().toString());
            itemModel.setRow_second(mSecond.getText().toString());

            // Inserts into funeralreligion, then prepends the row read back from it.
            Long id = dbHelper.insertNewList(itemModel, "funeralreligion");
            ItemModel item = dbHelper.getSingleList(id, "funeralreligion");

            if (item != null) {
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


    private void updateExistFuneralReligion(int index) {

        // Same as the expense update, but against funeralreligion. index must fit the shared list
        // as it was last pointed.
        ItemModel item = itemModelArrayList.get(index);
        item.setRow_first(mFirst.getText().toString());
        item.setRow_second(mSecond.getText().toString());
        dbHelper.updateList(item, "funeralreligion");

        itemModelArrayList.set(index, item);
        listAdapter.notifyItemChanged(index);

        mFirst.setText("");
        mSecond.setText("");
        mSecond.requestFocus();

        religion_status = 1;

        dismissDialog();
    }

    private void deleteFuneralReligion(int position) {
        // Relies on deleteDialog having pointed the shared list at religion rows.
        dbHelper.deleteList(itemModelArrayList.get(position), "funeralreligion");
        itemModelArrayList.remove(position);
        listAdapter.notifyItemRemoved(position);

    }


    private void getFuneralPetLegalList() {

        // Loads the funeralpet table with the same setup as the other two-field sections.
        itemModelArrayList = dbHelper.getAllList("funeralpet");
        listAdapter = new ListAdapter(getApplicationContext(), itemModelArrayList, action_status, this, "funeralpet");
        sectionLists[3] = itemModelArrayList; sectionAdapters[3] = listAdapter;

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        funeralPetView.setLayoutManager(mLayoutManager);
        funeralPetView.setItemAnimator(new DefaultItemAnimator());
        if (funeralPetView.getItemDecorationCount() == 0) {
            funeralPetView.addItemDecoration(new SimpleItemDividerDecoration(getApplicationContext()));
        }
        funeralPetView.setAdapter(listAdapter);
        mCallback = new ItemTouchHelperCallback();
        mItemTouchHelper = new ItemTouchHelperExtension(mCallback);
        mItemTouchHelper.attachToRecyclerView(funeralPetView);
    }

    private void createNewFuneralPetLegal() {
        // Same re-pointing as the other creates, for the pet section.
        itemModelArrayList = sectionLists[3]; listAdapter = sectionAdapters[3];
        if (mFirst.getText().toString().length() > 0 && mSecond.getText().toString().length() > 0) {

            ItemModel itemModel = new ItemModel();
            itemModel.setRow_first(mFirst.getText().toString());
            itemModel.setRow_second(mSecond.getText().toString());

            // Inserts into funeralpet, then prepends the row read back from it.
            Long id = dbHelper.insertNewList(itemModel, "funeralpet");
            ItemModel item = dbHelper.getSingleList(id, "funeralpet");

            if (item != null) {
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

    private void updateExistPetLegal(int index) {

        // Pet update; like the other updates, it uses the shared list as it was last pointed.
        ItemModel item = itemModelArrayList.get(index);
        item.setRow_first(mFirst.getText().toString());
        item.setRow_second(mSecond.getText().toString());
        dbHelper.updateList(item, "funeralpet");

        itemModelArrayList.set(index, item);
        listAdapter.notifyItemChanged(index);

        mFirst.setText("");
        mSecond.setText("");
        mSecond.requestFocus();

        pet_status = 1;

        dismissDialog();
    }

    private void deletePetLegal(int position) {
        // Relies on deleteDialog having pointed the shared list at pet rows.
        dbHelper.deleteList(itemModelArrayList.get(position), "funeralpet");
        itemModelArrayList.remove(position);
        listAdapter.notifyItemRemoved(position);
    }



    /**
     * Empty body, so taps reported through this callback have no effect here.
     */
    @Override
            public void onEditClick(View v, int position) {

            }

    /**
     * Maps the row view's id to a section and opens the two-field dialog in edit mode. Content
     * rows have no case here, so this path does nothing for them.
     */
    @Override
    public void onViewClick(int v, int position) {

        switch (v) {
            case R.id.itemFuneralExpenseView:
                mFlag = 1;
                sMode = 2;
                // this.position is needed because the parameter shadows the field, and the dialog
                // and the update method both read the field.
                this.position = position;
                addDialog("","");
                break;

            case R.id.itemFuneralReligionView:
                mFlag = 2;
                sMode = 2;
                this.position = position;
                addDialog("","");
                break;

            case R.id.itemFuneralPetView:
                mFlag = 3;
                sMode = 2;
                this.position = position;
                addDialog("","");
                break;
        }
    }

    /**
     * Empty body, so this callback has no effect here.
     */
    @Override
    public void onTypeDeleteClick(View v, int position) {

    }

    /**
     * The tag is the table name each adapter was given, so it maps straight to a section. For
     * example, tag funeralpet with position 1 gives mFlag 3 and sMode 2, and the dialog is
     * prefilled from the second pet row.
     */
    @Override
    public void onViewClick(String tag, int position) {
        // A tag other than the four matches no case below, so index stays -1 and nothing opens.
        int index = -1;
        switch (tag) {
            case "funeralcontent":
                index = 0;
                break;
            case "funeralexpense":
                index = 1;
                break;
            case "funeralreligion":
                index = 2;
                break;
            case "funeralpet":
                index = 3;
                break;

        }

        // Content opens the one-field dialog; the other three sections open the two-field one with
        // empty hints, since edit mode prefills text instead.
        switch (index) {
            case 0:
                mFlag = 0;
                sMode = 2;
                this.position = position;
                textaddDialog();
                break;

            case 1:
                mFlag = 1;
                sMode = 2;
                this.position = position;
                addDialog("","");
                break;

            case 2:
                mFlag = 2;
                sMode = 2;
                this.position = position;
                addDialog("","");
                break;
            case 3:
                mFlag = 3;
                sMode = 2;
                this.position = position;
                addDialog("","");
                break;


        }
    }

    /**
     * Same tag mapping and the same dialogs as onViewClick(String, int).
     */
    @Override
    public void onEditViewClick(String tag, int position) {

        int index = -1;
        switch (tag) {
            case "funeralcontent":
                index = 0;
                break;
            case "funeralexpense":
                index = 1;
                break;
            case "funeralreligion":
                index = 2;
                break;
            case "funeralpet":
                index = 3;
                break;

        }

        switch (index) {
            case 0:
                mFlag = 0;
                sMode = 2;
                this.position = position;
                textaddDialog();
                break;

            case 1:
                mFlag = 1;
                sMode = 2;
                this.position = position;
                addDialog("","");
                break;

            case 2:
                mFlag = 2;
                sMode = 2;
                this.position = position;
                addDialog("","");
                break;
            case 3:
                mFlag = 3;
                sMode = 2;
                this.position = position;
                addDialog("","");
                break;


        }
    }

    /**
     * The three write callbacks below have empty bodies and do nothing here.
     */
    @Override
    public void onWriteViewClick(String tag, int position) {

    }

    @Override
    public void onWriteEditClick(String tag, int position) {

    }

    @Override
    public void onWriteDeleteClick(String tag, int position) {

    }

    /**
     * The tag sets mFlag, which picks the section the delete button deletes from.
     */
    @Override
    public void onDeleteViewClick(String tag, int position) {
        // Same tag-to-section mapping as the view callbacks.
        int index = -1;
        switch (tag) {
            case "funeralcontent":
                index = 0;
                break;
            case "funeralexpense":
                index = 1;
                break;
            case "funeralreligion":
                index = 2;
                break;
            case "funeralpet":
                index = 3;
                break;

        }
        // Stored even when index is -1. In that case no dialog opens, because no case below
        // matches.
        mFlag = index;

        // All four cases open the same dialog; which section gets deleted depends only on mFlag.
        switch (index) {
            case 0:
               deleteDialog(position);
                break;

            case 1:
                deleteDialog(position);
                break;

            case 2:
                deleteDialog(position);
                break;

            case 3:
                deleteDialog(position);
                break;

        }

    }

    /**
     * Captures position when the dialog is built, and points the shared list and adapter at
     * mFlag's section (content has its own).
     */
    private void deleteDialog(final int position) {
        if (mFlag > 0) { itemModelArrayList = sectionLists[mFlag]; listAdapter = sectionAdapters[mFlag]; }
        // A local final Dialog, shadowing the field, so that the listeners below can capture and
        // dismiss this instance.
        final Dialog deleteDialog = new Dialog(this, R.style.DialogTheme);
        deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.delete_dialog, null, false);
        deleteDialog.setCanceledOnTouchOutside(false);
        Window window = deleteDialog.getWindow();
        deleteDialog.setContentView(popupView);
        deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        deleteDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // The window is sized to match the parent in both directions, over the transparent
        // background set above.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);

        cancelbutton = deleteDialog.findViewById(R.id.cancelbutton);
        deletebutton = deleteDialog.findViewById(R.id.deletebutton);

        deletebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // mFlag is read when the button is tapped, while position was fixed when the
                // dialog was built. The dialog closes only after the matching section's delete has
                // run.
                if (mFlag == 0) {
                    deleteFuneralContent(position);
                    deleteDialog.dismiss();

                } else if (mFlag == 1) {
                    deleteFuneralExpense(position);
                    deleteDialog.dismiss();

                } else if (mFlag == 2) {
                    deleteFuneralReligion(position);
                    deleteDialog.dismiss();

                } else if (mFlag == 3) {
                    deletePetLegal(position);
                    deleteDialog.dismiss();

                }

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
    public void onBackPressed()

    {
        // super handles the back press first. The home intent is still sent afterwards and clears
        // the task the same way as buttonBack.
        super.onBackPressed();
        Intent intent = new Intent(FuneralActivity.this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_right, R.anim.slide_left);
        finish();
    }


}

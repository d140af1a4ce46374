/*
 * Shows four collapsible history sections (family memory, education, career, childhood memory),
 * each backed by a DatabaseHelper table and its own RecyclerView. onCreate binds the views, loads
 * a banner ad unless the session says ads were removed, and loads all four lists before wiring the
 * listeners. Header taps open one section and hide the others. Add and edit go through two
 * dialogs: one with two fields for education and career, one with a single field for the memory
 * sections. Handlers set mFlag (section), sMode (1 add, 2 edit) and position before opening a
 * dialog, and its button dispatches on those fields. Each save writes to the database first, reads
 * the row back, then puts it at the head of the in-memory list.
 */
package com.welderix.history;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.Log;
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
 * The adapters built in the get* methods receive this activity as their listener. Their row
 * callbacks arrive through the ItemClickListener methods at the end of the class.
 */
public class HistoryActivity extends AppCompatActivity implements ItemClickListener{

    private ImageView buttonBack;
    private ListAdapter listAdapter;
    /**
     * Passed to every adapter. At 1 the family and childhood headers toggle their RecyclerView;
     * any other value makes them toggle the inline EditText instead. It stays 1 because nothing in
     * this class assigns it.
     */
    private int action_status = 1;
    private TextView memActivityTitle;
    private EditText editSchoolName,editSchoolDuraiton;
    private ImageView iconFamEducation, iconCareer;
    private ImageView iconChildhood;
    private AdView mAdView;
    /**
     * Each list is replaced by the matching get* method. The accordion handlers toggle these
     * views, and useSectionList reads their current adapters.
     */
    private RecyclerView familymemoryView, educationView, careerView, childhoodmemoryView;
    /**
     * Shared by education and career; useSectionList points it at the list of the section mFlag
     * picks before a dialog uses it. Each section's own list is kept in educationList or careerList.
     */
    private ArrayList<ItemModel> itemModelArrayList;
    /**
     * Each holds the list from the last database load of its section. The shared
     * itemModelArrayList is pointed at one of them, so adding through either reference changes the
     * same list the adapter shows.
     */
    private ArrayList<ItemModel> educationList, careerList;
    /**
     * Shared by family memory and childhood memory, the same way itemModelArrayList is by education
     * and career.
     */
    private ArrayList<TextModel> itemTextArrayList;
    private ArrayList<TextModel> familyList, childList;
    /**
     * Stays null until onCreate creates it. setupUI and the get* methods must run after that, in
     * the order onCreate uses.
     */
    private DatabaseHelper dbHelper = null;
    private SpannableString stringHead;
    private Typeface myHeadFont;
    /**
     * Both fields are overwritten by every get* call. After onCreate they hold the helper attached
     * to childhoodmemoryView, the last section loaded.
     */
    public ItemTouchHelperExtension.Callback mCallback;
    public ItemTouchHelperExtension mItemTouchHelper;
    /**
     * Replaced by a new Dialog on each addDialog call, and null until the first one. dismissDialog
     * checks for that before dismissing.
     */
    private Dialog addDialog;
    /**
     * Point either at the two-field dialog's fields or at the inline education or career fields.
     * The create and update methods read whichever they point at, so each caller sets them just
     * before saving.
     */
    private TextView mFirst, mSecond;
    private Button mAdd;
    /**
     * Set by the education and career add buttons, then passed to addDialog as hints.
     */
    private String firstHint, secondHint;

    private ImageView mFamilyMemAdd, mFamEducationAdd, mCareerHistoryAdd,
            addEducationBtn, addCareerBtn, mChildHoodMemAdd;
    private ImageView iconFamMemory;
    private LinearLayout education, career, childhoood;
    private LinearLayout familyMemory;

    private LinearLayout editCareerView, editEducationView;
    private EditText editFamilyMemory;
    private EditText editCompany,editCompanyDuration, editChildhoodmemory;
    private EditText mEdit;
    private TextView viewFamilyMemory;

    private Button editBtn;

    private String title;

    private int fam_mem_status = 1;
    private int edu_status = 1;
    /**
     * The row that the inline education save updates when edu_status is not 1.
     * career_item_position plays the same part for career.
     */
    private int edu_item_position;
    private int career_status = 1;
    private int career_item_position;
    private int child_mem_status = 1;

    private TextView viewChildhoodmemory;
    private Button metadd,deletebutton,cancelbutton;
    /**
     * Assigned only in textaddDialog. The dismiss helpers use it without a null check, so they
     * depend on that dialog having been built first.
     */
    private Dialog textAddDialog ;

    private TextListAdapter textListAdapter;

    /**
     * Row index that edit dialogs prefill from and that the update methods write to. The adapter
     * callbacks set it. It starts at 0, so with an empty list the family and childhood view taps
     * compare 0 < 0 and choose add mode.
     */
    private int position;
    /**
     * mFlag values: 0 family memory, 1 education, 2 career, 3 childhood memory. sMode: 1 add, 2
     * edit. Both are read when a dialog button is pressed.
     */
    private int mFlag    = 0;
    private int sMode    = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_history);

        // Must run first, because loadAd and the get* methods use the view fields it binds.
        setupUI();
        // Ads load only when the session value "PURCHASE_REMOVE_AD" is false.
        if (!appSession.getInstance(getApplicationContext()).getBoolean("PURCHASE_REMOVE_AD"))
            loadAd();
        dbHelper = new DatabaseHelper(this);

        // Each loader repoints the shared list, adapter and touch helper at its own section.
        // Because career and childhood load last, itemModelArrayList ends up as careerList and
        // itemTextArrayList as childList.
        getFamilyMemory();
        getEducationList();
        getCareerHistoryList();
        getChildMemory();

        // Add mode for family memory: the dialog's button goes to addtextData, which calls
        // saveFamilyMemory.
        mFamilyMemAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFlag    = 0;
                sMode    = 1;
                textaddDialog();

            }
        });
        familyMemory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With action_status at 1, opening this section hides any other open section at
                // once, without animation. It then reloads the section and slides it in.
                if(action_status==1) {
                    if (familymemoryView.getVisibility() == View.GONE) {
                        iconFamMemory.setImageResource(R.drawable.arrow_up);
                        if (careerView.getVisibility() == View.VISIBLE) {
                            careerView.setVisibility(View.GONE);
                        }
                        if (educationView.getVisibility() == View.VISIBLE) {
                            educationView.setVisibility(View.GONE);
                        }
                        if (childhoodmemoryView.getVisibility() == View.VISIBLE) {
                            childhoodmemoryView.setVisibility(View.GONE);
                        }
                        // Reloading reads family memory fresh from the database.
                        getFamilyMemory();
                        AnimationUtil.getInstance().setVisible(familymemoryView, getApplicationContext());
                        // Sets the view VISIBLE and starts the local slide_down animation on it,
                        // after the AnimationUtil call.
                        setVisible(familymemoryView);

                    } else {
                        // Closing is done only through AnimationUtil. The other sections are left
                        // as they are.
                        iconFamMemory.setImageResource(R.drawable.arrow_down);
                        AnimationUtil.getInstance().setGone(familymemoryView, getApplicationContext());
                    }
                }else{

                    // Used only when action_status is not 1. This branch toggles the inline family
                    // EditText instead of the list.
                    if(editFamilyMemory.getVisibility()==View.GONE) {
                        iconFamMemory.setImageResource(R.drawable.arrow_up);
                        getFamilyMemory();
                        AnimationUtil.getInstance().setVisible(editFamilyMemory,getApplicationContext());
                        setVisible(editFamilyMemory);

                    }else{
                        iconFamMemory.setImageResource(R.drawable.arrow_down);
                        AnimationUtil.getInstance().setGone(editFamilyMemory,getApplicationContext());
                    }
                }

            }
        });

            // Edits the family memory row at `position`, the row last tapped; with no such row
            // there is nothing to edit, so the dialog adds one.
            viewFamilyMemory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mFlag    = 0;
                    sMode    = position < familyList.size() ? 2 : 1;

                    textaddDialog();
                }
            });


        // Opens the two-field dialog in add mode for education. The string resources go in as
        // hints, since add mode shows hints rather than text.
        mFamEducationAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFlag = 1;
                sMode = 1;

                firstHint   = getResources().getString(R.string.mem_school_name);
                secondHint  = getResources().getString(R.string.mem_school_duration);

                addDialog(firstHint, secondHint);
            }
        });
        // Education has no action_status branch. It always toggles educationView and closes the
        // other three lists when opening.
        education.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (educationView.getVisibility() == View.GONE) {
                    iconFamEducation.setImageResource(R.drawable.arrow_up);
                    if (familymemoryView.getVisibility() == View.VISIBLE) {
                        familymemoryView.setVisibility(View.GONE);
                    }
                    if (childhoodmemoryView.getVisibility() == View.VISIBLE) {
                        childhoodmemoryView.setVisibility(View.GONE);
                    }
                    if (careerView.getVisibility() == View.VISIBLE) {
                        careerView.setVisibility(View.GONE);
                    }

                    // Reloading reads education fresh from the database.
                    getEducationList();
                    AnimationUtil.getInstance().setVisible(educationView,getApplicationContext());
                    setVisible(educationView);

                } else {
                    iconFamEducation.setImageResource(R.drawable.arrow_down);
                    AnimationUtil.getInstance().setGone(educationView,getApplicationContext());
                }
            }
        });



        addEducationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // edu_status is 1 unless changed elsewhere, and updateExistEducation sets it
                    // back to 1. mFirst and mSecond are pointed at the inline fields, so either
                    // branch reads the inline text.
                    mFirst = editSchoolName;
                    mSecond = editSchoolDuraiton;
                    if(edu_status==1){
                        createNewEducation();
                    }else{
                        updateExistEducation(edu_item_position);
                    }

            }
        });


        // Same flow as the education add button, with mFlag 2. The dialog's button therefore
        // reaches createNewCareerHistory.
        mCareerHistoryAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mFlag   = 2;
                sMode   = 1;

                firstHint   = getResources().getString(R.string.mem_company);
                secondHint  = getResources().getString(R.string.mem_company_duration);
                addDialog(firstHint, secondHint);
            }
        });
        career.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (careerView.getVisibility() == View.GONE) {
                    iconCareer.setImageResource(R.drawable.arrow_up);
                    if (familymemoryView.getVisibility() == View.VISIBLE) {
                        familymemoryView.setVisibility(View.GONE);
                    }
                    if (childhoodmemoryView.getVisibility() == View.VISIBLE) {
                        childhoodmemoryView.setVisibility(View.GONE);
                    }
                    if (educationView.getVisibility() == View.VISIBLE) {
                        educationView.setVisibility(View.GONE);
                    }

                    getCareerHistoryList();
                    AnimationUtil.getInstance().setVisible(careerView,getApplicationContext());
                    setVisible(careerView);

                } else {
                    iconCareer.setImageResource(R.drawable.arrow_down);
                    AnimationUtil.getInstance().setGone(careerView,getApplicationContext());
                }
            }
        });

        // Repoints mFirst and mSecond at the inline career fields, because an earlier addDialog
        // may have left them on the dialog's fields. career_status picks create or update.
        addCareerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFirst = editCompany;
                mSecond = editCompanyDuration;
                if(career_status==1){
                    createNewCareerHistory();
                }else{
                    updateExistCareerHistory(career_item_position);
                }
            }
        });
        // Add mode for childhood memory. In the dialog, addtextData sees mFlag 3 and calls
        // saveChildMemory.
        mChildHoodMemAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mFlag    = 3;
                sMode    = 1;
                textaddDialog();
            }
        });
        childhoood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same accordion rule as the family header: opening hides the other three lists,
                // reloads, and slides this list in.
                if(action_status==1) {
                    if (childhoodmemoryView.getVisibility() == View.GONE) {
                        iconChildhood.setImageResource(R.drawable.arrow_up);
                        if (familymemoryView.getVisibility() == View.VISIBLE) {
                            familymemoryView.setVisibility(View.GONE);
                        }
                        if (careerView.getVisibility() == View.VISIBLE) {
                            careerView.setVisibility(View.GONE);
                        }
                        if (educationView.getVisibility() == View.VISIBLE) {
                            educationView.setVisibility(View.GONE);
                        }
                        getChildMemory();
                        AnimationUtil.getInstance().setVisible(childhoodmemoryView,getApplicationContext());
                        setVisible(childhoodmemoryView);
                    } else {
                        iconChildhood.setImageResource(R.drawable.arrow_down);
                        AnimationUtil.getInstance().setGone(childhoodmemoryView,getApplicationContext());
                    }

                }else{

                    // Runs when action_status is not 1. The visibility test reads
                    // editChildhoodmemory, while the animations act on childhoodmemoryView.
                    if(editChildhoodmemory.getVisibility()==View.GONE) {
                        iconChildhood.setImageResource(R.drawable.arrow_up);
                        AnimationUtil.getInstance().setVisible(childhoodmemoryView,getApplicationContext());
                           setVisible(childhoodmemoryView);

                    }else{
                        iconChildhood.setImageResource(R.drawable.arrow_down);
                        AnimationUtil.getInstance().setGone(childhoodmemoryView,getApplicationContext());
                    }
                }
            }
        });
        viewChildhoodmemory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Edit mode targets the childhood memory row at `position`, the row last tapped;
                // with no such row the dialog adds one.
                mFlag    = 3;
                sMode    = position < childList.size() ? 2 : 1;

                textaddDialog();



            }
        });



        // Enter on a hardware key or the IME Done action saves the inline career entry, the same
        // way addCareerBtn does. If the callback runs again right after a save, the fields are
        // already cleared and the non-empty check stops a second insert.
        editCompanyDuration.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    mFirst = editCompany;
                    mSecond = editCompanyDuration;
                    if(career_status==1){
                        createNewCareerHistory();
                    }else{
                        updateExistCareerHistory(career_item_position);
                    }
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });

        // Inline education counterpart of the career listener above. It sets mFirst and mSecond to
        // the school fields, then creates or updates depending on edu_status.
        editSchoolDuraiton.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    mFirst = editSchoolName;
                    mSecond = editSchoolDuraiton;
                    if(edu_status==1){
                        createNewEducation();
                    }else{
                        updateExistEducation(edu_item_position);
                    }
                }
                return false;
            }
        });





        // NEW_TASK together with CLEAR_TASK starts HomeActivity as the root of a fresh task. This
        // activity then finishes with the custom slide transition.
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HistoryActivity.this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_right,R.anim.slide_left);
                finish();
            }
        });

    }

    /**
     * VISIBLE is set before the animation starts, so the slide_down has something to draw. The
     * listener callbacks are empty.
     */
    private void setVisible(View v) {
        v.setVisibility(View.VISIBLE);
        Animation slideDown = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_down);
        slideDown.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {


            }
        });
        v.startAnimation(slideDown);
    }


    /**
     * GONE is set only in onAnimationEnd, so the view stays on screen while slide_up plays.
     */
    private void setGone(final View v) {

        Animation slideUp = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_up);
        slideUp.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                v.setVisibility(View.GONE);
            }
        });
        v.startAnimation(slideUp);

    }

    private void addDialog(String firstText, String secondText){
        // Must run before the prefill below, which reads itemModelArrayList. For example, mFlag 2
        // makes it careerList, so the fields show careerList.get(position).
        useSectionList();
        addDialog = new Dialog(this, R.style.DialogTheme);
        addDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Uses a new dialog and a new content view on each call. mFirst and mSecond are moved from
        // any inline fields to the fields found in this layout.
        View mContentView = inflater.inflate(R.layout.dialog_add, null, false);
        addDialog.setCanceledOnTouchOutside(false);
        addDialog.setContentView(mContentView);
        addDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        addDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // This replaces the ADJUST_PAN mode set just above, so ADJUST_RESIZE is the mode in
        // effect.
        addDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS exists only from API 21, which is why the version
        // check is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            addDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

        mFirst      = addDialog.findViewById(R.id.mFirst);
        mSecond     = addDialog.findViewById(R.id.mSecond);
        mAdd        = addDialog.findViewById(R.id.mAdd);

        // Add mode shows the hints with empty fields. Edit mode ignores the hint arguments, which
        // is why callers pass "", and fills in the row's two values instead.
        if(sMode == 1){
            mFirst.setHint(firstText);
            mSecond.setHint(secondText);
        }else{

                mFirst.setText(itemModelArrayList.get(position).getRow_first());
                mSecond.setText(itemModelArrayList.get(position).getRow_second());
        }
        // sMode is read when the button is pressed. Add goes to addData and edit to editData, and
        // both dispatch on mFlag.
        mAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sMode == 1){
                    addData();
                }else {
                    editData();
                }
            }
        });


        addDialog.show();

    }
    /**
     * Chooses the save method by mFlag. A value outside 0 to 3 matches no case, so nothing is
     * saved and the dialog stays open.
     */
    private void addData(){

        switch (mFlag){
            case 0:
                saveFamilyMemory();
                break;
            case 1:
                createNewEducation();
                break;
            case 2:
                createNewCareerHistory();
                break;
            case 3:
                saveChildMemory();
                break;
        }

    }
    /**
     * The education and career updates take the shared position field, which is the row the dialog
     * was prefilled from.
     */
    private void editData(){
            switch (mFlag){
                case 0:
                    updateFamilyMemory();
                    break;
                case 1:
                    updateExistEducation(position);
                    break;
                case 2:
                    updateExistCareerHistory(position);
                    break;
                case 3:
                    updateChildMemory();
                    break;
            }



    }
    /**
     * addDialog is still null when a save runs from the inline fields before any dialog was built.
     */
    private void dismissDialog(){
        if(addDialog != null && addDialog.isShowing()){
            addDialog.dismiss();
        }
    }

    /**
     * Depends on textaddDialog having run, since textAddDialog is assigned only there.
     */
    private void dismissTextDialog(){
        if(textAddDialog.isShowing()){
            textAddDialog.dismiss();
        }
    }
    private void textaddDialog() {
        // Picks the section's text list and adapter before the prefill and the save or update read
        // them. mFlag 0 gives familyList, and any other value gives childList.
        useSectionList();
        textAddDialog = new Dialog(this, R.style.DialogTheme);
        textAddDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mContentView = inflater.inflate(R.layout.dialog_addedit, null, false);
        textAddDialog.setCanceledOnTouchOutside(false);
        textAddDialog.setContentView(mContentView);
        // A transparent window background lets the dialog_addedit layout draw its own shape.
        textAddDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        textAddDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        textAddDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            textAddDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        mEdit  = textAddDialog.findViewById(R.id.mEdit);
        metadd         = textAddDialog.findViewById(R.id.metadd);

        // Edit mode prefills the tapped row of the section's text list.
        if(sMode == 2 && mFlag== 0){

            mEdit.setText(itemTextArrayList.get(position).getRow_first());

        }else if (sMode == 2 && mFlag== 3){

            mEdit.setText(itemTextArrayList.get(position).getRow_first());

        }

        // Dispatches when the button is pressed. Add mode goes to addtextData, and any other sMode
        // goes to edittextData.
        metadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sMode == 1){
                    addtextData();
                }else {
                    edittextData();
                }
            }
        });
        textAddDialog.show();
    }

    /**
     * Handles only the memory sections. mFlag 1 or 2 matches no case here, so nothing is saved.
     */
    private void addtextData(){
        switch (mFlag){
            case 0:
                saveFamilyMemory();
                break;
            case 3:
                saveChildMemory();
                break;
        }

    }

    /**
     * Update counterpart of addtextData. It uses the row at position in the list picked by
     * useSectionList.
     */
    private void edittextData(){

        switch (mFlag){
            case 0:
                updateFamilyMemory();
                break;
            case 3:
                updateChildMemory();
                break;
        }

    }

    /**
     * Same precondition as dismissTextDialog: textaddDialog must have built the dialog. The save
     * and update methods call it after a successful write.
     */
    private void dismisstextAddDialog(){
        if(textAddDialog.isShowing()){
            textAddDialog.dismiss();
        }
    }
    /**
     * mAdView is bound in setupUI, so this must run after it, as onCreate does.
     */
    private void loadAd(){
        // Request for Ads
        AdRequest adRequest = new AdRequest.Builder().build();
        // Load ads into Banner Ads
        mAdView.loadAd(adRequest);
    }
    /**
     * Only binds views and sets the title from a string resource. Listeners are attached in
     * onCreate and lists are loaded by the get* methods.
     */
    private void setupUI() {
        mAdView             = findViewById(R.id.adView);
        memActivityTitle    = findViewById(R.id.memAcitivtyTitle);
        String memActivityTitleStr    = getResources().getString(R.string.mem_history);
        memActivityTitle.setText(memActivityTitleStr);
        mFamilyMemAdd       = findViewById(R.id.mFamilyMemAdd);
        familyMemory        = findViewById(R.id.fam_btn);
        viewFamilyMemory    = findViewById(R.id.viewFamilyMemory);
        editFamilyMemory    = findViewById(R.id.editFamilyMemory);
        iconFamMemory       = findViewById(R.id.iconFamMemory);
        editBtn             = findViewById(R.id.editBtn);
        familymemoryView    = findViewById(R.id.familymemoryView);

        mFamEducationAdd    = findViewById(R.id.mFamEducationAdd);
        education           = findViewById(R.id.fam_edu_btn);
        editEducationView   = findViewById(R.id.editEducationView);
        iconFamEducation    = findViewById(R.id.iconFamEducation);
        educationView       = findViewById(R.id.educationView);
        editSchoolName      = findViewById(R.id.editSchoolName);
        editSchoolDuraiton  = findViewById(R.id.editSchoolDuration);
        addEducationBtn     = findViewById(R.id.addSchoolBtn);

        mCareerHistoryAdd   = findViewById(R.id.mCareerHistoryAdd);
        career              = findViewById(R.id.fam_car_btn);

        iconCareer          = findViewById(R.id.iconCareer);
        careerView          = findViewById(R.id.careerView);
        editCareerView      = findViewById(R.id.editCareerView);
        editCompany         = findViewById(R.id.editCompany);
        editCompanyDuration = findViewById(R.id.editCompanyDuration);
        addCareerBtn        = findViewById(R.id.addCareerBtn);

        mChildHoodMemAdd    = findViewById(R.id.mChildHoodMemAdd);
        childhoood          = findViewById(R.id.fam_child_mem_btn);
        viewChildhoodmemory = findViewById(R.id.viewChildhoodmemory);
        editChildhoodmemory = findViewById(R.id.editChildhoodmemory);
        iconChildhood       = findViewById(R.id.iconChildhood);
        buttonBack          = findViewById(R.id.buttonBack);
        childhoodmemoryView = findViewById(R.id.childhoodmemoryView);
    }

    /**
     * Points the shared lists and adapters at the section mFlag picks (0 family memory, 1
     * education, 2 career, 3 childhood memory), so a dialog reads and writes that section's rows.
     */
    private void useSectionList(){
        // Only two values of mFlag match each pair. For mFlag 0 or 3 the item pair falls back to
        // career, and for 1 or 2 the text pair falls back to childhood. Each dialog reads only the
        // pair for its own section.
        itemModelArrayList = mFlag == 1 ? educationList : careerList;
        // The casts rely on the get* methods in onCreate having set these views' adapters. Until
        // then getAdapter returns null.
        listAdapter = (ListAdapter) (mFlag == 1 ? educationView : careerView).getAdapter();
        itemTextArrayList = mFlag == 0 ? familyList : childList;
        textListAdapter = (TextListAdapter) (mFlag == 0 ? familymemoryView : childhoodmemoryView).getAdapter();
    }

    /**
     * Only the first call adds the SimpleItemDividerDecoration. Each call creates a new
     * ItemTouchHelperExtension attached to the same RecyclerView.
     */
    private void getFamilyMemory(){
        // Reloads from the "familymemory" table. familyList, the shared list and the new adapter
        // all refer to this one list, so an add through any of them shows up in the adapter.
        itemTextArrayList = familyList = dbHelper.getAllTextList("familymemory");
        textListAdapter = new TextListAdapter(getApplicationContext(), itemTextArrayList, action_status, this,"familymemory");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        familymemoryView.setLayoutManager(layoutManager);
        familymemoryView.setItemAnimator(new DefaultItemAnimator());
        if (familymemoryView.getItemDecorationCount() == 0) {
            familymemoryView.addItemDecoration(new SimpleItemDividerDecoration(getApplicationContext()));
        }
        familymemoryView.setAdapter(textListAdapter);
        // A new touch helper is attached on every reload, and the shared helper fields are set to
        // the family section's.
        mCallback = new TextTouchHelperCallback();

        mItemTouchHelper = new ItemTouchHelperExtension(mCallback);
        mItemTouchHelper.attachToRecyclerView(familymemoryView);
    }
    private void saveFamilyMemory(){
            // Empty text saves nothing and leaves the dialog open, because the dismiss is inside
            // this check.
            if(mEdit.getText().toString().length() > 0){
                TextModel textModel = new TextModel();

                textModel.setRow_first(mEdit.getText().toString());

                // The insert returns the new row id. That id is used to read the stored row back,
                // and the stored row is what the list shows.
                Long result = dbHelper.insertNewTextList(textModel, "familymemory");

                TextModel item = dbHelper.getSingleTextList(result,"familymemory");


                // If the read-back returns null the list is not changed, but the dialog is still
                // dismissed below.
                if (item != null) {

                    textModel.setRow_first(mEdit.getText().toString());


                    // Index 0 puts the new row at the top. itemTextArrayList is familyList here,
                    // because textaddDialog ran useSectionList with mFlag 0.
                    itemTextArrayList.add(0, item);
                    textListAdapter.notifyDataSetChanged();
                    mEdit.setText("");
                    mEdit.requestFocus();
                }
                dismisstextAddDialog();
            }

    }
    private void updateFamilyMemory(){

        // Changes the stored model in place, then writes it to the table. Unlike saveFamilyMemory
        // there is no length check, so the text is written whatever its length.
        final TextModel item = itemTextArrayList.get(position);

        item.setRow_first(mEdit.getText().toString());

        dbHelper.updateTextList(item, "familymemory");
        itemTextArrayList.set(position, item);
        // Only the edited row is rebound.
        textListAdapter.notifyItemChanged(position);

        mEdit.setText("");
        mEdit.requestFocus();
        fam_mem_status = 1;


        dismisstextAddDialog();
    }
    /**
     * The parameter hides the position field. The row must be read for the database delete before
     * remove() shifts the later rows down.
     */
    private void deleteFamilyMemory(final int position){

        dbHelper.deletetextList(itemTextArrayList.get(position), "familymemory");
        itemTextArrayList.remove(position);
        textListAdapter.notifyItemRemoved(position);


    }

    private void getEducationList(){
        // Same pattern as getFamilyMemory, for the "education" table. listAdapter and
        // itemModelArrayList stay on education until the career load or a later useSectionList
        // repoints them.
        itemModelArrayList = educationList = dbHelper.getAllList("education");
        listAdapter = new ListAdapter(getApplicationContext(), itemModelArrayList, action_status, this,"education");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        educationView.setLayoutManager(layoutManager);
        educationView.setItemAnimator(new DefaultItemAnimator());
        if (educationView.getItemDecorationCount() == 0) {
            educationView.addItemDecoration(new SimpleItemDividerDecoration(getApplicationContext()));
        }
        educationView.setAdapter(listAdapter);
        mCallback = new ItemTouchHelperCallback();

        mItemTouchHelper = new ItemTouchHelperExtension(mCallback);
        mItemTouchHelper.attachToRecyclerView(educationView);
    }
    private void createNewEducation(){
        // Both fields must be non-empty. Otherwise nothing is saved and any open dialog stays up.
        if(mFirst.getText().toString().length() > 0 && mSecond.getText().toString().length() > 0){
            ItemModel itemModel = new ItemModel();

            itemModel.setRow_first(mFirst.getText().toString());
            itemModel.setRow_second(mSecond.getText().toString());

            Long result = dbHelper.insertNewList(itemModel, "education");

            ItemModel item = dbHelper.getSingleList(result,"education");


            if (item != null) {

                itemModel.setRow_first(mFirst.getText().toString());
                itemModel.setRow_second(mSecond.getText().toString());

                // The new item goes into the education list itself, also when it is added from the
                // inline fields and no dialog has picked the list.
                educationList.add(0, item);
                // Notifies educationView's own adapter rather than listAdapter. After onCreate,
                // listAdapter belongs to career, since getCareerHistoryList ran last.
                educationView.getAdapter().notifyDataSetChanged();
                mFirst.setText("");
                mSecond.setText("");
                // Clearing both fields leaves them ready for the next entry, whether they are the
                // dialog's fields or the inline ones.
                mFirst.requestFocus();
            }
            dismissDialog();
        }

    }
    private void updateExistEducation(int position){

        // `position` is the row index supplied by the education adapter's callback.
        final ItemModel item = itemModelArrayList.get(position);

        // Updates the model in place with whatever text the fields hold. There is no empty check
        // here.
        item.setRow_first(mFirst.getText().toString());
        item.setRow_second(mSecond.getText().toString());
        dbHelper.updateList(item, "education");
        itemModelArrayList.set(position, item);
        // Uses the shared adapter, which is education's after useSectionList with mFlag 1 or after
        // getEducationList.
        listAdapter.notifyItemChanged(position);

        mFirst.setText("");
        mSecond.setText("");
        mSecond.requestFocus();
        // Returns the inline education button to create mode.
        edu_status = 1;

        dismissDialog();
    }
    /**
     * Works on the shared list and adapter, which deleteDialog pointed at education by running
     * useSectionList with mFlag 1.
     */
    private void deleteEducation(final int position){

        dbHelper.deleteList(itemModelArrayList.get(position), "education");
        itemModelArrayList.remove(position);
        listAdapter.notifyItemRemoved(position);


    }

    private void getCareerHistoryList(){
        // Loads the "career" table. Because onCreate calls this after getEducationList, the shared
        // item list and adapter end up on career.
        itemModelArrayList = careerList = dbHelper.getAllList("career");
        listAdapter = new ListAdapter(getApplicationContext(), itemModelArrayList, action_status, this,"career");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        careerView.setLayoutManager(layoutManager);
        careerView.setItemAnimator(new DefaultItemAnimator());
        if (careerView.getItemDecorationCount() == 0) {
            careerView.addItemDecoration(new SimpleItemDividerDecoration(getApplicationContext()));
        }
        careerView.setAdapter(listAdapter);
        mCallback = new ItemTouchHelperCallback();

        mItemTouchHelper = new ItemTouchHelperExtension(mCallback);
        mItemTouchHelper.attachToRecyclerView(careerView);
    }
    private void createNewCareerHistory(){
        // Same flow as createNewEducation, for the "career" table. Empty fields stop the save and
        // leave the dialog open.
        if(mFirst.getText().toString().length() > 0 && mSecond.getText().toString().length() > 0){
            ItemModel itemModel = new ItemModel();

            itemModel.setRow_first(mFirst.getText().toString());
            itemModel.setRow_second(mSecond.getText().toString());

            Long result = dbHelper.insertNewList(itemModel, "career");

            ItemModel item = dbHelper.getSingleList(result,"career");


            if (item != null) {

                itemModel.setRow_first(mFirst.getText().toString());
                itemModel.setRow_second(mSecond.getText().toString());

                careerList.add(0, item);
                // Notifies careerView's adapter directly, so the new row shows even if listAdapter
                // currently points at education.
                careerView.getAdapter().notifyDataSetChanged();
                mFirst.setText("");
                mSecond.setText("");
                mFirst.requestFocus();
            }
            dismissDialog();
        }

    }
    /**
     * Uses the shared list and adapter, which are career's after useSectionList with mFlag 2 or
     * after getCareerHistoryList.
     */
    private void updateExistCareerHistory(int position){

        final ItemModel item = itemModelArrayList.get(position);

        item.setRow_first(mFirst.getText().toString());
        item.setRow_second(mSecond.getText().toString());
        dbHelper.updateList(item, "career");
        itemModelArrayList.set(position, item);
        listAdapter.notifyItemChanged(position);

        mFirst.setText("");
        mSecond.setText("");
        mSecond.requestFocus();
        // Returns the inline career button to create mode.
        career_status = 1;

        dismissDialog();
    }
    /**
     * The row is read for the database delete before the list removal shifts the later indexes.
     */
    private void deleteCareerHistory(final int position){

        dbHelper.deleteList(itemModelArrayList.get(position), "career");
        itemModelArrayList.remove(position);
        listAdapter.notifyItemRemoved(position);
    }

    private void getChildMemory(){
        // Loads the "childhoodmemory" table. As the last loader in onCreate, it leaves the shared
        // text list, text adapter and touch helper on childhood.
        itemTextArrayList = childList = dbHelper.getAllTextList("childhoodmemory");
        textListAdapter = new TextListAdapter(getApplicationContext(), itemTextArrayList, action_status, this,"childhoodmemory");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        childhoodmemoryView.setLayoutManager(layoutManager);
        childhoodmemoryView.setItemAnimator(new DefaultItemAnimator());
        if (childhoodmemoryView.getItemDecorationCount() == 0) {
            childhoodmemoryView.addItemDecoration(new SimpleItemDividerDecoration(getApplicationContext()));
        }
        childhoodmemoryView.setAdapter(textListAdapter);
        mCallback = new TextTouchHelperCallback();

        mItemTouchHelper = new ItemTouchHelperExtension(mCallback);
        mItemTouchHelper.attachToRecyclerView(childhoodmemoryView);
    }
    private void saveChildMemory(){
        // Same flow as saveFamilyMemory, for the "childhoodmemory" table. Empty text saves nothing
        // and the dialog stays open.
        if(mEdit.getText().toString().length() > 0){
            TextModel textModel = new TextModel();

            textModel.setRow_first(mEdit.getText().toString());

            Long result = dbHelper.insertNewTextList(textModel, "childhoodmemory");

            // Logs the row id the insert returned.
            Log.e("Database Response==>",String.valueOf(result));

            TextModel item = dbHelper.getSingleTextList(result,"childhoodmemory");

            if (item != null) {

                textModel.setRow_first(mEdit.getText().toString());


                // itemTextArrayList is childList here, because textaddDialog ran useSectionList
                // with mFlag 3.
                itemTextArrayList.add(0, item);
                textListAdapter.notifyDataSetChanged();
                mEdit.setText("");
                mEdit.requestFocus();
            }
            dismisstextAddDialog();
        }

    }
    /**
     * Changes the row at position in place and writes it to the childhood table. There is no
     * length check on the text.
     */
    private void updateChildMemory(){

        final TextModel item = itemTextArrayList.get(position);

        item.setRow_first(mEdit.getText().toString());

        dbHelper.updateTextList(item, "childhoodmemory");
        itemTextArrayList.set(position, item);
        textListAdapter.notifyItemChanged(position);

        mEdit.setText("");
        mEdit.requestFocus();
        child_mem_status = 1;


        dismisstextAddDialog();
    }
    /**
     * The row is read before removal, so the database delete and the list removal refer to the
     * same entry.
     */
    private void deleteChildMemory(final int position){

        dbHelper.deletetextList(itemTextArrayList.get(position), "childhoodmemory");
        itemTextArrayList.remove(position);
        textListAdapter.notifyItemRemoved(position);


    }

    /**
     * Dispatches on the id of the tapped view. Each case records mFlag, edit mode and the row,
     * then opens the matching dialog.
     */
    @Override
    public void onViewClick(int id, final int position) {

        switch (id){
            case R.id.itemHEducationView:
                mFlag    = 1;
                sMode    = 2;
                this.position= position;
                // addDialog gets empty hints because edit mode fills the fields with the row's
                // text instead.
                addDialog("","");
                break;
            case R.id.itemHistoryCareerView:
                mFlag   = 2;
                sMode   = 2;
                this.position= position;
                addDialog("","");
                break;
            case R.id.viewChildhoodmemory:
                mFlag    = 0;
                sMode    = 2;
                this.position= position;
                textaddDialog();
                break;
            case R.id.viewFamilyMemory:
                mFlag    = 3;
                sMode    = 2;
                this.position= position;
                textaddDialog();
                break;
        }
    }
    @Override
    public void onBackPressed() {
        // After the default back handling, HomeActivity is started in a fresh task, the same way
        // the back button does it.
        super.onBackPressed();
        Intent intent = new Intent(HistoryActivity.this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_right,R.anim.slide_left);
        finish();

    }

    /**
     * This screen takes no action for this callback.
     */
    @Override
    public void onWriteViewClick(String type, int position) {

    }

    /**
     * The type strings match the table names the get* methods pass to the adapters. Example:
     * tapping career row 1 sets mFlag 2, sMode 2 and position 1, so addDialog prefills from
     * careerList.get(1). An unknown type matches no case and does nothing.
     */
    @Override
    public void onViewClick(String type, final int position) {

        switch (type){
            case "familymemory" :
                mFlag    = 0;
                sMode    = 2;
                this.position= position;
                textaddDialog();
                break;
            case "education":
                mFlag = 1;
                sMode = 2;
                this.position= position;
                addDialog("","");
                break;
            case "career":
                mFlag   = 2;
                sMode   = 2;
                this.position= position;
                addDialog("","");
                break;
            case "childhoodmemory":
                mFlag    = 3;
                sMode    = 2;
                this.position= position;
                textaddDialog();

                break;
        }

    }

    @Override
    public void onWriteEditClick(String type, int position) {

    }
    /**
     * Same mapping as onViewClick(String, int): each section type opens its dialog in edit mode at
     * the given row.
     */
    @Override
    public void onEditViewClick(String type, int position) {
        switch (type){
            case "familymemory":
                mFlag    = 0;
                sMode    = 2;
                this.position= position;
                textaddDialog();
                break;
            case "education":
                mFlag = 1;
                sMode = 2;
                this.position= position;
                addDialog("","");
                break;
            case "career":
                mFlag   = 2;
                sMode   = 2;
                this.position= position;
                addDialog("","");
                break;
            case "childhoodmemory":
                mFlag    = 3;
                sMode    = 2;
                this.position= position;
                textaddDialog();
                break;
        }

    }

    /**
     * This screen takes no action for these delete and edit callbacks.
     */
    @Override
    public void onWriteDeleteClick(String type, int position) {

    }

    @Override
    public void onEditClick(View view, int position) {

    }

    @Override
    public void onTypeDeleteClick(View view, int position) {

    }

    /**
     * Leaves sMode and the position field alone. The row index goes straight to deleteDialog,
     * which captures it for its delete button.
     */
    @Override
    public void onDeleteViewClick(String type, int position) {

        // mFlag picks the list the delete dialog removes from
        switch (type){
            case "familymemory" :
                mFlag = 0;
                deleteDialog(position);
                break;
            case "education":
                mFlag = 1;
                deleteDialog(position);
                break;
            case "career":
                mFlag = 2;
                deleteDialog(position);
                break;
            case "childhoodmemory":
                mFlag = 3;
                deleteDialog(position);
                break;
        }

    }

    /**
     * The delete button reads mFlag when it is pressed, not when this dialog opens. It deletes
     * from the list of the section mFlag picks, using the position captured here.
     */
    private void deleteDialog(final int position){
        // Points the shared lists and adapters at the section that mFlag names, so the delete
        // method the button calls removes from the right list.
        useSectionList();
        final Dialog deleteDialog = new Dialog(this, R.style.DialogTheme);
        deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mContentView = inflater.inflate(R.layout.delete_dialog, null, false);
        deleteDialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = deleteDialog.getWindow();
        deleteDialog.setContentView(mContentView);
        deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        deleteDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // Sizes the window to fill the screen. The transparent background lets the delete_dialog
        // layout draw its own panel.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        cancelbutton = deleteDialog.findViewById(R.id.cancelbutton);
        deletebutton = deleteDialog.findViewById(R.id.deletebutton);
        deletebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: deleting education row 0 sets mFlag 1. deleteEducation(0) then removes
                // educationList's first entry through itemModelArrayList. The dialog closes only
                // when mFlag matches one of the four sections.
                if (mFlag == 0) {
                    deleteFamilyMemory(position);
                    deleteDialog.dismiss();
                } else if (mFlag == 1) {
                    deleteEducation(position);
                    deleteDialog.dismiss();
                } else if (mFlag == 2) {
                    deleteCareerHistory(position);
                    deleteDialog.dismiss();
                } else if (mFlag == 3) {
                    deleteChildMemory(position);
                    deleteDialog.dismiss();
                }
            }
        });
        // Cancel only closes the dialog. Nothing is deleted.
        cancelbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });
        deleteDialog.show();
    }

}

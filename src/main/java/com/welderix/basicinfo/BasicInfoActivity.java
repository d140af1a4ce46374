/*
 * Shows and edits a single basic-info record (name, mobile, date of birth, gender, blood group,
 * address) stored through DatabaseHelper. One button drives a small state machine (editStatus and
 * createStatus) that switches between a read-only panel, an edit form and a "no info" panel. It
 * either inserts a new row or updates the first stored row, after checkForm validates the form.
 * Gender and blood group are chosen from custom dialogs and the date of birth from a
 * DatePickerDialog, each writing its choice straight into the edit form's text views. Ads load
 * unless a purchase flag is set, and a rating prompt is monitored at start and shown after a
 * create.
 */
package com.welderix.basicinfo;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.welderix.R;
import com.welderix.appsession.appSession;
import com.welderix.database.DatabaseHelper;
import com.welderix.home.FamilyTreeActivity;
import com.welderix.home.HomeActivity;
import com.welderix.model.BasicInfo;

import hotchemi.android.rate.AppRate;

import java.util.ArrayList;
import java.util.Calendar;

public class BasicInfoActivity extends AppCompatActivity {
    TextView memActivityTitle;
    String title;

    private Dialog genderDialog;

    private TextView maletxt, femaletxt;

    private Dialog bloodgroupDialog;

    /**
     * Reloaded from the database by getInfoList; only element 0 is ever read or written, so the
     * screen behaves as if there is at most one record.
     */
    private ArrayList<BasicInfo> basicInfoArrayList;

    private LinearLayout titlegender;

    private TextView atxt, btxt, otxt, abtxt, aatxt, bbtxt, ootxt, abbtxt;

    /**
     * 0 means the saved record is on show and the next button tap opens the form; 1 means a new
     * record is being created; 2 means the form is pre-filled from row 0 and the next valid tap
     * updates it.
     */
    private int editStatus = 0;

    private AdView mAdView;

    /**
     * Last values shown in the read-only panel; basic_mobile and basic_dob hold the stored value
     * with a leading space added.
     */
    private String basic_fname, basic_mobile, basic_dob, basic_gender, basic_blood, basic_address;

    private DatabaseHelper dbHelper = null;
    private TextView firstName;
    private TextView secondName;
    private TextView gender;
    private TextView mobile;
    private TextView dob;
    private TextView bloodType;
    private TextView address;
    private LinearLayout viewBasicInfo;
    private LinearLayout editBasicInfo;
    private ImageView buttonBack;
    private EditText editFirstName;
    private EditText editMobile;
    private TextView editGender;
    private TextView editDob;
    private TextView editBloodType;
    private EditText editAddress;
    private LinearLayout nobasicinfo;
    private Button editBtn;

    /**
     * Filled with today's date each time the date picker opens and used as its initial selection.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Only matters while editStatus is 1: 0 means the next tap just reveals the form and relabels
     * the button, 1 means the next tap (or Done on the address field) validates and inserts.
     */
    private int createStatus = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_info);

        // monitor() records this launch for the rating library's thresholds of 10 install days, 10
        // launches and a 1-day reminder interval.
        AppRate.with(this)
                .setInstallDays(10)
                .setLaunchTimes(10)
                .setRemindInterval(1)
                .setShowLaterButton(true)
                .monitor();

        // Must run before anything below, because the listeners, loadAd and the initial display
        // all use the view fields that setupUI binds.
        setupUI();

        // The ad is requested only when the session flag is false; otherwise mAdView stays bound
        // but empty.
        final appSession session = appSession.getInstance(getApplicationContext());
        boolean isPurchased = session.getBoolean("PURCHASE_REMOVE_AD");
        if(!isPurchased) {
            loadAd();
        }

        // Created before the first getInfoList call and before any button tap, both of which read
        // through it.
        dbHelper = new DatabaseHelper(this);

        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BasicInfoActivity.this, HomeActivity.class);
                // Clearing the task makes HomeActivity the only screen left, so back from Home
                // does not return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_right, R.anim.slide_left);
                finish();
            }
        });

        findViewById(R.id.familyTree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BasicInfoActivity.this, FamilyTreeActivity.class));
            }
        });

        editGender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                genderDialog();
            }
        });

        editBloodType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bloodgroupDialog();
            }
        });


        editDob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDateofBirth();
            }
        });

        editBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once the user starts editing, the empty-state message is hidden for good on this
                // screen.
                if(nobasicinfo.getVisibility() == View.VISIBLE)
                    nobasicinfo.setVisibility(View.GONE);

                // Re-reads the table so the create-or-update choice below reflects what is stored
                // now, not what was loaded at start.
                getInfoList();

                if(editStatus == 0) {
                    if(viewBasicInfo.getVisibility() == View.VISIBLE)
                        viewBasicInfo.setVisibility(View.GONE);

                    if(editBasicInfo.getVisibility() == View.GONE)
                        editBasicInfo.setVisibility(View.VISIBLE);

                    // A stored row exists: copy row 0 into the form and move to state 2, so the
                    // next valid tap calls updateBasicInfo.
                    if(basicInfoArrayList.size() > 0) {
                        editStatus = 2;
                        editFirstName.setText(basicInfoArrayList.get(0).getFname());
                        editMobile.setText(basicInfoArrayList.get(0).getMobile());
                        editGender.setText(basicInfoArrayList.get(0).getGender());
                        editDob.setText(basicInfoArrayList.get(0).getDob());
                        editBloodType.setText(basicInfoArrayList.get(0).getBlood());
                        editAddress.setText(basicInfoArrayList.get(0).getAddress());
                        String memUpdate = getResources().getString(R.string.mem_update);
                        editBtn.setText(memUpdate);
                    } else {
                        // No row yet: move to state 1 with createStatus still 0, so the following
                        // tap only relabels the button and a later tap saves.
                        editStatus = 1;
                        editBtn.setText("EDIT/SAVE ");
                    }

                } else if(editStatus == 1) {
                    if(editBasicInfo.getVisibility() == View.GONE)
                        editBasicInfo.setVisibility(View.VISIBLE);

                    // Two taps are needed to create: the first sets createStatus to 1 and relabels
                    // the button; the second, with a valid form, inserts and returns to state 0.
                    if(createStatus == 1) {
                        // On an invalid form nothing is reset, so both flags stay at 1 and the
                        // next tap retries the save after checkForm has highlighted the bad
                        // fields.
                        if(checkForm() == 0) {
                            createBasicInfo();
                            editStatus = 0;
                            createStatus = 0;
                            String memEditInfo = getResources().getString(R.string.mem_edit_info);
                            editBtn.setText(memEditInfo);
                        }
                    } else {
                        createStatus = 1;
                        String memSaveInfo = getResources().getString(R.string.mem_save_info);
                        editBtn.setText(memSaveInfo);
                    }

                } else if(checkForm() == 0) {
                    updateBasicInfo();
                    editStatus = 0;
                    String memEditInfo = getResources().getString(R.string.mem_edit_info);
                    editBtn.setText(memEditInfo);
                }
            }
        });

        // Initial load decides the starting state: a stored row gives state 0 with the read-only
        // panel, no row gives state 1 with both panels hidden and the empty message shown.
        getInfoList();

        if(basicInfoArrayList.size() > 0) {
            editStatus = 0;
            String memEditInfo = getResources().getString(R.string.mem_edit_info);
            editBtn.setText(memEditInfo);
            displayBasicInfo();
        } else {
            // With no row, the button label comes from mem_add_info and createStatus starts at 0,
            // so the first tap follows the state-1 path that reveals the form.
            editStatus = 1;
            if(editBasicInfo.getVisibility() == View.VISIBLE)
                editBasicInfo.setVisibility(View.GONE);

            if(viewBasicInfo.getVisibility() == View.VISIBLE)
                viewBasicInfo.setVisibility(View.GONE);

            if(viewBasicInfo.getVisibility() == View.GONE)
                nobasicinfo.setVisibility(View.VISIBLE);

            viewBasicInfo.setVisibility(View.GONE);
            createStatus = 0;
            String memAddInfo = getResources().getString(R.string.mem_add_info);
            editBtn.setText(memAddInfo);
        }

        editAddress.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires for a hardware Enter key (event present) or the soft keyboard's Done
                // action; event can be null for IME actions, hence the null check first.
                if((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                        || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    // the user is done typing.
                    if(createStatus == 1) {
                        if(checkForm() == 0) {
                            createBasicInfo();
                            editStatus = 0;
                            createStatus = 0;
                            String memEditInfo = getResources().getString(R.string.mem_edit_info);
                            editBtn.setText(memEditInfo);
                        }
                    } else if(checkForm() == 0) {
                        updateBasicInfo();
                        editStatus = 0;
                        String memEditInfo = getResources().getString(R.string.mem_edit_info);
                        editBtn.setText(memEditInfo);
                    }
                }
                // Returning false leaves the event unconsumed, so the keyboard still performs its
                // default Done or Enter handling after the save.
                return false;
            }
        });

    }

    /**
     * Returns 0 when every field is filled and 1 when any is not, as a flag rather than a count;
     * all six fields are checked even after a failure so every bad field gets the error background
     * in one pass.
     */
    private int checkForm() {
        int errorCount = 0;
        if(editFirstName.getText().toString().length() == 0) {
            errorCount = 1;
            editFirstName.setBackgroundResource(R.drawable.error_edit_text);
        } else {
            editFirstName.setBackgroundResource(R.drawable.edit_text_background);
        }
        // Setting a background drawable can replace the view's padding with the drawable's own, so
        // the 16-pixel left inset is reapplied after each swap.
        editFirstName.setPadding(16,0,0,0);

        if(editMobile.getText().toString().length() == 0) {
            errorCount = 1;
            editMobile.setBackgroundResource(R.drawable.error_edit_text);
        } else {
            editMobile.setBackgroundResource(R.drawable.edit_text_background);
        }
        editMobile.setPadding(16,0,0,0);

        // Gender, date of birth and blood group are picked rather than typed, so "empty" means the
        // text still equals its placeholder string resource.
        if(editGender.getText().toString().equals(getResources().getString(R.string.mem_gender))) {
            errorCount = 1;
            editGender.setBackgroundResource(R.drawable.error_edit_text);
        } else {
            editGender.setBackgroundResource(R.drawable.edit_text_background);
        }
        editGender.setPadding(16,0,0,0);

        if(editDob.getText().toString().equals(getResources().getString(R.string.mem_dob))) {
            errorCount = 1;
            editDob.setBackgroundResource(R.drawable.error_edit_text);
        } else {
            editDob.setBackgroundResource(R.drawable.edit_text_background);
        }
        editDob.setPadding(16,0,0,0);

        if(editBloodType.getText().toString().equals(getResources().getString(R.string.mem_blood_type))) {
            errorCount = 1;
            editBloodType.setBackgroundResource(R.drawable.error_edit_text);
        } else {
            editBloodType.setBackgroundResource(R.drawable.edit_text_background);
        }
        editBloodType.setPadding(16,0,0,0);

        if(editAddress.getText().toString().length() == 0) {
            errorCount = 1;
            editAddress.setBackgroundResource(R.drawable.error_edit_text);
        } else {
            editAddress.setBackgroundResource(R.drawable.edit_text_background);
        }
        editAddress.setPadding(16,0,0,0);

        return errorCount;
    }

    /**
     * Requires basicInfoArrayList to hold at least one row. Each field is wrapped in a span over
     * its whole value, so an empty stored value shows as empty.
     */
    private void displayBasicInfo() {
        // Swaps to the read-only panel before filling it; the empty-state panel is left as it is.
        if(editBasicInfo.getVisibility() == View.VISIBLE)
            editBasicInfo.setVisibility(View.GONE);
        if(viewBasicInfo.getVisibility() == View.GONE)
            viewBasicInfo.setVisibility(View.VISIBLE);

        // Later rows, if the table holds more than one, are never shown.
        basic_fname = basicInfoArrayList.get(0).getFname();
        Typeface latablack =  Typeface.create(ResourcesCompat.getFont(getApplicationContext(), R.font.latablack), Typeface.NORMAL);
        SpannableString ss1=  new SpannableString(basic_fname);
        ss1.setSpan(new TypefaceSpan(String.valueOf(latablack)), 0,basic_fname.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        firstName.setText(ss1);

        // Mobile and date of birth get a leading space.
        basic_mobile = " " +basicInfoArrayList.get(0).getMobile();
        SpannableString ss2=  new SpannableString(basic_mobile);
        ss2.setSpan(new TypefaceSpan(String.valueOf(latablack)), 0,basic_mobile.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mobile.setText(ss2);

        basic_dob = " " +basicInfoArrayList.get(0).getDob();
        SpannableString ss3=  new SpannableString(basic_dob);
        ss3.setSpan(new TypefaceSpan(String.valueOf(latablack)), 0,basic_dob.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        dob.setText(ss3);

        basic_gender = basicInfoArrayList.get(0).getGender();
        SpannableString ss4=  new SpannableString(basic_gender);
        ss4.setSpan(new TypefaceSpan(String.valueOf(latablack)), 0,basic_gender.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        gender.setText(ss4);

        basic_blood = basicInfoArrayList.get(0).getBlood();
        SpannableString ss5=  new SpannableString(basic_blood);
        ss5.setSpan(new TypefaceSpan(String.valueOf(latablack)), 0,basic_blood.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        bloodType.setText(ss5);

        basic_address = basicInfoArrayList.get(0).getAddress();
        SpannableString ss6=  new SpannableString(basic_address);
        ss6.setSpan(new TypefaceSpan(String.valueOf(latablack)), 0,basic_address.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        address.setText(ss6);
    }

    private void getInfoList() {
        // Replaces the list reference each call, so code holding the old list or an element from
        // it keeps the previous snapshot.
        basicInfoArrayList = dbHelper.getBasicInfoList();
    }

    /**
     * Builds a fresh BasicInfo from the form's current text, including placeholder-free picker
     * values, since checkForm is called before this in every path here.
     */
    private void createBasicInfo() {
        BasicInfo basicInfo = new BasicInfo();
        basicInfo.setFname(editFirstName.getText().toString());
        basicInfo.setMobile(editMobile.getText().toString());
        basicInfo.setDob(editDob.getText().toString());
        basicInfo.setGender(editGender.getText().toString());
        basicInfo.setBlood(editBloodType.getText().toString());
        basicInfo.setAddress(editAddress.getText().toString());

        // The new row is read back by the id returned from the insert; only when that read finds
        // it is the list reloaded and the read-only panel shown.
        long id = dbHelper.insertNewBasicInfo(basicInfo);
        BasicInfo basicInfo1 = dbHelper.getBasicInfo(id);
        if(basicInfo1 != null) {
            getInfoList();
            displayBasicInfo();
        }

        // Called after every insert attempt, whether or not the read-back found the row.
        showRateDialogForRate(this);
        
    }

    public void showRateDialogForRate(Context context) {
        // Asks the rating library to show its dialog with this activity as host.
        AppRate.with(this).showRateDialog(this);
    }

    /**
     * Requires basicInfoArrayList to hold at least one row; it edits element 0 in place, so the
     * list already shows the new values before the database write.
     */
    private void updateBasicInfo() {
        BasicInfo basicInfo = basicInfoArrayList.get(0);
        basicInfo.setFname(editFirstName.getText().toString());
        basicInfo.setMobile(editMobile.getText().toString());
        basicInfo.setDob(editDob.getText().toString());
        basicInfo.setGender(editGender.getText().toString());
        basicInfo.setBlood(editBloodType.getText().toString());
        basicInfo.setAddress(editAddress.getText().toString());

        dbHelper.updateBasicInfo(basicInfo);
        displayBasicInfo();
    }

    private void getDateofBirth() {
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, which matches what DatePickerDialog expects for its
        // initial month.
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);


        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
            new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {

                    // monthOfYear is zero-based, so it is shifted by one for display; for example
                    // day 5 with monthOfYear 2 gives "5/3/" followed by the year, with no zero
                    // padding. The year here is the listener parameter, not the field.
                    editDob.setText(dayOfMonth + "/"
                            + (monthOfYear + 1) + "/" + year);
                }
            }, year, month, day);
        datePickerDialog.show();
    }

    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void setupUI() {
        mAdView = findViewById(R.id.adView);

        memActivityTitle = findViewById(R.id.memAcitivtyTitle);
        String memBasicInfo = getResources().getString(R.string.mem_basic_info);
        memActivityTitle.setText(memBasicInfo);

        firstName = findViewById(R.id.firstName);
        gender = findViewById(R.id.gender);
        mobile = findViewById(R.id.mobile);
        dob = findViewById(R.id.dob);
        bloodType = findViewById(R.id.bloodType);
        address = findViewById(R.id.address);
        buttonBack = findViewById(R.id.buttonBack);
        viewBasicInfo = findViewById(R.id.viewBasicInfo);
        editBasicInfo = findViewById(R.id.editBasicInfo);
        editFirstName = findViewById(R.id.editFirstName);
        editMobile = findViewById(R.id.editMobile);
        editGender = findViewById(R.id.editGender);
        editDob = findViewById(R.id.editDob);
        editBloodType = findViewById(R.id.editBloodType);
        editAddress = findViewById(R.id.editAddress);
        nobasicinfo = findViewById(R.id.nobasicinfo);
        editBtn = findViewById(R.id.editBtn);
        titlegender = findViewById(R.id.titlegender);

    }

    /**
     * Shows gender_dialog inside an AlertDialog but attaches no click handlers to its options,
     * unlike genderDialog below.
     */
    private void showActionsDialogForGender() {
        LayoutInflater layoutInflater = getLayoutInflater();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = layoutInflater.inflate(R.layout.gender_dialog, null);
        builder.setView(view);
        builder.show();
    }

    /**
     * Builds a new Dialog on every call and stores it in genderDialog, so dismissDialog always
     * acts on the most recently opened one.
     */
    private void genderDialog() {

        genderDialog = new Dialog(BasicInfoActivity.this,R.style.DialogTheme);
        genderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.gender_dialog, null,false);
        // Outside taps do not close it; it closes only after one of the two options is picked.
        genderDialog.setCanceledOnTouchOutside(false);
        Window window = genderDialog.getWindow();
        genderDialog.setContentView(view);
        genderDialog.getWindow().setBackgroundDrawable(new
                ColorDrawable(Color.TRANSPARENT));
        // The transparent background lets the layout's own shape show, and the full-width layout
        // is applied after setContentView so the window has content to size.
        genderDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // Looked up on the dialog, not the activity, because these views live in the inflated
        // gender_dialog layout.
        maletxt = genderDialog.findViewById(R.id.maletxt);
        femaletxt = genderDialog.findViewById(R.id.femaletxt);

        maletxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The option's label, trimmed, becomes the gender value, which checkForm then
                // compares against the mem_gender placeholder.
                editGender.setText(maletxt.getText().toString().trim());
                dismissDialog();

            }
        });

        femaletxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editGender.setText(femaletxt.getText().toString().trim());
                dismissDialog();

            }
        });

        genderDialog.show();
    }

    /**
     * The isShowing check makes a second call after the dialog has already closed do nothing.
     */
    private void dismissDialog(){
        if(genderDialog.isShowing()){
            genderDialog.dismiss();
        }
    }

    private void showActionsDialogForBlood() {
        // The tapped index selects the label from this array; for example item 3 writes "AB+" into
        // editBloodType.
        final CharSequence[] blood = {"A+", "B+", "O+", "AB+", "A-", "O-", "B-", "AB-"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Choose option");
        builder.setItems(blood, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                editBloodType.setText(blood[item]);
            }
        });
        builder.show();
    }

    /**
     * Same construction as genderDialog but with the bloodgroup_dialog layout and eight options,
     * each wired the same way below.
     */
    private void bloodgroupDialog() {
        bloodgroupDialog = new Dialog(BasicInfoActivity.this,R.style.DialogTheme);
        bloodgroupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.bloodgroup_dialog, null,false);
        bloodgroupDialog.setCanceledOnTouchOutside(false);
        Window window = bloodgroupDialog.getWindow();
        bloodgroupDialog.setContentView(view);
        bloodgroupDialog.getWindow().setBackgroundDrawable(new
            ColorDrawable(Color.TRANSPARENT));
        bloodgroupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);

        // Each of the eight option views copies its own trimmed label into editBloodType and
        // closes the dialog, so the stored blood group is whatever text the layout shows.
        atxt = bloodgroupDialog.findViewById(R.id.atxt);
        btxt = bloodgroupDialog.findViewById(R.id.btxt);
        otxt = bloodgroupDialog.findViewById(R.id.otxt);
        abtxt = bloodgroupDialog.findViewById(R.id.abtxt);
        aatxt = bloodgroupDialog.findViewById(R.id.aatxt);
        bbtxt = bloodgroupDialog.findViewById(R.id.bbtxt);
        ootxt = bloodgroupDialog.findViewById(R.id.ootxt);
        abbtxt = bloodgroupDialog.findViewById(R.id.abbtxt);

        atxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editBloodType.setText(atxt.getText().toString().trim());
                dismissDialogs();

            }
        });

        btxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editBloodType.setText(btxt.getText().toString().trim());
                dismissDialogs();

            }
        });

        otxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editBloodType.setText(otxt.getText().toString().trim());
                dismissDialogs();

            }
        });

        abtxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editBloodType.setText(abtxt.getText().toString().trim());
                dismissDialogs();

            }
        });

        aatxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editBloodType.setText(aatxt.getText().toString().trim());
                dismissDialogs();

            }
        });
        bbtxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editBloodType.setText(bbtxt.getText().toString().trim());
                dismissDialogs();

            }
        });

        ootxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editBloodType.setText(ootxt.getText().toString().trim());
                dismissDialogs();

            }
        });

        abbtxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editBloodType.setText(abbtxt.getText().toString().trim());
                dismissDialogs();

            }
        });

        bloodgroupDialog.show();
    }

    /**
     * Guards against dismissing an already closed dialog, mirroring dismissDialog for the gender
     * picker.
     */
    private void dismissDialogs(){
        if(bloodgroupDialog.isShowing()){
            bloodgroupDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, Home is started in a cleared task, the same way the
        // on-screen back button does it.
        super.onBackPressed();

        Intent intent = new Intent(BasicInfoActivity.this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_right, R.anim.slide_left);
        finish();
    }
}

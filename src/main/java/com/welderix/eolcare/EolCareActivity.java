/*
 * Shows four collapsible sections of two-field entries (long life, death, organ transplant, organ
 * donation), each kept in a DatabaseHelper table named by a section string and listed in its own
 * RecyclerView. Entries are added through inline input fields or a popup dialog, edited through
 * the dialog when a row reports a click, and removed after a confirmation dialog. Shared fields
 * carry the chosen section and row from the click handlers into addDialog, deleteDialog and the
 * create, update and delete methods: mFlag, sMode, position, mFirst, mSecond and the current
 * list/adapter pair. The four get*List loaders run in onCreate before any handler can fire,
 * because every later step reads the slots they fill.
 */
package com.welderix.eolcare;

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
 * Implements ItemClickListener so each ListAdapter built in the get*List methods can report row
 * taps and edit or delete requests back here, with a section string or view id plus the row index.
 */
public class EolCareActivity extends AppCompatActivity implements ItemClickListener {
    private SpannableString stringHead;
    private Typeface myHeadFont;
    /**
     * mAdd is rebound to the submit button of each new add dialog; cancelbutton and deletebutton
     * are rebound each time deleteDialog builds a confirmation dialog.
     */
    private Button mAdd, editBtn, cancelbutton, deletebutton;
    private LinearLayout longLife_btn, editLongLifeView, death_btn, editDeathView, organTrans_btn, editOrganTransView,
            organDon_btn, editOrganDonView;
    /**
     * The icon* views switch between arrow_up and arrow_down to match whether their section's list
     * is expanded. The add* views submit the inline fields, while the m*Add views open the popup
     * dialog.
     */
    private ImageView iconLongLife, iconDeath, iconOrgTrans, iconOrgDon,
            addLongLifeBtn, addDeathBtn, addOrganTransBtn, addOrganDonBtn, buttonBack, mLongLifeAdd, mDeathAdd, mOrgTransAdd, mOrgDonAdd;
    /**
     * The header toggles in onCreate hide the other three lists whenever one is expanded, so at
     * most one is left open by them.
     */
    private RecyclerView longLifeView, deathView, organTransView, organDonView;
    /**
     * Inline input pairs, one pair per section: the first field of each pair holds the entry's
     * first value and the second its second value.
     */
    private EditText editDiseases, editSince, editDeathOptions, editDeathDetails, editHospName, editOrganTransDetails,
            editOrganDonHospName, editOrganDonDetails;
    private ListAdapter listAdapter;
    /**
     * One list and one adapter serve all four sections. Each get*List call replaces both and keeps
     * them in sectionLists/sectionAdapters; addDialog and deleteDialog take back the pair of the
     * section mFlag names, and each create method its own, so create, update and delete act on
     * that section's own list.
     */
    private ArrayList<ItemModel> itemModelArrayList;
    /**
     * Both arrays are indexed by mFlag (0 to 3). A slot is null until its get*List call runs;
     * onCreate fills all four before any click handler can use them, and each reload replaces the
     * slot.
     */
    private ArrayList<ItemModel>[] sectionLists = new ArrayList[4];
    private ListAdapter[] sectionAdapters = new ListAdapter[4];
    /**
     * Created in onCreate before the loaders run; every get, create, update and delete method
     * reads from or writes to it.
     */
    private DatabaseHelper dbHelper = null;
    /**
     * mFirst and mSecond are typed as TextView so they can point either at an inline EditText pair
     * or at the two fields of the current add dialog.
     */
    private TextView memActivityTitle, mFirst, mSecond;
    /**
     * Holds only the most recently built add/edit dialog, and dismissDialog acts on that one.
     */
    private Dialog addDialog;
    // mFlag: 0 long life, 1 death, 2 organ transplant, 3 organ donation; sMode: 1 add, 2 edit
    private int long_status = 1, death_status = 1, trans_status = 1, don_status = 1, long_item_position, death_item_position,
            trans_item_position, don_item_position, action_status = 1, mFlag = 0,position,sMode = 1;
    /**
     * firstHint and secondHint are set just before addDialog and shown as hints in add mode; title
     * fills the screen header.
     */
    private String secondHint, firstHint, title;
    private AdView mAdView;

    /**
     * Every get*List call replaces both fields, so they hold only the callback and helper made by
     * the latest load.
     */
    public ItemTouchHelperExtension mItemTouchHelper;
    public ItemTouchHelperExtension.Callback mCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eol_care);
        // setupUI has to come first, because loadAd uses mAdView and the loaders and listeners use
        // the views it looks up.
        setupUI();
        // An ad is requested only when the session flag PURCHASE_REMOVE_AD is false.
        if (!appSession.getInstance(getApplicationContext()).getBoolean("PURCHASE_REMOVE_AD"))
            loadAd();

        // dbHelper must exist before the loaders below, since each of them queries it.
        dbHelper=new DatabaseHelper(EolCareActivity.this);
        // Loads all four sections in order. Afterwards itemModelArrayList and listAdapter point at
        // the organ donation pair, because each loader leaves its own pair current.
        getLongLifeList();
        getDeathList();
        getOrganTransList();
        getOrganDonList();

        mLongLifeAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The section and add mode are set before addDialog, which reads mFlag to pick the
                // list pair and sMode to choose hints rather than prefilled text.
                mFlag = 0;
                sMode = 1;
                firstHint = getResources().getString(R.string.mem_diseases);
                secondHint = getResources().getString(R.string.mem_since);
                addDialog(firstHint,secondHint);
            }
        });
        // Acts as an accordion header. Expanding hides the other open lists at once, without
        // animation, reloads this section from the database and then animates it in. Collapsing
        // only plays the hide animation.
        longLife_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (longLifeView.getVisibility() == View.GONE) {
                    iconLongLife.setImageResource(R.drawable.arrow_up);

                    if (deathView.getVisibility() == View.VISIBLE) {
                        deathView.setVisibility(View.GONE);
                    }
                    if (organTransView.getVisibility() == View.VISIBLE) {
                        organTransView.setVisibility(View.GONE);
                    }
                    if (organDonView.getVisibility() == View.VISIBLE) {
                        organDonView.setVisibility(View.GONE);
                    }

                    // The reload swaps in a fresh copy of the table as slot 0 and makes it the
                    // current pair, so the list shown matches stored data.
                    getLongLifeList();
                    AnimationUtil.getInstance().setVisible(longLifeView, getApplicationContext());
                    // Runs after AnimationUtil.setVisible, so the local setVisible also sets
                    // VISIBLE and starts its own slide_down animation on the same view.
                    setVisible(longLifeView);
                } else {
                    iconLongLife.setImageResource(R.drawable.arrow_down);
                    AnimationUtil.getInstance().setGone(longLifeView, getApplicationContext());
                }
            }
        });

        // Inline submit. mFirst and mSecond are pointed at the inline fields because the create
        // and update methods read those two fields; otherwise they would still refer to the fields
        // of the last dialog.
        addLongLifeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFirst = editDiseases;
                mSecond = editSince;
                // With long_status at 1, a new entry is created, and only when both fields are
                // non-empty. Any other value updates the row at long_item_position.
                if (long_status == 1) {
                    if (editDiseases.getText().toString().length() > 0 && editSince.getText().toString().length() > 0) {
                        createNewLongLife();
                    }
                } else {
                    // updateExistLongLife does not select the section pair, so it works on
                    // whichever list and adapter were made current most recently.
                    updateExistLongLife(long_item_position);
                }
            }
        });

        // Same as the long-life dialog opener, with section 1 and the options/details hints.
        mDeathAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFlag = 1;
                sMode = 1;
                firstHint = getResources().getString(R.string.mem_options);
                secondHint = getResources().getString(R.string.mem_details);
                addDialog(firstHint,secondHint);
            }
        });
        // Accordion toggle for the death section, working the same way as the long-life toggle.
        death_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deathView.getVisibility() == View.GONE) {
                    iconDeath.setImageResource(R.drawable.arrow_up);

                    if (longLifeView.getVisibility() == View.VISIBLE) {
                        longLifeView.setVisibility(View.GONE);
                    }
                    if (organTransView.getVisibility() == View.VISIBLE) {
                        organTransView.setVisibility(View.GONE);
                    }
                    if (organDonView.getVisibility() == View.VISIBLE) {
                        organDonView.setVisibility(View.GONE);
                    }
                    getDeathList();
                    AnimationUtil.getInstance().setVisible(deathView, getApplicationContext());
                    setVisible(deathView);
                } else {
                    iconDeath.setImageResource(R.drawable.arrow_down);
                    AnimationUtil.getInstance().setGone(deathView, getApplicationContext());
                }
            }
        });
        // Inline submit for the death section. It rebinds mFirst and mSecond to the death fields
        // before creating or updating.
        addDeathBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFirst = editDeathOptions;
                mSecond = editDeathDetails;
                if (death_status == 1) {
                    if (editDeathOptions.getText().toString().length() > 0 &&
                            editDeathDetails.getText().toString().length() > 0) {
                        createNewDeath();
                    }
                } else {
                    updateExistDeath(death_item_position);
                }
            }
        });

        // Opens the add dialog for section 2 with the hospital/details hints.
        mOrgTransAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFlag = 2;
                sMode = 1;
                firstHint = getResources().getString(R.string.mem_hosp);
                secondHint = getResources().getString(R.string.mem_details);
                addDialog(firstHint,secondHint);
            }
        });
        // Accordion toggle for the organ transplant section.
        organTrans_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (organTransView.getVisibility() == View.GONE) {
                    iconOrgTrans.setImageResource(R.drawable.arrow_up);

                    if (longLifeView.getVisibility() == View.VISIBLE) {
                        longLifeView.setVisibility(View.GONE);
                    }
                    if (deathView.getVisibility() == View.VISIBLE) {
                        deathView.setVisibility(View.GONE);
                    }
                    if (organDonView.getVisibility() == View.VISIBLE) {
                        organDonView.setVisibility(View.GONE);
                    }
                    getOrganTransList();
                    AnimationUtil.getInstance().setVisible(organTransView, getApplicationContext());
                    setVisible(organTransView);
                } else {
                    iconOrgTrans.setImageResource(R.drawable.arrow_down);
                    AnimationUtil.getInstance().setGone(organTransView, getApplicationContext());
                }
            }
        });
        // Inline submit for the organ transplant section, using the hospital and details fields.
        addOrganTransBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFirst = editHospName;
                mSecond = editOrganTransDetails;
                if (trans_status == 1) {
                    if (editHospName.getText().toString().length() > 0 &&
                            editOrganTransDetails.getText().toString().length() > 0) {
                        createNewOrganTrans();
                    }
                } else {
                    updateExistOrganTrans(trans_item_position);
                }
            }
        });

        // Opens the add dialog for section 3, reusing the hospital/details hints of section 2.
        mOrgDonAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFlag = 3;
                sMode = 1;
                firstHint = getResources().getString(R.string.mem_hosp);
                secondHint = getResources().getString(R.string.mem_details);
                addDialog(firstHint,secondHint);
            }
        });
        // Accordion toggle for the organ donation section.
        organDon_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (organDonView.getVisibility() == View.GONE) {
                    iconOrgDon.setImageResource(R.drawable.arrow_up);
                    
                    if (longLifeView.getVisibility() == View.VISIBLE) {
                        longLifeView.setVisibility(View.GONE);
                    }
                    if (organTransView.getVisibility() == View.VISIBLE) {
                        organTransView.setVisibility(View.GONE);
                    }
                    if (deathView.getVisibility() == View.VISIBLE) {
                        deathView.setVisibility(View.GONE);
                    }
                    getOrganDonList();
                    AnimationUtil.getInstance().setVisible(organDonView, getApplicationContext());
                    setVisible(organDonView);
                } else {
                    iconOrgDon.setImageResource(R.drawable.arrow_down);
                    AnimationUtil.getInstance().setGone(organDonView, getApplicationContext());
                }
            }
        });
        // Inline submit for the organ donation section.
        addOrganDonBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFirst = editOrganDonHospName;
                mSecond = editOrganDonDetails;
                if (don_status == 1) {
                    if (editOrganDonHospName.getText().toString().length() > 0 &&
                            editOrganDonDetails.getText().toString().length() > 0) {
                        createNewOrganDon();
                    }
                } else {
                    updateExistOrganDon(don_item_position);
                }
            }
        });

        // Makes the keyboard action in the second long-life field submit like the inline add
        // button. It fires on a hardware Enter key event or on the IME Done action id, which
        // arrives in the parameter named keyCode.
        editSince.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int keyCode, KeyEvent event) {
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (keyCode ==
                        EditorInfo.IME_ACTION_DONE)) {

                    mFirst = editDiseases;
                    mSecond = editSince;
                    if (long_status == 1) {
                        if (editDiseases.getText().toString().length() > 0 &&
                                editSince.getText().toString().length() > 0) {
                            createNewLongLife();
                        }
                    } else {
                        updateExistLongLife(long_item_position);
                    }
                }
                // Returning false reports the action as unhandled, so the framework's default
                // editor-action handling still runs.
                return false;
            }
        });
        // Keyboard submit for the death details field, with the same rules as the long-life
        // version.
        editDeathDetails.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int keyCode, KeyEvent event) {
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (keyCode ==
                        EditorInfo.IME_ACTION_DONE)) {

                    mFirst = editDeathOptions;
                    mSecond = editDeathDetails;
                    if (death_status == 1) {
                        if (editDeathOptions.getText().toString().length() > 0 &&
                                editDeathDetails.getText().toString().length() > 0) {
                            createNewDeath();
                        }
                    } else {
                        updateExistDeath(death_item_position);
                    }
                }
                return false;
            }
        });
        // Keyboard submit for the organ transplant details field.
        editOrganTransDetails.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int keyCode, KeyEvent event) {
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (keyCode ==
                        EditorInfo.IME_ACTION_DONE)) {

                    mFirst = editHospName;
                    mSecond = editOrganTransDetails;
                    if (trans_status == 1) {
                        if (editHospName.getText().toString().length() > 0 &&
                                editOrganTransDetails.getText().toString().length() > 0) {
                            createNewOrganTrans();
                        }
                    } else {
                        updateExistOrganTrans(trans_item_position);
                    }
                }
                return false;
            }
        });
        // Keyboard submit for the organ donation details field.
        editOrganDonDetails.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int keyCode, KeyEvent event) {
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (keyCode ==
                        EditorInfo.IME_ACTION_DONE)) {

                    mFirst = editOrganDonHospName;
                    mSecond = editOrganDonDetails;
                    if (don_status == 1) {
                        if (editOrganDonHospName.getText().toString().length() > 0 &&
                                editOrganDonDetails.getText().toString().length() > 0) {
                            createNewOrganDon();
                        }
                    } else {
                        updateExistOrganDon(don_item_position);
                    }
                }
                return false;
            }
        });

        // Back arrow. It starts HomeActivity in a new task that clears the existing one, plays the
        // slide transition and finishes this screen.
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(EolCareActivity.this, HomeActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(R.anim.slide_right, R.anim.slide_left);
                finish();
            }
        });
    }

    /**
     * The view is made VISIBLE before the animation starts, so the slide_down is drawn; the
     * listener callbacks do nothing.
     */
    private void setVisible(View view) {
        view.setVisibility(View.VISIBLE);
        Animation slideDown = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_down);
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

        view.startAnimation(slideDown);
    }

    /**
     * Hides the view only in onAnimationEnd, so slide_up plays while the view can still be seen.
     * Setting GONE first would skip the visible animation.
     */
    private void setGone(final View view) {
        Animation slideUp = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_up);
        slideUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(slideUp);
    }

    /**
     * Builds a fresh dialog on each call and rebinds mFirst, mSecond and mAdd to it. The create
     * and update methods read mFirst and mSecond, which the inline add buttons and Done keys point
     * at their own fields instead. In add mode the hints are shown. In edit mode the fields are
     * prefilled from itemModelArrayList at position, which must be a valid index into the current
     * shared list.
     */
    private void addDialog(String hint1, String hint2) {
        // Making the section's pair current means the edit prefill reads the right list, and later
        // notifications go to the adapter that backs that section's RecyclerView.
        itemModelArrayList = sectionLists[mFlag];
        listAdapter = sectionAdapters[mFlag];
        addDialog = new Dialog(this,R.style.DialogTheme);
        addDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogLayout = inflater.inflate(R.layout.dialog_add, null, false);
        addDialog.setCanceledOnTouchOutside(false);
        addDialog.setContentView(dialogLayout);
        // Each setSoftInputMode call replaces the mode, so the ADJUST_RESIZE call below is the one
        // that takes effect.
        addDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The window animation style is set on the attributes before show, so it applies when the
        // dialog appears.
        addDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        addDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS only exists from API 21 (Lollipop), hence the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            addDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        // From here on the dialog's fields are the inputs for create and update. The inline paths
        // point mFirst and mSecond back at their own fields before they use them.
        mFirst = addDialog.findViewById(R.id.mFirst);
        mSecond = addDialog.findViewById(R.id.mSecond);
        mAdd = addDialog.findViewById(R.id.mAdd);
        if (sMode == 1) {
            mFirst.setHint(hint1);
            mSecond.setHint(hint2);
        }else{
            // Edit mode copies the stored row into the fields. An out-of-range position makes
            // ArrayList.get throw IndexOutOfBoundsException.
            mFirst.setText(itemModelArrayList.get(position).getRow_first());
            mSecond.setText(itemModelArrayList.get(position).getRow_second());
        }
        // sMode is read when the button is clicked, not when the dialog is built.
        mAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sMode == 1) {
                    addData();
                } else{
                    editData();
                }
            }
        });
        addDialog.show();
    }
    /**
     * Sends the dialog contents to the create method for the section picked by mFlag. An mFlag
     * outside 0–3 does nothing. The create methods read mFirst and mSecond themselves.
     */
    private void addData(){
        switch (mFlag) {
            case 0:
                createNewLongLife();
                break;
            case 1:
                createNewDeath();
                break;
            case 2:
                createNewOrganTrans();
                break;
            case 3:
                createNewOrganDon();
                break;
            default:
                break;
        }
    }
    /**
     * Sends the dialog contents to the update method for the mFlag section, using the row index
     * kept in position. An mFlag outside 0 to 3 does nothing.
     */
    private void editData(){
        switch (mFlag) {
            case 0:
                updateExistLongLife(position);
                break;
            case 1:
                updateExistDeath(position);
                break;
            case 2:
                updateExistOrganTrans(position);
                break;
            case 3:
                updateExistOrganDon(position);
                break;
            default:
                break;
        }
    }
    /**
     * addDialog is still null when an inline add runs before any dialog was built. Dismissing only
     * while it is showing avoids a second dismiss.
     */
    private void dismissDialog() {
        if (addDialog != null && addDialog.isShowing())
            addDialog.dismiss();
    }

    /**
     * mAdView comes from setupUI, so this must run after it.
     */
    private void loadAd() {
        // Request for Ads
        AdRequest adRequest = new AdRequest.Builder().build();
        // Load ads into Banner Ads
        mAdView.loadAd(adRequest);
    }

    /**
     * Looks up every view field from activity_eol_care and sets the header title from a string
     * resource. Any field read before this runs would be null.
     */
    private void setupUI() {
        mAdView = findViewById(R.id.adView);
        memActivityTitle = findViewById(R.id.memAcitivtyTitle);
        title = getResources().getString(R.string.mem_eol_care);
        memActivityTitle.setText(title);

        iconLongLife = findViewById(R.id.iconLongLife);
        iconDeath = findViewById(R.id.iconDeath);
        iconOrgTrans = findViewById(R.id.iconOrgTrans);
        iconOrgDon = findViewById(R.id.iconOrgDon);
        addLongLifeBtn = findViewById(R.id.addLongLifeBtn);
        addDeathBtn = findViewById(R.id.addDeathBtn);
        addOrganTransBtn = findViewById(R.id.addOrganTransBtn);
        addOrganDonBtn = findViewById(R.id.addOrganDonBtn);
        longLife_btn = findViewById(R.id.longLife_btn);
        editLongLifeView = findViewById(R.id.editLongLifeView);
        death_btn = findViewById(R.id.death_btn);
        editDeathView = findViewById(R.id.editDeathView);
        organTrans_btn = findViewById(R.id.organTrans_btn);
        editOrganTransView = findViewById(R.id.editOrganTransView);
        organDon_btn = findViewById(R.id.organDon_btn);
        editOrganDonView = findViewById(R.id.editOrganDonView);
        longLifeView = findViewById(R.id.longLifeView);
        deathView = findViewById(R.id.deathView);
        organTransView = findViewById(R.id.organTransView);
        organDonView = findViewById(R.id.organDonView);
        editDiseases = findViewById(R.id.editDiseases);
        editSince = findViewById(R.id.editSince);
        editDeathOptions = findViewById(R.id.editDeathOptions);
        editDeathDetails = findViewById(R.id.editDeathDetails);
        editHospName = findViewById(R.id.editHospName);
        editOrganTransDetails = findViewById(R.id.editOrganTransDetails);
        editOrganDonHospName = findViewById(R.id.editOrganDonHospName);
        editOrganDonDetails = findViewById(R.id.editOrganDonDetails);
        editBtn = findViewById(R.id.editBtn);
        buttonBack = findViewById(R.id.buttonBack);
        mLongLifeAdd = findViewById(R.id.mLongLifeAdd);
        mDeathAdd = findViewById(R.id.mDeathAdd);
        mOrgTransAdd = findViewById(R.id.mOrgTransAdd);
        mOrgDonAdd = findViewById(R.id.mOrgDonAdd);
    }

    @Override
    public void onEditClick(View v, int pos) {

    }

    @Override
    public void onTypeDeleteClick(View v, int pos) {

    }

    /**
     * Each clicked item's view id sets the section and edit mode, stores the row index, and opens
     * the dialog prefilled from that row.
     */
    @Override
    public void onViewClick(int id, int position) {
        switch (id) {
            case R.id.itemLongLifeView:
                mFlag = 0;
                sMode = 2;
                // The parameter shadows the field, so this.position is needed to store the row
                // index that addDialog and editData read.
                this.position = position;
                addDialog("","");
                break;
            case R.id.itemDeathView:
                mFlag = 1;
                sMode = 2;
                this.position = position;
                addDialog("","");
                break;
            case R.id.itemOrganTransView:
                mFlag = 2;
                sMode = 2;
                this.position = position;
                addDialog("","");
                break;
            case R.id.itemOrganDonationView:
                mFlag = 3;
                sMode = 2;
                this.position = position;
                addDialog("","");
                break;
            default:
                break;
        }

    }
    @Override
    public void onWriteViewClick(String type, int position) {
    }

    /**
     * Maps a section string to mFlag and opens the edit dialog for that row. The switch has no
     * default, so an unknown string leaves state unchanged and opens nothing.
     */
    @Override
    public void onViewClick(String type, int position) {
        switch (type) {
            case "longlife":
                mFlag = 0;
                sMode = 2;
                this.position = position;
                addDialog("","");
                break;
            case "death":
                mFlag = 1;
                sMode = 2;
                this.position = position;
                addDialog("","");
                break;
            case "organtrans":
                mFlag = 2;
                sMode = 2;
                this.position = position;
                addDialog("","");
                break;
            case "organdon":
                mFlag = 3;
                sMode = 2;
                this.position = position;
                addDialog("","");
                break;
        }
    }

    /**
     * Has the same effect as onViewClick with a section string: set the section, switch to edit
     * mode, store the row and open the prefilled dialog.
     */
    @Override
    public void onEditViewClick(String type, int position) {

        switch (type) {
            case "longlife":
                mFlag = 0;
                sMode = 2;
                this.position = position;
                addDialog("","");
                break;
            case "death":
                mFlag = 1;
                sMode = 2;
                this.position = position;
                addDialog("","");
                break;
            case "organtrans":
                mFlag = 2;
                sMode = 2;
                this.position = position;
                addDialog("","");
                break;
            case "organdon":
                mFlag = 3;
                sMode = 2;
                this.position = position;
                addDialog("","");
                break;
            default:
                break;
        }
    }

    @Override
    public void onWriteEditClick(String type, int position) {

    }

    /**
     * Only mFlag is set here. The row index goes straight to deleteDialog, which captures it, so
     * the position field is left unchanged.
     */
    @Override
    public void onDeleteViewClick(String type, int position) {
        switch (type) {
            case "longlife":
                mFlag = 0;
                deleteDialog(position);
                break;
            case "death":
                mFlag = 1;
                deleteDialog(position);
                break;
            case "organtrans":
                mFlag = 2;
                deleteDialog(position);
                break;
            case "organdon":
                mFlag = 3;
                deleteDialog(position);
                break;
            default:
                break;
        }
    }

    @Override
    public void onWriteDeleteClick(String type, int position) {

    }
    /**
     * Reads the "longlife" table, builds a new adapter with action_status and this activity as
     * listener, and records both in slot 0 as the current pair. A new layout manager, item
     * animator and touch helper are set on every call.
     */
    private void getLongLifeList() {
        itemModelArrayList = dbHelper.getAllList("longlife");
        listAdapter = new ListAdapter(getApplicationContext(), itemModelArrayList, action_status,
                this,"longlife");
        sectionLists[0] = itemModelArrayList;
        sectionAdapters[0] = listAdapter;
        RecyclerView.LayoutManager layoutMannager = new LinearLayoutManager(getApplicationContext());
        longLifeView.setLayoutManager(layoutMannager);
        longLifeView.setItemAnimator(new DefaultItemAnimator());
        // The divider is added only when the view has no decorations yet, so repeated expands
        // don't stack dividers.
        if (longLifeView.getItemDecorationCount() == 0) {
            longLifeView.addItemDecoration(new SimpleItemDividerDecoration(getApplicationContext()));
        }
        longLifeView.setAdapter(listAdapter);

        // A new callback and ItemTouchHelperExtension are made and attached on every load; the
        // fields keep only the newest pair.
        mCallback = new ItemTouchHelperCallback();
        mItemTouchHelper = new ItemTouchHelperExtension(mCallback);
        mItemTouchHelper.attachToRecyclerView(longLifeView);
    }

    /**
     * Selects the slot 0 pair, then saves an entry only when both mFirst and mSecond are
     * non-empty. The row is inserted, read back by its new id and put at the top of the list. The
     * fields are then cleared and focus returns to the first one.
     */
    private void createNewLongLife() {
        itemModelArrayList = sectionLists[0];
        listAdapter = sectionAdapters[0];
        if (mFirst.getText().toString().length() > 0 && mSecond.getText().toString().length() > 0) {
            ItemModel itemModel = new ItemModel();
            itemModel.setRow_first(mFirst.getText().toString());
            itemModel.setRow_second(mSecond.getText().toString());
            // The returned id is used to read back the row as stored in the table, so the list
            // item matches the database and not just the typed text.
            Long id = dbHelper.insertNewList(itemModel,"longlife");
            ItemModel item = dbHelper.getSingleList(id,"longlife");

            if (item != null) {
                itemModel.setRow_first(mFirst.getText().toString());
                itemModel.setRow_second(mSecond.getText().toString());
                // Index 0 puts the newest entry first. For example, [A, B] becomes [new, A, B],
                // and notifyDataSetChanged redraws every row.
                itemModelArrayList.add(0,item);
                listAdapter.notifyDataSetChanged();

                mFirst.setText("");
                mSecond.setText("");
                mFirst.requestFocus();
            }
            // Runs whether or not the read-back found the row. With empty fields nothing runs, and
            // the dialog stays open.
            dismissDialog();
        }
    }
    /**
     * Changes the list element in place, writes it to the "longlife" table, and redraws only that
     * row. There is no empty-field check here, so blank text is saved as blank. long_status is
     * then reset to 1 so the next inline submit creates.
     */
    private void updateExistLongLife(int position) {
        ItemModel itemModel = itemModelArrayList.get(position);
        itemModel.setRow_first(mFirst.getText().toString());
        itemModel.setRow_second(mSecond.getText().toString());
        dbHelper.updateList(itemModel,"longlife");
        itemModelArrayList.set(position,itemModel);
        listAdapter.notifyItemChanged(position);

        mFirst.setText("");
        mSecond.setText("");
        mSecond.requestFocus();
        long_status = 1;
        dismissDialog();
    }
    /**
     * The database row is removed first, using the model still at position, then the list entry.
     * notifyItemRemoved animates just that row. For example, deleting index 1 from [A, B, C]
     * leaves [A, C].
     */
    private void deleteLongLife(int position) {
        dbHelper.deleteList(itemModelArrayList.get(position),"longlife");
        itemModelArrayList.remove(position);
        listAdapter.notifyItemRemoved(position);
    }
    /**
     * Loads the "death" table into slot 1, with the same setup steps as the long-life loader.
     */
    private void getDeathList() {
        itemModelArrayList = dbHelper.getAllList("death");
        listAdapter = new ListAdapter(getApplicationContext(), itemModelArrayList, action_status,
                this, "death");
        sectionLists[1] = itemModelArrayList;
        sectionAdapters[1] = listAdapter;
        RecyclerView.LayoutManager layoutMannager = new LinearLayoutManager(getApplicationContext());
        ((LinearLayoutManager) layoutMannager).setOrientation(LinearLayoutManager.VERTICAL);
        deathView.setLayoutManager(layoutMannager);
        deathView.setItemAnimator(new DefaultItemAnimator());
        if (deathView.getItemDecorationCount() == 0) {
            deathView.addItemDecoration(new SimpleItemDividerDecoration(getApplicationContext()));
        }
        deathView.setAdapter(listAdapter);

        mCallback = new ItemTouchHelperCallback();
        mItemTouchHelper = new ItemTouchHelperExtension(mCallback);
        mItemTouchHelper.attachToRecyclerView(deathView);
    }

    /**
     * Creates a death entry from mFirst and mSecond into slot 1 and the "death" table, with the
     * same rules as the long-life create.
     */
    private void createNewDeath() {
        itemModelArrayList = sectionLists[1];
        listAdapter = sectionAdapters[1];
        if (mFirst.getText().toString().length() > 0 && mSecond.getText().toString().length() > 0) {
            ItemModel itemModel = new ItemModel();
            itemModel.setRow_first(mFirst.getText().toString());
            itemModel.setRow_second(mSecond.getText().toString());
            Long id = dbHelper.insertNewList(itemModel,"death");
            ItemModel item = dbHelper.getSingleList(id,"death");

            if (item != null) {
                itemModel.setRow_first(mFirst.getText().toString());
                itemModel.setRow_second(mSecond.getText().toString());
                itemModelArrayList.add(0,item);
                listAdapter.notifyDataSetChanged();

                mFirst.setText("");
                mSecond.setText("");
                mFirst.requestFocus();
            }
            dismissDialog();
        }
    }
    /**
     * Updates the death row at position in the current list and the "death" table, then resets
     * death_status to 1.
     */
    private void updateExistDeath(int position) {
        ItemModel itemModel = itemModelArrayList.get(position);
        itemModel.setRow_first(mFirst.getText().toString());
        itemModel.setRow_second(mSecond.getText().toString());
        dbHelper.updateList(itemModel,"death");
        itemModelArrayList.set(position,itemModel);
        listAdapter.notifyItemChanged(position);

        mFirst.setText("");
        mSecond.setText("");
        mSecond.requestFocus();
        death_status = 1;
        dismissDialog();
    }
    /**
     * Deletes the row at position from the "death" table and from the current list.
     */
    private void deleteDeath(int position) {
        dbHelper.deleteList(itemModelArrayList.get(position),"death");
        itemModelArrayList.remove(position);
        listAdapter.notifyItemRemoved(position);
    }
    /**
     * Loads the "organtrans" table into slot 2. The explicit VERTICAL orientation matches
     * LinearLayoutManager's default.
     */
    private void getOrganTransList() {
        itemModelArrayList = dbHelper.getAllList("organtrans");
        listAdapter = new ListAdapter(getApplicationContext(), itemModelArrayList, action_status,
                this, "organtrans");
        sectionLists[2] = itemModelArrayList;
        sectionAdapters[2] = listAdapter;
        RecyclerView.LayoutManager layoutMannager = new LinearLayoutManager(getApplicationContext());
        ((LinearLayoutManager) layoutMannager).setOrientation(LinearLayoutManager.VERTICAL);
        organTransView.setLayoutManager(layoutMannager);
        organTransView.setItemAnimator(new DefaultItemAnimator());
        if (organTransView.getItemDecorationCount() == 0) {
            organTransView.addItemDecoration(new SimpleItemDividerDecoration(getApplicationContext()));
        }
        organTransView.setAdapter(listAdapter);

        mCallback = new ItemTouchHelperCallback();
        mItemTouchHelper = new ItemTouchHelperExtension(mCallback);
        mItemTouchHelper.attachToRecyclerView(organTransView);
    }

    /**
     * Creates an organ transplant entry into slot 2 and the "organtrans" table, with the same
     * rules as the other create methods.
     */
    private void createNewOrganTrans() {
        itemModelArrayList = sectionLists[2];
        listAdapter = sectionAdapters[2];
        if (mFirst.getText().toString().length() > 0 && mSecond.getText().toString().length() > 0) {
            ItemModel itemModel = new ItemModel();
            itemModel.setRow_first(mFirst.getText().toString());
            itemModel.setRow_second(mSecond.getText().toString());
            Long id = dbHelper.insertNewList(itemModel,"organtrans");
            ItemModel item = dbHelper.getSingleList(id,"organtrans");

            if (item != null) {
                itemModel.setRow_first(mFirst.getText().toString());
                itemModel.setRow_second(mSecond.getText().toString());
                itemModelArrayList.add(0,item);
                listAdapter.notifyDataSetChanged();

                mFirst.setText("");
                mSecond.setText("");
                mFirst.requestFocus();
            }
            dismissDialog();
        }
    }

    /**
     * Updates the organ transplant row at position, then resets trans_status to 1.
     */
    private void updateExistOrganTrans(int position) {
        ItemModel itemModel = itemModelArrayList.get(position);
        itemModel.setRow_first(mFirst.getText().toString());
        itemModel.setRow_second(mSecond.getText().toString());
        dbHelper.updateList(itemModel,"organtrans");
        itemModelArrayList.set(position,itemModel);
        listAdapter.notifyItemChanged(position);

        mFirst.setText("");
        mSecond.setText("");
        mSecond.requestFocus();
        trans_status = 1;
        dismissDialog();
    }
    /**
     * Deletes the row at position from the "organtrans" table and the current list.
     */
    private void deleteOrganTrans(int position) {
        dbHelper.deleteList(itemModelArrayList.get(position),"organtrans");
        itemModelArrayList.remove(position);
        listAdapter.notifyItemRemoved(position);
    }
    /**
     * Loads the "organdon" table into slot 3 with the default vertical layout.
     */
    private void getOrganDonList() {
        itemModelArrayList = dbHelper.getAllList("organdon");
        listAdapter = new ListAdapter(getApplicationContext(), itemModelArrayList, action_status,
                this, "organdon");
        sectionLists[3] = itemModelArrayList;
        sectionAdapters[3] = listAdapter;
        RecyclerView.LayoutManager layoutMannager = new LinearLayoutManager(getApplicationContext());
        organDonView.setLayoutManager(layoutMannager);
        organDonView.setItemAnimator(new DefaultItemAnimator());
        if (organDonView.getItemDecorationCount() == 0) {
            organDonView.addItemDecoration(new SimpleItemDividerDecoration(getApplicationContext()));
        }
        organDonView.setAdapter(listAdapter);

        mCallback = new ItemTouchHelperCallback();
        mItemTouchHelper = new ItemTouchHelperExtension(mCallback);
        mItemTouchHelper.attachToRecyclerView(organDonView);
    }

    /**
     * Creates an organ donation entry into slot 3 and the "organdon" table.
     */
    private void createNewOrganDon() {
        itemModelArrayList = sectionLists[3];
        listAdapter = sectionAdapters[3];
        if (mFirst.getText().toString().length() > 0 && mSecond.getText().toString().length() > 0) {
            ItemModel itemModel = new ItemModel();
            itemModel.setRow_first(mFirst.getText().toString());
            itemModel.setRow_second(mSecond.getText().toString());
            Long id = dbHelper.insertNewList(itemModel,"organdon");
            ItemModel item = dbHelper.getSingleList(id,"organdon");

            if (item != null) {
                itemModel.setRow_first(mFirst.getText().toString());
                itemModel.setRow_second(mSecond.getText().toString());
                itemModelArrayList.add(0,item);
                listAdapter.notifyDataSetChanged();

                mFirst.setText("");
                mSecond.setText("");
                mFirst.requestFocus();
            }
            dismissDialog();
        }
    }
    /**
     * Updates the organ donation row at position, then resets don_status to 1.
     */
    private void updateExistOrganDon(int position) {
        ItemModel itemModel = itemModelArrayList.get(position);
        itemModel.setRow_first(mFirst.getText().toString());
        itemModel.setRow_second(mSecond.getText().toString());
        dbHelper.updateList(itemModel,"organdon");
        itemModelArrayList.set(position,itemModel);
        listAdapter.notifyItemChanged(position);

        mFirst.setText("");
        mSecond.setText("");
        mSecond.requestFocus();
        don_status = 1;
        dismissDialog();
    }
    /**
     * Deletes the row at position from the "organdon" table and the current list.
     */
    private void deleteOrganDon(int position) {
        dbHelper.deleteList(itemModelArrayList.get(position),"organdon");
        itemModelArrayList.remove(position);
        listAdapter.notifyItemRemoved(position);
    }
    /**
     * Makes the mFlag section's pair current, so the delete methods remove from the right list and
     * notify the right adapter. Then it builds a confirmation dialog. position is final so the
     * click listener can capture it.
     */
    private void deleteDialog(final int position) {
        itemModelArrayList = sectionLists[mFlag];
        listAdapter = sectionAdapters[mFlag];
        final Dialog deleteDialog = new Dialog(this,R.style.DialogTheme);
        deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogLayout = inflater.inflate(R.layout.delete_dialog, null, false);
        deleteDialog.setCanceledOnTouchOutside(false);
        Window window = deleteDialog.getWindow();
        deleteDialog.setContentView(dialogLayout);
        // A transparent background together with the MATCH_PARENT layout below lets delete_dialog
        // cover the whole screen with its own styling.
        deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        deleteDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        cancelbutton = deleteDialog.findViewById(R.id.cancelbutton);
        deletebutton = deleteDialog.findViewById(R.id.deletebutton);
        deletebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mFlag is read when delete is clicked. A value outside 0 to 3 deletes nothing and
                // leaves the dialog open.
                if(mFlag == 0) {
                    deleteLongLife(position);
                    deleteDialog.dismiss();
                }else if(mFlag == 1){
                    deleteDeath(position);
                    deleteDialog.dismiss();
                }else if(mFlag == 2){
                    deleteOrganTrans(position);
                    deleteDialog.dismiss();
                }else if(mFlag == 3){
                    deleteOrganDon(position);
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

    /**
     * super runs the default back handling first. Then HomeActivity is started in a fresh task
     * that clears the old one, the slide transition plays and this activity finishes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(EolCareActivity.this, HomeActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        overridePendingTransition(R.anim.slide_right, R.anim.slide_left);
        finish();
    }
}

/*
 * Shows three collapsible lists of two-field records (life insurance, general insurance and
 * contract beneficiaries), each stored under its own table name through DatabaseHelper, and lets
 * the user add, edit and delete rows. Each get...List method reads one table, builds a ListAdapter
 * and stores both at index 0, 1 or 2 of sectionLists and sectionAdapters; mFlag picks that index
 * for the shared popup and delete dialogs. Rows are added either through the popup from addDialog
 * or through each section's inline fields. Row taps arrive through the ItemClickListener
 * callbacks, which set mFlag, sMode and position before opening a dialog. The create and update
 * methods read whatever mFirst and mSecond point at, so every caller sets those two fields first.
 */
package com.welderix.insurance;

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

public class InsuranceActivity extends AppCompatActivity implements ItemClickListener
{
    private RecyclerView lifeInsView;
    private RecyclerView generalInsView;
    private RecyclerView contBenView;
    private ListAdapter listAdapter;
    private DatabaseHelper dbHelper = null;
    /**
     * Holds the rows of the section an action applies to: each get...List method loads it, and
     * addDialog and deleteDialog take mFlag's section's list back from sectionLists. The same goes
     * for listAdapter. Every position passed to the update and delete methods indexes into it.
     */
    private ArrayList<ItemModel> itemModelArrayList;
    /**
     * Index 0 is life insurance, 1 general insurance and 2 contract beneficiaries, the same
     * numbering mFlag uses. Java does not allow generic array creation, hence the raw
     * ArrayList[3]. Each get...List call replaces its entry, so a section is refreshed whenever it
     * is expanded.
     */
    private ArrayList<ItemModel>[] sectionLists = new ArrayList[3];
    /**
     * Parallel to sectionLists with the same indexes. The create methods notify the adapter stored
     * here rather than the shared listAdapter, so a new row reaches the right list whichever
     * section was bound last.
     */
    private ListAdapter[] sectionAdapters = new ListAdapter[3];
    private TextView memActivityTitle;
    private Button editBtn;
    private ImageView mLifeInsuAdd;
    private ImageView iconLifeIns;
    private ImageView addLifeInsBtn;
    private LinearLayout lifeInsurance_btn;
    private LinearLayout editLifeInsuranceView;
    private EditText editInsCompany;
    private EditText editAccDetails;
    private ImageView mGeneralInsuAdd;
    private ImageView iconInsGeneral;
    private ImageView addGeneralInsBtn;
    private LinearLayout generalInsurance_btn;
    private LinearLayout editGeneralInsuranceView;
    private EditText editGenInsCompany;
    private EditText editGenAccDetails;
    private ImageView mContactsBeneAdd;
    private ImageView iconContBen;
    private ImageView addContBenBtn;
    private LinearLayout cont_ben_btn;
    private LinearLayout editContBenView;
    private EditText editName;
    private EditText editIcNumber;
    private Dialog addDialog;
    /**
     * The pair of inputs the next create or update reads. addDialog points them at the popup's
     * fields, while the inline add buttons and editor actions point them at that section's own
     * EditTexts.
     */
    private TextView mFirst, mSecond;
    private String firstHint;
    private String secondHint;
    /**
     * Row index used when sMode is 2: addDialog prefills from it and editData passes it to the
     * update method of section mFlag.
     */
    private int position;
    private Button mAdd;
    private String title;
    /**
     * Section selector, 0 to 2, set by each add icon and click callback before a dialog opens;
     * addDialog and deleteDialog use it to rebind the shared list and adapter.
     */
    private int mFlag = 0;
    private Dialog deleteDialog;
    private Button cancelbutton;
    private Button deletebutton;
    public ItemTouchHelperExtension.Callback mCallback;
    public ItemTouchHelperExtension mItemTouchHelper;
    private AdView mAdView;
    /**
     * 1 means the popup adds a row and shows hints; 2 means it edits the row at position and shows
     * its current text. The add icons set 1 and the row click callbacks set 2.
     */
    private int sMode = 1;
    /**
     * For each section, 1 makes the inline add button and editor action create a row; any other
     * value sends them to the update method with the matching *_item_position. Each update method
     * sets its flag back to 1.
     */
    private int life_insurance_status = 1;
    private int general_insurance_status = 1;
    private int contract_status = 1;
    private ImageView buttonBack;
    private SpannableString stringHead;
    private Typeface myHeadFont;
    private int life_item_position;
    private int general_item_position;
    private int contract_item_position;
    /**
     * Passed unchanged to every ListAdapter built in this class.
     */
    private int action_status = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The layout has to be set before setupUI, whose findViewById lookups would otherwise all
        // return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance);
        setupUI();

        // The ad loads only while the stored PURCHASE_REMOVE_AD flag is false; loadAd relies on
        // mAdView, which setupUI has just looked up.
        if (!appSession.getInstance(getApplicationContext()).getBoolean("PURCHASE_REMOVE_AD"))
        {
            loadAd();
        }

        // Must exist before the list loads below, since each of them reads its table through
        // dbHelper.
        dbHelper = new DatabaseHelper(this);

        // All three lists load here, each also kept in its section's sectionLists and
        // sectionAdapters entry.
        getLifeInsuranceList();
        getGeneralInsuranceList();
        // The contract list is loaded last, so after these calls the shared itemModelArrayList and
        // listAdapter refer to section 2 until a dialog or another load rebinds them.
        getContractBeneficiariesList();

        // Header add icon for life insurance: opens the popup in add mode for section 0 with the
        // company and account hints.
        mLifeInsuAdd.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mFlag = 0;
                sMode = 1;
                firstHint = getResources().getString(R.string.mem_ins_compmay);
                secondHint = getResources().getString(R.string.mem_acc_details);
                addDialog(firstHint, secondHint);
            }
        });

        lifeInsurance_btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Expanding one section hides the other two immediately, with no animation, so at
                // most one list is open at a time. The list is reloaded from the database before
                // it is shown.
                if (lifeInsView.getVisibility() == View.GONE)
                {
                    iconLifeIns.setImageResource(R.drawable.arrow_up);

                    if (generalInsView.getVisibility() == View.VISIBLE)
                    {
                        generalInsView.setVisibility(View.GONE);
                    }

                    if (contBenView.getVisibility() == View.VISIBLE)
                    {
                        contBenView.setVisibility(View.GONE);
                    }

                    getLifeInsuranceList();
                    // AnimationUtil is called first, then the local setVisible, which sets VISIBLE
                    // and starts slide_down, replacing any animation already set on the view.
                    AnimationUtil.getInstance().setVisible(lifeInsView, getApplicationContext());
                    setVisible(lifeInsView);
                } else
                    {
                        // Collapsing goes through AnimationUtil.setGone rather than this class's
                        // own setGone.
                        iconLifeIns.setImageResource(R.drawable.arrow_down);
                        AnimationUtil.getInstance().setGone(lifeInsView, getApplicationContext());
                }
            }
        });

        // Inline add for life insurance. mFirst and mSecond are repointed here because an earlier
        // popup may have left them on the popup's fields.
        addLifeInsBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                mFirst = editInsCompany;
                mSecond = editAccDetails;
                // Status 1 creates a new row; any other value updates the row at
                // life_item_position.
                if (life_insurance_status == 1)
                {
                    createNewLifeInsurance();
                } else
                {
                    updateExistLifeInsurance(life_item_position);
                }
            }
        });

        // Same as the life insurance add icon, but for section 1.
        mGeneralInsuAdd.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mFlag = 1;
                sMode = 1;
                firstHint = getResources().getString(R.string.mem_ins_compmay);
                secondHint = getResources().getString(R.string.mem_acc_details);
                addDialog(firstHint, secondHint);
            }
        });

        // Same expand and collapse logic as the life insurance header, for the general insurance
        // list.
        generalInsurance_btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (generalInsView.getVisibility() == View.GONE)
                {
                    iconInsGeneral.setImageResource(R.drawable.arrow_up);

                    if (lifeInsView.getVisibility() == View.VISIBLE)
                    {
                        lifeInsView.setVisibility(View.GONE);
                    }

                    if (contBenView.getVisibility() == View.VISIBLE)
                    {
                        contBenView.setVisibility(View.GONE);
                    }

                    getGeneralInsuranceList();
                    AnimationUtil.getInstance().setVisible(generalInsView, getApplicationContext());
                    setVisible(generalInsView);
                } else
                    {
                        iconInsGeneral.setImageResource(R.drawable.arrow_down);
                        AnimationUtil.getInstance().setGone(generalInsView, getApplicationContext());
                }
            }
        });

        // Inline add for general insurance, repointing the shared fields to this section's
        // EditTexts first.
        addGeneralInsBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mFirst = editGenInsCompany;
                mSecond = editGenAccDetails;
                if (general_insurance_status == 1)
                {
                    createNewGeneralInsurance();
                } else
                {
                    updateExistGeneralInsurance(general_item_position);
                }
            }
        });

        // Add icon for section 2; the hints ask for a name and an IC number instead of company and
        // account details.
        mContactsBeneAdd.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mFlag = 2;
                sMode = 1;
                firstHint = getResources().getString(R.string.mem_ins_name);
                secondHint = getResources().getString(R.string.mem_ic_number);
                addDialog(firstHint, secondHint);
            }
        });

        // Same expand and collapse logic as the other two headers, for the contract beneficiaries
        // list.
        cont_ben_btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (contBenView.getVisibility() == View.GONE)
                {
                    iconContBen.setImageResource(R.drawable.arrow_up);

                    if (lifeInsView.getVisibility() == View.VISIBLE)
                    {
                        lifeInsView.setVisibility(View.GONE);
                    }
                    if (generalInsView.getVisibility() == View.VISIBLE)
                    {
                        generalInsView.setVisibility(View.GONE);
                    }

                    getContractBeneficiariesList();
                    AnimationUtil.getInstance().setVisible(contBenView, getApplicationContext());

                    setVisible(contBenView);
                } else
                    {
                        iconContBen.setImageResource(R.drawable.arrow_down);
                        AnimationUtil.getInstance().setGone(contBenView, getApplicationContext());
                }
            }
        });

        // Inline add for contract beneficiaries, choosing create or update by contract_status.
        addContBenBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mFirst = editName;
                mSecond = editIcNumber;
                if (contract_status == 1)
                {
                    createNewContractBeneficiaries();
                } else
                {
                    updateExistContractBeneficiaries(contract_item_position);
                }
            }
        });

        // Pressing Enter or the IME Done action on the second life insurance field does what the
        // inline add button does. Returning false leaves the event to the TextView's default
        // handling as well.
        editAccDetails.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event)
            {
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE))
                {
                    mFirst = editInsCompany;
                    mSecond = editAccDetails;
                    if (life_insurance_status == 1)
                    {
                        createNewLifeInsurance();
                    } else
                    {
                        updateExistLifeInsurance(life_item_position);
                    }
                }
                return false;
            }
        });

        // Same keyboard shortcut for the general insurance inline fields.
        editGenAccDetails.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event)
            {
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE))
                {
                    mFirst = editGenInsCompany;
                    mSecond = editGenAccDetails;
                    if (general_insurance_status == 1)
                    {
                        createNewGeneralInsurance();
                    } else
                    {
                        updateExistGeneralInsurance(general_item_position);
                    }
                }
                return false;
            }
        });

        // Same keyboard shortcut for the contract beneficiaries inline fields.
        editIcNumber.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event)
            {
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE))
                {
                    mFirst = editName;
                    mSecond = editIcNumber;
                    if (contract_status == 1)
                    {
                        createNewContractBeneficiaries();
                    } else
                    {
                        updateExistContractBeneficiaries(contract_item_position);
                    }
                }
                return false;
            }
        });

        // Goes back to Home the same way onBackPressed does.
        buttonBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(InsuranceActivity.this, HomeActivity.class);
                // NEW_TASK together with CLEAR_TASK clears the existing task, so Home starts as
                // the only activity in it; finish then ends this one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_right, R.anim.slide_left);
                finish();
            }
        });

    }

    /**
     * Sets VISIBLE before the animation starts so slide_down plays on a shown view. The listener
     * callbacks are empty.
     */
    private void setVisible(View view)
    {
        view.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        animation.setAnimationListener(new Animation.AnimationListener()
        {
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

        view.startAnimation(animation);

    }

    /**
     * Plays slide_up and sets GONE only in onAnimationEnd, so the view stays on screen while the
     * animation runs.
     */
    private void setGone(final View view)
    {
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        animation.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(Animation animation)
            {

            }

            @Override
            public void onAnimationEnd(Animation animation)
            {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {

            }
        });

        view.startAnimation(animation);
    }

    /**
     * Builds a new popup on every call and stores it in the addDialog field, which dismissDialog
     * later closes. The first and second arguments are used only as hints in add mode, so edit
     * callers pass empty strings.
     */
    private void addDialog(String first, String second)
    {
        addDialog = new Dialog(this,R.style.DialogTheme);
        addDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.dialog_add, null, false);
        addDialog.setCanceledOnTouchOutside(false);
        addDialog.setContentView(view);

        // setSoftInputMode replaces the whole mode, so ADJUST_RESIZE, set two lines below, is the
        // mode in effect.
        addDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        addDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        addDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            addDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

        // From here on the create and update methods read the popup's fields, not the inline ones.
        mFirst = addDialog.findViewById(R.id.mFirst);
        mSecond = addDialog.findViewById(R.id.mSecond);
        mAdd = addDialog.findViewById(R.id.mAdd);
        // Rebinding is needed because the shared list may belong to another section. For example,
        // after onCreate it holds the contract list, so editing life insurance row 2 without this
        // line would read and update contract row 2 instead.
        itemModelArrayList = sectionLists[mFlag];
        listAdapter = sectionAdapters[mFlag];

        if (sMode == 1)
        {
            mFirst.setHint(first);
            mSecond.setHint(second);
        }
        else
            {
            // position must be a valid index into section mFlag's list, or get throws
            // IndexOutOfBoundsException.
            mFirst.setText(itemModelArrayList.get(position).getRow_first());
            mSecond.setText(itemModelArrayList.get(position).getRow_second());
        }

        mAdd.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // sMode is read when Add is pressed: add mode creates a row, edit mode updates the
                // row at position.
                if (sMode == 1)
                {
                    addData();
                }
                else
                    {
                    editData();
                }
            }
        });

        addDialog.show();

    }

    /**
     * Dispatches to the create method chosen by mFlag. An mFlag outside 0..2 does nothing.
     */
    private void addData()
    {
        switch (mFlag)
        {
            case 0:
                createNewLifeInsurance();
                break;
            case 1:
                createNewGeneralInsurance();
                break;
            case 2:
                createNewContractBeneficiaries();
                break;
        }
    }

    /**
     * Sends the shared position to the update method of section mFlag; an mFlag outside 0..2 does
     * nothing.
     */
    private void editData()
    {
        switch (mFlag)
        {
            case 0:
                updateExistLifeInsurance(position);
                break;
            case 1:
                updateExistGeneralInsurance(position);
                break;
            case 2:
                updateExistContractBeneficiaries(position);
                break;
        }
    }

    /**
     * Only dismisses when the dialog is showing. The addDialog field is still null when a save
     * runs from the inline fields before any dialog was opened.
     */
    private void dismissDialog()
    {
        if (addDialog != null && addDialog.isShowing())
        {
            addDialog.dismiss();
        }
    }

    /**
     * A default AdRequest; mAdView must already be found by setupUI.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Only looks up views and sets the title, so it must run after setContentView and before any
     * listener is attached in onCreate.
     */
    private void setupUI()
    {

        mAdView = findViewById(R.id.adView);
        memActivityTitle = findViewById(R.id.memAcitivtyTitle);
        memActivityTitle.setText(getResources().getString(R.string.mem_insurance));
        editBtn = findViewById(R.id.editBtn);
        mLifeInsuAdd = findViewById(R.id.mLifeInsuAdd);
        iconLifeIns = findViewById(R.id.iconLifeIns);
        addLifeInsBtn = findViewById(R.id.addLifeInsBtn);
        lifeInsurance_btn = findViewById(R.id.lifeInsurance_btn);
        editLifeInsuranceView = findViewById(R.id.editLifeInsuranceView);
        editInsCompany = findViewById(R.id.editInsCompany);
        editAccDetails = findViewById(R.id.editAccDetails);
        lifeInsView = findViewById(R.id.lifeInsView);
        mGeneralInsuAdd = findViewById(R.id.mGeneralInsuAdd);
        iconInsGeneral = findViewById(R.id.iconInsGeneral);
        addGeneralInsBtn = findViewById(R.id.addGeneralInsBtn);
        generalInsurance_btn = findViewById(R.id.generalInsurance_btn);
        editGeneralInsuranceView = findViewById(R.id.editGeneralInsuranceView);
        editGenInsCompany = findViewById(R.id.editGenInsCompany);
        editGenAccDetails = findViewById(R.id.editGenAccDetails);
        generalInsView = findViewById(R.id.generalInsView);
        mContactsBeneAdd = findViewById(R.id.mContactsBeneAdd);
        iconContBen = findViewById(R.id.iconContBen);
        addContBenBtn = findViewById(R.id.addContBenBtn);
        cont_ben_btn = findViewById(R.id.cont_ben_btn);
        editContBenView = findViewById(R.id.editContBenView);
        editName = findViewById(R.id.editName);
        editIcNumber = findViewById(R.id.editICNumber);
        contBenView = findViewById(R.id.contBenView);
        buttonBack = findViewById(R.id.buttonBack);
    }

    /**
     * Calls super first, which finishes this activity, and then starts Home again in a fresh task,
     * as the back button does, with a slide transition.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(InsuranceActivity.this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        overridePendingTransition(R.anim.slide_right, R.anim.slide_left);
        finish();
    }

    /**
     * Row click by view id. Each case selects the section, switches to edit mode, stores the row
     * index and opens the popup prefilled from that row; other ids are ignored.
     */
    @Override
    public void onViewClick(int resId, int clickPosition)
    {
        switch (resId)
        {
            case R.id.itemLifeInsuranceView:
                mFlag = 0;
                sMode = 2;
                position = clickPosition;
                addDialog("", "");
                break;
            case R.id.itemGeneralInsuranceView:
                mFlag = 1;
                sMode = 2;
                position = clickPosition;
                addDialog("", "");
                break;
            case R.id.itemContractBeniView:
                mFlag = 2;
                sMode = 2;
                position = clickPosition;
                addDialog("", "");
                break;
        }
    }

    /**
     * Same as the id-based version, but keyed on the type string each ListAdapter was built with,
     * which is also the table name.
     */
    @Override
    public void onViewClick(String type, int clickPosition)
    {
        switch (type)
        {
            case "lifeinsurance":
                mFlag = 0;
                sMode = 2;
                position = clickPosition;
                addDialog("", "");
                break;
            case "generalinsurance":
                mFlag = 1;
                sMode = 2;
                position = clickPosition;
                addDialog("", "");
                break;
            case "conbenifi":
                mFlag = 2;
                sMode = 2;
                position = clickPosition;
                addDialog("", "");
                break;
        }
    }

    @Override
    public void onWriteViewClick(String type, int clickPosition)
    {

    }

    /**
     * Same dispatch as onViewClick(String): the edit action opens the popup in edit mode for that
     * section's row.
     */
    @Override
    public void onEditViewClick(String type, int clickPosition)
    {
        switch (type)
        {
            case "lifeinsurance":
                mFlag = 0;
                sMode = 2;
                position = clickPosition;
                addDialog("", "");
                break;
            case "generalinsurance":
                mFlag = 1;
                sMode = 2;
                position = clickPosition;
                addDialog("", "");
                break;
            case "conbenifi":
                mFlag = 2;
                sMode = 2;
                position = clickPosition;
                addDialog("", "");
                break;
        }
    }

    @Override
    public void onWriteEditClick(String type, int clickPosition)
    {

    }

    /**
     * mFlag has to be set before deleteDialog, which uses it to pick the list and the delete
     * method. The row index travels as a parameter, so sMode and position stay unchanged.
     */
    @Override
    public void onDeleteViewClick(String type, int clickPosition)
    {
        switch (type)
        {
            case "lifeinsurance":
                mFlag = 0;
                deleteDialog(clickPosition);
                break;
            case "generalinsurance":
                mFlag = 1;
                deleteDialog(clickPosition);
                break;
            case "conbenifi":
                mFlag = 2;
                deleteDialog(clickPosition);
                break;
        }
    }



    @Override
    public void onWriteDeleteClick(String type, int clickPosition)
    {

    }

    @Override
    public void onEditClick(View editView, int editPosition)
    {
    }

    @Override
    public void onTypeDeleteClick(View deleteView, int deletePosition)
    {
    }

    /*Life Insurance CRUD actions*/

    /*get All the life insurance list*/
    private void getLifeInsuranceList()
    {
        // Rebinds the shared list and adapter to the life insurance table. Each call creates a new
        // layout manager, adapter and swipe helper for lifeInsView; the divider is added once.
        itemModelArrayList = dbHelper.getAllList("lifeinsurance");
        // this is passed as the click listener, and the type string is what the click callbacks
        // switch on.
        listAdapter = new ListAdapter(getApplicationContext(), itemModelArrayList, action_status, this, "lifeinsurance");
        sectionLists[0] = itemModelArrayList;
        sectionAdapters[0] = listAdapter;
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        lifeInsView.setLayoutManager(mLayoutManager);
        lifeInsView.setItemAnimator(new DefaultItemAnimator());
        // Each expand reloads the list, so without this check another divider would be stacked on
        // every reload.
        if (lifeInsView.getItemDecorationCount() == 0)
        {
            lifeInsView.addItemDecoration(new SimpleItemDividerDecoration(getApplicationContext()));
        }
        lifeInsView.setAdapter(listAdapter);
        // A new swipe helper is attached on each load, and mCallback and mItemTouchHelper are
        // overwritten, so they refer to the helper of whichever list loaded last.
        mCallback = new ItemTouchHelperCallback();
        mItemTouchHelper = new ItemTouchHelperExtension(mCallback);
        mItemTouchHelper.attachToRecyclerView(lifeInsView);
    }

    /*create a new ITEM in Life insurance list*/
    private void createNewLifeInsurance()
    {
        // Reads whichever fields mFirst and mSecond currently point at. Both must be non-empty;
        // with a blank second field nothing is saved and the popup stays open.
        String ins_comp = mFirst.getText().toString();
        String acc_details = mSecond.getText().toString();

        if (ins_comp.length() > 0 && acc_details.length() > 0)
        {
            ItemModel itemModel = new ItemModel();
            itemModel.setRow_first(mFirst.getText().toString());
            itemModel.setRow_second(mSecond.getText().toString());
            // The insert returns the new row id, and getSingleList reads that row back so the list
            // holds it as stored, id included.
            Long insert_id = dbHelper.insertNewList(itemModel, "lifeinsurance");

            /*get inserted item based on Id*/
            ItemModel mItem = dbHelper.getSingleList(insert_id, "lifeinsurance");

            if (mItem!=null)
            {
                itemModel.setRow_first(mFirst.getText().toString());
                itemModel.setRow_second(mSecond.getText().toString());
                // The new row goes to the top of sectionLists[0] rather than the shared list, so
                // it lands in the life list even when the shared fields are bound to another
                // section; notifyDataSetChanged redraws every row.
                sectionLists[0].add(0, mItem);
                sectionAdapters[0].notifyDataSetChanged();

                // Clearing the fields and focusing the first one readies the inline form for
                // another entry.
                mFirst.setText("");
                mSecond.setText("");
                mFirst.requestFocus();
            }

            // Runs even when the read-back returns null, but not when a field was empty.
            dismissDialog();
        }
    }

    /*modify existing item in list*/
    private void updateExistLifeInsurance(int postion)
    {
            // Uses the shared list and adapter, so the caller must have bound them to section 0,
            // as addDialog does. There is no empty check here, so blank text is written as it
            // stands. The object is changed in place and set stores it back at the same index.
            ItemModel itemModel = itemModelArrayList.get(postion);
            itemModel.setRow_first(mFirst.getText().toString());
            itemModel.setRow_second(mSecond.getText().toString());

            //update the existing index in db
            dbHelper.updateList(itemModel, "lifeinsurance");

            //set new data in its position
            itemModelArrayList.set(postion, itemModel);

            //to update data in realtime
            listAdapter.notifyItemChanged(postion);

            mFirst.setText("");
            mSecond.setText("");

            // Focus moves to the second field, and the status goes back to 1 so the next inline
            // action creates a row.
            mSecond.requestFocus();
            life_insurance_status = 1;

            dismissDialog();
    }

    private void deletelifeinsurance(int postion)
    {
        // The item is read before removal so deleteList gets the whole model. notifyItemRemoved
        // with the same index then updates only that row; deleteDialog binds the shared list to
        // section 0 beforehand.
        ItemModel mItem = itemModelArrayList.get(postion);
        dbHelper.deleteList(mItem, "lifeinsurance");
        itemModelArrayList.remove(postion);
        listAdapter.notifyItemRemoved(postion);
    }

    /*General Insurance CRUD actions*/
    /*get All the general insurance list*/
    private void getGeneralInsuranceList()
    {
        // Same loading steps as getLifeInsuranceList, for the generalinsurance table, stored at
        // index 1.
        itemModelArrayList = dbHelper.getAllList("generalinsurance");
        listAdapter = new ListAdapter(getApplicationContext(), itemModelArrayList, action_status, this, "generalinsurance");
        sectionLists[1] = itemModelArrayList;
        sectionAdapters[1] = listAdapter;
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        generalInsView.setLayoutManager(mLayoutManager);
        generalInsView.setItemAnimator(new DefaultItemAnimator());
        if (generalInsView.getItemDecorationCount() == 0)
        {
            generalInsView.addItemDecoration(new SimpleItemDividerDecoration(getApplicationContext()));
        }
        generalInsView.setAdapter(listAdapter);
        mCallback = new ItemTouchHelperCallback();
        mItemTouchHelper = new ItemTouchHelperExtension(mCallback);
        mItemTouchHelper.attachToRecyclerView(generalInsView);
    }

    /*create a new ITEM in general insurance list*/
    private void createNewGeneralInsurance()
    {
        // Same rule as the life insurance create: both fields must be non-empty or nothing
        // happens.
        String ins_comp = mFirst.getText().toString();
        String acc_details = mSecond.getText().toString();

        if (ins_comp.length() > 0  && acc_details.length() > 0 )
        {
            ItemModel itemModel = new ItemModel();
            itemModel.setRow_first(mFirst.getText().toString());
            itemModel.setRow_second(mSecond.getText().toString());
            Long insert_id = dbHelper.insertNewList(itemModel, "generalinsurance");

            /*get inserted item based on Id*/
            ItemModel mItem = dbHelper.getSingleList(insert_id, "generalinsurance");

            if (mItem!=null)
            {
                itemModel.setRow_first(mFirst.getText().toString());
                itemModel.setRow_second(mSecond.getText().toString());
                // Added at the top of section 1's own list and adapter, whatever the shared fields
                // hold.
                sectionLists[1].add(0, mItem);
                sectionAdapters[1].notifyDataSetChanged();

                mFirst.setText("");
                mSecond.setText("");
                mFirst.requestFocus();
            }

            dismissDialog();
        }
    }

    /*modify existing item in list*/
    private void updateExistGeneralInsurance(int postion)
    {
            // Works on the shared list, so it has to be bound to section 1 first; as with life
            // insurance, blank fields are saved as they are.
            ItemModel itemModel = itemModelArrayList.get(postion);
            itemModel.setRow_first(mFirst.getText().toString());
            itemModel.setRow_second(mSecond.getText().toString());

            //update the existing index in db
            dbHelper.updateList(itemModel, "generalinsurance");

            //set new data in its position
            itemModelArrayList.set(postion, itemModel);

            //to update data in realtime
            listAdapter.notifyItemChanged(postion);

            mFirst.setText("");
            mSecond.setText("");

            mSecond.requestFocus();
            // Resets the general status so the next inline action creates a row.
            general_insurance_status = 1;
            dismissDialog();
    }

    private void deletegeneralinsurance(int postion)
    {
        // Removes the row from the table, then from the shared list, then notifies the adapter at
        // the same index; all three must use the same position.
        ItemModel mItem = itemModelArrayList.get(postion);
        dbHelper.deleteList(mItem, "generalinsurance");
        itemModelArrayList.remove(postion);
        listAdapter.notifyItemRemoved(postion);
    }

     /*Contract Beneficiaries CRUD actions*/
     /*get All the contract beneficiaries list*/
    private void getContractBeneficiariesList()
    {
        // Same loading steps for the conbenifi table, stored at index 2. Because onCreate loads
        // this one last, the shared fields end up pointing at it.
        itemModelArrayList = dbHelper.getAllList("conbenifi");
        listAdapter = new ListAdapter(getApplicationContext(), itemModelArrayList, action_status, this, "conbenifi");
        sectionLists[2] = itemModelArrayList;
        sectionAdapters[2] = listAdapter;
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        contBenView.setLayoutManager(mLayoutManager);
        contBenView.setItemAnimator(new DefaultItemAnimator());
        if (contBenView.getItemDecorationCount() == 0)
        {
            contBenView.addItemDecoration(new SimpleItemDividerDecoration(getApplicationContext()));
        }
        contBenView.setAdapter(listAdapter);
        mCallback = new ItemTouchHelperCallback();
        mItemTouchHelper = new ItemTouchHelperExtension(mCallback);
        mItemTouchHelper.attachToRecyclerView(contBenView);
    }

    /*create a new ITEM in contract beneficiaries list*/
    private void createNewContractBeneficiaries()
    {
        // Both the name and the IC number must be non-empty before anything is inserted.
        String name = mFirst.getText().toString();
        String ic_number = mSecond.getText().toString();

        if (name.length() > 0  && ic_number.length() > 0 )
        {
            ItemModel itemModel = new ItemModel();
            itemModel.setRow_first(mFirst.getText().toString());
            itemModel.setRow_second(mSecond.getText().toString());
            Long insert_id = dbHelper.insertNewList(itemModel, "conbenifi");

            /*get inserted item based on Id*/
            ItemModel mItem = dbHelper.getSingleList(insert_id, "conbenifi");

            if (mItem!=null)
            {
                itemModel.setRow_first(mFirst.getText().toString());
                itemModel.setRow_second(mSecond.getText().toString());
                // Added at the top of section 2's own list, whatever the shared list holds.
                sectionLists[2].add(0, mItem);
                sectionAdapters[2].notifyDataSetChanged();

                mFirst.setText("");
                mSecond.setText("");
                mFirst.requestFocus();
            }

            dismissDialog();
        }
    }

    /*modify existing item in list*/
    private void updateExistContractBeneficiaries(int postion)
    {
            // Expects the shared list bound to section 2; blank fields are saved as they are.
            ItemModel itemModel = itemModelArrayList.get(postion);
            itemModel.setRow_first(mFirst.getText().toString());
            itemModel.setRow_second(mSecond.getText().toString());

            //update the existing index in db
            dbHelper.updateList(itemModel, "conbenifi");

            //set new data in its position
            itemModelArrayList.set(postion, itemModel);

            //to update data in realtime
            listAdapter.notifyItemChanged(postion);

            mFirst.setText("");
            mSecond.setText("");

            mSecond.requestFocus();
            // Resets the contract status so the next inline action creates a row.
            contract_status = 1;
            dismissDialog();
    }

    private void deleteconbenifi(int postion)
    {
        // Same order as the other deletes: table first, then the list, then the adapter
        // notification.
        ItemModel mItem = itemModelArrayList.get(postion);
        dbHelper.deleteList(mItem, "conbenifi");
        itemModelArrayList.remove(postion);
        listAdapter.notifyItemRemoved(postion);
    }

    /**
     * Common Delete function
     * @param position for which index
     */
    private void deleteDialog(final int position)
    {
        // A local Dialog that both button listeners capture and dismiss.
        final Dialog deleteDialog = new Dialog(this,R.style.DialogTheme);
        deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.delete_dialog, null, false);
        deleteDialog.setCanceledOnTouchOutside(false);
        Window window= deleteDialog.getWindow();
        deleteDialog.setContentView(view);
        // A transparent background combined with the MATCH_PARENT window layout lets the delete
        // layout fill the dialog window edge to edge.
        deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        deleteDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        cancelbutton=deleteDialog.findViewById(R.id.cancelbutton);
        deletebutton=deleteDialog.findViewById(R.id.deletebutton);
        // Binds the shared list and adapter to section mFlag, which the delete methods index into.
        itemModelArrayList = sectionLists[mFlag];
        listAdapter = sectionAdapters[mFlag];

           /*delete the selected item*/
        deletebutton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The captured position parameter, not the position field, is the index removed.
                // mFlag is read when Delete is pressed, and the dialog closes after the matching
                // delete.
                if (mFlag == 0)
                {
                    deletelifeinsurance(position);
                    deleteDialog.dismiss();
                }
                else if (mFlag == 1)
                {
                    deletegeneralinsurance(position);
                    deleteDialog.dismiss();
                }
                else if (mFlag == 2)
                {
                    deleteconbenifi(position);
                    deleteDialog.dismiss();
                }
            }
        });

        cancelbutton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Cancel closes the dialog without touching the list or the database.
                deleteDialog.dismiss();
            }
        });
        deleteDialog.show();
    }
}

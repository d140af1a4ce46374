/*
 * Shows a screen of five asset sections (deposit, security, real estate, credit cards and
 * borrowing), each a list of two-text rows kept in its own DatabaseHelper table, named by the
 * string passed to each call. Each section has a header that expands its list and collapses the
 * others, inline input fields with a save button, and a button that opens a shared add/edit
 * dialog. Shared fields drive the flow: mFlag picks the section (0 to 4), sMode picks add (1) or
 * edit (2), and position picks the row. itemModelArrayList and listAdapter are re-pointed per
 * section by useSectionList before any index is used. Row taps and delete requests arrive from
 * ListAdapter through the ItemClickListener callbacks, which set these fields and then open the
 * edit or delete dialog.
 */
package com.welderix.assets;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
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
 * Receives row callbacks from every ListAdapter it creates. Each adapter is built with `this` and
 * a section string, which the string-based callbacks map back to a section index.
 */
public class AssetsActivity extends AppCompatActivity implements ItemClickListener {

    /**
     * Holds the most recently opened add/edit dialog. It is replaced on each addDialog call and is
     * null until the first one, which is why dismissDialog checks it.
     */
    private Dialog addDialog;

    /**
     * mFirst and mSecond are the input pair that every create and update method reads and clears.
     * addDialog points them at the dialog's fields, and each inline save handler points them at
     * its own section's fields just before calling.
     */
    private TextView memActivityTitle, mFirst, mSecond;
    private EditText editBankName, editAccNumber;
    private EditText editSecBankName, editSecBankAccNumber;
    private EditText editAddress, editStatus;
    private EditText editCreditBankName, editCreditCardNumber;
    private EditText editBorrowBankName, editLoanAccNumber;

    /**
     * In each row of these fields, the first view opens the dialog for that section, the second
     * shows the up or down arrow of its header, and the third saves the section's inline fields.
     */
    private ImageView mDepositAdd, iconAssDeposit, addDepositBtn;
    private ImageView mAssSecurityAdd, iconAssSecurity, addSecurityBtn;
    private ImageView mAssRealEstateAdd, iconAssRealEstate, addRealEstateBtn;
    private ImageView mCreditCardsAdd, iconCreditCards, addCreditCardBtn;
    private ImageView mBorrowingAdd, iconBorrowing, addBorrowBtn;
    /**
     * These are the header layouts; a click on one expands that section's list and collapses the
     * others, or collapses it if it is open.
     */
    private LinearLayout deposit_btn, ass_sec_btn, ass_real_btn, ass_credit_btn, ass_bor_btn;
    private LinearLayout editDepositView, editSecurityView, editRealEstateView, editCreditCardsView, editBorrowingView;

    /**
     * Each RecyclerView keeps its own adapter and stores its list as the view tag. This lets
     * useSectionList recover the pair for any section, even after other sections have been loaded.
     */
    private RecyclerView depositView, securityView, realEstateView, creditCardsView, borrowingView;


    private Button editBtn, mAdd;
    private ImageView buttonBack;

    /**
     * firstHint and secondHint carry the string resources that the section's add button passes to
     * addDialog as hints.
     */
    private String firstHint, secondHint, title;
    /**
     * mFlag indexes sections in the order deposit, security, real estate, credit cards, borrowing.
     * This order must match the array in useSectionList and the switches in addData, editData and
     * the delete dialog. sMode is 1 for add and 2 for edit.
     */
    private int mFlag = 0, sMode = 1;
    /**
     * This is the row index used by the edit dialog, and it indexes the list of the section mFlag
     * names. The click callbacks set it before calling addDialog.
     */
    private int position;
    /**
     * When deposit_status is 1, the inline deposit save creates a new entry. Any other value makes
     * it update the entry at deposit_item_position. updateExistDeposit sets the status back to 1.
     * The four fields below follow the same pattern for their own sections.
     */
    private int deposit_status = 1, deposit_item_position;
    private int security_status = 1, security_item_position;
    private int real_estate_status = 1, real_estate_item_position;
    private int credit_status = 1, credit_item_position;
    private int borrow_status = 1, borrow_item_position;
    /**
     * This value is handed unchanged to every ListAdapter constructor.
     */
    private int action_status = 1;

    /**
     * dbHelper is assigned in onCreate after setupUI. Every list loader dereferences it, so it
     * must exist before the first getDepositList call.
     */
    private DatabaseHelper dbHelper = null;
    /**
     * This is the adapter of the section currently in use. Each loader overwrites it with its own
     * new adapter, so its section depends on the last loader or useSectionList call.
     */
    private ListAdapter listAdapter;
    /**
     * Each loader replaces the callback and helper with new instances attached to its own
     * RecyclerView. These fields therefore refer only to the helper of the section loaded last.
     */
    public ItemTouchHelperExtension.Callback mCallback;
    public ItemTouchHelperExtension mItemTouchHelper;
    /**
     * This is the list of the section currently in use, shared by the create, update and delete
     * methods. It is the same object stored as that RecyclerView's tag, so changes made here are
     * the ones the adapter shows.
     */
    private ArrayList<ItemModel> itemModelArrayList;

    /**
     * These are the two buttons of the most recently built delete dialog, rebound on each
     * deleteDialog call.
     */
    private Button cancelbutton, deletebutton;

    private AdView mAdView;
    private Paint paint = new Paint();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before setupUI, because findViewById returns null for
        // views not yet in the hierarchy.
        setContentView(R.layout.activity_assets);

        // All view fields are bound here. Every listener registration below dereferences them, so
        // this call must come first.
        setupUI();

        // The banner request is sent only when the session's "PURCHASE_REMOVE_AD" flag is false.
        // Otherwise the AdView is left without a request.
        if (!appSession.getInstance(getApplicationContext()).getBoolean("PURCHASE_REMOVE_AD"))
            loadAd();

        // This helper is created after the views but before any list is loaded, because each
        // loader queries it.
        dbHelper = new DatabaseHelper(AssetsActivity.this);

        // Each load leaves its list on its own RecyclerView. The dialogs and the create methods
        // take the list and adapter of the section mFlag names before using a position.
        getDepositList();
        getSecurityList();
        getRealEstateList();
        getCreditCardsList();
        // The borrowing load runs last, so itemModelArrayList and listAdapter refer to the
        // borrowing list once onCreate finishes, until useSectionList rebinds them.
        getBorrowingList();

        // mFlag and sMode are set before addDialog because addDialog reads both. mFlag picks the
        // list through useSectionList, and sMode 1 makes it show hints rather than prefilled text.
        mDepositAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFlag = 0;
                sMode = 1;
                firstHint = getResources().getString(R.string.mem_bank_name);
                secondHint = getResources().getString(R.string.mem_bank_acc_num);
                addDialog(firstHint, secondHint);
            }
        });

        // This is accordion behaviour. When the deposit list is hidden, any other open list is
        // hidden at once without animation, and the deposit list is reloaded and animated in. When
        // it is shown, it collapses through AnimationUtil.
        deposit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (depositView.getVisibility() == View.GONE) {
                    iconAssDeposit.setImageResource(R.drawable.arrow_up);
                    if (securityView.getVisibility() == View.VISIBLE)
                        securityView.setVisibility(View.GONE);
                    if (realEstateView.getVisibility() == View.VISIBLE)
                        realEstateView.setVisibility(View.GONE);
                    if (creditCardsView.getVisibility() == View.VISIBLE)
                        creditCardsView.setVisibility(View.GONE);
                    if (borrowingView.getVisibility() == View.VISIBLE)
                        borrowingView.setVisibility(View.GONE);
                    // Reloading replaces the adapter and tag with a fresh query of the "deposit"
                    // table, so the expanded list matches what is stored.
                    getDepositList();
                    AnimationUtil.getInstance().setVisible(depositView, getApplicationContext());
                    // The view is made visible and the local slide_down animation is started after
                    // AnimationUtil's own setVisible call on the same view.
                    setVisible(depositView);
                } else {
                    iconAssDeposit.setImageResource(R.drawable.arrow_down);
                    AnimationUtil.getInstance().setGone(depositView, getApplicationContext());
                }
            }
        });

        addDepositBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // deposit_status chooses between creating and updating the entry in the inline
                // fields, which mFirst and mSecond point at for this.
                mFirst = editBankName;
                mSecond = editAccNumber;
                // The inline fields are for deposit, so deposit_status decides here between a new
                // insert and an update of deposit_item_position.
                if (deposit_status == 1)
                    createNewDeposit();
                else
                    updateExistDeposit(deposit_item_position);
            }
        });

        // This opens the add dialog for the security section, index 1, with the bank-name and
        // security-account hints.
        mAssSecurityAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFlag = 1;
                sMode = 1;
                firstHint = getResources().getString(R.string.mem_bank_name);
                secondHint = getResources().getString(R.string.mem_sec_acc_num);
                addDialog(firstHint, secondHint);
            }
        });

        // The security header toggles in the same way as the deposit header, hiding the other four
        // lists when it expands.
        ass_sec_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (securityView.getVisibility() == View.GONE) {
                    iconAssSecurity.setImageResource(R.drawable.arrow_up);
                    if (depositView.getVisibility() == View.VISIBLE)
                        depositView.setVisibility(View.GONE);
                    if (realEstateView.getVisibility() == View.VISIBLE)
                        realEstateView.setVisibility(View.GONE);
                    if (creditCardsView.getVisibility() == View.VISIBLE)
                        creditCardsView.setVisibility(View.GONE);
                    if (borrowingView.getVisibility() == View.VISIBLE)
                        borrowingView.setVisibility(View.GONE);
                    // Security rows are re-read from their table on each expand, so the adapter
                    // and tag are replaced.
                    getSecurityList();
                    AnimationUtil.getInstance().setVisible(securityView, getApplicationContext());
                    setVisible(securityView);
                } else {
                    iconAssSecurity.setImageResource(R.drawable.arrow_down);
                    AnimationUtil.getInstance().setGone(securityView, getApplicationContext());
                }
            }
        });

        // This saves the security section's inline fields, choosing create or update by
        // security_status.
        addSecurityBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFirst = editSecBankName;
                mSecond = editSecBankAccNumber;
                if (security_status == 1)
                    createNewSecurity();
                else
                    updateExistSecurity(security_item_position);
            }
        });

        // This opens the add dialog for real estate, index 2, with address and status hints
        // instead of bank fields.
        mAssRealEstateAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFlag = 2;
                sMode = 1;
                firstHint = getResources().getString(R.string.mem_address);
                secondHint = getResources().getString(R.string.mem_status);
                addDialog(firstHint, secondHint);
            }
        });

        // The real estate header toggles in the same way, collapsing the other lists when it
        // opens.
        ass_real_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (realEstateView.getVisibility() == View.GONE) {
                    iconAssRealEstate.setImageResource(R.drawable.arrow_up);
                    if (depositView.getVisibility() == View.VISIBLE)
                        depositView.setVisibility(View.GONE);
                    if (securityView.getVisibility() == View.VISIBLE)
                        securityView.setVisibility(View.GONE);
                    if (creditCardsView.getVisibility() == View.VISIBLE)
                        creditCardsView.setVisibility(View.GONE);
                    if (borrowingView.getVisibility() == View.VISIBLE)
                        borrowingView.setVisibility(View.GONE);
                    getRealEstateList();
                    AnimationUtil.getInstance().setVisible(realEstateView, getApplicationContext());
                    setVisible(realEstateView);
                } else {
                    iconAssRealEstate.setImageResource(R.drawable.arrow_down);
                    AnimationUtil.getInstance().setGone(realEstateView, getApplicationContext());
                }
            }
        });

        // This saves the inline address and status fields, choosing create or update by
        // real_estate_status.
        addRealEstateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFirst = editAddress;
                mSecond = editStatus;
                if (real_estate_status == 1)
                    createNewRealEstate();
                else
                    updateExistRealEstate(real_estate_item_position);
            }
        });

        // This opens the add dialog for credit cards, index 3.
        mCreditCardsAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFlag = 3;
                sMode = 1;
                firstHint = getResources().getString(R.string.mem_bank_name);
                secondHint = getResources().getString(R.string.mem_credit_card_number);
                addDialog(firstHint, secondHint);
            }
        });

        // The credit-card header toggles in the same way as the other headers.
        ass_credit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (creditCardsView.getVisibility() == View.GONE) {
                    iconCreditCards.setImageResource(R.drawable.arrow_up);
                    if (depositView.getVisibility() == View.VISIBLE)
                        depositView.setVisibility(View.GONE);
                    if (securityView.getVisibility() == View.VISIBLE)
                        securityView.setVisibility(View.GONE);
                    if (realEstateView.getVisibility() == View.VISIBLE)
                        realEstateView.setVisibility(View.GONE);
                    if (borrowingView.getVisibility() == View.VISIBLE)
                        borrowingView.setVisibility(View.GONE);
                    getCreditCardsList();
                    AnimationUtil.getInstance().setVisible(creditCardsView, getApplicationContext());
                    setVisible(creditCardsView);
                } else {
                    iconCreditCards.setImageResource(R.drawable.arrow_down);
                    AnimationUtil.getInstance().setGone(creditCardsView, getApplicationContext());
                }
            }
        });

        // This saves the inline credit-card fields, choosing create or update by credit_status.
        addCreditCardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFirst = editCreditBankName;
                mSecond = editCreditCardNumber;
                if (credit_status == 1)
                    createNewCreditCards();
                else
                    updateExistCreditCards(credit_item_position);
            }
        });

        // This opens the add dialog for borrowing, index 4, with bank-name and loan-account hints.
        mBorrowingAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFlag = 4;
                sMode = 1;
                firstHint = getResources().getString(R.string.mem_bank_name);
                secondHint = getResources().getString(R.string.mem_loan_acc_number);
                addDialog(firstHint, secondHint);
            }
        });

        // The borrowing header toggles in the same way, hiding the other four lists when it
        // expands.
        ass_bor_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (borrowingView.getVisibility() == View.GONE) {
                    iconBorrowing.setImageResource(R.drawable.arrow_up);
                    if (depositView.getVisibility() == View.VISIBLE)
                        depositView.setVisibility(View.GONE);
                    if (securityView.getVisibility() == View.VISIBLE)
                        securityView.setVisibility(View.GONE);
                    if (realEstateView.getVisibility() == View.VISIBLE)
                        realEstateView.setVisibility(View.GONE);
                    if (creditCardsView.getVisibility() == View.VISIBLE)
                        creditCardsView.setVisibility(View.GONE);
                    getBorrowingList();
                    AnimationUtil.getInstance().setVisible(borrowingView, getApplicationContext());
                    setVisible(borrowingView);
                } else {
                    iconBorrowing.setImageResource(R.drawable.arrow_down);
                    AnimationUtil.getInstance().setGone(borrowingView, getApplicationContext());
                }
            }
        });

        // This saves the inline borrowing fields, choosing create or update by borrow_status.
        addBorrowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFirst = editBorrowBankName;
                mSecond = editLoanAccNumber;
                if (borrow_status == 1)
                    createNewBorrowing();
                else
                    updateExistBorrowing(borrow_item_position);
            }
        });

        // Going back starts HomeActivity with NEW_TASK and CLEAR_TASK. This clears the existing
        // task so the home screen becomes its only activity, and then this activity finishes.
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AssetsActivity.this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                // The transition override is called right after startActivity so the slide
                // animations apply to this switch.
                overridePendingTransition(R.anim.slide_right, R.anim.slide_left);
                finish();
            }
        });

        //Enter Action
        editAccNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // This fires for a hardware Enter key, when keyEvent is non-null, or for the soft
                // keyboard's Done action, when keyEvent may be null. The null check keeps the IME
                // path from failing. Returning false leaves the event unconsumed, so default
                // editor handling still runs.
                if ((keyEvent != null && (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    mFirst = editBankName;
                    mSecond = editAccNumber;
                    if (deposit_status == 1)
                        createNewDeposit();
                    else
                        updateExistDeposit(deposit_item_position);
                }
                return false;
            }
        });
        // Pressing Enter or Done in the security account field saves the security inline entry, as
        // the save button does.
        editSecBankAccNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if ((keyEvent != null && (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    mFirst = editSecBankName;
                    mSecond = editSecBankAccNumber;
                    if (security_status == 1)
                        createNewSecurity();
                    else
                        updateExistSecurity(security_item_position);
                }
                return false;
            }
        });
        // Pressing Enter or Done in the status field saves the real-estate inline entry.
        editStatus.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if ((keyEvent != null && (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    mFirst = editAddress;
                    mSecond = editStatus;
                    if (real_estate_status == 1)
                        createNewRealEstate();
                    else
                        updateExistRealEstate(real_estate_item_position);
                }
                return false;
            }
        });
        // Pressing Enter or Done in the card-number field saves the credit-card inline entry.
        editCreditCardNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if ((keyEvent != null && (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    mFirst = editCreditBankName;
                    mSecond = editCreditCardNumber;
                    if (credit_status == 1)
                        createNewCreditCards();
                    else
                        updateExistCreditCards(credit_item_position);
                }
                return false;
            }
        });
        // Pressing Enter or Done in the loan-account field saves the borrowing inline entry.
        editLoanAccNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if ((keyEvent != null && (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    mFirst = editBorrowBankName;
                    mSecond = editLoanAccNumber;
                    if (borrow_status == 1)
                        createNewBorrowing();
                    else
                        updateExistBorrowing(borrow_item_position);
                }
                return false;
            }
        });
    }

    //Animation
    private void setVisible(final View view){
        // The view is made visible before the slide-down starts, because an animation on a GONE
        // view is not drawn. The listener callbacks are empty.
        view.setVisibility(View.VISIBLE);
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
        view.startAnimation(slideDown);
    }

    /**
     * Visibility is set to GONE only in onAnimationEnd, so the view stays on screen while it
     * slides up and disappears after.
     */
    private void setGone(final View view){
        Animation slideUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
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

    //Add Dialog
    private void addDialog(String first_type, String second_type) {
        // The section's list and adapter are bound first, because edit mode below indexes
        // itemModelArrayList by position and the save path uses listAdapter.
        useSectionList();
        addDialog = new Dialog(AssetsActivity.this, R.style.DialogTheme);
        addDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View child = inflater.inflate(R.layout.dialog_add, null, false);
        // Touches outside do not close the dialog, so it closes only through a successful save or
        // the system back action.
        addDialog.setCanceledOnTouchOutside(false);
        addDialog.setContentView(child);
        // The second setSoftInputMode call replaces this one, so the window ends up with
        // ADJUST_RESIZE.
        addDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        addDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        addDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS exists only from API 21, so it is added only on those
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            addDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        // mFirst, mSecond and mAdd are looked up inside the dialog. The create and update methods
        // read mFirst and mSecond, which the inline add buttons point at their own fields instead.
        mFirst = addDialog.findViewById(R.id.mFirst);
        mSecond = addDialog.findViewById(R.id.mSecond);
        mAdd = addDialog.findViewById(R.id.mAdd);

        // In edit mode the fields are filled from itemModelArrayList at position, the list of the
        // section mFlag names. The hint arguments are ignored in this mode, which is why callers
        // pass empty strings.
        if (sMode == 1) {
            mFirst.setHint(first_type);
            mSecond.setHint(second_type);
        } else {
            mFirst.setText(itemModelArrayList.get(position).getRow_first());
            mSecond.setText(itemModelArrayList.get(position).getRow_second());
        }


        // sMode is read when the button is clicked, not when the dialog opens, and it chooses
        // between insert and update for the section in mFlag.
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

    private void addData() {
        // mFlag picks the create method, which reads the dialog fields itself.
        switch (mFlag) {
            case 0: //deposit
                createNewDeposit();
                break;
            case 1: //security
                createNewSecurity();
                break;
            case 2: //real estate
                createNewRealEstate();
                break;
            case 3: //credit cards
                createNewCreditCards();
                break;
            case 4: //borrowing
                createNewBorrowing();
                break;
            default:
                break;
        }
    }

    /**
     * editData updates row `position` of the section mFlag names. It relies on the list bound by
     * useSectionList in addDialog and on position set by the click callback.
     */
    private void editData() {
        switch (mFlag) {
            case 0: //deposit
                updateExistDeposit(position);
                break;
            case 1: //security
                updateExistSecurity(position);
                break;
            case 2: //real estate
                updateExistRealEstate(position);
                break;
            case 3: //credit cards
                updateExistCreditCards(position);
                break;
            case 4: //borrowing
                updateExistBorrowing(position);
                break;
            default:
                break;
        }

    }

    /**
     * This picks the RecyclerView at index mFlag and takes back the list stored as its tag and its
     * adapter. For example, mFlag 2 selects realEstateView and its real-estate list. An mFlag
     * outside 0 to 4 throws ArrayIndexOutOfBoundsException, and the cast assumes the tag was set
     * by a loader.
     */
    private void useSectionList() {
        RecyclerView view = new RecyclerView[]{depositView, securityView, realEstateView, creditCardsView, borrowingView}[mFlag];
        itemModelArrayList = (ArrayList<ItemModel>) view.getTag();
        listAdapter = (ListAdapter) view.getAdapter();
    }

    /**
     * isShowing guards against dismissing a dialog that is already closed. addDialog is still null
     * when an inline add runs before any dialog was opened.
     */
    private void dismissDialog() {
        if (addDialog != null && addDialog.isShowing()) {
            addDialog.dismiss();
        }
    }

    //Ad Show
    private void loadAd() {
        // This sends a default ad request to the banner bound in setupUI.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Every view field is bound from activity_assets. findViewById returns null for an id missing
     * from the layout, and the first listener set on that field in onCreate would then throw.
     */
    private void setupUI() {
        //Ad Show
        mAdView = findViewById(R.id.adView);

        memActivityTitle = findViewById(R.id.memAcitivtyTitle);
        // This local title shadows the title field, and only the header text view receives it.
        String title = getResources().getString(R.string.mem_assets);
        memActivityTitle.setText(title);

        // Deposit
        mDepositAdd = findViewById(R.id.mDepositAdd);
        iconAssDeposit = findViewById(R.id.iconAssDeposit);
        addDepositBtn = findViewById(R.id.addDepositBtn);
        editBankName = findViewById(R.id.editBankName);
        editAccNumber = findViewById(R.id.editAccNumber);
        deposit_btn = findViewById(R.id.deposit_btn);
        editDepositView = findViewById(R.id.editDeposittView);
        depositView = findViewById(R.id.depositView);

        //Security
        mAssSecurityAdd = findViewById(R.id.mAssSecurityAdd);
        iconAssSecurity = findViewById(R.id.iconAssSecurity);
        addSecurityBtn = findViewById(R.id.addSecurityBtn);
        editSecBankName = findViewById(R.id.editSecBankName);
        editSecBankAccNumber = findViewById(R.id.editSecBankAccNumber);
        ass_sec_btn = findViewById(R.id.ass_sec_btn);
        editSecurityView = findViewById(R.id.editSecurityView);
        securityView = findViewById(R.id.securityView);

        //Real Estate
        mAssRealEstateAdd = findViewById(R.id.mAssRealEstateAdd);
        iconAssRealEstate = findViewById(R.id.iconAssRealEstate);
        addRealEstateBtn = findViewById(R.id.addRealEstateBtn);
        editAddress = findViewById(R.id.editAddress);
        editStatus = findViewById(R.id.editStatus);
        ass_real_btn = findViewById(R.id.ass_real_btn);
        editRealEstateView = findViewById(R.id.editRealEstateView);
        realEstateView = findViewById(R.id.realEstateView);

        //Credit Cards
        mCreditCardsAdd = findViewById(R.id.mCreditCardsAdd);
        iconCreditCards = findViewById(R.id.iconCreditCards);
        addCreditCardBtn = findViewById(R.id.addCreditCardBtn);
        editCreditBankName = findViewById(R.id.editCreditBankName);
        editCreditCardNumber = findViewById(R.id.editCreditCardNumber);
        ass_credit_btn = findViewById(R.id.ass_credit_btn);
        editCreditCardsView = findViewById(R.id.editCreditCardsView);
        creditCardsView = findViewById(R.id.creditCardsView);


        //Borrowing
        mBorrowingAdd = findViewById(R.id.mBorrowingAdd);
        iconBorrowing = findViewById(R.id.iconBorrowing);
        addBorrowBtn = findViewById(R.id.addBorrowBtn);
        editBorrowBankName = findViewById(R.id.editBorrowBankName);
        editLoanAccNumber = findViewById(R.id.editLoanAccNumber);
        ass_bor_btn = findViewById(R.id.ass_bor_btn);
        editBorrowingView = findViewById(R.id.editBorrowingView);
        borrowingView = findViewById(R.id.borrowingView);

        //Function
        editBtn = findViewById(R.id.editBtn);
        buttonBack = findViewById(R.id.buttonBack);
    }

    //Deposit.................................................................................................................................

    private void getDepositList() {
        // The deposit table is read into a new list and a new adapter. The adapter gets `this` as
        // listener and "deposit" as the type string it reports back in callbacks.
        itemModelArrayList = dbHelper.getAllList("deposit");
        listAdapter = new ListAdapter(getApplicationContext(), itemModelArrayList, action_status, this, "deposit");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        depositView.setLayoutManager(linearLayoutManager);
        depositView.setItemAnimator(new DefaultItemAnimator());
        // Loaders run again on every expand, so the divider is added only when none exists.
        // Without this check, dividers would stack on each reopen.
        if (depositView.getItemDecorationCount() == 0) {
            depositView.addItemDecoration(new SimpleItemDividerDecoration(getApplicationContext()));
        }
        depositView.setAdapter(listAdapter);
        // The list is stored as the tag so useSectionList can later return the exact list this
        // adapter shows.
        depositView.setTag(itemModelArrayList);

        // A new swipe helper is created and attached to the deposit list on each load.
        mCallback = new ItemTouchHelperCallback();
        mItemTouchHelper = new ItemTouchHelperExtension(mCallback);
        mItemTouchHelper.attachToRecyclerView(depositView);
    }
    //Insert
    private void createNewDeposit() {
        // The method sets mFlag and rebinds the section itself, so it works whether the dialog or
        // the inline fields called it. The inline path needs this because another section's list
        // may be bound at that moment.
        mFlag = 0;
        useSectionList();
        String bank = mFirst.getText().toString();
        String acc = mSecond.getText().toString();
        // Both texts must be non-empty. If either is empty, nothing is stored, the fields keep
        // their text and the dialog stays open.
        if (bank.length() > 0 && acc.length() > 0) {
            ItemModel itemModel = new ItemModel();
            itemModel.setRow_first(bank);
            itemModel.setRow_second(acc);
            // insertNewList returns the new row id, and getSingleList reads that row back. The
            // list therefore holds the stored record rather than the local object built above.
            Long id = dbHelper.insertNewList(itemModel, "deposit");
            ItemModel item = dbHelper.getSingleList(id, "deposit");
            // When the read-back returns null, the list and fields are left unchanged, but the
            // dialog is still dismissed below.
            if (item != null) {
                itemModel.setRow_first(bank);
                itemModel.setRow_second(acc);
                // New entries go to index 0 so the newest appears first. notifyDataSetChanged then
                // rebinds every visible row.
                itemModelArrayList.add(0, item);
                listAdapter.notifyDataSetChanged();
                // Clearing the fields and focusing the first one readies the inline form for the
                // next entry. In the dialog case, the dialog closes right after.
                mFirst.setText("");
                mSecond.setText("");
                mFirst.requestFocus();
            }
            dismissDialog();

        }
    }
    //Update
    private void updateExistDeposit(int item_position) {
        // item_position must be a valid index into the deposit list. The item is changed in
        // place, so the set call below stores the same object again.
        ItemModel item = itemModelArrayList.get(item_position);
        item.setRow_first(mFirst.getText().toString());
        item.setRow_second(mSecond.getText().toString());
        // The table is updated before the list is notified, so the row redrawn by
        // notifyItemChanged shows what is stored.
        dbHelper.updateList(item, "deposit");
        itemModelArrayList.set(item_position, item);
        listAdapter.notifyItemChanged(item_position);
        mFirst.setText("");
        mSecond.setText("");
        // Unlike the other sections' updates, focus returns to the second field here.
        mSecond.requestFocus();
        // The inline deposit form returns to create mode after any update.
        deposit_status = 1;
        dismissDialog();
    }
    //Delete
    private void deleteDeposit(final int deposit_position) {
        // deposit_position comes from the delete dialog and indexes the deposit list.
        ItemModel item = itemModelArrayList.get(deposit_position);
        // The stored row is deleted by the item object, so the list must still hold it at this
        // index. The list entry is removed only afterwards.
        dbHelper.deleteList(item, "deposit");
        itemModelArrayList.remove(deposit_position);
        // notifyItemRemoved animates only this row away and shifts the later rows up by one index.
        listAdapter.notifyItemRemoved(deposit_position);
    }

    //Security.................................................................................................................................

    private void getSecurityList() {
        // The "security" table is loaded. The same string is given to the adapter, which reports
        // it as view_type, and onEditViewClick maps it back to index 1.
        itemModelArrayList = dbHelper.getAllList("security");
        listAdapter = new ListAdapter(getApplicationContext(), itemModelArrayList, action_status, this, "security");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        securityView.setLayoutManager(linearLayoutManager);
        securityView.setItemAnimator(new DefaultItemAnimator());
        // A divider is added only the first time, since this runs on every expand of the section.
        if (securityView.getItemDecorationCount() == 0) {
            securityView.addItemDecoration(new SimpleItemDividerDecoration(getApplicationContext()));
        }
        securityView.setAdapter(listAdapter);
        // The tag is the handle useSectionList uses to restore this list when mFlag is 1.
        securityView.setTag(itemModelArrayList);

        mCallback = new ItemTouchHelperCallback();
        mItemTouchHelper = new ItemTouchHelperExtension(mCallback);
        // This attaches a new swipe helper to the security list.
        mItemTouchHelper.attachToRecyclerView(securityView);
    }
    //Insert
    private void createNewSecurity() {
        // mFlag 1 with useSectionList binds the security list and adapter before the insert, even
        // when a different section was bound last.
        mFlag = 1;
        useSectionList();
        String bank = mFirst.getText().toString();
        String acc = mSecond.getText().toString();
        // Both fields must have text. Otherwise nothing is inserted and the dialog stays open.
        if (bank.length() > 0 && acc.length() > 0) {
            ItemModel itemModel = new ItemModel();
            itemModel.setRow_first(bank);
            itemModel.setRow_second(acc);
            // The new row id is used to read the stored record back, and that record is prepended
            // to the list.
            Long id = dbHelper.insertNewList(itemModel, "security");
            ItemModel item = dbHelper.getSingleList(id, "security");
            if (item != null) {
                itemModel.setRow_first(bank);
                itemModel.setRow_second(acc);
                itemModelArrayList.add(0, item);
                listAdapter.notifyDataSetChanged();
                mFirst.setText("");
                mSecond.setText("");
                mFirst.requestFocus();
            }
            dismissDialog();
        }
    }
    //Update
    private void updateExistSecurity(int item_position) {
        // This expects itemModelArrayList and listAdapter to be bound to the security section, as
        // addDialog does through useSectionList, and item_position to be valid for that list.
        ItemModel item = itemModelArrayList.get(item_position);
        item.setRow_first(mFirst.getText().toString());
        item.setRow_second(mSecond.getText().toString());
        // The edited object is written back to the "security" table, then its row is redrawn.
        dbHelper.updateList(item, "security");
        itemModelArrayList.set(item_position, item);
        listAdapter.notifyItemChanged(item_position);
        mFirst.setText("");
        mSecond.setText("");
        // The inline security form returns to create mode.
        security_status = 1;
        mFirst.requestFocus();
        dismissDialog();
    }
    //Delete
    private void deleteSecurity(int security_position) {
        // The security row is deleted from its table first, then removed from the list at the same
        // index.
        ItemModel item = itemModelArrayList.get(security_position);
        dbHelper.deleteList(item, "security");
        itemModelArrayList.remove(security_position);
        listAdapter.notifyItemRemoved(security_position);
    }

    //Real Estate.................................................................................................................................

    private void getRealEstateList() {
        // Real-estate rows come from the "realestate" table. The same string is the view_type that
        // the callbacks map to index 2.
        itemModelArrayList = dbHelper.getAllList("realestate");
        listAdapter = new ListAdapter(getApplicationContext(), itemModelArrayList, action_status, this, "realestate");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        realEstateView.setLayoutManager(linearLayoutManager);
        realEstateView.setItemAnimator(new DefaultItemAnimator());
        // The divider is added once, because expanding the header reloads this list each time.
        if (realEstateView.getItemDecorationCount() == 0) {
            realEstateView.addItemDecoration(new SimpleItemDividerDecoration(getApplicationContext()));
        }
        realEstateView.setAdapter(listAdapter);
        // The tag lets useSectionList recover this list when mFlag is 2.
        realEstateView.setTag(itemModelArrayList);

        mCallback = new ItemTouchHelperCallback();
        mItemTouchHelper = new ItemTouchHelperExtension(mCallback);
        mItemTouchHelper.attachToRecyclerView(realEstateView);
    }
    //Insert
    private void createNewRealEstate() {
        // The section is fixed to real estate and rebound before the address and status texts are
        // read.
        mFlag = 2;
        useSectionList();
        String bank = mFirst.getText().toString();
        String acc = mSecond.getText().toString();
        // Both fields must be non-empty, or nothing is inserted.
        if (bank.length() > 0 && acc.length() > 0) {
            ItemModel itemModel = new ItemModel();
            itemModel.setRow_first(bank);
            itemModel.setRow_second(acc);
            // The record is read back by the id returned from the insert, so the list holds the
            // stored row.
            Long id = dbHelper.insertNewList(itemModel, "realestate");
            ItemModel item = dbHelper.getSingleList(id, "realestate");
            if (item != null) {
                itemModel.setRow_first(bank);
                itemModel.setRow_second(acc);
                itemModelArrayList.add(0, item);
                listAdapter.notifyDataSetChanged();
                mFirst.setText("");
                mSecond.setText("");
                mFirst.requestFocus();
            }
            dismissDialog();
        }
    }
    //Update
    private void updateExistRealEstate(int item_position) {
        // This requires the real-estate list to be bound and item_position to lie within it.
        ItemModel item = itemModelArrayList.get(item_position);
        item.setRow_first(mFirst.getText().toString());
        item.setRow_second(mSecond.getText().toString());
        // The change is saved to "realestate" before the adapter redraws that one row.
        dbHelper.updateList(item, "realestate");
        itemModelArrayList.set(item_position, item);
        listAdapter.notifyItemChanged(item_position);
        mFirst.setText("");
        mSecond.setText("");
        // The inline real-estate form returns to create mode.
        real_estate_status = 1;
        mFirst.requestFocus();
        dismissDialog();
    }
    //Delete
    private void deleteRealestate(int realestate_position) {
        // The table row is removed first. The list entry is then removed and its removal is
        // animated.
        ItemModel item = itemModelArrayList.get(realestate_position);
        dbHelper.deleteList(item, "realestate");
        itemModelArrayList.remove(realestate_position);
        listAdapter.notifyItemRemoved(realestate_position);
    }

    //Credit Cards.................................................................................................................................

    private void getCreditCardsList() {
        // Credit-card rows come from "creditcards", and the adapter reports that same string as
        // view_type, mapped to index 3.
        itemModelArrayList = dbHelper.getAllList("creditcards");
        listAdapter = new ListAdapter(getApplicationContext(), itemModelArrayList, action_status, this, "creditcards");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        creditCardsView.setLayoutManager(linearLayoutManager);
        creditCardsView.setItemAnimator(new DefaultItemAnimator());
        // The divider is added only once across repeated loads.
        if (creditCardsView.getItemDecorationCount() == 0) {
            creditCardsView.addItemDecoration(new SimpleItemDividerDecoration(getApplicationContext()));
        }
        creditCardsView.setAdapter(listAdapter);
        // The tag keeps this list reachable through useSectionList when mFlag is 3.
        creditCardsView.setTag(itemModelArrayList);

        mCallback = new ItemTouchHelperCallback();
        mItemTouchHelper = new ItemTouchHelperExtension(mCallback);
        mItemTouchHelper.attachToRecyclerView(creditCardsView);
    }
    //Insert
    private void createNewCreditCards() {
        // The section is fixed to credit cards and rebound before the inputs are read.
        mFlag = 3;
        useSectionList();
        String bank = mFirst.getText().toString();
        String acc = mSecond.getText().toString();
        // Both fields must have text before anything is stored.
        if (bank.length() > 0 && acc.length() > 0) {
            ItemModel itemModel = new ItemModel();
            itemModel.setRow_first(bank);
            itemModel.setRow_second(acc);
            // The record is read back by its new id and placed at the top of the list.
            Long id = dbHelper.insertNewList(itemModel, "creditcards");
            ItemModel item = dbHelper.getSingleList(id, "creditcards");
            if (item != null) {
                itemModel.setRow_first(bank);
                itemModel.setRow_second(acc);
                itemModelArrayList.add(0, item);
                listAdapter.notifyDataSetChanged();
                mFirst.setText("");
                mSecond.setText("");
                mFirst.requestFocus();
            }
            dismissDialog();
        }
    }
    //Update
    private void updateExistCreditCards(int item_position) {
        // This requires the credit-card list to be bound and item_position to lie within it.
        ItemModel item = itemModelArrayList.get(item_position);
        item.setRow_first(mFirst.getText().toString());
        item.setRow_second(mSecond.getText().toString());
        // The edit is persisted to "creditcards" before the row is redrawn.
        dbHelper.updateList(item, "creditcards");
        itemModelArrayList.set(item_position, item);
        listAdapter.notifyItemChanged(item_position);
        mFirst.setText("");
        mSecond.setText("");
        // The inline credit-card form returns to create mode.
        credit_status = 1;
        mFirst.requestFocus();
        dismissDialog();
    }
    //Delete
    private void deleteCreditcards(int creditcards_position) {
        // The stored row is deleted, then the same index is removed from the list and from the
        // view.
        ItemModel item = itemModelArrayList.get(creditcards_position);
        dbHelper.deleteList(item, "creditcards");
        itemModelArrayList.remove(creditcards_position);
        listAdapter.notifyItemRemoved(creditcards_position);
    }


    //Borrowing.................................................................................................................................

    private void getBorrowingList() {
        // Borrowing rows come from "borrowing", the view_type string that maps to index 4.
        itemModelArrayList = dbHelper.getAllList("borrowing");
        listAdapter = new ListAdapter(getApplicationContext(), itemModelArrayList, action_status, this, "borrowing");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        borrowingView.setLayoutManager(linearLayoutManager);
        borrowingView.setItemAnimator(new DefaultItemAnimator());
        // The divider is added only on the first load of this list.
        if (borrowingView.getItemDecorationCount() == 0) {
            borrowingView.addItemDecoration(new SimpleItemDividerDecoration(getApplicationContext()));
        }
        borrowingView.setAdapter(listAdapter);
        // The tag lets useSectionList restore this list when mFlag is 4.
        borrowingView.setTag(itemModelArrayList);

        mCallback = new ItemTouchHelperCallback();
        mItemTouchHelper = new ItemTouchHelperExtension(mCallback);
        mItemTouchHelper.attachToRecyclerView(borrowingView);
    }
    //Insert
    private void createNewBorrowing() {
        // The section is fixed to borrowing and rebound before the inputs are read.
        mFlag = 4;
        useSectionList();
        String bank = mFirst.getText().toString();
        String acc = mSecond.getText().toString();
        // Both fields must have text, or nothing happens.
        if (bank.length() > 0 && acc.length() > 0) {
            ItemModel itemModel = new ItemModel();
            itemModel.setRow_first(bank);
            itemModel.setRow_second(acc);
            // The new row is read back by its id and shown first in the list.
            Long id = dbHelper.insertNewList(itemModel, "borrowing");
            ItemModel item = dbHelper.getSingleList(id, "borrowing");
            if (item != null) {
                itemModel.setRow_first(bank);
                itemModel.setRow_second(acc);
                itemModelArrayList.add(0, item);
                listAdapter.notifyDataSetChanged();
                mFirst.setText("");
                mSecond.setText("");
                mFirst.requestFocus();
            }
            dismissDialog();
        }
    }
    //Update
    private void updateExistBorrowing(int item_position) {
        // This requires the borrowing list to be bound and item_position to lie within it.
        ItemModel item = itemModelArrayList.get(item_position);
        item.setRow_first(mFirst.getText().toString());
        item.setRow_second(mSecond.getText().toString());
        // The change is saved to "borrowing", then only that row is redrawn.
        dbHelper.updateList(item, "borrowing");
        itemModelArrayList.set(item_position, item);
        listAdapter.notifyItemChanged(item_position);
        mFirst.setText("");
        mSecond.setText("");
        // The inline borrowing form returns to create mode.
        borrow_status = 1;
        mFirst.requestFocus();
        dismissDialog();
    }
    //Delete
    private void deleteBorrowing(int borrowing_position) {
        // The row is deleted from the table, then removed from the list with a removal animation.
        ItemModel item = itemModelArrayList.get(borrowing_position);
        dbHelper.deleteList(item, "borrowing");
        itemModelArrayList.remove(borrowing_position);
        listAdapter.notifyItemRemoved(borrowing_position);
    }

    //Dialog.................................................................................................................................

    private void deleteDialog(final int item_position) {
        // The confirmation dialog covers the whole window, with a transparent background and
        // outside touches ignored. It closes only through its two buttons or back.
        final Dialog deleteDialog = new Dialog(AssetsActivity.this, R.style.DialogTheme);
        deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View child = inflater.inflate(R.layout.delete_dialog, null, false);
        deleteDialog.setCanceledOnTouchOutside(false);
        Window window = deleteDialog.getWindow();
        deleteDialog.setContentView(child);
        deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        deleteDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        cancelbutton = deleteDialog.findViewById(R.id.cancelbutton);
        deletebutton = deleteDialog.findViewById(R.id.deletebutton);
        deletebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The section list is rebound when the delete is confirmed, because item_position
                // indexes the list of the section mFlag names. Deleting from another section's
                // list would remove the wrong entry.
                useSectionList();
                // Each branch deletes through its section's method and then closes the dialog. If
                // mFlag is outside 0 to 4, the dialog stays open.
                if (mFlag == 0) {
                    deleteDeposit(item_position);
                    deleteDialog.dismiss();
                } else if (mFlag == 1) {
                    deleteSecurity(item_position);
                    deleteDialog.dismiss();
                } else if (mFlag == 2) {
                    deleteRealestate(item_position);
                    deleteDialog.dismiss();
                } else if (mFlag == 3) {
                    deleteCreditcards(item_position);
                    deleteDialog.dismiss();
                } else if (mFlag == 4) {
                    deleteBorrowing(item_position);
                    deleteDialog.dismiss();
                }
            }
        });

        cancelbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog and leaves the list and table untouched.
                deleteDialog.dismiss();
            }
        });

        deleteDialog.show();
    }

    @Override
    public void onEditClick(View view, int position) {
    }

    @Override
    public void onEditViewClick(String view_type, int position) {
        // An unrecognised view_type leaves index at -1, no case below matches, and no dialog
        // opens. The mFlag field changes only once the type has been recognised.
        int index = -1;
        // These strings are the section names each loader passes to its ListAdapter, so a row
        // reports the section it belongs to.
        switch (view_type) {
            case "deposit":
                index = 0;
                break;
            case "security":
                index = 1;
                break;
            case "realestate":
                index = 2;
                break;
            case "creditcards":
                index = 3;
                break;
            case "borrowing":
                index = 4;
                break;
        }

        // Each case sets the section, switches to edit mode and records the row before addDialog
        // reads all three. Empty hints are passed because edit mode prefills the fields.
        switch (index) {
            case 0:
                this.mFlag = 0;
                sMode = 2;
                this.position = position;
                addDialog("","");
                break;
            case 1:
                this.mFlag = 1;
                sMode = 2;
                this.position = position;
                addDialog("","");
                break;
            case 2:
                this.mFlag = 2;
                sMode = 2;
                this.position = position;
                addDialog("","");
                break;
            case 3:
                this.mFlag = 3;
                sMode = 2;
                this.position = position;
                addDialog("","");
                break;
            case 4:
                this.mFlag = 4;
                sMode = 2;
                this.position = position;
                addDialog("","");
                break;
        }

    }

    @Override
    public void onDeleteViewClick(String view_type, int position) {
        // This maps the adapter's section string to an index in the same way as onEditViewClick. A
        // string that does not match leaves index at -1 and opens no dialog.
        int index = -1;
        switch (view_type) {
            case "deposit":
                index = 0;
                break;
            case "security":
                index = 1;
                break;
            case "realestate":
                index = 2;
                break;
            case "creditcards":
                index = 3;
                break;
            case "borrowing":
                index = 4;
                break;
        }
        // The delete dialog picks the table from this.mFlag
        switch (index) {
            case 0:
                this.mFlag = 0;
                deleteDialog(position);
                break;
            case 1:
                this.mFlag = 1;
                deleteDialog(position);
                break;
            case 2:
                this.mFlag = 2;
                deleteDialog(position);
                break;
            case 3:
                this.mFlag = 3;
                deleteDialog(position);
                break;
            case 4:
                this.mFlag = 4;
                deleteDialog(position);
                break;
        }
    }

    @Override
    public void onViewClick(String view_type, int position) {
        // A plain row tap is handled like an edit request: it opens the dialog prefilled with that
        // row's texts.
        int index = -1;
        switch (view_type) {
            case "deposit":
                index = 0;
                break;
            case "security":
                index = 1;
                break;
            case "realestate":
                index = 2;
                break;
            case "creditcards":
                index = 3;
                break;
            case "borrowing":
                index = 4;
                break;
        }

        // Each recognised section sets mFlag, edit mode and position before opening the dialog.
        // Unknown types leave all three fields unchanged.
        switch (index) {
            case 0:
                this.mFlag = 0;
                sMode = 2;
                this.position = position;
                addDialog("","");
                break;
            case 1:
                this.mFlag = 1;
                sMode = 2;
                this.position = position;
                addDialog("","");
                break;
            case 2:
                this.mFlag = 2;
                sMode = 2;
                this.position = position;
                addDialog("","");
                break;
            case 3:
                this.mFlag = 3;
                sMode = 2;
                this.position = position;
                addDialog("","");
                break;
            case 4:
                this.mFlag = 4;
                sMode = 2;
                this.position = position;
                addDialog("","");
                break;
        }

    }

    @Override
    public void onWriteViewClick(String view_type, int position) {

    }

    @Override
    public void onViewClick(int view, int position) {
        // This variant identifies the section by the tapped row's layout id instead of a string.
        // For example, itemRealEstateView opens the edit dialog for real estate, index 2. An
        // unlisted id does nothing.
        switch (view) {
            case R.id.itemParentView:
                mFlag = 0;
                sMode = 2;
                this.position = position;
                addDialog("","");
                break;
            case R.id.itemSecurityView:
                mFlag = 1;
                sMode = 2;
                this.position = position;
                addDialog("","");
                break;
            case R.id.itemRealEstateView:
                mFlag = 2;
                sMode = 2;
                this.position = position;
                addDialog("","");
                break;
            case R.id.itemCreditCardView:
                mFlag = 3;
                sMode = 2;
                this.position = position;
                addDialog("","");
                break;
            case R.id.itemBorrowingView:
                mFlag = 4;
                sMode = 2;
                this.position = position;
                addDialog("","");
                break;
        }
    }

    @Override
    public void onWriteEditClick(String view_type, int position) {

    }

    @Override
    public void onTypeDeleteClick(View view, int position) {

    }

    @Override
    public void onWriteDeleteClick(String view_type, int position) {

    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first. The method then restarts HomeActivity in a cleared
        // task, the same way the on-screen back button does.
        super.onBackPressed();

        Intent intent = new Intent(AssetsActivity.this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_right, R.anim.slide_left);
        finish();
    }
}

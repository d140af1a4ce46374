/*
 * Lets the user keep rows of two texts in three sections, each stored by DatabaseHelper under its
 * own type string: "pension", "corporatepension" or "individual". Section headers call toggleList
 * and add icons call addNew, while row taps and row actions come back from each ListAdapter
 * through the ItemClickListener callbacks with the row's type and position. Every path calls
 * select first, because addDialog, createNew, updateExist and delete all act on the shared
 * itemModelArrayList, listAdapter and type fields. Changes are written to the database before the
 * in-memory list changes and its adapter is notified.
 */
package com.welderix.pension;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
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
 * Shows three collapsible sections (pension, corporate pension and individual pension) and
 * handles adding, editing and deleting their rows. Each section has its own list and adapter;
 * select points itemModelArrayList, listAdapter and type at the section an action applies to.
 * sMode picks the dialog mode: 1 adds a new row, 2 edits the row at position.
 */
public class PensionActivity extends AppCompatActivity implements ItemClickListener
{
    /**
     * One list view per section; toggleList hides all three before opening one, so after a header
     * tap at most one is open.
     */
    private RecyclerView pensionView;
    private RecyclerView corporatePensionView;
    private RecyclerView individualPensionView;
    /**
     * Final because each is handed to its adapter in setupList; the code here changes them only in
     * place (clear, addAll, add, remove) and then notifies that adapter.
     */
    private final ArrayList<ItemModel> pensionList = new ArrayList<>();
    private final ArrayList<ItemModel> corporatePensionList = new ArrayList<>();
    private final ArrayList<ItemModel> individualPensionList = new ArrayList<>();
    private ListAdapter pensionAdapter;
    private ListAdapter corporatePensionAdapter;
    private ListAdapter individualPensionAdapter;
    /**
     * Created in onCreate; toggleList and the dialogs use it only after that.
     */
    private DatabaseHelper dbHelper = null;
    /**
     * Current section, set together with type by select; null until the first header tap, add tap
     * or row callback.
     */
    private ArrayList<ItemModel> itemModelArrayList;
    private ListAdapter listAdapter;
    private String type;
    private ImageView mPensionAdd;
    private ImageView iconPension;
    private LinearLayout pension_btn;
    private ImageView mCorporatePensionAdd;
    private ImageView iconCorporatePension;
    private LinearLayout corporatePension_btn;
    private ImageView mIndividualPensionAdd;
    private ImageView iconIndividualPension;
    private LinearLayout individualPension_btn;
    /**
     * Latest add/edit dialog; each addDialog call replaces it, and dismissDialog closes whichever
     * is stored here.
     */
    private Dialog addDialog;
    /**
     * Text fields of that dialog, looked up again on every addDialog call; createNew and
     * updateExist read them when Add is tapped.
     */
    private TextView mFirst, mSecond;
    /**
     * Row being edited; set by onViewClick before the dialog opens and handed to updateExist when
     * Add is tapped.
     */
    private int position;
    private int sMode = 1;
    private AdView mAdView;
    private ImageView buttonBack;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pension);
        // setupUI must run first, because the ad check, setupList and the listeners below all use
        // the views it finds.
        setupUI();

        // No ad request is made when the stored PURCHASE_REMOVE_AD flag is true.
        if (!appSession.getInstance(getApplicationContext()).getBoolean("PURCHASE_REMOVE_AD"))
        {
            loadAd();
        }

        dbHelper = new DatabaseHelper(this);

        // Each adapter gets its section's type string, which it hands back in the click callbacks
        // so select can find the section again.
        pensionAdapter = setupList(pensionView, pensionList, "pension");
        corporatePensionAdapter = setupList(corporatePensionView, corporatePensionList, "corporatepension");
        individualPensionAdapter = setupList(individualPensionView, individualPensionList, "individual");

        mPensionAdd.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                addNew("pension");
            }
        });

        pension_btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                toggleList(pensionView, iconPension, "pension");
            }
        });

        mCorporatePensionAdd.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                addNew("corporatepension");
            }
        });

        corporatePension_btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                toggleList(corporatePensionView, iconCorporatePension, "corporatepension");
            }
        });

        mIndividualPensionAdd.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                addNew("individual");
            }
        });

        individualPension_btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                toggleList(individualPensionView, iconIndividualPension, "individual");
            }
        });

        // The on-screen back arrow and the system back key share onBackPressed, so both go Home.
        buttonBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                onBackPressed();
            }
        });
    }

    private ListAdapter setupList(RecyclerView view, ArrayList<ItemModel> list, String type)
    {
        ListAdapter adapter = new ListAdapter(getApplicationContext(), list, 1, this, type);
        view.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        view.setItemAnimator(new DefaultItemAnimator());
        view.addItemDecoration(new SimpleItemDividerDecoration(getApplicationContext()));
        view.setAdapter(adapter);
        // Each list gets its own swipe helper; ItemTouchHelperCallback slides the row content
        // aside to uncover that row's actions.
        new ItemTouchHelperExtension(new ItemTouchHelperCallback()).attachToRecyclerView(view);
        return adapter;
    }

    private void select(String type)
    {
        this.type = type;
        // All type strings passed in this class are these three; any other value would set
        // this.type but leave the list and adapter of the previous selection.
        switch (type)
        {
            case "pension":
                itemModelArrayList = pensionList;
                listAdapter = pensionAdapter;
                break;
            case "corporatepension":
                itemModelArrayList = corporatePensionList;
                listAdapter = corporatePensionAdapter;
                break;
            case "individual":
                itemModelArrayList = individualPensionList;
                listAdapter = individualPensionAdapter;
                break;
        }
    }

    /**
     * Opens the section's list, read fresh from the database, and closes the other two at once;
     * tapping an open section's header closes it.
     */
    private void toggleList(RecyclerView view, ImageView icon, String type)
    {
        if (view.getVisibility() == View.GONE)
        {
            // Hide all three and reset every arrow first, so opening one section closes whichever
            // was open; e.g. tapping the corporate header while pension is open leaves only the
            // corporate list visible with its arrow up.
            pensionView.setVisibility(View.GONE);
            corporatePensionView.setVisibility(View.GONE);
            individualPensionView.setVisibility(View.GONE);
            iconPension.setImageResource(R.drawable.arrow_down);
            iconCorporatePension.setImageResource(R.drawable.arrow_down);
            iconIndividualPension.setImageResource(R.drawable.arrow_down);
            icon.setImageResource(R.drawable.arrow_up);

            // Reloading replaces the in-memory rows with what the database holds for this type, so
            // rows added while the section was closed appear when it opens.
            select(type);
            itemModelArrayList.clear();
            itemModelArrayList.addAll(dbHelper.getAllList(type));
            listAdapter.notifyDataSetChanged();
            AnimationUtil.getInstance().setVisible(view, getApplicationContext());
        }
        else
        {
            // Closing leaves the selection and list contents as they are; the next open reloads
            // them anyway.
            icon.setImageResource(R.drawable.arrow_down);
            AnimationUtil.getInstance().setGone(view, getApplicationContext());
        }
    }

    private void addNew(String type)
    {
        select(type);
        // Reset because onViewClick leaves sMode at 2; without this the next add would open a
        // prefilled edit dialog.
        sMode = 1;
        addDialog(getResources().getString(R.string.mem_ins_name), getResources().getString(R.string.mem_acc_details));
    }

    /**
     * Builds a fresh dialog on every call. In add mode the two strings become hints; in edit mode
     * the fields are prefilled from the row at position of the selected section.
     */
    private void addDialog(String first, String second)
    {
        // A new Dialog each time, so no views or listeners carry over from an earlier one.
        addDialog = new Dialog(this,R.style.DialogTheme);
        addDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.dialog_add, null, false);
        addDialog.setCanceledOnTouchOutside(false);
        addDialog.setContentView(view);
        addDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // Resize lets the window shrink when the keyboard opens, keeping the fields and the Add
        // button on screen.
        addDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        mFirst = addDialog.findViewById(R.id.mFirst);
        mSecond = addDialog.findViewById(R.id.mSecond);
        Button mAdd = addDialog.findViewById(R.id.mAdd);

        if (sMode == 1)
        {
            mFirst.setHint(first);
            mSecond.setHint(second);
        }
        else
        {
            // position must be a valid index in the selected list; onViewClick sets it from the
            // tapped row just before this runs.
            mFirst.setText(itemModelArrayList.get(position).getRow_first());
            mSecond.setText(itemModelArrayList.get(position).getRow_second());
        }

        mAdd.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The mode is read as it stands when Add is tapped, not when the dialog was built.
                if (sMode == 1)
                {
                    createNew();
                }
                else
                {
                    updateExist(position);
                }
            }
        });

        addDialog.show();
    }

    /*create a new ITEM in the selected section's list*/
    private void createNew()
    {
        // Nothing is saved and the dialog stays open unless both fields contain text.
        if (mFirst.getText().length() > 0 && mSecond.getText().length() > 0)
        {
            ItemModel itemModel = new ItemModel();
            itemModel.setRow_first(mFirst.getText().toString());
            itemModel.setRow_second(mSecond.getText().toString());
            // The insert returns the new row's id, which is used to read the stored row back, so
            // the list holds the item as the database keeps it rather than the local ItemModel.
            Long insert_id = dbHelper.insertNewList(itemModel, type);

            /*get inserted item based on Id*/
            ItemModel mItem = dbHelper.getSingleList(insert_id, type);

            // If the read-back finds nothing, the list stays as it is but the dialog still closes;
            // the next open of the section reloads from the database.
            if (mItem!=null)
            {
                // Index 0 puts the new row at the top; e.g. with rows A, B, adding C shows C, A,
                // B.
                itemModelArrayList.add(0, mItem);
                listAdapter.notifyDataSetChanged();
            }

            dismissDialog();
        }
    }

    /*modify existing item in list*/
    private void updateExist(int postion)
    {
        // The list's own object is changed in place, so no element has to be replaced; updateList
        // then writes it under the selected type.
        ItemModel itemModel = itemModelArrayList.get(postion);
        itemModel.setRow_first(mFirst.getText().toString());
        itemModel.setRow_second(mSecond.getText().toString());

        //update the existing index in db
        dbHelper.updateList(itemModel, type);

        //to update data in realtime
        listAdapter.notifyItemChanged(postion);

        dismissDialog();
    }

    private void delete(int postion)
    {
        // The database row goes first, using the item before it leaves the list; notifyItemRemoved
        // then updates just this row, e.g. removing position 1 of three rows moves the old row 2
        // to position 1.
        ItemModel mItem = itemModelArrayList.get(postion);
        dbHelper.deleteList(mItem, type);
        itemModelArrayList.remove(postion);
        listAdapter.notifyItemRemoved(postion);
    }

    private void dismissDialog()
    {
        // Skips the dismiss when the dialog is no longer on screen.
        if (addDialog.isShowing())
        {
            addDialog.dismiss();
        }
    }

    private void loadAd() {
        // A default request with no extra options, loaded into the banner that setupUI found.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void setupUI()
    {
        mAdView = findViewById(R.id.adView);
        TextView memActivityTitle = findViewById(R.id.memAcitivtyTitle);
        // The title text comes from code rather than the layout.
        memActivityTitle.setText(getResources().getString(R.string.mem_pension));
        mPensionAdd = findViewById(R.id.mPensionAdd);
        iconPension = findViewById(R.id.iconPension);
        pension_btn = findViewById(R.id.pension_btn);
        pensionView = findViewById(R.id.pensionView);
        mCorporatePensionAdd = findViewById(R.id.mCorporatePensionAdd);
        iconCorporatePension = findViewById(R.id.iconCorporatePension);
        corporatePension_btn = findViewById(R.id.corporatePension_btn);
        corporatePensionView = findViewById(R.id.corporatePensionView);
        mIndividualPensionAdd = findViewById(R.id.mIndividualPensionAdd);
        iconIndividualPension = findViewById(R.id.iconIndividualPension);
        individualPension_btn = findViewById(R.id.individualPension_btn);
        individualPensionView = findViewById(R.id.individualPensionView);
        buttonBack = findViewById(R.id.buttonBack);
    }

    /**
     * The back button and the back key both start Home with the task cleared, so Back from Home
     * does not return here.
     */
    @Override
    public void onBackPressed()
    {
        Intent intent = new Intent(PensionActivity.this, HomeActivity.class);
        // CLEAR_TASK only takes effect together with NEW_TASK; the pair empties the current task
        // before Home starts in it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // The slide animation must follow startActivity to replace that transition.
        overridePendingTransition(R.anim.slide_right, R.anim.slide_left);
        finish();
    }

    @Override
    public void onViewClick(int resId, int clickPosition)
    {
    }

    /**
     * Opens the dialog in edit mode for the tapped row; type is the section's type string that
     * its ListAdapter reports.
     */
    @Override
    public void onViewClick(String type, int clickPosition)
    {
        // select comes first so the dialog prefills from the tapped row's section, not from the
        // last one used.
        select(type);
        sMode = 2;
        position = clickPosition;
        // Empty strings, since edit mode ignores them and fills the fields from the row instead.
        addDialog("", "");
    }

    @Override
    public void onWriteViewClick(String type, int clickPosition)
    {
    }

    @Override
    public void onEditViewClick(String type, int clickPosition)
    {
        // The edit action behaves exactly like tapping the row.
        onViewClick(type, clickPosition);
    }

    @Override
    public void onWriteEditClick(String type, int clickPosition)
    {
    }

    @Override
    public void onDeleteViewClick(String type, int clickPosition)
    {
        // select first so delete, run later from the dialog, removes from this section's list and
        // table.
        select(type);
        deleteDialog(clickPosition);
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

    /**
     * Asks before deleting the row at position from the section selected when the dialog opened.
     */
    private void deleteDialog(final int position)
    {
        final Dialog deleteDialog = new Dialog(this,R.style.DialogTheme);
        deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.delete_dialog, null, false);
        deleteDialog.setCanceledOnTouchOutside(false);
        // This is the same window as deleteDialog.getWindow() below; the setLayout call after
        // setContentView makes the dialog fill the screen.
        Window window= deleteDialog.getWindow();
        deleteDialog.setContentView(view);
        // A transparent window background leaves only delete_dialog's own drawing visible.
        deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        deleteDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Button cancelbutton=deleteDialog.findViewById(R.id.cancelbutton);
        Button deletebutton=deleteDialog.findViewById(R.id.deletebutton);

        /*delete the selected item*/
        deletebutton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // position is the value captured when the dialog opened, while the type and list
                // come from the selection at the time of the tap.
                delete(position);
                deleteDialog.dismiss();
            }
        });

        cancelbutton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Cancel closes the dialog without touching the database or the list.
                deleteDialog.dismiss();
            }
        });
        deleteDialog.show();
    }
}

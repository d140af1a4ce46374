/*
 * Runs the app's home screen: a grid of eight section tiles, a banner ad and an unlock dialog that
 * offers two paths. onCreate loads the views, wires every button, starts IabHelper setup, preloads
 * a rewarded video and connects a BillingClient. In the video path, a tap exports the CSV files,
 * shows a spinner and plays the ad. onRewarded sets rewardStatus to 1, and onRewardedVideoAdClosed
 * reads it to call sendEmail, which attaches the non-empty CSVs through a FileProvider. In the
 * purchase path, the product query leads to loadProduct and then onPurchasesUpdated, where
 * handlePurchase checks the signature with isSignatureValid, stores the PURCHASE_REMOVE_AD flag
 * that onCreate reads before loading the banner, and acknowledges the purchase.
 */
package com.welderix.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.welderix.R;
import com.welderix.appsession.appSession;
import com.welderix.assets.AssetsActivity;
import com.welderix.basicinfo.BasicInfoActivity;
import com.welderix.contact.ContactActivity;
import com.welderix.database.DatabaseHelper;
import com.welderix.eolcare.EolCareActivity;
import com.welderix.funeral.FuneralActivity;
import com.welderix.grave.GraveActivity;
import com.welderix.history.HistoryActivity;
import com.welderix.insurance.InsuranceActivity;
import com.welderix.message.WriteActivity;
import com.welderix.model.BasicInfo;
import com.welderix.nursing.NursingActivity;
import com.welderix.pension.PensionActivity;
import com.welderix.util.IabHelper;
import com.welderix.util.IabResult;
import com.welderix.util.Inventory;
import com.welderix.util.Purchase;

import java.io.File;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements both listener interfaces so the activity itself gets the rewarded-video callbacks and
 * the purchase updates. onCreate and setupBillingClient register it by passing `this`.
 */
public class HomeActivity extends AppCompatActivity implements RewardedVideoAdListener, PurchasesUpdatedListener {
    private static final String TAG = "Home Activity";
    GridView gridView;
    private ImageView buttonBack;
    private Button writeBtn;
    TextView memActivityTitle;
    /**
     * The icon order must match the position branches in the grid click listener (0 history
     * through 7 grave) and the order of homestring_array. MyAdapter takes its count from the
     * titles but indexes this array by the same position, so the string array must hold no more
     * than eight entries.
     */
    Integer[] menuIcon = {R.drawable.button_history, R.drawable.button_asset,
            R.drawable.button_insurance,
            R.drawable.button_pension,
            R.drawable.button_nursing,
            R.drawable.button_eol,
            R.drawable.button_funeral,
            R.drawable.button_grave};
    private AdView mAdView;
    String[] menuTitle;
    /**
     * Created in onCreate. It supplies the basic-info list shown on screen and runs exportToCSV
     * before the rewarded video is shown.
     */
    DatabaseHelper dbHelper = null;
    private InterstitialAd mInterstitialAd;
    private RewardedVideoAd mRewardedVideoAd;
    /**
     * Reassigned with a new Dialog on every call to unlockDialog(). The click listeners inside
     * dismiss whatever dialog the field holds at that moment.
     */
    private Dialog unlockDialog;
    /**
     * Takes the value 0 or 1. onRewarded sets it to 1, onRewardedVideoAdClosed checks it, and
     * sendEmail resets it to 0. An email is therefore sent only when the reward arrived before the
     * ad closed.
     */
    private int rewardStatus = 0;
    /**
     * Built and connected in setupBillingClient at the end of onCreate. The unlock button,
     * loadProduct and handlePurchase all use this same client.
     */
    private BillingClient billingClient;
    /**
     * Created and set up in onCreate. onActivityResult and the inventory/consume listeners use it,
     * and onDestroy disposes it.
     */
    IabHelper mHelper;
    /**
     * Spinner shown while the rewarded ad is requested or about to show. The loaded, opened,
     * started and failed-to-load callbacks each dismiss it if it is still showing.
     */
    private KProgressHUD hudProcess;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        dbHelper = new DatabaseHelper(this);

        // Read once at creation. Only the first entry's first name is shown, so edits made
        // elsewhere appear only after the activity is recreated.
        ArrayList<BasicInfo> basicInfolist = dbHelper.getBasicInfoList();


        // The Mobile Ads SDK must be initialized before the rewarded-video instance is fetched and
        // before any ad request.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // With this activity as listener, every rewarded-video callback below runs here.
        mRewardedVideoAd.setRewardedVideoAdListener(this);


        // Must be loaded before setupUI, because the grid adapter is built from this array.
        menuTitle = getResources().getStringArray(R.array.homestring_array);

        // setupUI also assigns mAdView, which loadAd dereferences, so this call has to come first.
        setupUI();

        // handlePurchase sets this flag after a verified purchase. It is checked only here, so
        // when it is true no banner request is made for this screen.
        if (!appSession.getInstance(getApplicationContext()).getBoolean("PURCHASE_REMOVE_AD"))
            loadAd();

        // Reads index 0, so the string array must have at least one entry or onCreate throws.
        Log.e(TAG, menuTitle[0]);


        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Each position opens the section matching its icon. For example, the third tile
                // (position 2) starts InsuranceActivity with the slide animation.
                if (position == 0) {
                    startActivity(new Intent(HomeActivity.this, HistoryActivity.class));
                    overridePendingTransition(R.anim.slide_right, R.anim.slide_left);
                } else if (position == 1) {
                    startActivity(new Intent(HomeActivity.this, AssetsActivity.class));
                    overridePendingTransition(R.anim.slide_right, R.anim.slide_left);
                } else if (position == 2) {
                    startActivity(new Intent(HomeActivity.this, InsuranceActivity.class));
                    overridePendingTransition(R.anim.slide_right, R.anim.slide_left);

                } else if (position == 3) {
                    startActivity(new Intent(HomeActivity.this, PensionActivity.class));
                    overridePendingTransition(R.anim.slide_right, R.anim.slide_left);

                } else if (position == 4) {
                    startActivity(new Intent(HomeActivity.this, NursingActivity.class));
                    overridePendingTransition(R.anim.slide_right, R.anim.slide_left);

                } else if (position == 5) {
                    startActivity(new Intent(HomeActivity.this, EolCareActivity.class));
                    overridePendingTransition(R.anim.slide_right, R.anim.slide_left);

                } else if (position == 6) {
                    startActivity(new Intent(HomeActivity.this, FuneralActivity.class));
                    overridePendingTransition(R.anim.slide_right, R.anim.slide_left);

                } else if (position == 7) {
                    startActivity(new Intent(HomeActivity.this, GraveActivity.class));
                    overridePendingTransition(R.anim.slide_right, R.anim.slide_left);
                }
                // Runs after every tap, so the home screen closes once a section opens. A position
                // outside 0–7 would close it without opening anything.
                finish();

            }
        });

        //Basic information
        final TextView basicInfo = findViewById(R.id.basicInfo);
        // An empty table shows the placeholder string instead of a name.
        if (basicInfolist.size() > 0) {
            basicInfo.setText(basicInfolist.get(0).getFname());
        } else {
            basicInfo.setText(R.string.mem_basic_info);
        }
        basicInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This path does not call finish, unlike the grid and the message button, so going
                // back returns to this screen.
                startActivity(new Intent(HomeActivity.this, BasicInfoActivity.class));
                overridePendingTransition(R.anim.slide_right, R.anim.slide_left);
            }
        });

        //Unlock Email dialog
        final ImageButton btnEmail = findViewById(R.id.emailBtn);
        btnEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the bottom dialog with three choices: watch video, purchase or close.
                unlockDialog();

            }
        });

        final ImageButton btnContact = findViewById(R.id.contactBtn);
        btnContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, ContactActivity.class));
                overridePendingTransition(R.anim.slide_right, R.anim.slide_left);
            }
        });

        final ImageButton btnMsg = findViewById(R.id.msgBtn);
        btnMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, WriteActivity.class));
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                // The message screen replaces this activity and uses the slide-in/slide-out pair
                // instead of the side slide.
                finish();
            }
        });

        // The same key resource is decoded again in isSignatureValid to verify Billing library
        // purchases.
        String base64EncodedPublicKey = getResources().getString(R.string.pub_key);

        mHelper = new IabHelper(this, base64EncodedPublicKey);

        // Setup runs asynchronously and its result is only logged. The inventory and consume
        // listeners further down rely on mHelper being set up.
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {
                if (!result.isSuccess()) {
                    // Oh noes, there was a problem.
                    Log.d(TAG, "In-app Billing setup failed: " +
                            result);
                } else {
                    Log.d(TAG, "In-app Billing is set up OK");
                }
            }
        });


        // Preloaded here so an ad is likely ready by the time the user taps watch video.
        loadRewaredVideo();
        // Started last. The unlock button checks isReady before querying, so a tap made before the
        // connection finishes only logs.
        setupBillingClient();
    }

    /**
     * setListener routes every purchase result to onPurchasesUpdated. enablePendingPurchases lets
     * purchases arrive in the PENDING state, which handlePurchase handles separately.
     */
    private void setupBillingClient() {
        billingClient = BillingClient.newBuilder(HomeActivity.this)
                .setListener(this)
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Only success is logged. On any other code the client does not become ready, so
                // the purchase button logs "Not Ready" instead of querying.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.e(TAG, "Ready for Billing");
                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }

        });

    }


    /**
     * Load banner Ads
     */
    private void loadAd() {
        // Request for Ads
        AdRequest adRequest = new AdRequest.Builder().build();
        // mAdView comes from setupUI, so this must run after it.
        mAdView.loadAd(adRequest);
    }

    private void setupUI() {
        mAdView = findViewById(R.id.adView);
        memActivityTitle = findViewById(R.id.memAcitivtyTitle);

        gridView = findViewById(R.id.homeMenu);
        writeBtn = findViewById(R.id.writeBtn);


        // Built with the application context, whose inflater creates each grid cell.
        MyAdapter adapter = new MyAdapter(getApplicationContext(), menuTitle,
                menuIcon);

        gridView.setAdapter(adapter);

    }

    /**
     * Grid adapter that pairs MENU_TITLE[i] with MENU_ICON[i] by position. It holds references to
     * the arrays passed in.
     */
    public class MyAdapter extends BaseAdapter {
        Context ctx;
        String[] MENU_TITLE;
        Integer[] MENU_ICON;
        LayoutInflater inflater;

        MyAdapter(Context applicationContext, String[] gridviewTitle,
                  Integer[] gridviewImage) {
            this.ctx = applicationContext;
            this.MENU_TITLE = gridviewTitle;
            this.MENU_ICON = gridviewImage;
            inflater = LayoutInflater.from(this.ctx);
        }

        public int getCount() {
            // The titles array sets the tile count, and getView expects the icon array to be at
            // least as long.
            return MENU_TITLE.length;
        }

        public Object getItem(int position) {
            // Returns null and an id of 0. The grid click listener uses only the position, so
            // navigation does not depend on these.
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            final View view;

            // Inflates a fresh view on every call and does not reuse convertView.
            view = inflater.inflate(R.layout.homemenu_item, null);

            ImageView item_Icon = (ImageView) view
                    .findViewById(R.id.homeMenuIcon);
            TextView item_Title = (TextView) view
                    .findViewById(R.id.homeMenuName);

            item_Icon.setImageResource(MENU_ICON[position]);
            item_Title.setText(MENU_TITLE[position]);


            return view;
        }

    }


    /**
     * The public (View) signature is the form an android:onClick attribute requires. Any exception
     * is swallowed, so a failed share gives the user no feedback.
     */
    public void shareBtn(View v) {

        try {

            Intent shareIntents = new Intent(Intent.ACTION_SEND);
            shareIntents.setType("text/plain");
            shareIntents.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            // The text is the store listing address built from the package name, followed by two
            // line breaks.
            shareIntents.putExtra(
                    Intent.EXTRA_TEXT, ""
                            + "https://play.google.com/store/apps/details?id="
                            + "com.welderix" + "\n\n");
            startActivity(Intent.createChooser(shareIntents,
                    "choose one"));

        } catch (Exception e) {
        }
    }


    /**
     * unlock dialog display
     */
    private void unlockDialog() {
        // A new dialog is built on each open, so its listeners are wired afresh every time.
        unlockDialog = new Dialog(this, R.style.DialogTheme);
        unlockDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.dialog_unlock, null, false);
        // Touches outside are ignored. Only the watch-video, purchase and close controls dismiss
        // the dialog.
        unlockDialog.setCanceledOnTouchOutside(false);
        unlockDialog.setContentView(view);

        Window window = unlockDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        // Sets the attributes so the dialog sits at the bottom with the custom animation, and
        // setLayout stretches it to full width with height wrapping its content.
        wlp.gravity = Gravity.BOTTOM;

        wlp.windowAnimations = R.style.DialogAnimation;
        unlockDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        RelativeLayout mWatchVideo = unlockDialog.findViewById(R.id.mWatchVideo);
        RelativeLayout mUnlock = unlockDialog.findViewById(R.id.mUnlock);

        mWatchVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The CSV files are written before the ad plays, so they are already in place when
                // sendEmail runs after the reward.
                // A failed export is told to the user; no ad plays and no email is sent with it.
                if (!dbHelper.exportToCSV()) {
                    Toast.makeText(getApplicationContext(), "Export failed", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The spinner is cancellable, so the user can back out of it. Otherwise one of the
                // rewarded-ad callbacks dismisses it.
                hudProcess = KProgressHUD.create(HomeActivity.this)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setCancellable(true)
                        .setAnimationSpeed(2)
                        .setDimAmount(0.5f);
                hudProcess.show();

                // If the ad is ready it plays at once. If not, loadRewaredVideo starts an
                // asynchronous request, so the isLoaded check just after it normally sees no ad
                // yet. The spinner then stays up until onRewardedVideoAdLoaded or
                // onRewardedVideoAdFailedToLoad dismisses it, and playing the ad takes another tap
                // from a reopened dialog.
                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show();
                } else {
                    hudProcess.show();
                    loadRewaredVideo();
                    if (mRewardedVideoAd.isLoaded()) {
                        mRewardedVideoAd.show();
                    }
                }

                // Dismissed right away on both branches, whether or not the ad played.
                unlockDialog.dismiss();

            }
        });

        mUnlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // perform background billing
                if (billingClient.isReady()) {
                    Log.e(TAG, "Billing Service is Ready");

                    // Asks for exactly one one-time product id, so an OK reply lists at most that
                    // one product.
                    SkuDetailsParams params = SkuDetailsParams.newBuilder()
                            .setSkusList(Arrays.asList("remove_ad001"))
                            .setType(BillingClient.SkuType.INAPP).build();

                    billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                        @Override
                        public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                // loadProduct reads list.get(0), so it needs a non-empty list.
                                loadProduct(list);
                            }
                        }
                    });


                } else {
                    Log.e(TAG, "Billing Service is Not Ready");
                }


                // Dismissed before the asynchronous query returns. The purchase screen later opens
                // over the activity itself, not over the dialog.
                unlockDialog.dismiss();


            }
        });

        TextView mClose = unlockDialog.findViewById(R.id.mClose);

        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unlockDialog.dismiss();
            }
        });

        unlockDialog.show();
    }


    /**
     * The guard avoids a new request while an ad is already loaded. It is called from onCreate,
     * from the watch-video fallback, after an ad closes and after a load fails.
     */
    private void loadRewaredVideo() {
        if (!mRewardedVideoAd.isLoaded())
            mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000",
                    new AdRequest.Builder().build());

    }

    /**
     * Launches the purchase screen for the first, and only requested, product. Its outcome comes
     * back through onPurchasesUpdated, not through a return value.
     */
    private void loadProduct(List<SkuDetails> list) {
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setSkuDetails(list.get(0)).build();

        billingClient.launchBillingFlow(HomeActivity.this, params);

    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Each of the loaded, opened and started callbacks clears the spinner that was shown while
        // waiting for the ad, whichever one fires first.
        if (hudProcess != null && hudProcess.isShowing()) {
            hudProcess.dismiss();
        }
        Log.e(TAG, "Rewared Video Loaded");
    }

    @Override
    public void onRewardedVideoAdOpened() {
        if (hudProcess != null && hudProcess.isShowing()) {
            hudProcess.dismiss();
        }
        Log.e(TAG, "Rewared Video opened");
    }

    @Override
    public void onRewardedVideoStarted() {
        if (hudProcess != null && hudProcess.isShowing()) {
            hudProcess.dismiss();
        }

        Log.e(TAG, "Rewared Video Started");
    }

    @Override
    public void onRewardedVideoAdClosed() {
        Log.e(TAG, "Video Ad Closed " + rewardStatus);

        // Requests the next ad right away so a later tap can play it without waiting.
        loadRewaredVideo();

        // onRewarded fires before close only when the user earned the reward. An ad closed early
        // leaves rewardStatus at 0, and no email is sent.
        if (rewardStatus == 1) {
            sendEmail();
        }
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        Log.e(TAG, "Rewareded");
        // Only sets the flag. The email chooser is started from onRewardedVideoAdClosed, once the
        // ad is off screen.
        rewardStatus = 1;
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        Log.e(TAG, "Rewared Video Left Application");
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        Log.e(TAG, "Rewared Video Failed");
        // Clears the spinner and immediately requests another ad, so each failed load leads
        // straight into a new request.
        if (hudProcess != null && hudProcess.isShowing()) {
            hudProcess.dismiss();
        }
        loadRewaredVideo();
    }

    @Override
    public void onRewardedVideoCompleted() {
        Log.e(TAG, "Rewared Video Completed");
    }


    @Override
    protected void onPause() {
        // Forwards the lifecycle so the rewarded ad pauses and resumes along with the activity.
        mRewardedVideoAd.pause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        mRewardedVideoAd.resume(this);
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Releases the rewarded ad, which holds this activity as context and listener.
        mRewardedVideoAd.destroy(this);
        super.onDestroy();


        // The IabHelper is released after the superclass teardown and the field cleared.
        if (mHelper != null) mHelper.dispose();
        mHelper = null;
    }

    // Listener that's called when we finish querying the items and subscriptions we own
    IabHelper.QueryInventoryFinishedListener mReceivedInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
        // On success it consumes the purchase for the fixed product id through
        // mConsumeFinishedListener. On failure it returns without doing anything. consumeItem
        // starts this query.
        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {

            // Is it a failure?
            if (result.isFailure()) {
                return;
            } else {
                mHelper.consumeAsync(inventory.getPurchase("shirosoft.com.app.com.app.welderix.buttonclick"), mConsumeFinishedListener);
            }


        }
    };

    IabHelper.OnConsumeFinishedListener mConsumeFinishedListener =
            new IabHelper.OnConsumeFinishedListener() {
                // The consume result is checked, but the value is not used afterwards.
                public void onConsumeFinished(Purchase purchase, IabResult result) {
                    result.isSuccess();
                }
            };

    // Consumes the item once its purchase has finished successfully
    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener =
            new IabHelper.OnIabPurchaseFinishedListener() {
                // A finished purchase of the fixed product id starts consumeItem, which leads to
                // the inventory query and the consume call. A failed result or any other id stops
                // here.
                public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
                    if (result.isFailure()) {
                        return;
                    }
                    if (purchase.getSku().equals("shirosoft.com.app.com.app.welderix.buttonclick")) {
                        consumeItem();
                    }
                }
            };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // IabHelper handles results for its own purchase requests. Any result it does not claim is
        // passed to the superclass.
        if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    public void consumeItem() {
        // Starts the asynchronous inventory query, whose listener then consumes the item.
        mHelper.queryInventoryAsync(mReceivedInventoryListener);
    }

    private void sendEmail() {
        // Reset first so that a later ad closing without a reward cannot send the email again.
        rewardStatus = 0;

        Intent emailIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        emailIntent.setType("plain/text");
        // The read-grant flag lets the receiving mail app open the content URIs attached below.
        emailIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, "");
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Email");

        ArrayList<Uri> uris = new ArrayList<Uri>();

        // Other apps cannot read the app's private directory directly, so each file there is
        // exposed through the FileProvider authority as a content URI.
        File dir = getDir("export", Context.MODE_PRIVATE);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Each file is handled in its own try block, so an error on one only leaves that
        // attachment out. File.length() is 0 for a missing or empty file, so those are skipped.
        // For example, if only basicinfo.csv and contact.csv have content, uris ends up holding
        // exactly those two, in that order.
        try {
            File file = new File(dir, "asset_borrowing.csv");
            if (file.length() > 0) {
                Uri u = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", file);
                uris.add(u);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            File file = new File(dir, "Asset_credit_cards.csv");
            if (file.length() > 0) {
                Uri u = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", file);
                uris.add(u);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            File file = new File(dir, "asset_deposit.csv");
            if (file.length() > 0) {
                Uri u = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", file);
                uris.add(u);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            File file = new File(dir, "asset_realestate.csv");
            if (file.length() > 0) {
                Uri u = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", file);
                uris.add(u);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            File file = new File(dir, "asset_security.csv");
            if (file.length() > 0) {
                Uri u = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", file);
                uris.add(u);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            File file = new File(dir, "basicinfo.csv");
            if (file.length() > 0) {
                Uri u = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", file);
                uris.add(u);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            File file = new File(dir, "career_history.csv");
            if (file.length() > 0) {
                Uri u = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", file);
                uris.add(u);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            File file = new File(dir, "child_memory.csv");
            if (file.length() > 0) {
                Uri u = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", file);
                uris.add(u);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            File file = new File(dir, "contact.csv");
            if (file.length() > 0) {
                Uri u = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", file);
                uris.add(u);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            File file = new File(dir, "contract_benificiaries.csv");
            if (file.length() > 0) {
                Uri u = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", file);
                uris.add(u);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            File file = new File(dir, "Corporate_pension.csv");
            if (file.length() > 0) {
                Uri u = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", file);
                uris.add(u);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            File file = new File(dir, "Eol_death.csv");
            if (file.length() > 0) {
                Uri u = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", file);
                uris.add(u);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            File file = new File(dir, "eol_long_life.csv");
            if (file.length() > 0) {
                Uri u = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", file);
                uris.add(u);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            File file = new File(dir, "eol_organ_donation.csv");
            if (file.length() > 0) {
                Uri u = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", file);
                uris.add(u);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            File file = new File(dir, "eol_organ_transplant.csv");
            if (file.length() > 0) {
                Uri u = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", file);
                uris.add(u);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            File file = new File(dir, "Facility_tenacy.csv");
            if (file.length() > 0) {
                Uri u = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", file);
                uris.add(u);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            File file = new File(dir, "Family_memory.csv");
            if (file.length() > 0) {
                Uri u = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", file);
                uris.add(u);
            }
        } catch (Exception e) {
            Log.e("file14", e.getMessage());
            e.printStackTrace();
        }


        try {
            File file = new File(dir, "Funeral_content.csv");
            if (file.length() > 0) {
                Uri u = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", file);
                uris.add(u);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            File file = new File(dir, "Funeral_expense.csv");
            if (file.length() > 0) {
                Uri u = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", file);
                uris.add(u);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            File file = new File(dir, "funeral_petlegal.csv");
            if (file.length() > 0) {
                Uri u = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", file);
                uris.add(u);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            File file = new File(dir, "funeral_religion.csv");
            if (file.length() > 0) {
                Uri u = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", file);
                uris.add(u);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            File file = new File(dir, "grave_burial.csv");
            if (file.length() > 0) {
                Uri u = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", file);
                uris.add(u);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            File file = new File(dir, "grave_details.csv");
            if (file.length() > 0) {
                Uri u = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", file);
                uris.add(u);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            File file = new File(dir, "history_education.csv");
            if (file.length() > 0) {
                Uri u = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", file);
                uris.add(u);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            File file = new File(dir, "home_care.csv");
            if (file.length() > 0) {
                Uri u = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", file);
                uris.add(u);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            File file = new File(dir, "Insurance_general.csv");
            if (file.length() > 0) {
                Uri u = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", file);
                uris.add(u);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            File file = new File(dir, "insurance_life.csv");
            if (file.length() > 0) {
                Uri u = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", file);
                uris.add(u);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            File file = new File(dir, "pension.csv");
            if (file.length() > 0) {
                Uri u = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", file);
                uris.add(u);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            File file = new File(dir, "pension_individual.csv");
            if (file.length() > 0) {
                Uri u = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", file);
                uris.add(u);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        emailIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        emailIntent.putExtra(Intent.EXTRA_TEXT, "");
        // All collected URIs go out as attachments. If every file was empty, the list is empty and
        // the chooser still opens with no attachments.
        emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);

        // A chooser lets the user pick which app sends the ACTION_SEND_MULTIPLE intent.
        startActivity(Intent.createChooser(emailIntent, "Sending email..."));
    }

    /**
     * Callback for when a existing or new purchase is always received.
     *
     * @param billingResult The BillingResult that represents success or failure of the
     *                      operation
     * @param purchases     list of new purchases
     */

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<com.android.billingclient.api.Purchase> purchases) {
        // An OK response with a non-null list hands each purchase to handlePurchase. Any other
        // code, for example a user cancel, leads to no further action.
        Log.d(TAG, "onPurchasesUpdated() response: " + billingResult.getResponseCode());

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {

            for (com.android.billingclient.api.Purchase execution : purchases) {
                handlePurchase(execution);
            }
        } else {
            billingResult.getResponseCode();
        }
    }

    /**
     * A PURCHASED state is verified, then unlocks the flag and is acknowledged. A PENDING state
     * stores the flag as false. Other states change nothing.
     */
    private void handlePurchase(com.android.billingclient.api.Purchase purchase) {
        // Mark item as purchased

        if (purchase.getPurchaseState() == com.android.billingclient.api.Purchase.PurchaseState.PURCHASED) {

            // A purchase that fails verification grants no ad removal and is not acknowledged.
            if (!isSignatureValid(purchase.getOriginalJson(), purchase.getSignature())) {
                Log.e(TAG, "Purchase signature could not be verified");
                return;
            }

            // The flag is read only in onCreate, so the banner already loaded on this screen stays
            // until the activity is created again.
            appSession.getInstance(getApplicationContext()).putBoolean("PURCHASE_REMOVE_AD", true);

            // Acknowledges only purchases that are not yet acknowledged. The response code is only
            // logged.
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams ackParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
                billingClient.acknowledgePurchase(ackParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                        Log.d(TAG, "Acknowledge response: " + billingResult.getResponseCode());
                    }
                });
            }

        } else if (purchase.getPurchaseState() == com.android.billingclient.api.Purchase.PurchaseState.PENDING) {

            // A pending payment keeps ads on until a later update reports the PURCHASED state.
            appSession.getInstance(getApplicationContext()).putBoolean("PURCHASE_REMOVE_AD", false);

        }
    }

    /**
     * Decodes the Base64 key resource as an X.509 RSA public key. It feeds the purchase's original
     * JSON, as UTF-8 bytes, into a SHA1withRSA verifier, then checks it against the Base64-decoded
     * signature.
     */
    private boolean isSignatureValid(String signedData, String signature) {
        try {
            byte[] keyBytes = Base64.decode(getResources().getString(R.string.pub_key), Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            verifier.update(signedData.getBytes("UTF-8"));
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            // Any exception, such as bad Base64, an unparsable key or a null signature, yields
            // false, so that purchase is treated as unverified.
            return false;
        }
    }

}

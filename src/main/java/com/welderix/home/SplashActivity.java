/*
 * Opens on the saved language, then immediately starts HomeActivity and finishes, while still
 * building a screen whose buttons either go home or open a bottom sheet with two unlock paths.
 * Watching a rewarded video first exports the database to CSV files; a granted reward then opens a
 * chooser carrying every non-empty export file. Buying "remove_ad001" goes through BillingClient,
 * and each purchase is signature-checked against the pub_key string before PURCHASE_REMOVE_AD is
 * stored in appSession. A separate IabHelper, set up with the same key, chains a finished purchase
 * of ITEM_SKU into an inventory query and a consume. rewardStatus is the only state passed between
 * the ad callbacks and sendEmail.
 */
package com.welderix.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.welderix.R;
import com.welderix.appsession.appSession;
import com.welderix.database.DatabaseHelper;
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
import java.util.Locale;

/**
 * Acts as its own rewarded-video listener and as the BillingClient purchase listener, so ad events
 * and purchase results arrive on the methods below.
 */
public class SplashActivity extends AppCompatActivity implements RewardedVideoAdListener, PurchasesUpdatedListener {

    /**
     * Used only by the IabHelper listeners, both to match a finished purchase and to look it up in
     * the inventory; the BillingClient path queries "remove_ad001" instead.
     */
    static final String ITEM_SKU = "shirosoft.com.app.com.app.welderix.buttonclick";
    SharedPreferences.Editor editor;
    /**
     * Opened on "MY_PREFS" in onCreate; the only key read here is "myLanguage", which defaults to
     * "en".
     */
    SharedPreferences settings;
    /**
     * Created in onCreate; its exportToCSV runs at the start of every watch-video tap and writes
     * the files that sendEmail attaches.
     */
    DatabaseHelper dbHelper = null;
    /**
     * A single instance whose listener is this activity; it is loaded again after each close and
     * each failed load.
     */
    private RewardedVideoAd mRewardedVideoAd;
    private Dialog adDialog;
    /**
     * Assigned only in loadAd, which shows the interstitial as soon as it reports loaded.
     */
    private InterstitialAd mInterstitialAd;
    Button readBtn, writeBtn;
    TextView txtemail, txtmemmo;
    String mySelectedLanguage;
    Locale myLocale;
    /**
     * Set up in onCreate, asked first in onActivityResult, and disposed and nulled in onDestroy.
     */
    IabHelper mHelper;
    private BillingClient billingClient;
    /**
     * Last link of the IabHelper chain: purchase finished, then consumeItem, then inventory query,
     * then consumeAsync, then this callback.
     */
    IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
        @Override
        public void onConsumeFinished(Purchase purchase, IabResult result) {
            result.isSuccess();
        }
    };
    IabHelper.QueryInventoryFinishedListener mReceivedInventoryListener = new IabHelper.QueryInventoryFinishedListener() {

        // On a successful query, consumes whatever purchase the inventory holds for ITEM_SKU; on a
        // failed query nothing is consumed.
        public void onQueryInventoryFinished(IabResult result, Inventory inv) {
            if (!result.isFailure()) {
                mHelper.consumeAsync(inv.getPurchase(ITEM_SKU), mConsumeFinishedListener);

            }
        }
    };
    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
        // A failed result returns before purchase is read, and only a purchase whose SKU equals
        // ITEM_SKU starts the consume chain.
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
            if (result.isFailure()) {
                return;
            } else if (purchase.getSku().equals(ITEM_SKU)) {
                consumeItem();
            }
        }
    };
    /**
     * Spinner built on each watch-video tap; the loaded, started and failed-to-load callbacks
     * dismiss it.
     */
    private KProgressHUD hudProcess;
    /**
     * Replaced with a fresh dialog each time unlockDialog() runs; the click handlers dismiss
     * whichever one is current.
     */
    private Dialog unlockDialog;
    private static final String TAG = "SplashActivity";
    /**
     * 0 means no reward is pending and 1 means a reward was granted since the last email.
     */
    private int rewardStatus = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Settings are read first because the language they hold must be applied before any layout
        // or string is loaded.
        settings = getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);
        editor = settings.edit();
        mySelectedLanguage = settings.getString("myLanguage", "en");
        // Runs before setContentView, so the layout inflates with strings for the saved language.
        setLocale(mySelectedLanguage);
        // Full-screen is requested before the content view is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Goes straight on to the home screen; the rest of the setup still runs
        startActivity(new Intent(getApplicationContext(), HomeActivity.class));
        finish();
        setContentView(R.layout.activity_splash);
        dbHelper = new DatabaseHelper(SplashActivity.this);
        // Initialises the Mobile Ads SDK before the rewarded-video instance is fetched from it.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-3940256099942544~3347511713");
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        // Must come before the listeners below, because it assigns the four views they attach to.
        setupUI();
        // The memo text and the read button both open HomeActivity with the same slide animation
        // and close this screen.
        txtmemmo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                finish();
            }
        });
        readBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                finish();
            }
        });
        // The email text and the write button both open the unlock sheet.
        txtemail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unlockDialog();
            }
        });
        writeBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                unlockDialog();
            }
        });

        // The same resource string that verifyPurchase decodes as the RSA public key.
        String base64Key = getResources().getString(R.string.pub_key);
        mHelper = new IabHelper(this, base64Key);
        // The setup result is only logged; nothing else waits on it or checks it.
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {
                if (!result.isSuccess()) {
                    Log.d(TAG, "In-app Billing setup failed: " + result);
                } else {
                    Log.d(TAG, "In-app Billing is set up OK");
                }
            }
        });
        // Starts the first ad load here so a video may already be ready when the user taps.
        loadRewaredVideo();
        setupBillingClient();
    }

    /**
     * Purchases reach onPurchasesUpdated through setListener(this), and pending purchases are
     * allowed so the PENDING branch in handlePurchase can be reached.
     */
    private void setupBillingClient() {
        billingClient = BillingClient.newBuilder(this)
                .setListener(this)
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                int response = billingResult.getResponseCode();
                // 0 is BillingResponseCode.OK; any other code is ignored.
                if (response == 0) {
                    Log.e(TAG, "Ready for Billing");
                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    private void loadRewaredVideo() {
        // Skips the request when an ad is already loaded, so a ready ad is kept. Loading is
        // asynchronous, so isLoaded() right after this call still reflects the earlier state.
        if (!mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                    new AdRequest.Builder().build());
        }
    }

    /**
     * Initialises the SDK, creates an interstitial, starts its load and shows it from onAdLoaded
     * once it is ready.
     */
    private void loadAd() {
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-3940256099942544/1033173712");
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
    }

    /**
     * Sets the locale on the activity's Resources configuration, so resource lookups made after
     * this call use it. For example, "en" selects the English resources.
     */
    public void setLocale(String lang) {
        myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

    /**
     * Looks up the four views in the activity_splash layout; it needs setContentView to have run
     * first.
     */
    private void setupUI() {
        readBtn = findViewById(R.id.readBtn);
        writeBtn = findViewById(R.id.writeBtn);
        txtmemmo = findViewById(R.id.txtmemmo);
        txtemail = findViewById(R.id.txtemail);
    }

    /**
     * Its public (View) signature matches a layout android:onClick handler. It builds the share
     * text from the store details address, the package name com.welderix and two newlines.
     */
    public void shareBtn(View view) {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            String sAux = "";
            sAux += "https://play.google.com/store/apps/details?id=";
            String packageName = "com.welderix";
            sAux += packageName;
            sAux += "\n\n";
            sendIntent.putExtra(Intent.EXTRA_TEXT, sAux);
            // Any exception while building or launching the chooser is caught and ignored, so the
            // tap does nothing in that case.
            startActivity(Intent.createChooser(sendIntent, "choose one"));
        } catch (Exception e) {
        }
    }

    /**
     * Builds a new bottom sheet on each call: no title, full width, wrap-content height, and not
     * closed by outside touches. Each of its three actions dismisses it.
     */
    private void unlockDialog() {
        unlockDialog = new Dialog(SplashActivity.this, R.style.DialogTheme);
        unlockDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflate = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inflaterview = inflate.inflate(R.layout.dialog_unlock, null, false);
        unlockDialog.setCanceledOnTouchOutside(false);
        unlockDialog.setContentView(inflaterview);

        // The window attributes are changed after setContentView, so gravity, animation and size
        // apply to the inflated content.
        unlockDialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        unlockDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        unlockDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // Both layouts come from dialog_unlock, so that layout must define mWatchVideo, mUnlock
        // and mClose.
        RelativeLayout mWatchVideo = unlockDialog.findViewById(R.id.mWatchVideo);
        RelativeLayout mUnlock = unlockDialog.findViewById(R.id.mUnlock);

        mWatchVideo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A failed export is told to the user; no ad plays and no email is sent with it.
                if (!dbHelper.exportToCSV()) {
                    Toast.makeText(getApplicationContext(), "Export failed", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The spinner can be cancelled, so the user can close it while an ad is still
                // loading.
                hudProcess = KProgressHUD.create(SplashActivity.this)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setCancellable(true)
                        .setAnimationSpeed(2)
                        .setDimAmount(0.5f);
                hudProcess.show();
                // If no ad is ready, a load is started and isLoaded() is checked again. That load
                // is asynchronous, so the second check sees the state from before it finishes. The
                // later load callback only dismisses the spinner and does not show the ad.
                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show();
                } else {
                    hudProcess.show();
                    loadRewaredVideo();
                    if (mRewardedVideoAd.isLoaded()) {
                        mRewardedVideoAd.show();
                    }

                }
                // The sheet closes whether or not the ad was shown.
                unlockDialog.dismiss();
            }
        });
        mUnlock.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Queries the one INAPP product "remove_ad001" only while the client is connected;
                // otherwise it only logs. The sheet is dismissed in both cases.
                if (billingClient.isReady()) {
                    Log.e(TAG, "Billing Service is Ready");
                    SkuDetailsParams params = SkuDetailsParams.newBuilder()
                            .setSkusList(Arrays.asList("remove_ad001"))
                            .setType(BillingClient.SkuType.INAPP)
                            .build();
                    billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                        @Override
                        public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                            // 0 is BillingResponseCode.OK; on any other code the purchase flow
                            // does not start.
                            if (billingResult.getResponseCode() == 0) {
                                loadProduct(skuDetailsList);
                            }

                        }
                    });
                } else {
                    Log.e(TAG, "Billing Service is Not Ready");
                }

                unlockDialog.dismiss();
            }
        });
        // Closes the sheet without doing anything else.
        TextView mClose = unlockDialog.findViewById(R.id.mClose);
        mClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                unlockDialog.dismiss();
            }
        });
        unlockDialog.show();
    }

    /**
     * Starts the purchase for the first returned product, so the list must hold at least one
     * entry. The outcome comes back through onPurchasesUpdated.
     */
    private void loadProduct(List<SkuDetails> skuDetailsList) {
        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetailsList.get(0))
                .build();
        billingClient.launchBillingFlow(this, flowParams);
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Guards against a null spinner because a load can finish before any watch-video tap has
        // created it.
        if (hudProcess != null && hudProcess.isShowing()) {
            hudProcess.dismiss();
        }
        Log.e(TAG, "Rewared Video Loaded");
    }

    @Override
    public void onRewardedVideoAdOpened() {
        Log.e(TAG, "Rewared Video opened");
    }

    @Override
    public void onRewardedVideoStarted() {
        // Reached only after a tap has shown the ad, and that tap creates hudProcess first.
        if (hudProcess.isShowing()) {
            hudProcess.dismiss();
        }
        Log.e(TAG, "Rewared Video Started");
    }

    /**
     * Loads the next ad on every close, whether or not a reward was granted.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        Log.e(TAG, "Video Ad Closed");
        // rewardStatus is set to 1 in onRewarded and sendEmail sets it back to 0, so a close
        // without a reward sends nothing.
        if (rewardStatus == 1) {
            sendEmail();
        }
        loadRewaredVideo();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        Log.e(TAG, "Rewareded");
        // Only records the reward here; the email is sent when the ad is closed.
        rewardStatus = 1;
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        Log.e(TAG, "Rewared Video Left Application");
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // Dismisses the spinner and requests another load straight away.
        Log.e(TAG, "Rewared Video Failed");
        if (hudProcess != null) {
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
        // Pauses the ad before the activity pause; onResume resumes it before the activity
        // resumes.
        mRewardedVideoAd.pause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        mRewardedVideoAd.resume(this);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Released only here: showing the ad full-screen stops this activity, and its reward and
        // close callbacks must still arrive. onPause and onResume forward the lifecycle to it.
        mRewardedVideoAd.destroy(this);
        super.onDestroy();
        // IabHelper is released after super.onDestroy() and nulled, so later code can test it
        // against null.
        if (mHelper != null) mHelper.dispose();
        mHelper = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // IabHelper handles the result first; anything it does not claim is passed to the default
        // handling.
        if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Second step of the IabHelper chain; the query result arrives in mReceivedInventoryListener.
     */
    public void consumeItem() {
        mHelper.queryInventoryAsync(mReceivedInventoryListener);
    }

    private void sendEmail() {
        // Cleared first so one reward sends one email.
        rewardStatus = 0;
        // SEND_MULTIPLE lets one chooser entry carry all the CSV files in EXTRA_STREAM.
        Intent emailIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        emailIntent.setType("plain/text");
        emailIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, "");
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Email");
        // Files are read from the app-private "export" directory, where the export is expected to
        // write them.
        File dir = getApplicationContext().getDir("export", Context.MODE_PRIVATE); //Creating an internal dir;
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Each file with data is added here; all go out together as EXTRA_STREAM below.
        ArrayList<Uri> uris = new ArrayList<Uri>();
        // length() returns 0 for a missing file as well as an empty one, so both are skipped. For
        // example, if only basicinfo.csv and pension.csv hold data, uris holds two entries in the
        // order listed here.
        File fileNewVersionName = new File(dir, "asset_borrowing.csv");
        if (fileNewVersionName.length() > 0) {
            // The authority must match a FileProvider declared in the manifest whose paths cover
            // this directory; otherwise getUriForFile throws.
            Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", fileNewVersionName);
            uris.add(contentUri);
        }
        File fileNewVersionName1 = new File(dir, "Asset_credit_cards.csv");
        if (fileNewVersionName1.length() > 0) {
            Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", fileNewVersionName1);
            uris.add(contentUri);
        }
        File fileNewVersionName2 = new File(dir, "asset_deposit.csv");
        if (fileNewVersionName2.length() > 0) {
            Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", fileNewVersionName2);
            uris.add(contentUri);
        }
        File fileNewVersionName3 = new File(dir, "asset_realestate.csv");
        if (fileNewVersionName3.length() > 0) {
            Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", fileNewVersionName3);
            uris.add(contentUri);
        }
        File fileNewVersionName4 = new File(dir, "asset_security.csv");
        if (fileNewVersionName4.length() > 0) {
            Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", fileNewVersionName4);
            uris.add(contentUri);
        }
        File fileNewVersionName5 = new File(dir, "basicinfo.csv");
        if (fileNewVersionName5.length() > 0) {
            Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", fileNewVersionName5);
            uris.add(contentUri);
        }
        File fileNewVersionName6 = new File(dir, "career_history.csv");
        if (fileNewVersionName6.length() > 0) {
            Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", fileNewVersionName6);
            uris.add(contentUri);
        }
        File fileNewVersionName7 = new File(dir, "child_memory.csv");
        if (fileNewVersionName7.length() > 0) {
            Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", fileNewVersionName7);
            uris.add(contentUri);
        }

        // contact.csv is checked between child_memory.csv and contract_benificiaries.csv, so it is
        // attached in that position.
        File fileNewVersionName99 = new File(dir, "contact.csv");
        if (fileNewVersionName99.length() > 0) {
            Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", fileNewVersionName99);
            uris.add(contentUri);
        }
        File fileNewVersionName8 = new File(dir, "contract_benificiaries.csv");
        if (fileNewVersionName8.length() > 0) {
            Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", fileNewVersionName8);
            uris.add(contentUri);
        }
        File fileNewVersionName9 = new File(dir, "Corporate_pension.csv");
        if (fileNewVersionName9.length() > 0) {
            Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", fileNewVersionName9);
            uris.add(contentUri);
        }
        File fileNewVersionName10 = new File(dir, "Eol_death.csv");
        if (fileNewVersionName10.length() > 0) {
            Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", fileNewVersionName10);
            uris.add(contentUri);
        }
        File fileNewVersionName11 = new File(dir, "eol_long_life.csv");
        if (fileNewVersionName11.length() > 0) {
            Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", fileNewVersionName11);
            uris.add(contentUri);
        }
        File fileNewVersionName12 = new File(dir, "eol_organ_donation.csv");
        if (fileNewVersionName12.length() > 0) {
            Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", fileNewVersionName12);
            uris.add(contentUri);
        }
        File fileNewVersionName13 = new File(dir, "eol_organ_transplant.csv");
        if (fileNewVersionName13.length() > 0) {
            Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", fileNewVersionName13);
            uris.add(contentUri);
        }
        File fileNewVersionName14 = new File(dir, "Facility_tenacy.csv");
        if (fileNewVersionName14.length() > 0) {
            Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", fileNewVersionName14);
            uris.add(contentUri);
        }
        File fileNewVersionName15 = new File(dir, "Family_memory.csv");
        if (fileNewVersionName15.length() > 0) {
            Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", fileNewVersionName15);
            uris.add(contentUri);
        }
        File fileNewVersionName16 = new File(dir, "Funeral_content.csv");
        if (fileNewVersionName16.length() > 0) {
            Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", fileNewVersionName16);
            uris.add(contentUri);
        }
        File fileNewVersionName17 = new File(dir, "Funeral_expense.csv");
        if (fileNewVersionName17.length() > 0) {
            Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", fileNewVersionName17);
            uris.add(contentUri);
        }
        File fileNewVersionName18 = new File(dir, "funeral_petlegal.csv");
        if (fileNewVersionName18.length() > 0) {
            Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", fileNewVersionName18);
            uris.add(contentUri);
        }
        File fileNewVersionName19 = new File(dir, "funeral_religion.csv");
        if (fileNewVersionName19.length() > 0) {
            Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", fileNewVersionName19);
            uris.add(contentUri);
        }
        File fileNewVersionName20 = new File(dir, "grave_burial.csv");
        if (fileNewVersionName20.length() > 0) {
            Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", fileNewVersionName20);
            uris.add(contentUri);
        }
        File fileNewVersionName21 = new File(dir, "grave_details.csv");
        if (fileNewVersionName21.length() > 0) {
            Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", fileNewVersionName21);
            uris.add(contentUri);
        }
        File fileNewVersionName22 = new File(dir, "history_education.csv");
        if (fileNewVersionName22.length() > 0) {
            Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", fileNewVersionName22);
            uris.add(contentUri);
        }
        File fileNewVersionName23 = new File(dir, "home_care.csv");
        if (fileNewVersionName23.length() > 0) {
            Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", fileNewVersionName23);
            uris.add(contentUri);
        }
        File fileNewVersionName24 = new File(dir, "Insurance_general.csv");
        if (fileNewVersionName24.length() > 0) {
            Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", fileNewVersionName24);
            uris.add(contentUri);
        }
        File fileNewVersionName25 = new File(dir, "insurance_life.csv");
        if (fileNewVersionName25.length() > 0) {
            Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", fileNewVersionName25);
            uris.add(contentUri);
        }
        File fileNewVersionName26 = new File(dir, "pension.csv");
        if (fileNewVersionName26.length() > 0) {
            Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", fileNewVersionName26);
            uris.add(contentUri);
        }
        File fileNewVersionName27 = new File(dir, "pension_individual.csv");
        if (fileNewVersionName27.length() > 0) {
            Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "shirosoft.com.app.com.app.welderix.provider", fileNewVersionName27);
            uris.add(contentUri);
        }
        // setFlags replaces all flags, and this sets the same read grant as before, so receivers
        // can open the content URIs.
        emailIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        emailIntent.putExtra(Intent.EXTRA_TEXT, "");
        // When no file has data, the list is still attached but is empty.
        emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        startActivity(Intent.createChooser(emailIntent, "Sending email..."));

    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<com.android.billingclient.api.Purchase> list) {
        Log.d(TAG, "onPurchasesUpdated() response: " + billingResult.getResponseCode());
        final int responseCode = billingResult.getResponseCode();

        switch (responseCode) {

            case BillingClient.BillingResponseCode.OK:
                // The list is nullable, so an OK result without purchases does nothing.
                if (list != null) {
                    for (com.android.billingclient.api.Purchase purchase : list) {
                        handlePurchase(purchase);
                    }
                }
                break;

            default:
                billingResult.getResponseCode();
                break;
        }
    }

    /**
     * Only PURCHASED and PENDING states change the flag; any other state leaves it untouched.
     */
    private void handlePurchase(com.android.billingclient.api.Purchase purchase) {
        if (purchase.getPurchaseState() == com.android.billingclient.api.Purchase.PurchaseState.PURCHASED) {
            // An unverified purchase returns before the flag is stored or the purchase is
            // acknowledged.
            if (!verifyPurchase(purchase.getOriginalJson(), purchase.getSignature())) {
                Log.e(TAG, "Purchase signature verification failed");
                return;
            }
            // The flag is stored before acknowledgement, and the acknowledge result is only
            // logged.
            appSession.getInstance(getApplicationContext()).putBoolean("PURCHASE_REMOVE_AD", true);
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
                billingClient.acknowledgePurchase(acknowledgeParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                        Log.d(TAG, "acknowledgePurchase() response: " + billingResult.getResponseCode());
                    }
                });
            }
        } else if (purchase.getPurchaseState() == com.android.billingclient.api.Purchase.PurchaseState.PENDING) {
            // A pending purchase stores false, so the flag becomes true only once a later
            // PURCHASED update passes verification.
            appSession.getInstance(getApplicationContext()).putBoolean("PURCHASE_REMOVE_AD", false);
        }
    }

    /**
     * Rejects null data, a null signature or an empty signature before touching the key; for
     * example, an empty signature returns false at once.
     */
    private boolean verifyPurchase(String signedData, String signature) {
        if (signedData == null || signature == null || signature.isEmpty()) {
            return false;
        }
        try {
            // Decodes pub_key from Base64 as an X.509 RSA public key, then checks a SHA1withRSA
            // signature over the UTF-8 bytes of the purchase JSON.
            byte[] keyBytes = Base64.decode(getResources().getString(R.string.pub_key), Base64.DEFAULT);
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(publicKey);
            verifier.update(signedData.getBytes("UTF-8"));
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            Log.e(TAG, "Purchase signature check error", e);
            return false;
        }
    }


}

/*
 * Robolectric tests of HomeActivity and of the email flow it shares with SplashActivity. Grid
 * cells and buttons must each start their own screen, and the share button must start a chooser
 * wrapping a plain-text send. The email button opens a dialog whose watch-video button should send
 * one CSV attachment per filled table, or show an "Export failed" toast when writing fails.
 * Purchase updates and the ad banner follow the session's PURCHASE_REMOVE_AD flag. Rows go in
 * through the shared DatabaseHelper before the activity is built, so it reads them when created.
 */
package com.welderix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdView;
import com.welderix.FileProviderRoots;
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
import com.welderix.model.Contact;
import com.welderix.model.Deposit;
import com.welderix.nursing.NursingActivity;
import com.welderix.pension.PensionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * JUnit builds a new test instance per test method, so this helper is created once per test on
     * the application context that the activities also use.
     */
    private final DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());

    private HomeActivity home() {
        // Builds and fully sets up a fresh HomeActivity. Building it after the inserts is what
        // lets it show them.
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private String started(HomeActivity activity) {
        // Pops the next started intent, so repeated calls walk the launches in order. It throws
        // NullPointerException when nothing was started, so each call also asserts that a launch
        // happened.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Before
    public void forgetFileProviderRoots() throws Exception {
        // JUnit runs this before each test, so every test starts from the state
        // FileProviderRoots.forget leaves rather than one left by an earlier test.
        FileProviderRoots.forget();
    }

    @Test
    public void cellsLabelAndButtonsOpenTheirScreens() {
        db.insertNewBasicInfo(new BasicInfo(0, "Hanako", "F", "090", "1950-01-01", "A", "Tokyo"));
        HomeActivity activity = home();
        GridView grid = activity.findViewById(R.id.homeMenu);
        List<String> opened = new ArrayList<>();
        // Each click's intent is consumed right after it, so opened lines up one-to-one with grid
        // positions 0 to 7. A cell that started nothing would throw in started().
        for (int i = 0; i < 8; i++) {
            grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, 0);
            opened.add(started(activity));
        }
        assertEquals(Arrays.asList(HistoryActivity.class.getName(), AssetsActivity.class.getName(),
                InsuranceActivity.class.getName(), PensionActivity.class.getName(),
                NursingActivity.class.getName(), EolCareActivity.class.getName(),
                FuneralActivity.class.getName(), GraveActivity.class.getName()), opened);

        TextView label = activity.findViewById(R.id.basicInfo);
        // With a BasicInfo row stored, the label shows its name instead of the default "Basic
        // info" text.
        assertEquals("Hanako", label.getText().toString());
        label.performClick();
        assertEquals(BasicInfoActivity.class.getName(), started(activity));
        activity.findViewById(R.id.contactBtn).performClick();
        assertEquals(ContactActivity.class.getName(), started(activity));
        activity.findViewById(R.id.msgBtn).performClick();
        assertEquals(WriteActivity.class.getName(), started(activity));

        ((ViewGroup) activity.findViewById(R.id.memAcitivtyTitle).getParent()).getChildAt(1).performClick();
        // The click just above targets the second child of the title's parent. The intent it
        // starts is a chooser that carries the actual share intent in EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Action and MIME type are joined into one string so a single assertion checks both.
        assertEquals(Intent.ACTION_SEND + " text/plain", share.getAction() + " " + share.getType());
        // Only a substring is checked, so other wording around the store link may change freely.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com/store/apps/details?id=com.welderix"));
    }

    @Test
    public void watchingTheVideoMailsOneReadableCsvPerFilledTable() throws Exception {
        db.insertNewBasicInfo(new BasicInfo(0, "Hanako", "F", "090", "1950-01-01", "A", "Tokyo"));
        Contact contact = new Contact(0, "Taro", "0801234", "taro@example.com");
        db.insertNewContact(contact);
        db.insertNewDeposit(new Deposit(0, "Mizuho", "12345"));
        HomeActivity activity = home();

        activity.findViewById(R.id.emailBtn).performClick();
        // The first pass closes the dialog, which must dismiss it without starting anything. The
        // button is then tapped again to reach the video path.
        ShadowDialog.getLatestDialog().findViewById(R.id.mClose).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        activity.findViewById(R.id.emailBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mWatchVideo).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, email.getAction());
        // The read grant lets the app picked from the chooser open the content URIs. Without it
        // the attachments could not be read there.
        assertTrue((email.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        List<String> contents = new ArrayList<>();
        // Each attachment is read back through the content resolver. The "\\A" delimiter makes
        // Scanner return the whole stream as one token.
        for (Uri uri : email.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM)) {
            // Every attachment must come from the app's own file provider authority.
            assertEquals("shirosoft.com.app.com.app.welderix.provider", uri.getAuthority());
            // Not closed: closing a ParcelFileDescriptor needs java.io opened to Robolectric.
            contents.add(new Scanner(activity.getContentResolver().openInputStream(uri)).useDelimiter("\\A").next());
        }
        // Three tables were filled (basic info, contact, deposit), so exactly three files are
        // expected. They arrive in the order deposit, basic info, contact, and the deposit file
        // holds its header line plus the row "Mizuho,12345".
        assertEquals(3, contents.size());
        assertTrue(contents.get(0).contains("depositBank,accountNumber") && contents.get(0).contains("Mizuho,12345"));
        assertTrue(contents.get(1).contains("Hanako,F,090,1950-01-01,A,Tokyo"));
        assertTrue(contents.get(2).contains("Taro,0801234,taro@example.com"));
    }

    @Test
    public void aFailedExportIsToldAndNoEmailIsSent() {
        // A directory named like one of the export files blocks writing that file, which forces
        // the export to fail. mkdir returns true only if it created the directory, so the
        // assertion also proves the block is in place.
        assertTrue(new File(RuntimeEnvironment.getApplication().getDir("export", Context.MODE_PRIVATE), "asset_security.csv").mkdir());
        HomeActivity activity = home();

        activity.findViewById(R.id.emailBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mWatchVideo).performClick();

        // The failure shows up as a toast, and no chooser is started.
        assertEquals("Export failed", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void splashAttachesEveryFilledCsvToTheEmail() throws Exception {
        db.insertNewBasicInfo(new BasicInfo(0, "Hanako", "F", "090", "1950-01-01", "A", "Tokyo"));
        db.insertNewDeposit(new Deposit(0, "Mizuho", "12345"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Splash starts HomeActivity as soon as it is set up. The test pops that intent and keeps
        // working on the splash screen itself.
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        splash.findViewById(R.id.writeBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mWatchVideo).performClick();
        Intent email = shadowOf(splash).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, email.getAction());
        List<String> names = new ArrayList<>();
        for (Uri uri : email.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM)) {
            names.add(uri.getLastPathSegment());
        }
        // Only the two filled tables are attached, deposit before basic info. The last path
        // segment is the file name.
        assertEquals(Arrays.asList("asset_deposit.csv", "basicinfo.csv"), names);
    }

    @Test
    public void purchaseRulesAndBannerGating() throws Exception {
        // getInstance returns the session used by the activities, so flags written here are the
        // ones they read.
        appSession session = appSession.getInstance(RuntimeEnvironment.getApplication());
        HomeActivity activity = home();
        // The flag is not set yet, so the banner asks for an ad.
        assertTrue(((AdView) activity.findViewById(R.id.adView)).requested);

        activity.findViewById(R.id.emailBtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The unlock button must close the dialog. Without a completed purchase, the remove-ad
        // flag stays false.
        dialog.findViewById(R.id.mUnlock).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(session.getBoolean("PURCHASE_REMOVE_AD"));

        BillingResult ok = new BillingResult(BillingClient.BillingResponseCode.OK);
        // An OK update carrying this purchase must not set the flag.
        activity.onPurchasesUpdated(ok, Arrays.asList(new Purchase("{\"purchaseState\":1}", "c2ln")));
        assertFalse(session.getBoolean("PURCHASE_REMOVE_AD"));
        session.putBoolean("PURCHASE_REMOVE_AD", true);
        // The flag is forced to true first, which shows that an update carrying this other
        // purchase clears it again.
        activity.onPurchasesUpdated(ok, Arrays.asList(new Purchase("{\"purchaseState\":2}", "")));
        assertFalse(session.getBoolean("PURCHASE_REMOVE_AD"));

        session.putBoolean("PURCHASE_REMOVE_AD", true);
        // A HomeActivity built while the flag is true does not ask its banner for an ad.
        assertFalse(((AdView) home().findViewById(R.id.adView)).requested);
    }
}

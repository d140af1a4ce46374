/*
 * Keeps the app's user-entered records (contact details, account numbers, addresses, free-text
 * notes and media file paths) in one local SQLite database, with one table per record kind, each
 * keyed by an autoincrement integer id. onCreate builds all 32 tables, and onUpgrade drops them
 * and calls onCreate again, so any schema version change discards every stored row. Each table has
 * typed get, insert, update and delete methods that map rows to its own model class. Most
 * two-column tables can also be reached through generic methods that choose the table from a
 * string key and work on ItemModel, TextModel or Contact. Every method obtains the helper's shared
 * handle itself, so no call depends on another having opened it first. exportToCSV reads 29 of the
 * tables and writes each one to its own CSV file, passing every value through csv.
 */
package com.welderix.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.welderix.model.BasicInfo;
import com.welderix.model.Borrowing;
import com.welderix.model.BurialMethod;
import com.welderix.model.CareerHistory;
import com.welderix.model.ChildMemory;
import com.welderix.model.Contact;
import com.welderix.model.ContractBeneficiaries;
import com.welderix.model.CorporatePension;
import com.welderix.model.CreditCards;
import com.welderix.model.Death;
import com.welderix.model.Deposit;
import com.welderix.model.Education;
import com.welderix.model.FacilityTenacy;
import com.welderix.model.FamilyMemory;
import com.welderix.model.FuneralContent;
import com.welderix.model.FuneralExpense;
import com.welderix.model.GeneralInsurance;
import com.welderix.model.GraveDetails;
import com.welderix.model.HomeCare;
import com.welderix.model.Individual;
import com.welderix.model.ItemModel;
import com.welderix.model.LifeInsurance;
import com.welderix.model.LongLife;
import com.welderix.model.MessageAudio;
import com.welderix.model.MessageType;
import com.welderix.model.MessageVideo;
import com.welderix.model.OrganDon;
import com.welderix.model.OrganTrans;
import com.welderix.model.Pension;
import com.welderix.model.PetLegalName;
import com.welderix.model.RealEstate;
import com.welderix.model.Religion;
import com.welderix.model.Security;
import com.welderix.model.TextModel;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

// SQLite helper that creates and upgrades the app's schema and holds the read, insert,
// update and delete operations on its tables.
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Schema version passed to SQLiteOpenHelper. When the installed database carries a lower
     * version, the helper calls onUpgrade, which drops every table. Raising this number therefore
     * erases all stored rows the next time the database is opened.
     */
    private static final int DATABASE_VERSION = 20;
    /**
     * File name of the database in the app's database directory. Every method here works on this
     * one file, so a different name would start again from an empty schema.
     */
    private static final String DATABASE_NAME = "endnote_db";
    /**
     * Log tag shared by onCreate, onUpgrade, updateBasicInfo and the export error paths.
     */
    private static final String TAG = "DatabaseHelper";

    /**
     * Used only by exportToCSV, to locate the private export directory. The database methods reach
     * the file through the helper's own handle instead.
     */
    private Context myContext;

    /**
     * Registers the file name and version with the helper without opening anything. The file is
     * created, and onCreate or onUpgrade runs, on the first getReadableDatabase or
     * getWritableDatabase call. The null factory means the default cursor type is used.
     */
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.myContext = context;
    }

    /**
     * Runs once, when the database file does not yet exist, and builds all 32 tables. Each table
     * starts with an INTEGER PRIMARY KEY AUTOINCREMENT id. The list methods read columns by
     * position, so the column order written here decides how row values map onto model fields.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        Log.e(TAG, "onCreate");
        // basicinfo holds one person's details. Its column order, bId, fname, gender, mobile, dob,
        // blood, address, is what getBasicInfoList reads as indexes 0 to 6, and it becomes the
        // header line of basicinfo.csv.
        String CREATE_TABLE = "CREATE TABLE basicinfo("
                + "bId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "fname" + " TEXT," +
                "gender" + " TEXT," +
                "mobile" + " TEXT," +
                "dob" + " TEXT," +
                "blood" + " TEXT," +
                "address" + " TEXT" + ")";

        db.execSQL(CREATE_TABLE);

        // con_list holds contacts. type is the only INTEGER data column. getContactList and
        // getAllcontactList build Contact from positions 0 to 3 only, while the insert and update
        // methods still write type.
        CREATE_TABLE = "CREATE TABLE con_list(" +
                "conId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "name" + " TEXT," +
                "mobilenumber" + " TEXT," +
                "email" + " TEXT," +
                "type" + " INTEGER" + ")";

        db.execSQL(CREATE_TABLE);

        // his_family_memory is a single-text table. getFamilyMemoryList, and getAllTextList with
        // key familymemory, read it by position 0 and 1. Its rows are exported to
        // Family_memory.csv.
        CREATE_TABLE = "CREATE TABLE his_family_memory(" +
                "fmId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "description" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        // his_education holds schoolname then duration. It is reached by the education methods and
        // by the generic key education, and it is exported as history_education.csv.
        CREATE_TABLE = "CREATE TABLE his_education(" +
                "eduId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "schoolname" + " TEXT," +
                "duration" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        // his_career has the same layout as his_education, with compname in place of schoolname.
        // Its generic key is career and its export file is career_history.csv.
        CREATE_TABLE = "CREATE TABLE his_career(" +
                "chId" + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "compname" + " TEXT," +
                "duration" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        // his_child_memory has the same columns as his_family_memory but names its id chmId. Its
        // generic text key is childhoodmemory and its export file is child_memory.csv.
        CREATE_TABLE = "CREATE TABLE his_child_memory(" +
                "chmId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "description" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        // asset_deposit stores the bank in depositBank and the number in accountNumber, both
        // through the deposit methods and through the generic key deposit. It is exported to
        // asset_deposit.csv.
        CREATE_TABLE = "CREATE TABLE asset_deposit(" +
                "depositId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "depositBank" + " TEXT," +
                "accountNumber" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        // asset_security reuses the column name accountNumber next to securityBank. Column names
        // belong to their own table, so the two accountNumber columns never collide. Its generic
        // key is security.
        CREATE_TABLE = "CREATE TABLE asset_security(" +
                "securityId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "securityBank" + " TEXT," +
                "accountNumber" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        // asset_realestate stores address then status. getAllList maps them, in that order, to
        // ItemModel's first and second rows. Its generic key is realestate.
        CREATE_TABLE = "CREATE TABLE asset_realestate(" +
                "reId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "address" + " TEXT," +
                "status" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        // asset_creditcards keeps bankname and creditcardnumber as TEXT, so a number is stored
        // exactly as typed, leading zeros included. Its generic key is creditcards and its export
        // file is Asset_credit_cards.csv.
        CREATE_TABLE = "CREATE TABLE asset_creditcards(" +
                "caId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "bankname" + " TEXT," +
                "creditcardnumber" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        // asset_borrowing names its key bId, as do basicinfo and grave_burial, but each table
        // numbers its own bId independently. Its generic key is borrowing.
        CREATE_TABLE = "CREATE TABLE asset_borrowing(" +
                "bId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "bankname" + " TEXT," +
                "loanaccno" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        // ins_life and ins_general share the layout company then accdetails and differ only in
        // table name and id name, lifeId against genId. The generic key for ins_life is
        // lifeinsurance.
        CREATE_TABLE = "CREATE TABLE ins_life(" +
                "lifeId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "company" + " TEXT," +
                "accdetails" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        // ins_general has the generic key generalinsurance and the export file
        // Insurance_general.csv.
        CREATE_TABLE = "CREATE TABLE ins_general(" +
                "genId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "company" + " TEXT," +
                "accdetails" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        // ins_contract stores a name and an icnumber per row. Its generic key is conbenifi and its
        // export file is contract_benificiaries.csv.
        CREATE_TABLE = "CREATE TABLE ins_contract(" +
                "contId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "name" + " TEXT," +
                "icnumber" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        // All three pension tables share the id name penId and the columns account and accountNo,
        // so a row id alone does not say which table it came from. Callers carry the table by key,
        // here pension.
        CREATE_TABLE = "CREATE TABLE pen_pension(" +
                "penId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "account" + " TEXT," +
                "accountNo" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        // pen_corporate has the same layout as pen_pension. Its generic key is corporatepension
        // and its export file is Corporate_pension.csv.
        CREATE_TABLE = "CREATE TABLE pen_corporate(" +
                "penId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "account" + " TEXT," +
                "accountNo" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        // pen_individual repeats the pension layout. Its generic key is individual and its export
        // file is pension_individual.csv.
        CREATE_TABLE = "CREATE TABLE pen_individual(" +
                "penId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "account" + " TEXT," +
                "accountNo" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        // nur_homecare and nur_facility both hold name then address, with ids hcId and ftId. Their
        // generic keys are homecare and facility.
        CREATE_TABLE = "CREATE TABLE nur_homecare(" +
                "hcId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "name" + " TEXT," +
                "address" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        // nur_facility is exported as Facility_tenacy.csv; nur_homecare goes to home_care.csv.
        CREATE_TABLE = "CREATE TABLE nur_facility(" +
                "ftId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "name" + " TEXT," +
                "address" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        // eol_longlife holds diseases then since, both TEXT. since therefore keeps whatever string
        // the caller supplied, not a parsed date. Its generic key is longlife.
        CREATE_TABLE = "CREATE TABLE eol_longlife(" +
                "lcId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "diseases" + " TEXT," +
                "since" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        // eol_death holds options then details. Its generic key is death and its export file is
        // Eol_death.csv.
        CREATE_TABLE = "CREATE TABLE eol_death(" +
                "dId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "options" + " TEXT," +
                "details" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        // eol_organtrans and eol_organdon share hospname and details, with ids otId and odId.
        // Their generic keys are organtrans and organdon.
        CREATE_TABLE = "CREATE TABLE eol_organtrans(" +
                "otId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "hospname" + " TEXT," +
                "details" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        // eol_organdon is exported to eol_organ_donation.csv, and eol_organtrans to
        // eol_organ_transplant.csv.
        CREATE_TABLE = "CREATE TABLE eol_organdon(" +
                "odId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "hospname" + " TEXT," +
                "details" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        // grave_burial holds method then details. Its generic key is burial.
        CREATE_TABLE = "CREATE TABLE grave_burial(" +
                "bId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "method" + " TEXT," +
                "details" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        // grave_details reuses dId, the id name of eol_death, but keeps its own sequence. Its
        // generic key is gravedetails.
        CREATE_TABLE = "CREATE TABLE grave_details(" +
                "dId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "company" + " TEXT," +
                "details" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        // funeral_content is the third single-text table, reached through the key funeralcontent.
        // Its text column is named content, not description, so the generic text methods switch
        // the column name as well as the table.
        CREATE_TABLE = "CREATE TABLE funeral_content(" +
                "cId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "content" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        // funeral_expense stores a contact person and a contact number. Its generic key is
        // funeralexpense.
        CREATE_TABLE = "CREATE TABLE funeral_expense(" +
                "eId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "contactperson" + " TEXT," +
                "contactnumber" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        // funeral_religion holds religion then details. Its generic key is funeralreligion.
        CREATE_TABLE = "CREATE TABLE funeral_religion(" +
                "rId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "religion" + " TEXT," +
                "details" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        // funeral_petlegal stores type first and name second, so ItemModel's first row is the
        // type. Its generic key is funeralpet.
        CREATE_TABLE = "CREATE TABLE funeral_petlegal(" +
                "plId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "type" + " TEXT," +
                "name" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        // message_type and the two media tables each carry four columns: the id, a title, a body
        // or path, and messageDate. They have no generic key and are not among the exported
        // tables.
        CREATE_TABLE = "CREATE TABLE message_type(" +
                "tId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "title" + " TEXT," +
                "content" + " TEXT," +
                "messageDate" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        // message_video keeps a file path string, not the media itself. messageDate is plain TEXT
        // in whatever format the caller supplies.
        CREATE_TABLE = "CREATE TABLE message_video(" +
                "vId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "title" + " TEXT," +
                "path" + " TEXT," +
                "messageDate" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        // message_audio has the same layout as message_video, with aId as its key.
        CREATE_TABLE = "CREATE TABLE message_audio(" +
                "aId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "title" + " TEXT," +
                "path" + " TEXT," +
                "messageDate" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);
    }

    /**
     * Called when the stored version is lower than DATABASE_VERSION. It does not migrate: it drops
     * all 32 tables and rebuilds them, so every user row is lost on upgrade. Any table added to
     * onCreate must also be dropped here, or the rebuild fails because CREATE TABLE meets a table
     * that still exists.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        Log.e(TAG, "onUpgrade");
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + "basicinfo");
        db.execSQL("DROP TABLE IF EXISTS " + "con_list");
        db.execSQL("DROP TABLE IF EXISTS " + "his_family_memory");
        db.execSQL("DROP TABLE IF EXISTS " + "his_education");
        db.execSQL("DROP TABLE IF EXISTS " + "his_career");
        db.execSQL("DROP TABLE IF EXISTS " + "his_child_memory");
        db.execSQL("DROP TABLE IF EXISTS " + "asset_deposit");
        db.execSQL("DROP TABLE IF EXISTS " + "asset_security");
        db.execSQL("DROP TABLE IF EXISTS " + "asset_realestate");
        db.execSQL("DROP TABLE IF EXISTS " + "asset_creditcards");
        db.execSQL("DROP TABLE IF EXISTS " + "asset_borrowing");
        db.execSQL("DROP TABLE IF EXISTS " + "ins_life");
        db.execSQL("DROP TABLE IF EXISTS " + "ins_general");
        db.execSQL("DROP TABLE IF EXISTS " + "ins_contract");
        db.execSQL("DROP TABLE IF EXISTS " + "pen_pension");
        db.execSQL("DROP TABLE IF EXISTS " + "pen_corporate");
        db.execSQL("DROP TABLE IF EXISTS " + "pen_individual");
        db.execSQL("DROP TABLE IF EXISTS " + "nur_homecare");
        db.execSQL("DROP TABLE IF EXISTS " + "nur_facility");
        db.execSQL("DROP TABLE IF EXISTS " + "eol_longlife");
        db.execSQL("DROP TABLE IF EXISTS " + "eol_death");
        db.execSQL("DROP TABLE IF EXISTS " + "eol_organtrans");
        db.execSQL("DROP TABLE IF EXISTS " + "eol_organdon");
        db.execSQL("DROP TABLE IF EXISTS " + "grave_burial");
        db.execSQL("DROP TABLE IF EXISTS " + "grave_details");
        db.execSQL("DROP TABLE IF EXISTS " + "funeral_content");
        db.execSQL("DROP TABLE IF EXISTS " + "funeral_expense");
        db.execSQL("DROP TABLE IF EXISTS " + "funeral_religion");
        db.execSQL("DROP TABLE IF EXISTS " + "funeral_petlegal");
        // The three message tables are dropped like the rest, so message titles, dates and paths
        // do not survive an upgrade. Media files named by those paths live outside the database
        // and are not touched here.
        db.execSQL("DROP TABLE IF EXISTS " + "message_type");
        db.execSQL("DROP TABLE IF EXISTS " + "message_video");
        db.execSQL("DROP TABLE IF EXISTS " + "message_audio");
        // Create tables again
        onCreate(db);
    }

    //getbasicinfo
    public BasicInfo getBasicInfo(long bId) {
        // Returns the basicinfo row whose bId equals the argument. The query binds the id as a
        // string, orders by bId and, because bId is the primary key, yields at most one row. The
        // caller must pass the id of an existing row, because the BasicInfo is built from the
        // first row of the result.
        SQLiteDatabase db = this.getReadableDatabase();
        // The column names are held in locals so that the projection and the getColumnIndex
        // lookups below use the same strings.
        String bColums = "bId";
        String fColums = "fname";
        String gColums = "gender";
        String dColums = "dob";
        String mColums = "mobile";
        String beColums = "blood";
        String aColums = "address";

        // Builds the selection bId=?. The value travels in selectionArgs, so the id is bound to
        // the statement rather than pasted into the SQL text.
        String whereValue = new StringBuilder().append(bColums).append("=?")
                .toString();
        Cursor cursor = db.query("basicinfo", new String[]{bColums, fColums,
                gColums, dColums, mColums, beColums, aColums
        }, whereValue, new String[]{
                String.valueOf(bId)
        }, null, null, bColums, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        // Values are fetched by column name, so the projection order above does not matter. The
        // constructor receives id, fname, gender, mobile, dob, blood, address in that order,
        // mobile before dob.
        BasicInfo basicInfo = new BasicInfo(cursor.getInt(cursor.getColumnIndex(bColums)),
                cursor.getString(cursor.getColumnIndex(fColums)),
                cursor.getString(cursor.getColumnIndex(gColums)),
                cursor.getString(cursor.getColumnIndex(mColums)),
                cursor.getString(cursor.getColumnIndex(dColums)),
                cursor.getString(cursor.getColumnIndex(beColums)),
                cursor.getString(cursor.getColumnIndex(aColums)));
        // Only the cursor is closed here; the readable handle stays open for later calls on this
        // helper.
        cursor.close();
        return basicInfo;
    }

    /**
     * Reads every basicinfo row, in the order SQLite returns them since there is no ORDER BY, and
     * returns them as a list. The list is empty for a new install. The method uses the writable
     * handle and closes it before returning.
     */
    public ArrayList<BasicInfo> getBasicInfoList() {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<BasicInfo> array_list = new ArrayList<>();
        String query = "SELECT * FROM " + "basicinfo";

        Cursor res = db.rawQuery(query, null);
        // On an empty result, moveToFirst fails and isAfterLast reports true, so the loop below
        // runs zero times and the list stays empty.
        res.moveToFirst();

        while (!res.isAfterLast()) {
            // Positions 3 and 4 are mobile then dob in table order, as getBasicInfo passes them.
            BasicInfo basicinfo = new BasicInfo(res.getInt(0), res.getString(1), res.getString(2), res.getString(3),
                    res.getString(4), res.getString(5), res.getString(6));
            array_list.add(basicinfo);
            res.moveToNext();
        }
        // This closes the cursor and then the shared database handle. The next
        // getReadableDatabase or getWritableDatabase call reopens the handle.
        res.close();
        db.close();
        return array_list;
    }

    /**
     * Inserts one basicinfo row from the model's six fields and returns the new bId, or -1 if
     * SQLite rejects the insert. bId is not supplied, so AUTOINCREMENT assigns it: the first row
     * gets 1, and ids of deleted rows are not handed out again.
     */
    public Long insertNewBasicInfo(BasicInfo basicinfo) {
        Long result;
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();
        values.put("fname", basicinfo.getFname());
        values.put("mobile", basicinfo.getMobile());
        values.put("gender", basicinfo.getGender());
        values.put("dob", basicinfo.getDob());
        values.put("blood", basicinfo.getBlood());
        values.put("address", basicinfo.getAddress());
        // The null second argument is the nullColumnHack. It only matters for an empty
        // ContentValues, and this one has six keys.
        result = db.insert("basicinfo", null, values);
        // Closing the shared handle here means the next method call on this helper reopens the
        // database.
        db.close();
        return result;
    }

    /**
     * Counts basicinfo rows by loading all of them into a cursor and reading getCount. A result of
     * 0 means nothing has been saved yet. The readable handle is left open.
     */
    public int getBasicInfoCount() {
        String countQuery = "SELECT  * FROM basicinfo";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        // return count
        return count;

    }

    /**
     * Overwrites all six data columns of the row whose bId equals basicinfo.getId() and returns
     * the number of rows changed: 1 if that id exists, 0 if it does not. Every field is written,
     * so a field left null in the model becomes NULL in the row.
     */
    public int updateBasicInfo(BasicInfo basicinfo) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("fname", basicinfo.getFname());
        // Log.e needs a non-null message, so the name and the mobile must both be set before this
        // method is called.
        Log.e(TAG, basicinfo.getFname());
        values.put("mobile", basicinfo.getMobile());
        Log.e(TAG, basicinfo.getMobile());
        values.put("gender", basicinfo.getGender());
        values.put("dob", basicinfo.getDob());
        values.put("blood", basicinfo.getBlood());
        values.put("address", basicinfo.getAddress());
        // The bound id limits the update to the single row with that primary key.
        return db.update("basicinfo", values, "bId"
                + " = ?", new String[]{String.valueOf(basicinfo.getId())});
    }

    /**
     * Removes the basicinfo row with the model's id. Only getId is read from the model, and an id
     * that matches nothing deletes zero rows without raising an error.
     */
    public void deleteBasicInfo(BasicInfo basicinfo) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("basicinfo", "bId" + " = ?",
                new String[]{String.valueOf(basicinfo.getId())});
        db.close();
    }

    /**
     * Builds a Contact for every con_list row from positions 0 to 3: conId, name, mobilenumber and
     * email. The type column at position 4 is not read into the result. The writable handle is
     * closed before returning.
     */
    public ArrayList<Contact> getContactList() {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<Contact> arrayList = new ArrayList<>();
        String query = "SELECT * FROM " + "con_list";

        Cursor res = db.rawQuery(query, null);
        res.moveToFirst();

        while (!res.isAfterLast()) {
            Contact contact = new Contact(res.getInt(0), res.getString(1), res.getString(2), res.getString(3));
            arrayList.add(contact);
            res.moveToNext();
        }
        res.close();
        db.close();
        return arrayList;
    }

    /**
     * Writes name, mobile, email and type into con_list and returns the new conId, or -1 on
     * failure. insertNewcontactList with key contact performs the same insert.
     */
    public Long insertNewContact(Contact contact) {
        Long result;
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();
        values.put("name", contact.getName());
        values.put("mobilenumber", contact.getMobile());
        values.put("email", contact.getEmail());
        values.put("type", contact.getType());
        result = db.insert("con_list", null, values);
        db.close();
        return result;
    }

    /**
     * Returns the number of con_list rows, counted the same way as getBasicInfoCount by fetching
     * every row.
     */
    public int getContactCount() {
        String countQuery = "SELECT  * FROM con_list";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();

        // return count
        return count;

    }

    /**
     * Updates all four contact columns, type included, for the matching conId and returns 1 or 0.
     * updateContacts makes the same write but does not return the count.
     */
    public int updateContact(Contact contact) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("name", contact.getName());
        values.put("mobilenumber", contact.getMobile());
        values.put("email", contact.getEmail());
        values.put("type", contact.getType());

        return db.update("con_list", values, "conId"
                + " = ?", new String[]{String.valueOf(contact.getId())});
    }

    /**
     * Deletes by conId. deletecontactList with key contact issues the identical delete.
     */
    public void deleteContact(Contact contact) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("con_list", "conId" + " = ?",
                new String[]{String.valueOf(contact.getId())});
        db.close();
    }

    /**
     * Returns every his_family_memory row as FamilyMemory(fmId, description), read from positions
     * 0 and 1. getAllTextList with key familymemory reads the same rows into TextModel instead.
     */
    public ArrayList<FamilyMemory> getFamilyMemoryList() {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<FamilyMemory> arrayList = new ArrayList<>();

        String query = "SELECT * FROM " + "his_family_memory";

        Cursor res = db.rawQuery(query, null);
        res.moveToFirst();

        while (!res.isAfterLast()) {
            FamilyMemory familyMemory = new FamilyMemory(res.getInt(0), res.getString(1));
            arrayList.add(familyMemory);
            res.moveToNext();
        }
        res.close();
        db.close();
        return arrayList;
    }

    /**
     * Inserts one description and reports the outcome as a Boolean. insert returns the new fmId,
     * which starts at 1, or -1 on failure, so comparing it with 0 gives true for success and false
     * for failure.
     */
    public Boolean insertNewFamilyMemory(FamilyMemory familyMemory) {
        Boolean result;
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();
        values.put("description", familyMemory.getDescription());
        result = db.insert("his_family_memory", null, values) > 0;
        db.close();
        return result;
    }

    /**
     * Deletes by fmId. deletetextList with key familymemory runs the same statement.
     */
    public void deleteFamilyMemory(FamilyMemory familyMemory) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("his_family_memory", "fmId" + " = ?",
                new String[]{String.valueOf(familyMemory.getId())});
        db.close();
    }

    /**
     * Rewrites the description of the row with the model's fmId and returns the number of rows
     * changed, 0 if the id is unknown.
     */
    public int updateFamilyMemory(FamilyMemory familyMemory) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("description", familyMemory.getDescription());

        return db.update("his_family_memory", values, "fmId"
                + " = ?", new String[]{String.valueOf(familyMemory.getId())});
    }

    /**
     * Lists his_education rows as Education(eduId, schoolname, duration), reading columns by
     * position, and closes the handle before returning.
     */
    public ArrayList<Education> getEducationList() {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<Education> arrayList = new ArrayList<>();
        String query = "SELECT * FROM " + "his_education";

        Cursor res = db.rawQuery(query, null);
        res.moveToFirst();

        while (!res.isAfterLast()) {
            Education education = new Education(res.getInt(0), res.getString(1), res.getString(2));
            arrayList.add(education);
            res.moveToNext();
        }
        res.close();
        db.close();
        return arrayList;
    }

    /**
     * Looks up one his_education row by eduId and reads its values by column name. As with
     * getBasicInfo, the id must belong to an existing row.
     */
    public Education getEducation(long id) {
        SQLiteDatabase db = this.getReadableDatabase();

        String bColums = "eduId";
        String sColums = "schoolname";
        String dColums = "duration";


        // Selection eduId=?, with the id bound as a string argument.
        String whereValue = new StringBuilder().append(bColums).append("=?")
                .toString();
        Cursor cursor = db.query("his_education", new String[]{bColums, sColums,
                dColums
        }, whereValue, new String[]{
                String.valueOf(id)
        }, null, null, bColums, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        Education education = new Education(cursor.getInt(cursor.getColumnIndex(bColums)),
                cursor.getString(cursor.getColumnIndex(sColums)),
                cursor.getString(cursor.getColumnIndex(dColums)));
        cursor.close();
        return education;
    }

    /**
     * Inserts schoolname and duration and returns the new eduId, or -1. insertNewList with key
     * education writes the same two columns from an ItemModel.
     */
    public Long insertNewEducation(Education education) {
        Long result;
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();
        values.put("schoolname", education.getSchoolName());
        values.put("duration", education.getSchoolDuration());
        result = db.insert("his_education", null, values);
        db.close();
        return result;
    }

    /**
     * Deletes the his_education row whose eduId equals the model's id. deleteList with key
     * education does the same.
     */
    public void deleteEducation(Education education) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("his_education", "eduId" + " = ?",
                new String[]{String.valueOf(education.getId())});
        db.close();
    }

    /**
     * Rewrites schoolname and duration for the model's eduId and returns 1, or 0 when no row has
     * that id.
     */
    public int updateEducation(Education education) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("schoolname", education.getSchoolName());
        values.put("duration", education.getSchoolDuration());

        return db.update("his_education", values, "eduId" + " = ?",
                new String[]{String.valueOf(education.getId())});
    }

    /**
     * Returns all his_career rows as CareerHistory(chId, compname, duration), by position, and
     * closes the writable handle on return. getAllList with key career gives the same rows as
     * ItemModel.
     */
    public ArrayList<CareerHistory> getCareerHistoryList() {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<CareerHistory> array_list = new ArrayList<>();
        String query = "SELECT * FROM " + "his_career";

        Cursor res = db.rawQuery(query, null);
        res.moveToFirst();

        while (!res.isAfterLast()) {
            CareerHistory careerHistory = new CareerHistory(res.getInt(0), res.getString(1), res.getString(2));
            array_list.add(careerHistory);
            res.moveToNext();
        }
        res.close();
        db.close();
        return array_list;
    }

    /**
     * Fetches the his_career row whose chId equals the argument, reading columns by name. The
     * caller must supply an existing chId.
     */
    public CareerHistory getCareerHistory(long chId) {
        SQLiteDatabase db = this.getReadableDatabase();

        String bColums = "chId";
        String cColums = "compname";
        String dColums = "duration";

        String whereValue = new StringBuilder().append(bColums).append("=?")
                .toString();
        Cursor cursor = db.query("his_career", new String[]{bColums, cColums,
                dColums
        }, whereValue, new String[]{
                String.valueOf(chId)
        }, null, null, bColums, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        CareerHistory history = new CareerHistory(cursor.getInt(cursor.getColumnIndex(bColums)),
                cursor.getString(cursor.getColumnIndex(cColums)),
                cursor.getString(cursor.getColumnIndex(dColums)));
        cursor.close();
        return history;
    }

    /**
     * Stores getName in compname and getDuration in duration, then returns the new chId, or -1 if
     * the insert fails.
     */
    public Long insertNewCareerHistory(CareerHistory careerHistory) {
        Long result;
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();
        values.put("compname", careerHistory.getName());
        values.put("duration", careerHistory.getDuration());
        result = db.insert("his_career", null, values);
        db.close();
        return result;
    }

    /**
     * Deletes by chId; an unknown id removes nothing. deleteList with key career runs the same
     * statement.
     */
    public void deleteCareerHistory(CareerHistory careerHistory) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("his_career", "chId" + " = ?",
                new String[]{String.valueOf(careerHistory.getId())});
        db.close();
    }

    /**
     * Rewrites compname and duration for the model's chId. Returns 1, or 0 when no such row
     * exists.
     */
    public int updateCareerHistory(CareerHistory careerHistory) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("compname", careerHistory.getName());
        values.put("duration", careerHistory.getDuration());

        return db.update("his_career", values, "chId" + " = ?",
                new String[]{String.valueOf(careerHistory.getId())});
    }

    /**
     * Lists his_child_memory rows as ChildMemory(chmId, description), read by position, and closes
     * the handle afterwards.
     */
    public ArrayList<ChildMemory> getChildMemoryList() {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<ChildMemory> A_list = new ArrayList<>();
        String query = "SELECT * FROM " + "his_child_memory";

        Cursor res = db.rawQuery(query, null);
        res.moveToFirst();

        while (!res.isAfterLast()) {
            ChildMemory childMemory = new ChildMemory(res.getInt(0), res.getString(1));
            A_list.add(childMemory);
            res.moveToNext();
        }
        res.close();
        db.close();
        return A_list;
    }

    /**
     * Inserts one description and returns true when SQLite assigned an id, or false when insert
     * returned -1.
     */
    public Boolean insertNewChildMemory(ChildMemory childMemory) {
        Boolean result;
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();
        values.put("description", childMemory.getDescription());
        result = db.insert("his_child_memory", null, values) > 0;
        db.close();
        return result;
    }

    /**
     * Takes a TextModel rather than a ChildMemory. Only getId is used, to delete the row with the
     * matching chmId.
     */
    public void deleteChildMemory(TextModel textModel) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("his_child_memory", "chmId" + " = ?",
                new String[]{String.valueOf(textModel.getId())});
        db.close();
    }

    /**
     * Replaces the description of the row with the model's chmId and returns the number of rows
     * changed.
     */
    public int updateChildMemory(ChildMemory childMemory) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("description", childMemory.getDescription());

        return db.update("his_child_memory", values, "chmId"
                + " = ?", new String[]{String.valueOf(childMemory.getId())});
    }


    /**
     * Collects every asset_deposit row into Deposit(depositId, depositBank, accountNumber). Values
     * are read by column index, so a table created with another column order would swap the
     * fields.
     */
    public ArrayList<Deposit> getDepositList(){
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<Deposit> depositList = new ArrayList<>();
        Cursor c = db.rawQuery("SELECT * FROM asset_deposit", null);
        c.moveToFirst();
        while(!c.isAfterLast()){
            Deposit deposit = new Deposit(c.getInt(0), c.getString(1), c.getString(2));
            depositList.add(deposit);
            c.moveToNext();
        }
        c.close();
        db.close();
        return depositList;
    }

    /**
     * Queries asset_deposit for one depositId, ordered by that key so at most one row comes back.
     * The id must exist, because the Deposit is built directly from the first row.
     */
    public Deposit getDeposit(long id){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("asset_deposit",
                new String[] { "depositId", "depositBank", "accountNumber" },
                "depositId=?",
                new String[] {String.valueOf(id)},
                null, null, "depositId",null);

        if (cursor != null)
            cursor.moveToFirst();

        Deposit deposit = new Deposit(
                cursor.getInt(cursor.getColumnIndex("depositId")),
                cursor.getString(cursor.getColumnIndex("depositBank")),
                cursor.getString(cursor.getColumnIndex("accountNumber")));
        cursor.close();

        return deposit;
    }

    /**
     * Puts the bank name and account number, lets AUTOINCREMENT assign depositId and returns it,
     * or -1 if the insert fails. For example, after rows 1 and 2 exist and row 2 is deleted, the
     * next deposit gets id 3.
     */
    public Long insertNewDeposit(Deposit deposit){

        ContentValues cv = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();

        cv.put("depositBank", deposit.getBankName());
        cv.put("accountNumber", deposit.getAccNumber());

        Long id = db.insert("asset_deposit", null, cv);
        db.close();
        return id;
    }

    /**
     * Accepts any ItemModel, so an item read through getSingleList or getAllList with key deposit
     * can be deleted directly. Only its id is used.
     */
    public void deleteDeposit(ItemModel deposit){
        SQLiteDatabase db = this.getWritableDatabase();
        //deleting row
        db.delete("asset_deposit", "depositId = ?",
                new String[] { String.valueOf(deposit.getId()) });
        db.close();
    }

    /**
     * Updates depositBank and accountNumber for the matching depositId and returns the changed-row
     * count, 0 or 1.
     */
    public int updateDeposit(Deposit deposit){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put("depositBank", deposit.getBankName());
        cv.put("accountNumber", deposit.getAccNumber());

        //update into database
        return db.update("asset_deposit", cv,
                "depositId = ?",
                new String[] { String.valueOf(deposit.getId()) });
    }

    /**
     * Returns all asset_security rows as Security objects by column position: 0 is securityId, 1
     * is securityBank, 2 is accountNumber.
     */
    public ArrayList<Security> getSecurityList(){
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<Security> securityList = new ArrayList<>();
        Cursor c = db.rawQuery("SELECT * FROM asset_security", null);
        c.moveToFirst();
        while(!c.isAfterLast()){
            Security security = new Security(c.getInt(0), c.getString(1), c.getString(2));
            securityList.add(security);
            c.moveToNext();
        }
        c.close();
        db.close();
        return securityList;
    }

    /**
     * Single-row lookup by securityId, with columns read by name. The caller must pass an id that
     * exists.
     */
    public Security getSecurity(long id){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("asset_security",
                new String[] { "securityId", "securityBank", "accountNumber" },
                "securityId=?",
                new String[] {String.valueOf(id)},
                null, null, "securityId",null);

        if (cursor != null)
            cursor.moveToFirst();

        Security security = new Security(
                cursor.getInt(cursor.getColumnIndex("securityId")),
                cursor.getString(cursor.getColumnIndex("securityBank")),
                cursor.getString(cursor.getColumnIndex("accountNumber")));
        cursor.close();

        return security;
    }

    /**
     * Stores getBankName in securityBank and getSecurityAccNumber in accountNumber, and returns
     * the new securityId or -1. The third security ever added gets id 3 even if the first two were
     * deleted.
     */
    public Long insertNewSecurity(Security security){

        ContentValues cv = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();

        cv.put("securityBank", security.getBankName());
        cv.put("accountNumber", security.getSecurityAccNumber());

        Long id = db.insert("asset_security", null, cv);
        db.close();
        return id;
    }

    /**
     * Deletes the asset_security row whose securityId equals security.getId().
     */
    public void deleteSecurity(Security security){
        SQLiteDatabase db = this.getWritableDatabase();
        //deleting row
        db.delete("asset_security", "securityId = ?",
                new String[] { String.valueOf(security.getId()) });
        db.close();
    }

    /**
     * Writes both data columns for the matching securityId and returns 1 if that row existed,
     * otherwise 0.
     */
    public int updateSecurity(Security security){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put("securityBank", security.getBankName());
        cv.put("accountNumber", security.getSecurityAccNumber());

        //update into database
        return db.update("asset_security", cv,
                "securityId = ?",
                new String[] { String.valueOf(security.getId()) });
    }

    /**
     * Lists asset_realestate rows as RealEstate(reId, address, status), reading by column
     * position.
     */
    public ArrayList<RealEstate> getRealEstateList(){
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<RealEstate> realEstateList = new ArrayList<>();
        Cursor c = db.rawQuery("SELECT * FROM asset_realestate", null);
        c.moveToFirst();
        while(!c.isAfterLast()){
            RealEstate realEstate = new RealEstate(c.getInt(0), c.getString(1), c.getString(2));
            realEstateList.add(realEstate);
            c.moveToNext();
        }
        c.close();
        db.close();
        return realEstateList;
    }

    /**
     * Finds one property by reId. Values are fetched by name, so the projection order does not
     * affect the result. The id must exist.
     */
    public RealEstate getRealEstate(long id){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("asset_realestate",
                new String[] { "reId", "address", "status" },
                "reId=?",
                new String[] {String.valueOf(id)},
                null, null, "reId",null);

        if (cursor != null)
            cursor.moveToFirst();

        RealEstate realEstate = new RealEstate(
                cursor.getInt(cursor.getColumnIndex("reId")),
                cursor.getString(cursor.getColumnIndex("address")),
                cursor.getString(cursor.getColumnIndex("status")));
        cursor.close();

        return realEstate;
    }

    /**
     * Inserts address and status and returns the new reId, or -1 on failure.
     */
    public Long insertNewRealEstate(RealEstate realEstate){

        ContentValues cv = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();

        cv.put("address", realEstate.getAddress());
        cv.put("status", realEstate.getStatus());

        Long id = db.insert("asset_realestate", null, cv);
        db.close();
        return id;
    }

    /**
     * Deletes the row with the model's reId. Deleting the same id twice does no harm; the second
     * call simply removes zero rows.
     */
    public void deleteRealEstate(RealEstate realEstate){
        SQLiteDatabase db = this.getWritableDatabase();
        //deleting row
        db.delete("asset_realestate", "reId = ?",
                new String[] { String.valueOf(realEstate.getId()) });
        db.close();
    }

    /**
     * Replaces address and status for the model's reId and returns the number of rows updated.
     */
    public int updateRealEstate(RealEstate realEstate){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put("address", realEstate.getAddress());
        cv.put("status", realEstate.getStatus());

        //update into database
        return db.update("asset_realestate", cv,
                "reId = ?",
                new String[] { String.valueOf(realEstate.getId()) });
    }

    /**
     * Builds CreditCards(caId, bankname, creditcardnumber) for every asset_creditcards row,
     * reading by position.
     */
    public ArrayList<CreditCards> getCreditCardsList(){
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<CreditCards> creditCardsList = new ArrayList<>();
        Cursor c = db.rawQuery("SELECT * FROM asset_creditcards", null);
        c.moveToFirst();
        while(!c.isAfterLast()){
            CreditCards creditCards = new CreditCards(c.getInt(0), c.getString(1), c.getString(2));
            creditCardsList.add(creditCards);
            c.moveToNext();
        }
        c.close();
        db.close();
        return creditCardsList;
    }

    /**
     * Returns the asset_creditcards row whose caId matches the argument. The id must exist.
     */
    public CreditCards getCreditCards(long id){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("asset_creditcards",
                new String[] { "caId", "bankname", "creditcardnumber" },
                "caId=?",
                new String[] {String.valueOf(id)},
                null, null, "caId",null);

        if (cursor != null)
            cursor.moveToFirst();

        CreditCards creditCards = new CreditCards(
                cursor.getInt(cursor.getColumnIndex("caId")),
                cursor.getString(cursor.getColumnIndex("bankname")),
                cursor.getString(cursor.getColumnIndex("creditcardnumber")));
        cursor.close();

        return creditCards;
    }

    /**
     * Inserts the bank name and the card number text and returns the new caId, or -1.
     * insertNewList with key creditcards performs the same write.
     */
    public Long insertNewCreditCards(CreditCards creditCards){

        ContentValues cv = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();

        cv.put("bankname", creditCards.getBankName());
        cv.put("creditcardnumber", creditCards.getCreditCardNumber());

        Long id = db.insert("asset_creditcards", null, cv);
        db.close();
        return id;
    }

    /**
     * Deletes by caId, using only the model's id.
     */
    public void deleteCreditCards(CreditCards creditCards){
        SQLiteDatabase db = this.getWritableDatabase();
        //deleting row
        db.delete("asset_creditcards", "caId = ?",
                new String[] { String.valueOf(creditCards.getId()) });
        db.close();
    }

    /**
     * Overwrites bankname and creditcardnumber for the matching caId and returns 0 or 1.
     */
    public int updateCreditCards(CreditCards creditCards){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put("bankname", creditCards.getBankName());
        cv.put("creditcardnumber", creditCards.getCreditCardNumber());

        //update into database
        return db.update("asset_creditcards", cv,
                "caId = ?",
                new String[] { String.valueOf(creditCards.getId()) });
    }

    /**
     * Lists asset_borrowing rows as Borrowing(bId, bankname, loanaccno), reading by position.
     */
    public ArrayList<Borrowing> getBorrowingList(){
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<Borrowing> borrowingsList = new ArrayList<>();
        Cursor c = db.rawQuery("SELECT * FROM asset_borrowing", null);
        c.moveToFirst();
        while(!c.isAfterLast()){
            Borrowing borrowings = new Borrowing(c.getInt(0), c.getString(1), c.getString(2));
            borrowingsList.add(borrowings);
            c.moveToNext();
        }
        c.close();
        db.close();
        return borrowingsList;
    }

    /**
     * Reads one loan by bId through named columns. This bId belongs to asset_borrowing only;
     * basicinfo and grave_burial reuse the name with their own numbering.
     */
    public Borrowing getBorrowing(long id){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("asset_borrowing",
                new String[] { "bId", "bankname", "loanaccno" },
                "bId=?",
                new String[] {String.valueOf(id)},
                null, null, "bId",null);

        if (cursor != null)
            cursor.moveToFirst();

        Borrowing borrowings = new Borrowing(
                cursor.getInt(cursor.getColumnIndex("bId")),
                cursor.getString(cursor.getColumnIndex("bankname")),
                cursor.getString(cursor.getColumnIndex("loanaccno")));
        cursor.close();

        return borrowings;
    }

    /**
     * Stores getBankName and getLoadAccNumber and returns the new bId, or -1.
     */
    public Long insertNewBorrowing(Borrowing borrowings){

        ContentValues cv = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();

        cv.put("bankname", borrowings.getBankName());
        cv.put("loanaccno", borrowings.getLoadAccNumber());

        Long id = db.insert("asset_borrowing", null, cv);
        db.close();
        return id;
    }

    /**
     * Deletes the asset_borrowing row with the model's bId.
     */
    public void deleteBorrowing(Borrowing borrowings){
        SQLiteDatabase db = this.getWritableDatabase();
        //deleting row
        db.delete("asset_borrowing", "bId = ?",
                new String[] { String.valueOf(borrowings.getId()) });
        db.close();
    }

    /**
     * Rewrites bankname and loanaccno for that bId and returns the changed-row count.
     */
    public int updateBorrowing(Borrowing borrowings){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put("bankname", borrowings.getBankName());
        cv.put("loanaccno", borrowings.getLoadAccNumber());

        //update into database
        return db.update("asset_borrowing", cv,
                "bId = ?",
                new String[] { String.valueOf(borrowings.getId()) });
    }

    /**
     * Returns every ins_life row as LifeInsurance(lifeId, company, accdetails), reading by
     * position.
     */
    public ArrayList<LifeInsurance> getLifeInsuranceList(){
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<LifeInsurance> lifeInsuranceList = new ArrayList<>();
        Cursor c = db.rawQuery("SELECT * FROM ins_life", null);
        c.moveToFirst();
        while(!c.isAfterLast()){
            LifeInsurance lifeInsurance = new LifeInsurance(c.getInt(0), c.getString(1), c.getString(2));
            lifeInsuranceList.add(lifeInsurance);
            c.moveToNext();
        }
        c.close();
        db.close();
        return lifeInsuranceList;
    }

    /**
     * Looks up one ins_life row by lifeId, with columns read by name. The id must exist.
     */
    public LifeInsurance getLifeInsurance(long id){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("ins_life",
                new String[] { "lifeId", "company", "accdetails" },
                "lifeId=?",
                new String[] {String.valueOf(id)},
                null, null, "lifeId",null);

        if (cursor != null)
            cursor.moveToFirst();

        LifeInsurance lifeInsurance = new LifeInsurance(
                cursor.getInt(cursor.getColumnIndex("lifeId")),
                cursor.getString(cursor.getColumnIndex("company")),
                cursor.getString(cursor.getColumnIndex("accdetails")));
        cursor.close();

        return lifeInsurance;
    }

    /**
     * Writes getCompName to company and getAccNumber to accdetails, then returns the new lifeId,
     * or -1.
     */
    public Long insertNewLifeInsurance(LifeInsurance lifeInsurance){

        ContentValues cv = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();

        cv.put("company", lifeInsurance.getCompName());
        cv.put("accdetails", lifeInsurance.getAccNumber());

        Long id = db.insert("ins_life", null, cv);
        db.close();
        return id;
    }

    /**
     * Removes the ins_life row with the model's lifeId.
     */
    public void deleteLifeInsurance(LifeInsurance lifeInsurance){
        SQLiteDatabase db = this.getWritableDatabase();
        //deleting row
        db.delete("ins_life", "lifeId = ?",
                new String[] { String.valueOf(lifeInsurance.getId()) });
        db.close();
    }

    /**
     * Updates company and accdetails where lifeId matches and returns 1 or 0.
     */
    public int updateLifeInsurance(LifeInsurance lifeInsurance){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put("company", lifeInsurance.getCompName());
        cv.put("accdetails", lifeInsurance.getAccNumber());

        //update into database
        return db.update("ins_life", cv,
                "lifeId = ?",
                new String[] { String.valueOf(lifeInsurance.getId()) });
    }

    /**
     * Same shape as getLifeInsuranceList but over ins_general, producing GeneralInsurance(genId,
     * company, accdetails).
     */
    public ArrayList<GeneralInsurance> getGeneralInsuranceList(){
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<GeneralInsurance> genInsuranceList = new ArrayList<>();
        Cursor c = db.rawQuery("SELECT * FROM ins_general", null);
        c.moveToFirst();
        while(!c.isAfterLast()){
            GeneralInsurance genInsurance = new GeneralInsurance(c.getInt(0), c.getString(1), c.getString(2));
            genInsuranceList.add(genInsurance);
            c.moveToNext();
        }
        c.close();
        db.close();
        return genInsuranceList;
    }

    /**
     * Reads one ins_general row by genId. A lifeId passed here would address a different,
     * unrelated row, because the two tables number their ids separately.
     */
    public GeneralInsurance getGeneralInsurance(long id){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("ins_general",
                new String[] { "genId", "company", "accdetails" },
                "genId=?",
                new String[] {String.valueOf(id)},
                null, null, "genId",null);

        if (cursor != null)
            cursor.moveToFirst();

        GeneralInsurance genInsurance = new GeneralInsurance(
                cursor.getInt(cursor.getColumnIndex("genId")),
                cursor.getString(cursor.getColumnIndex("company")),
                cursor.getString(cursor.getColumnIndex("accdetails")));
        cursor.close();

        return genInsurance;
    }

    /**
     * Inserts company and account details into ins_general and returns the new genId, or -1.
     */
    public Long insertNewGeneralInsurance(GeneralInsurance genInsurance){

        ContentValues cv = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();

        cv.put("company", genInsurance.getCompName());
        cv.put("accdetails", genInsurance.getAccNumber());

        Long id = db.insert("ins_general", null, cv);
        db.close();
        return id;
    }

    /**
     * Deletes the ins_general row by genId; the matching ins_life id, if any, is unaffected.
     */
    public void deleteGeneralInsurance(GeneralInsurance genInsurance){
        SQLiteDatabase db = this.getWritableDatabase();
        //deleting row
        db.delete("ins_general", "genId = ?",
                new String[] { String.valueOf(genInsurance.getId()) });
        db.close();
    }

    /**
     * Updates company and accdetails for that genId and returns the number of rows changed.
     */
    public int updateGeneralInsurance(GeneralInsurance genInsurance){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put("company", genInsurance.getCompName());
        cv.put("accdetails", genInsurance.getAccNumber());

        //update into database
        return db.update("ins_general", cv,
                "genId = ?",
                new String[] { String.valueOf(genInsurance.getId()) });
    }

    /**
     * Lists ins_contract rows as ContractBeneficiaries(contId, name, icnumber), reading by
     * position.
     */
    public ArrayList<ContractBeneficiaries> getContractBeneficiariesList(){
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<ContractBeneficiaries> contractBeneficiariesList = new ArrayList<>();
        Cursor c = db.rawQuery("SELECT * FROM ins_contract", null);
        c.moveToFirst();
        while(!c.isAfterLast()){
            ContractBeneficiaries contractBeneficiaries = new ContractBeneficiaries(c.getInt(0), c.getString(1), c.getString(2));
            contractBeneficiariesList.add(contractBeneficiaries);
            c.moveToNext();
        }
        c.close();
        db.close();
        return contractBeneficiariesList;
    }

    /**
     * Reads one beneficiary by contId through named columns. The id must exist.
     */
    public ContractBeneficiaries getContractBeneficiaries(long id){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("ins_contract",
                new String[] { "contId", "name", "icnumber" },
                "contId=?",
                new String[] {String.valueOf(id)},
                null, null, "contId",null);

        if (cursor != null)
            cursor.moveToFirst();

        ContractBeneficiaries contractBeneficiaries = new ContractBeneficiaries(
                cursor.getInt(cursor.getColumnIndex("contId")),
                cursor.getString(cursor.getColumnIndex("name")),
                cursor.getString(cursor.getColumnIndex("icnumber")));
        cursor.close();

        return contractBeneficiaries;
    }

    /**
     * Stores getName and getIcNumber and returns the new contId, or -1. The generic key for this
     * table is conbenifi.
     */
    public Long insertNewContractBeneficiaries(ContractBeneficiaries contractBeneficiaries){

        ContentValues cv = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();

        cv.put("name", contractBeneficiaries.getName());
        cv.put("icnumber", contractBeneficiaries.getIcNumber());

        Long id = db.insert("ins_contract", null, cv);
        db.close();
        return id;
    }

    /**
     * Deletes the ins_contract row with the model's contId.
     */
    public void deleteContractBeneficiaries(ContractBeneficiaries contractBeneficiaries){
        SQLiteDatabase db = this.getWritableDatabase();
        //deleting row
        db.delete("ins_contract", "contId = ?",
                new String[] { String.valueOf(contractBeneficiaries.getId()) });
        db.close();
    }

    /**
     * Rewrites name and icnumber for that contId and returns 0 when nothing matched.
     */
    public int updateContractBeneficiaries(ContractBeneficiaries contractBeneficiaries){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put("name", contractBeneficiaries.getName());
        cv.put("icnumber", contractBeneficiaries.getIcNumber());

        //update into database
        return db.update("ins_contract", cv,
                "contId = ?",
                new String[] { String.valueOf(contractBeneficiaries.getId()) });
    }

    /**
     * Returns pen_pension rows as Pension(penId, account, accountNo), reading by position.
     */
    public ArrayList<Pension> getPensionList(){
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<Pension> pensionList = new ArrayList<>();
        Cursor c = db.rawQuery("SELECT * FROM pen_pension", null);
        c.moveToFirst();
        while(!c.isAfterLast()){
            Pension pension = new Pension(c.getInt(0), c.getString(1), c.getString(2));
            pensionList.add(pension);
            c.moveToNext();
        }
        c.close();
        db.close();
        return pensionList;
    }

    /**
     * Fetches one pen_pension row by penId. pen_corporate and pen_individual use the same id name,
     * so the method called, not the id, decides which table is read.
     */
    public Pension getPension(long id){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("pen_pension",
                new String[] { "penId", "account", "accountNo" },
                "penId=?",
                new String[] {String.valueOf(id)},
                null, null, "penId",null);

        if (cursor != null)
            cursor.moveToFirst();

        Pension pension = new Pension(
                cursor.getInt(cursor.getColumnIndex("penId")),
                cursor.getString(cursor.getColumnIndex("account")),
                cursor.getString(cursor.getColumnIndex("accountNo")));
        cursor.close();

        return pension;
    }

    /**
     * Inserts getAccount and getAccountNumber into pen_pension and returns the new penId, or -1.
     */
    public Long insertNewPension(Pension pension){

        ContentValues cv = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();

        cv.put("account", pension.getAccount());
        cv.put("accountNo", pension.getAccountNumber());

        Long id = db.insert("pen_pension", null, cv);
        db.close();
        return id;
    }

    /**
     * Deletes the pen_pension row with the model's penId. Rows with the same penId in the other
     * two pension tables are untouched.
     */
    public void deletePension(Pension pension){
        SQLiteDatabase db = this.getWritableDatabase();
        //deleting row
        db.delete("pen_pension", "penId = ?",
                new String[] { String.valueOf(pension.getId()) });
        db.close();
    }

    /**
     * Updates account and accountNo in pen_pension only and returns 1 or 0.
     */
    public int updatePension(Pension pension){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put("account", pension.getAccount());
        cv.put("accountNo", pension.getAccountNumber());

        //update into database
        return db.update("pen_pension", cv,
                "penId = ?",
                new String[] { String.valueOf(pension.getId()) });
    }



    /**
     * Lists pen_corporate rows as CorporatePension(penId, account, accountNo), reading by
     * position.
     */
    public ArrayList<CorporatePension> getCorporatePensionList() {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<CorporatePension> corporatePensionList = new ArrayList<>();

        Cursor c = db.rawQuery("SELECT * FROM pen_corporate", null);
        c.moveToFirst();
        while(!c.isAfterLast()) {
            CorporatePension newCorporatePension = new
                    CorporatePension(c.getInt(0), c.getString(1), c.getString(2));
            corporatePensionList.add(newCorporatePension);
            c.moveToNext();
        }

        c.close();
        db.close();
        return corporatePensionList;
    }

    /**
     * Reads one pen_corporate row by penId through named columns. The id must exist in this table.
     */
    public CorporatePension getCorporatePension(long id) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.query(
                "pen_corporate",
                new String[]{
                        "penId",
                        "account",
                        "accountNo"
                },
                "penId=?",
                new String[]{String.valueOf(id)}, null, null,
                "penId", null);
        if (c != null) {
            c.moveToFirst();
        }
        CorporatePension corporatePension = new CorporatePension(
                c.getInt(c.getColumnIndex("penId")),
                c.getString(c.getColumnIndex("account")),
                c.getString(c.getColumnIndex("accountNo"))
        );
        c.close();
        return corporatePension;
    }

    /**
     * Inserts into pen_corporate and returns the new penId, which is numbered independently of
     * pen_pension's ids.
     */
    public Long insertNewCorporatePension(CorporatePension corporatePension) {
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();
        values.put("account", corporatePension.getAccount());
        values.put("accountNo", corporatePension.getAccountNumber());
        Long ret = db.insert("pen_corporate", null, values);
        db.close();
        return ret;
    }

    /**
     * Deletes from pen_corporate only, matching the model's penId.
     */
    public void deleteCorporatePension(CorporatePension corporatePension) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("pen_corporate", "penId = ?",
                new String[] { String.valueOf(corporatePension.getId()) });
        db.close();
    }

    /**
     * Updates account and accountNo for the matching pen_corporate row and returns the count.
     */
    public int updateCorporatePension(CorporatePension corporatePension) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("account", corporatePension.getAccount());
        values.put("accountNo", corporatePension.getAccountNumber());

        return db.update("pen_corporate", values, "penId = ?",
                new String[] { String.valueOf(corporatePension.getId()) });
    }

    /**
     * Lists pen_individual rows as Individual(penId, account, accountNo), reading by position.
     */
    public ArrayList<Individual> getIndividualList() {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<Individual> individualList = new ArrayList<>();

        Cursor c = db.rawQuery("SELECT * FROM pen_individual", null);
        c.moveToFirst();
        while(!c.isAfterLast()) {
            Individual newIndividual = new
                    Individual(c.getInt(0), c.getString(1), c.getString(2));
            individualList.add(newIndividual);
            c.moveToNext();
        }

        c.close();
        db.close();
        return individualList;
    }

    /**
     * Single pen_individual lookup by penId; the id must match an existing row.
     */
    public Individual getIndividual(long id) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.query(
                "pen_individual",
                new String[]{
                        "penId",
                        "account",
                        "accountNo"
                },
                "penId=?",
                new String[]{String.valueOf(id)}, null, null,
                "penId", null);
        if (c != null) {
            c.moveToFirst();
        }
        Individual individual = new Individual(
                c.getInt(c.getColumnIndex("penId")),
                c.getString(c.getColumnIndex("account")),
                c.getString(c.getColumnIndex("accountNo"))
        );
        c.close();
        return individual;
    }

    /**
     * Inserts an individual pension account and returns its penId, or -1.
     */
    public Long insertNewIndividual(Individual individual) {
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();
        values.put("account", individual.getAccount());
        values.put("accountNo", individual.getAccountNumber());
        Long ret = db.insert("pen_individual", null, values);
        db.close();
        return ret;
    }

    /**
     * Deletes the pen_individual row with that penId.
     */
    public void deleteIndividual(Individual individual) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("pen_individual", "penId = ?",
                new String[] { String.valueOf(individual.getId()) });
        db.close();
    }

    /**
     * Updates the two data columns for that penId and returns 0 or 1.
     */
    public int updateIndividual(Individual individual) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("account", individual.getAccount());
        values.put("accountNo", individual.getAccountNumber());

        return db.update("pen_individual", values, "penId = ?",
                new String[] { String.valueOf(individual.getId()) });
    }

    /**
     * Returns nur_homecare rows as HomeCare(hcId, name, address), reading by position.
     */
    public ArrayList<HomeCare> getHomeCareList() {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<HomeCare> homeCareList = new ArrayList<>();

        Cursor c = db.rawQuery("SELECT * FROM nur_homecare", null);
        c.moveToFirst();
        while(!c.isAfterLast()) {
            HomeCare newHomeCare = new
                    HomeCare(c.getInt(0), c.getString(1), c.getString(2));
            homeCareList.add(newHomeCare);
            c.moveToNext();
        }

        c.close();
        db.close();
        return homeCareList;
    }

    /**
     * Reads one nur_homecare row by hcId, with columns read by name. The id must exist.
     */
    public HomeCare getHomeCare(long id) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.query("nur_homecare",
                new String[] { "hcId", "name", "address" },
                "hcId=?",
                new String[] { String.valueOf(id) }, null, null, "hcId", null);
        if (c != null) {
            c.moveToFirst();
        }
        HomeCare homeCare = new HomeCare(
                c.getInt(c.getColumnIndex("hcId")),
                c.getString(c.getColumnIndex("name")),
                c.getString(c.getColumnIndex("address"))
        );
        c.close();
        return homeCare;
    }

    /**
     * Inserts name and address and returns the new hcId, or -1. insertNewList with key homecare
     * writes the same columns.
     */
    public Long insertNewHomeCare(HomeCare homeCare) {
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();
        values.put("name", homeCare.getName());
        values.put("address", homeCare.getAddress());
        Long ret = db.insert("nur_homecare", null, values);
        db.close();
        return ret;
    }

    /**
     * Deletes the nur_homecare row with the model's hcId.
     */
    public void deleteHomeCare(HomeCare homeCare) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("nur_homecare", "hcId = ?",
                new String[] { String.valueOf(homeCare.getId()) });
        db.close();
    }

    /**
     * Updates name and address where hcId matches and returns the count.
     */
    public int updateHomeCare(HomeCare homeCare) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name", homeCare.getName());
        values.put("address", homeCare.getAddress());

        return db.update("nur_homecare", values, "hcId = ?",
                new String[] { String.valueOf(homeCare.getId()) });
    }

    /**
     * Lists nur_facility rows as FacilityTenacy(ftId, name, address), reading by position.
     */
    public ArrayList<FacilityTenacy> getFacilityTenacyList() {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<FacilityTenacy> facilityTenacyList = new ArrayList<>();

        Cursor c = db.rawQuery("SELECT * FROM nur_facility", null);
        c.moveToFirst();
        while(!c.isAfterLast()) {
            FacilityTenacy newFacilityTenacy = new
                    FacilityTenacy(c.getInt(0), c.getString(1), c.getString(2));
            facilityTenacyList.add(newFacilityTenacy);
            c.moveToNext();
        }

        c.close();
        db.close();
        return facilityTenacyList;
    }

    /**
     * Reads one nur_facility row by ftId. The layout matches getHomeCare, but the ids form a
     * separate sequence.
     */
    public FacilityTenacy getFacilityTenacy(long id) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.query("nur_facility",
                new String[] { "ftId", "name", "address" },
                "ftId=?",
                new String[] { String.valueOf(id) }, null, null, "ftId", null);
        if (c != null) {
            c.moveToFirst();
        }
        FacilityTenacy facilityTenacy = new FacilityTenacy(
                c.getInt(c.getColumnIndex("ftId")),
                c.getString(c.getColumnIndex("name")),
                c.getString(c.getColumnIndex("address"))
        );
        c.close();
        return facilityTenacy;
    }

    /**
     * Inserts name and address into nur_facility and returns the new ftId, or -1.
     */
    public Long insertNewFacilityTenacy(FacilityTenacy facilityTenacy) {
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();
        values.put("name", facilityTenacy.getName());
        values.put("address", facilityTenacy.getAddress());
        Long ret = db.insert("nur_facility", null, values);
        db.close();
        return ret;
    }

    /**
     * Deletes the nur_facility row by ftId.
     */
    public void deleteFacilityTenacy(FacilityTenacy facilityTenacy) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("nur_facility", "ftId = ?",
                new String[] { String.valueOf(facilityTenacy.getId()) });
        db.close();
    }

    /**
     * Rewrites name and address for that ftId and returns 1 or 0.
     */
    public int updateFacilityTenacy(FacilityTenacy facilityTenacy) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name", facilityTenacy.getName());
        values.put("address", facilityTenacy.getAddress());

        return db.update("nur_facility", values, "ftId = ?",
                new String[] { String.valueOf(facilityTenacy.getId()) });
    }

    /**
     * Returns eol_longlife rows as LongLife(lcId, diseases, since), reading by position.
     */
    public ArrayList<LongLife> getLongLifeList() {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<LongLife> longLifeList = new ArrayList<>();

        Cursor c = db.rawQuery("SELECT * FROM eol_longlife", null);
        c.moveToFirst();
        while(!c.isAfterLast()) {
            LongLife newLongLife = new
                    LongLife(c.getInt(0), c.getString(1), c.getString(2));
            longLifeList.add(newLongLife);
            c.moveToNext();
        }

        c.close();
        db.close();
        return longLifeList;
    }

    /**
     * Reads one eol_longlife row by lcId. since comes back as the stored text, with no date
     * parsing. The id must exist.
     */
    public LongLife getLongLife(long id) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.query("eol_longlife",
                new String[] { "lcId", "diseases", "since" },
                "lcId=?",
                new String[] { String.valueOf(id) }, null, null, "lcId", null);
        if (c != null) {
            c.moveToFirst();
        }
        LongLife longLife = new LongLife(
                c.getInt(c.getColumnIndex("lcId")),
                c.getString(c.getColumnIndex("diseases")),
                c.getString(c.getColumnIndex("since"))
        );
        c.close();
        return longLife;
    }

    /**
     * Inserts diseases and since and returns the new lcId, or -1.
     */
    public Long insertNewLongLife(LongLife longLife) {
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();
        values.put("diseases", longLife.getDiseases());
        values.put("since", longLife.getSince());
        Long ret = db.insert("eol_longlife", null, values);
        db.close();
        return ret;
    }

    /**
     * Deletes the eol_longlife row with that lcId.
     */
    public void deleteLongLife(LongLife longLife) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("eol_longlife", "lcId = ?",
                new String[] { String.valueOf(longLife.getId()) });
        db.close();
    }

    /**
     * Updates diseases and since for the matching lcId and returns the count.
     */
    public int updateLongLife(LongLife longLife) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("diseases", longLife.getDiseases());
        values.put("since", longLife.getSince());

        return db.update("eol_longlife", values, "lcId = ?",
                new String[] { String.valueOf(longLife.getId()) });
    }

    /**
     * Lists eol_death rows as Death(dId, options, details), reading by position.
     */
    public ArrayList<Death> getDeathList() {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<Death> deathList = new ArrayList<>();

        Cursor c = db.rawQuery("SELECT * FROM eol_death", null);
        c.moveToFirst();
        while(!c.isAfterLast()) {
            Death newDeath = new
                    Death(c.getInt(0), c.getString(1), c.getString(2));
            deathList.add(newDeath);
            c.moveToNext();
        }

        c.close();
        db.close();
        return deathList;
    }

    /**
     * Reads one eol_death row by dId. grave_details also names its key dId, but the two are
     * unrelated sequences.
     */
    public Death getDeath(long id) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.query("eol_death",
                new String[] { "dId", "options", "details" },
                "dId=?",
                new String[] { String.valueOf(id) }, null, null, "dId", null);
        if (c != null) {
            c.moveToFirst();
        }
        Death death = new Death(
                c.getInt(c.getColumnIndex("dId")),
                c.getString(c.getColumnIndex("options")),
                c.getString(c.getColumnIndex("details"))
        );
        c.close();
        return death;
    }

    /**
     * Inserts options and details and returns the new dId, or -1.
     */
    public Long insertNewDeath(Death death) {
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();
        values.put("options", death.getOptions());
        values.put("details", death.getDetails());
        Long ret = db.insert("eol_death", null, values);
        db.close();
        return ret;
    }

    /**
     * Deletes the eol_death row with that dId.
     */
    public void deleteDeath(Death death) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("eol_death", "dId = ?",
                new String[] { String.valueOf(death.getId()) });
        db.close();
    }

    /**
     * Updates options and details where dId matches and returns 0 or 1.
     */
    public int updateDeath(Death death) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("options", death.getOptions());
        values.put("details", death.getDetails());

        return db.update("eol_death", values, "dId = ?",
                new String[] { String.valueOf(death.getId()) });
    }

    /**
     * Returns eol_organtrans rows as OrganTrans(otId, hospname, details), reading by position.
     */
    public ArrayList<OrganTrans> getOrganTransList() {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<OrganTrans> organTransList = new ArrayList<>();

        Cursor c = db.rawQuery("SELECT * FROM eol_organtrans", null);
        c.moveToFirst();
        while(!c.isAfterLast()) {
            OrganTrans newOrganTrans = new
                    OrganTrans(c.getInt(0), c.getString(1), c.getString(2));
            organTransList.add(newOrganTrans);
            c.moveToNext();
        }

        c.close();
        db.close();
        return organTransList;
    }

    /**
     * Reads one eol_organtrans row by otId through named columns. The id must exist.
     */
    public OrganTrans getOrganTrans(long id) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.query("eol_organtrans",
                new String[] { "otId", "hospname", "details" },
                "otId=?",
                new String[] { String.valueOf(id) }, null, null, "otId", null);
        if (c != null) {
            c.moveToFirst();
        }
        OrganTrans organTrans = new OrganTrans(
                c.getInt(c.getColumnIndex("otId")),
                c.getString(c.getColumnIndex("hospname")),
                c.getString(c.getColumnIndex("details"))
        );
        c.close();
        return organTrans;
    }

    /**
     * Stores getHospName and getDetails and returns the new otId, or -1.
     */
    public Long insertNewOrganTrans(OrganTrans organTrans) {
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();
        values.put("hospname", organTrans.getHospName());
        values.put("details", organTrans.getDetails());
        Long ret = db.insert("eol_organtrans", null, values);
        db.close();
        return ret;
    }

    /**
     * Deletes the eol_organtrans row by otId.
     */
    public void deleteOrganTrans(OrganTrans organTrans) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("eol_organtrans", "otId = ?",
                new String[] { String.valueOf(organTrans.getId()) });
        db.close();
    }

    /**
     * Updates hospname and details for that otId and returns the number of rows changed.
     */
    public int updateOrganTrans(OrganTrans organTrans) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("hospname", organTrans.getHospName());
        values.put("details", organTrans.getDetails());

        return db.update("eol_organtrans", values, "otId = ?",
                new String[] { String.valueOf(organTrans.getId()) });
    }

    /**
     * Returns eol_organdon rows as OrganDon(odId, hospname, details), reading by position.
     */
    public ArrayList<OrganDon> getOrganDonList() {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<OrganDon> organDonList = new ArrayList<>();

        Cursor c = db.rawQuery("SELECT * FROM eol_organdon", null);
        c.moveToFirst();
        while(!c.isAfterLast()) {
            OrganDon newOrganDon = new
                    OrganDon(c.getInt(0), c.getString(1), c.getString(2));
            organDonList.add(newOrganDon);
            c.moveToNext();
        }

        c.close();
        db.close();
        return organDonList;
    }

    /**
     * Reads one eol_organdon row by odId. The layout matches eol_organtrans; only the table and
     * key name differ.
     */
    public OrganDon getOrganDon(long id) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.query("eol_organdon",
                new String[] { "odId", "hospname", "details" },
                "odId=?",
                new String[] { String.valueOf(id) }, null, null, "odId", null);
        if (c != null) {
            c.moveToFirst();
        }
        OrganDon organDon = new OrganDon(
                c.getInt(c.getColumnIndex("odId")),
                c.getString(c.getColumnIndex("hospname")),
                c.getString(c.getColumnIndex("details"))
        );
        c.close();
        return organDon;
    }

    /**
     * Inserts the hospital name and details and returns the new odId, or -1.
     */
    public Long insertNewOrganDon(OrganDon organDon) {
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();
        values.put("hospname", organDon.getHospName());
        values.put("details", organDon.getDetails());
        Long ret = db.insert("eol_organdon", null, values);
        db.close();
        return ret;
    }

    /**
     * Deletes the eol_organdon row with that odId.
     */
    public void deleteOrganDon(OrganDon organDon) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("eol_organdon", "odId = ?",
                new String[] { String.valueOf(organDon.getId()) });
        db.close();
    }

    /**
     * Updates hospname and details where odId matches and returns the count.
     */
    public int updateOrganDon(OrganDon organDon) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("hospname", organDon.getHospName());
        values.put("details", organDon.getDetails());

        return db.update("eol_organdon", values, "odId = ?",
                new String[] { String.valueOf(organDon.getId()) });
    }

    /**
     * Lists grave_burial rows as BurialMethod(bId, method, details), reading by position.
     */
    public ArrayList<BurialMethod> getBurialMethodList() {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<BurialMethod> burialMethodList = new ArrayList<>();

        Cursor c = db.rawQuery("SELECT * FROM grave_burial", null);
        c.moveToFirst();
        while(!c.isAfterLast()) {
            BurialMethod newBurialMethod = new
                    BurialMethod(c.getInt(0), c.getString(1), c.getString(2));
            burialMethodList.add(newBurialMethod);
            c.moveToNext();
        }

        c.close();
        db.close();
        return burialMethodList;
    }

    /**
     * Reads one grave_burial row by bId. The id must exist.
     */
    public BurialMethod getBurialMethod(long id) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.query("grave_burial",
                new String[] { "bId", "method", "details" },
                "bId=?",
                new String[] { String.valueOf(id) }, null, null, "bId", null);
        if (c != null) {
            c.moveToFirst();
        }
        BurialMethod burialMethod = new BurialMethod(
                c.getInt(c.getColumnIndex("bId")),
                c.getString(c.getColumnIndex("method")),
                c.getString(c.getColumnIndex("details"))
        );
        c.close();
        return burialMethod;
    }

    /**
     * Stores getBurialMethod in method and getDetails in details, and returns the new bId, or -1.
     */
    public Long insertNewBurialMethod(BurialMethod burialMethod) {
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();
        values.put("method", burialMethod.getBurialMethod());
        values.put("details", burialMethod.getDetails());
        Long ret = db.insert("grave_burial", null, values);
        db.close();
        return ret;
    }

    /**
     * Deletes the grave_burial row with that bId.
     */
    public void deleteBurialMethod(BurialMethod burialMethod) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("grave_burial", "bId = ?",
                new String[] { String.valueOf(burialMethod.getId()) });
        db.close();
    }

    /**
     * Updates method and details for that bId and returns 1 or 0.
     */
    public int updateBurialMethod(BurialMethod burialMethod) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("method", burialMethod.getBurialMethod());
        values.put("details", burialMethod.getDetails());

        return db.update("grave_burial", values, "bId = ?",
                new String[] { String.valueOf(burialMethod.getId()) });
    }

    /**
     * Returns grave_details rows as GraveDetails(dId, company, details), reading by position.
     */
    public ArrayList<GraveDetails> getGraveDetailsList() {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<GraveDetails> graveDetailsList = new ArrayList<>();

        Cursor c = db.rawQuery("SELECT * FROM grave_details", null);
        c.moveToFirst();
        while(!c.isAfterLast()) {
            GraveDetails newGraveDetails = new
                    GraveDetails(c.getInt(0), c.getString(1), c.getString(2));
            graveDetailsList.add(newGraveDetails);
            c.moveToNext();
        }

        c.close();
        db.close();
        return graveDetailsList;
    }

    /**
     * Reads one grave_details row by dId. The id must exist.
     */
    public GraveDetails getGraveDetails(long id) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.query("grave_details",
                new String[] { "dId", "company", "details" },
                "dId=?",
                new String[] { String.valueOf(id) }, null, null, "dId", null);
        if (c != null) {
            c.moveToFirst();
        }
        GraveDetails graveDetails = new GraveDetails(
                c.getInt(c.getColumnIndex("dId")),
                c.getString(c.getColumnIndex("company")),
                c.getString(c.getColumnIndex("details"))
        );
        c.close();
        return graveDetails;
    }


    /**
     * Inserts company and details and returns the new dId, or -1.
     */
    public Long insertNewGraveDetails(GraveDetails graveDetails) {
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();
        values.put("company", graveDetails.getCompany());
        values.put("details", graveDetails.getDetails());
        Long insertedlongid = db.insert("grave_details", null, values);
        db.close();
        return insertedlongid;
    }

    /**
     * Deletes by dId in grave_details only.
     */
    public void deleteGraveDetails(GraveDetails graveDetails) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("grave_details", "dId = ?",
                new String[]{String.valueOf(graveDetails.getId())});
        db.close();
    }

    /**
     * Rewrites company and details for the row with detail.getId() and returns the count.
     */
    public int updateGraveDetails(GraveDetails detail) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("company", detail.getCompany());
        values.put("details", detail.getDetails());
        return db.update("grave_details", values, "dId = ?", new String[]{String.valueOf(detail.getId())});
    }

    /**
     * Returns every funeral_content row in table order. The cursor is closed before the
     * database is closed.
     */
    public ArrayList<FuneralContent> getFuneralContentList() {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<FuneralContent> funeralContentList = new ArrayList<>();
        String GET_FUNERAL_CONTENT_LIST = "SELECT * FROM funeral_content";
        Cursor cursor = db.rawQuery(GET_FUNERAL_CONTENT_LIST, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Position 0 is cId and position 1 is content, matching the table's two columns.
            FuneralContent content = new FuneralContent(cursor.getInt(0), cursor.getString(1));
            funeralContentList.add(content);
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        return funeralContentList;
    }

    /**
     * Inserts one content text and reports success as a Boolean rather than returning the new id.
     */
    public Boolean insertNewFuneralContent(FuneralContent content) {
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();
        values.put("content", content.getContent());
        Long insertedIntId = db.insert("funeral_content", null, values);
        db.close();
        // insert returns the new cId, which starts at 1, or -1 on failure; the comparison with 0
        // turns that into true or false.
        return (insertedIntId > 0 ? true : false);
    }

    /**
     * Deletes the funeral_content row whose cId equals content.getId().
     */
    public void deleteFuneralContent(FuneralContent content) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("funeral_content", "cId = ?",
                new String[]{String.valueOf(content.getId())});
        db.close();
    }

    /**
     * Replaces the content text of the matching cId and returns 1 or 0.
     */
    public int updateFuneralContent(FuneralContent content) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("content", content.getContent());
        return db.update("funeral_content", values, "cId = ?", new String[]{String.valueOf(content.getId())});
    }

    /**
     * Lists funeral_expense rows as FuneralExpense(eId, contactperson, contactnumber), reading by
     * position.
     */
    public ArrayList<FuneralExpense> getFuneralExpenseList() {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<FuneralExpense> funeralExpenseList = new ArrayList<>();
        String GET_FUNERAL_EXPENSE_LIST = "SELECT * FROM funeral_expense";
        Cursor cursor = db.rawQuery(GET_FUNERAL_EXPENSE_LIST, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            FuneralExpense expense = new FuneralExpense(cursor.getInt(0), cursor.getString(1), cursor.getString(2));
            funeralExpenseList.add(expense);
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        return funeralExpenseList;
    }

    /**
     * Reads one funeral_expense row by eId, with columns read by name. The id must exist.
     */
    public FuneralExpense getFuneralExpense(long id) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("funeral_expense", new String[]{"eId",
                        "contactperson", "contactnumber"}, "eId=?",
                new String[]{String.valueOf(id)}, null, null,
                "eId", null);
        if (cursor != null)
            cursor.moveToFirst();
        FuneralExpense expense = new FuneralExpense(cursor.getInt(cursor.getColumnIndex("eId")),
                cursor.getString(cursor.getColumnIndex("contactperson")),
                cursor.getString(cursor.getColumnIndex("contactnumber")));
        cursor.close();
        return expense;
    }

    /**
     * Inserts the contact person and number and returns the new eId, or -1.
     */
    public Long insertNewFuneralExpense(FuneralExpense expense) {
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();
        values.put("contactperson", expense.getContactPerson());
        values.put("contactnumber", expense.getContactNumber());
        Long insertedlongid = db.insert("funeral_expense", null, values);
        db.close();
        return insertedlongid;
    }

    /**
     * Deletes the funeral_expense row by eId.
     */
    public void deleteFuneralExpense(FuneralExpense expense) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("funeral_expense", "eId = ?",
                new String[]{String.valueOf(expense.getId())});
        db.close();
    }

    /**
     * Updates both contact columns for that eId and returns the count.
     */
    public int updateFuneralExpense(FuneralExpense expense) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("contactperson", expense.getContactPerson());
        values.put("contactnumber", expense.getContactNumber());
        return db.update("funeral_expense", values, "eId = ?", new String[]{String.valueOf(expense.getId())});
    }

    /**
     * Lists funeral_religion rows as Religion(rId, religion, details), reading by position.
     */
    public ArrayList<Religion> getReligionList() {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<Religion> religionList = new ArrayList<>();
        String GET_FUNERAL_RELIGION_LIST = "SELECT * FROM funeral_religion";
        Cursor cursor = db.rawQuery(GET_FUNERAL_RELIGION_LIST, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Religion religion = new Religion(cursor.getInt(0), cursor.getString(1), cursor.getString(2));
            religionList.add(religion);
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        return religionList;
    }

    /**
     * Reads one funeral_religion row by rId. The id must exist.
     */
    public Religion getReligion(long id) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("funeral_religion", new String[]{"rId",
                        "religion", "details"}, "rId=?",
                new String[]{String.valueOf(id)}, null, null,
                "rId", null);
        if (cursor != null)
            cursor.moveToFirst();
        Religion religion = new Religion(cursor.getInt(cursor.getColumnIndex("rId")),
                cursor.getString(cursor.getColumnIndex("religion")),
                cursor.getString(cursor.getColumnIndex("details")));
        cursor.close();
        return religion;
    }

    /**
     * Stores getReligion and getDetails and returns the new rId, or -1.
     */
    public Long insertNewReligion(Religion religion) {
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();
        values.put("religion", religion.getReligion());
        values.put("details", religion.getDetails());
        Long insertedlongid = db.insert("funeral_religion", null, values);
        db.close();
        return insertedlongid;
    }

    /**
     * Deletes the funeral_religion row with that rId.
     */
    public void deleteReligion(Religion religion) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("funeral_religion", "rId = ?",
                new String[]{String.valueOf(religion.getId())});
        db.close();
    }

    /**
     * Updates religion and details where rId matches and returns 0 or 1.
     */
    public int updateReligion(Religion religion) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("religion", religion.getReligion());
        values.put("details", religion.getDetails());
        return db.update("funeral_religion", values, "rId = ?", new String[]{String.valueOf(religion.getId())});
    }

    /**
     * Lists funeral_petlegal rows as PetLegalName(plId, type, name). Position 1 is type and
     * position 2 is name, so the constructor receives type before name.
     */
    public ArrayList<PetLegalName> getPetLegalNameList() {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<PetLegalName> petLegalNameList = new ArrayList<>();
        String GET_FUNERAL_PETLEGALNAME_LIST = "SELECT * FROM funeral_petlegal";
        Cursor cursor = db.rawQuery(GET_FUNERAL_PETLEGALNAME_LIST, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            PetLegalName petLegalName = new PetLegalName(cursor.getInt(0), cursor.getString(1), cursor.getString(2));
            petLegalNameList.add(petLegalName);
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        return petLegalNameList;
    }

    /**
     * Reads one funeral_petlegal row by plId, with columns read by name. The id must exist.
     */
    public PetLegalName getPetLegalName(long id) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("funeral_petlegal", new String[]{"plId",
                        "type", "name"}, "plId=?",
                new String[]{String.valueOf(id)}, null, null,
                "plId", null);
        if (cursor != null)
            cursor.moveToFirst();
        PetLegalName petLegalName = new PetLegalName(cursor.getInt(cursor.getColumnIndex("plId")),
                cursor.getString(cursor.getColumnIndex("type")),
                cursor.getString(cursor.getColumnIndex("name")));
        cursor.close();
        return petLegalName;
    }

    /**
     * Stores getType in type and getPetName in name, and returns the new plId, or -1.
     */
    public Long insertNewPetLegalName(PetLegalName petLegalName) {
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();
        values.put("type", petLegalName.getType());
        values.put("name", petLegalName.getPetName());
        Long insertedlongid = db.insert("funeral_petlegal", null, values);
        db.close();
        return insertedlongid;
    }

    /**
     * Deletes the funeral_petlegal row with that plId.
     */
    public void deletePetLegalName(PetLegalName petLegalName) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("funeral_petlegal", "plId = ?",
                new String[]{String.valueOf(petLegalName.getId())});
        db.close();
    }

    /**
     * Updates type and name for the matching plId and returns the count.
     */
    public int updatePetLegalName(PetLegalName petLegalName) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("type", petLegalName.getType());
        values.put("name", petLegalName.getPetName());
        return db.update("funeral_petlegal", values, "plId = ?", new String[]{String.valueOf(petLegalName.getId())});
    }

    /**
     * Lists message_type rows as MessageType(tId, title, content, messageDate), reading four
     * positions.
     */
    public ArrayList<MessageType> getMessageTypeList() {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<MessageType> messageTypeList = new ArrayList<>();
        String GET_MESSAGE_TYPE_LIST = "SELECT * FROM message_type";
        Cursor cursor = db.rawQuery(GET_MESSAGE_TYPE_LIST, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            MessageType messageType = new MessageType(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3));
            messageTypeList.add(messageType);
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        return messageTypeList;
    }

    /**
     * Reads one message_type row by tId, all four columns by name. The id must exist.
     */
    public MessageType getMessageType(long id) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("message_type", new String[]{"tId",
                        "title", "content", "messageDate"}, "tId=?",
                new String[]{String.valueOf(id)}, null, null,
                "tId", null);
        if (cursor != null)
            cursor.moveToFirst();
        MessageType messageType = new MessageType(cursor.getInt(cursor.getColumnIndex("tId")),
                cursor.getString(cursor.getColumnIndex("title")),
                cursor.getString(cursor.getColumnIndex("content")),
                cursor.getString(cursor.getColumnIndex("messageDate")));
        cursor.close();
        return messageType;
    }

    /**
     * Inserts title, content and messageDate and returns the new tId, or -1. messageDate is stored
     * as the text given, so its format is whatever the model supplies.
     */
    public Long insertNewMessageType(MessageType messageType) {
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();
        values.put("title", messageType.getMessageTitle());
        values.put("content", messageType.getMessageContent());
        values.put("messageDate", messageType.getMessageDate());
        Long insertedlongid = db.insert("message_type", null, values);
        db.close();
        return insertedlongid;
    }

    /**
     * Deletes the message_type row with that tId.
     */
    public void deleteMessageType(MessageType messageType) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("message_type", "tId = ?",
                new String[]{String.valueOf(messageType.getId())});
        db.close();
    }

    /**
     * Writes title and content only. messageDate keeps the value stored at insert, so editing a
     * message does not change its date.
     */
    public int updateMessageType(MessageType messageType) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("title", messageType.getMessageTitle());
        values.put("content", messageType.getMessageContent());
        return db.update("message_type", values, "tId = ?", new String[]{String.valueOf(messageType.getId())});
    }

    /**
     * Lists message_video rows as MessageVideo(vId, title, path, messageDate), reading by
     * position.
     */
    public ArrayList<MessageVideo> getMessageVideoList() {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<MessageVideo> messageVideoList = new ArrayList<>();
        String GET_MESSAGE_VIDEO_LIST = "SELECT * FROM message_video";
        Cursor cursor = db.rawQuery(GET_MESSAGE_VIDEO_LIST, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            MessageVideo messageVideo = new MessageVideo(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3));
            messageVideoList.add(messageVideo);
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        return messageVideoList;
    }

    /**
     * Reads one message_video row by vId, with its four columns read by name. The id must exist.
     */
    public MessageVideo getMessageVideo(long id) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("message_video", new String[]{"vId",
                        "title", "path", "messageDate"}, "vId=?",
                new String[]{String.valueOf(id)}, null, null,
                "vId", null);
        if (cursor != null)
            cursor.moveToFirst();
        MessageVideo messageVideo = new MessageVideo(cursor.getInt(cursor.getColumnIndex("vId")),
                cursor.getString(cursor.getColumnIndex("title")),
                cursor.getString(cursor.getColumnIndex("path")),
                cursor.getString(cursor.getColumnIndex("messageDate")));
        cursor.close();
        return messageVideo;
    }

    /**
     * Inserts title, path and date and returns the new vId, or -1. Only the path string is stored;
     * the video file stays wherever that path points.
     */
    public Long insertNewMessageVideo(MessageVideo messageVideo) {
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();
        values.put("title", messageVideo.getTitle());
        values.put("path", messageVideo.getPath());
        values.put("messageDate", messageVideo.getDate());
        Long insertedlongid = db.insert("message_video", null, values);
        db.close();
        return insertedlongid;
    }

    /**
     * Deletes the message_video row with that vId. The file at its path is not touched here.
     */
    public void deleteMessageVideo(MessageVideo messageVideo) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("message_video", "vId = ?",
                new String[]{String.valueOf(messageVideo.getId())});
        db.close();
    }

    /**
     * Updates title and path; messageDate is left as stored. The file at the old path, if any, is
     * not touched.
     */
    public int updateMessageVideo(MessageVideo messageVideo) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("title", messageVideo.getTitle());
        values.put("path", messageVideo.getPath());
        return db.update("message_video", values, "vId = ?", new String[]{String.valueOf(messageVideo.getId())});
    }


    /**
     * Lists message_audio rows as MessageAudio(aId, title, path, messageDate), reading by
     * position.
     */
    public ArrayList<MessageAudio> getMessageAudioList() {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<MessageAudio> messageAudioList = new ArrayList<>();
        String GET_MESSAGE_AUDIO_LIST = "SELECT * FROM message_audio";
        Cursor cursor = db.rawQuery(GET_MESSAGE_AUDIO_LIST, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            MessageAudio messageAudio = new MessageAudio(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3));
            messageAudioList.add(messageAudio);
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        return messageAudioList;
    }

    /**
     * Reads one message_audio row by aId, with columns read by name. The id must exist.
     */
    public MessageAudio getMessageAudio(long id) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("message_audio", new String[]{"aId",
                        "title", "path", "messageDate"}, "aId=?",
                new String[]{String.valueOf(id)}, null, null,
                "aId", null);
        if (cursor != null)
            cursor.moveToFirst();
        MessageAudio messageAudio = new MessageAudio(cursor.getInt(cursor.getColumnIndex("aId")),
                cursor.getString(cursor.getColumnIndex("title")),
                cursor.getString(cursor.getColumnIndex("path")),
                cursor.getString(cursor.getColumnIndex("messageDate")));
        cursor.close();
        return messageAudio;
    }

    /**
     * Inserts title, path and date and returns the new aId, or -1.
     */
    public Long insertNewMessageAudio(MessageAudio messageAudio) {
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();
        values.put("title", messageAudio.getTitle());
        values.put("path", messageAudio.getPath());
        values.put("messageDate", messageAudio.getDate());
        Long insertedlongid = db.insert("message_audio", null, values);
        db.close();
        return insertedlongid;
    }

    /**
     * Deletes the message_audio row with that aId; the audio file itself is not touched.
     */
    public void deleteMessageAudio(MessageAudio messageAudio) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("message_audio", "aId = ?",
                new String[]{String.valueOf(messageAudio.getId())});
        db.close();
    }

    /**
     * Updates title and path for that aId. messageDate keeps its inserted value.
     */
    public int updateMessageAudio(MessageAudio messageAudio) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("title", messageAudio.getTitle());
        values.put("path", messageAudio.getPath());
        return db.update("message_audio", values, "aId = ?", new String[]{String.valueOf(messageAudio.getId())});
    }

    // Inserts the item's two rows into the table that belongs to the given list type; null for an unknown type.
    public Long insertNewList(ItemModel itemModel, String addListFragRecyclerType) {
        // One ContentValues is filled by whichever case matches. row_first goes to the table's
        // first data column and row_second to its second; for funeralpet, for example, the first
        // row becomes type and the second becomes name.
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();
        // Stays null when no case matches. The caller can therefore tell an unknown type (null)
        // from a failed insert (-1).
        Long insertedId = null;
        // A null addListFragRecyclerType makes the switch throw NullPointerException before any
        // insert. The 24 keys here are the same ones used by getSingleList, getAllList, updateList
        // and deleteList.
        switch (addListFragRecyclerType) {
            case "lifeinsurance":
                values.put("company", itemModel.getRow_first());
                values.put("accdetails", itemModel.getRow_second());
                insertedId = db.insert("ins_life", null, values);
                break;
            // conbenifi is the key for ins_contract, spelled the same way in every generic method.
            case "conbenifi":
                values.put("name", itemModel.getRow_first());
                values.put("icnumber", itemModel.getRow_second());
                insertedId = db.insert("ins_contract", null, values);
                break;
            case "generalinsurance":
                values.put("company", itemModel.getRow_first());
                values.put("accdetails", itemModel.getRow_second());
                insertedId = db.insert("ins_general", null, values);
                break;
            case "organtrans":
                values.put("hospname", itemModel.getRow_first());
                values.put("details", itemModel.getRow_second());
                insertedId = db.insert("eol_organtrans", null, values);
                break;
            case "organdon":
                values.put("hospname", itemModel.getRow_first());
                values.put("details", itemModel.getRow_second());
                insertedId = db.insert("eol_organdon", null, values);
                break;
            case "death":
                values.put("options", itemModel.getRow_first());
                values.put("details", itemModel.getRow_second());
                insertedId = db.insert("eol_death", null, values);
                break;
            case "longlife":
                values.put("diseases", itemModel.getRow_first());
                values.put("since", itemModel.getRow_second());
                insertedId = db.insert("eol_longlife", null, values);
                break;
            case "funeralreligion":
                values.put("religion", itemModel.getRow_first());
                values.put("details", itemModel.getRow_second());
                insertedId = db.insert("funeral_religion", null, values);
                break;
            case "funeralpet":
                values.put("type", itemModel.getRow_first());
                values.put("name", itemModel.getRow_second());
                insertedId = db.insert("funeral_petlegal", null, values);
                break;
            case "funeralexpense":
                values.put("contactperson", itemModel.getRow_first());
                values.put("contactnumber", itemModel.getRow_second());
                insertedId = db.insert("funeral_expense", null, values);
                break;
            case "burial":
                values.put("method", itemModel.getRow_first());
                values.put("details", itemModel.getRow_second());
                insertedId = db.insert("grave_burial", null, values);
                break;
            case "gravedetails":
                values.put("company", itemModel.getRow_first());
                values.put("details", itemModel.getRow_second());
                insertedId = db.insert("grave_details", null, values);
                break;
            case "homecare":
                values.put("name", itemModel.getRow_first());
                values.put("address", itemModel.getRow_second());
                insertedId = db.insert("nur_homecare", null, values);
                break;
            case "facility":
                values.put("name", itemModel.getRow_first());
                values.put("address", itemModel.getRow_second());
                insertedId = db.insert("nur_facility", null, values);
                break;
            case "pension":
                values.put("account", itemModel.getRow_first());
                values.put("accountNo", itemModel.getRow_second());
                insertedId = db.insert("pen_pension", null, values);
                break;
            case "corporatepension":
                values.put("account", itemModel.getRow_first());
                values.put("accountNo", itemModel.getRow_second());
                insertedId = db.insert("pen_corporate", null, values);
                break;
            case "individual":
                values.put("account", itemModel.getRow_first());
                values.put("accountNo", itemModel.getRow_second());
                insertedId = db.insert("pen_individual", null, values);
                break;
            case "realestate":
                values.put("address", itemModel.getRow_first());
                values.put("status", itemModel.getRow_second());
                insertedId = db.insert("asset_realestate", null, values);
                break;
            case "creditcards":
                values.put("bankname", itemModel.getRow_first());
                values.put("creditcardnumber", itemModel.getRow_second());
                insertedId = db.insert("asset_creditcards", null, values);
                break;
            case "borrowing":
                values.put("bankname", itemModel.getRow_first());
                values.put("loanaccno", itemModel.getRow_second());
                insertedId = db.insert("asset_borrowing", null, values);
                break;
            case "security":
                values.put("securityBank", itemModel.getRow_first());
                values.put("accountNumber", itemModel.getRow_second());
                insertedId = db.insert("asset_security", null, values);
                break;
            case "deposit":
                values.put("depositBank", itemModel.getRow_first());
                values.put("accountNumber", itemModel.getRow_second());
                insertedId = db.insert("asset_deposit", null, values);
                break;
            case "education":
                values.put("schoolname", itemModel.getRow_first());
                values.put("duration", itemModel.getRow_second());
                insertedId = db.insert("his_education", null, values);
                break;
            case "career":
                values.put("compname", itemModel.getRow_first());
                values.put("duration", itemModel.getRow_second());
                insertedId = db.insert("his_career", null, values);
                break;
        }

        // The handle is closed on every path, including an unknown type.
        db.close();
        return insertedId;
    }


    // Reads the row with the given id from the table that belongs to the given type.
    public ItemModel getSingleList(long id, String type) {
        // Reads one row by id from the table chosen by type and returns it as an ItemModel, using
        // column names rather than positions. The id must exist in that table and type must be one
        // of the 24 keys, because the cursor is used after the switch.
        Cursor cursor = null;
        ItemModel model = null;

        //open connection
        SQLiteDatabase db = this.getReadableDatabase();

        // Every case repeats the same steps: query by the table's own id column, move to the first
        // row, and copy the id plus the two data columns into an ItemModel by name.
        switch (type) {
            case "deposit":
                cursor = db.query("asset_deposit",
                        new String[]{"depositId", "depositBank", "accountNumber"}, "depositId=?",
                        new String[]{String.valueOf(id)}, null, null, "depositId", null);

                if (cursor != null) {
                    cursor.moveToFirst();
                }
                model = new ItemModel(cursor.getInt(cursor.getColumnIndex("depositId")),
                        cursor.getString(cursor.getColumnIndex("depositBank")),
                        cursor.getString(cursor.getColumnIndex("accountNumber")));

                break;

            case "security":
                cursor = db.query("asset_security",
                        new String[]{"securityId", "securityBank", "accountNumber"}, "securityId=?",
                        new String[]{String.valueOf(id)}, null, null, "securityId", null);

                if (cursor != null) {
                    cursor.moveToFirst();
                }
                model = new ItemModel(cursor.getInt(cursor.getColumnIndex("securityId")),
                        cursor.getString(cursor.getColumnIndex("securityBank")),
                        cursor.getString(cursor.getColumnIndex("accountNumber")));

                break;

            case "realestate":
                cursor = db.query("asset_realestate",
                        new String[]{"reId", "address", "status"}, "reId=?",
                        new String[]{String.valueOf(id)}, null, null, "reId", null);

                if (cursor != null) {
                    cursor.moveToFirst();
                }
                model = new ItemModel(cursor.getInt(cursor.getColumnIndex("reId")),
                        cursor.getString(cursor.getColumnIndex("address")),
                        cursor.getString(cursor.getColumnIndex("status")));

                break;

            case "creditcards":
                cursor = db.query("asset_creditcards",
                        new String[]{"caId", "bankname", "creditcardnumber"}, "caId=?",
                        new String[]{String.valueOf(id)}, null, null, "caId", null);

                if (cursor != null) {
                    cursor.moveToFirst();
                }
                model = new ItemModel(cursor.getInt(cursor.getColumnIndex("caId")),
                        cursor.getString(cursor.getColumnIndex("bankname")),
                        cursor.getString(cursor.getColumnIndex("creditcardnumber")));

                break;

            case "borrowing":
                cursor = db.query("asset_borrowing",
                        new String[]{"bId", "bankname", "loanaccno"}, "bId=?",
                        new String[]{String.valueOf(id)}, null, null, "bId", null);

                if (cursor != null) {
                    cursor.moveToFirst();
                }
                model = new ItemModel(cursor.getInt(cursor.getColumnIndex("bId")),
                        cursor.getString(cursor.getColumnIndex("bankname")),
                        cursor.getString(cursor.getColumnIndex("loanaccno")));

                break;

            case "lifeinsurance":
                cursor = db.query("ins_life",
                        new String[]{"lifeId", "company", "accdetails"}, "lifeId=?",
                        new String[]{String.valueOf(id)}, null, null, "lifeId", null);

                if (cursor != null) {
                    cursor.moveToFirst();
                }
                model = new ItemModel(cursor.getInt(cursor.getColumnIndex("lifeId")),
                        cursor.getString(cursor.getColumnIndex("company")),
                        cursor.getString(cursor.getColumnIndex("accdetails")));

                break;

            case "generalinsurance":
                cursor = db.query("ins_general",
                        new String[]{"genId", "company", "accdetails"}, "genId=?",
                        new String[]{String.valueOf(id)}, null, null, "genId", null);

                if (cursor != null) {
                    cursor.moveToFirst();
                }
                model = new ItemModel(cursor.getInt(cursor.getColumnIndex("genId")),
                        cursor.getString(cursor.getColumnIndex("company")),
                        cursor.getString(cursor.getColumnIndex("accdetails")));

                break;

            case "conbenifi":
                cursor = db.query("ins_contract",
                        new String[]{"contId", "name", "icnumber"}, "contId=?",
                        new String[]{String.valueOf(id)}, null, null, "contId", null);

                if (cursor != null) {
                    cursor.moveToFirst();
                }
                model = new ItemModel(cursor.getInt(cursor.getColumnIndex("contId")),
                        cursor.getString(cursor.getColumnIndex("name")),
                        cursor.getString(cursor.getColumnIndex("icnumber")));

                break;

            case "pension":
                cursor = db.query("pen_pension",
                        new String[]{"penId", "account", "accountNo"}, "penId=?",
                        new String[]{String.valueOf(id)}, null, null, "penId", null);

                if (cursor != null) {
                    cursor.moveToFirst();
                }
                model = new ItemModel(cursor.getInt(cursor.getColumnIndex("penId")),
                        cursor.getString(cursor.getColumnIndex("account")),
                        cursor.getString(cursor.getColumnIndex("accountNo")));

                break;

            case "corporatepension":
                cursor = db.query("pen_corporate",
                        new String[]{"penId", "account", "accountNo"}, "penId=?",
                        new String[]{String.valueOf(id)}, null, null, "penId", null);

                if (cursor != null) {
                    cursor.moveToFirst();
                }
                model = new ItemModel(cursor.getInt(cursor.getColumnIndex("penId")),
                        cursor.getString(cursor.getColumnIndex("account")),
                        cursor.getString(cursor.getColumnIndex("accountNo")));

                break;

            case "individual":
                cursor = db.query("pen_individual",
                        new String[]{"penId", "account", "accountNo"}, "penId=?",
                        new String[]{String.valueOf(id)}, null, null, "penId", null);

                if (cursor != null) {
                    cursor.moveToFirst();
                }
                model = new ItemModel(cursor.getInt(cursor.getColumnIndex("penId")),
                        cursor.getString(cursor.getColumnIndex("account")),
                        cursor.getString(cursor.getColumnIndex("accountNo")));

                break;

            case "homecare":
                cursor = db.query("nur_homecare",
                        new String[]{"hcId", "name", "address"}, "hcId=?",
                        new String[]{String.valueOf(id)}, null, null, "hcId", null);

                if (cursor != null) {
                    cursor.moveToFirst();
                }
                model = new ItemModel(cursor.getInt(cursor.getColumnIndex("hcId")),
                        cursor.getString(cursor.getColumnIndex("name")),
                        cursor.getString(cursor.getColumnIndex("address")));

                break;

            case "facility":
                cursor = db.query("nur_facility",
                        new String[]{"ftId", "name", "address"}, "ftId=?",
                        new String[]{String.valueOf(id)}, null, null, "ftId", null);

                if (cursor != null) {
                    cursor.moveToFirst();
                }
                model = new ItemModel(cursor.getInt(cursor.getColumnIndex("ftId")),
                        cursor.getString(cursor.getColumnIndex("name")),
                        cursor.getString(cursor.getColumnIndex("address")));

                break;

            case "longlife":
                cursor = db.query("eol_longlife",
                        new String[]{"lcId", "diseases", "since"}, "lcId=?",
                        new String[]{String.valueOf(id)}, null, null, "lcId", null);

                if (cursor != null) {
                    cursor.moveToFirst();
                }
                model = new ItemModel(cursor.getInt(cursor.getColumnIndex("lcId")),
                        cursor.getString(cursor.getColumnIndex("diseases")),
                        cursor.getString(cursor.getColumnIndex("since")));

                break;

            case "death":
                cursor = db.query("eol_death",
                        new String[]{"dId", "options", "details"}, "dId=?",
                        new String[]{String.valueOf(id)}, null, null, "dId", null);

                if (cursor != null) {
                    cursor.moveToFirst();
                }
                model = new ItemModel(cursor.getInt(cursor.getColumnIndex("dId")),
                        cursor.getString(cursor.getColumnIndex("options")),
                        cursor.getString(cursor.getColumnIndex("details")));

                break;

            case "organtrans":
                cursor = db.query("eol_organtrans",
                        new String[]{"otId", "hospname", "details"}, "otId=?",
                        new String[]{String.valueOf(id)}, null, null, "otId", null);

                if (cursor != null) {
                    cursor.moveToFirst();
                }
                model = new ItemModel(cursor.getInt(cursor.getColumnIndex("otId")),
                        cursor.getString(cursor.getColumnIndex("hospname")),
                        cursor.getString(cursor.getColumnIndex("details")));

                break;

            case "organdon":
                cursor = db.query("eol_organdon",
                        new String[]{"odId", "hospname", "details"}, "odId=?",
                        new String[]{String.valueOf(id)}, null, null, "odId", null);

                if (cursor != null) {
                    cursor.moveToFirst();
                }
                model = new ItemModel(cursor.getInt(cursor.getColumnIndex("odId")),
                        cursor.getString(cursor.getColumnIndex("hospname")),
                        cursor.getString(cursor.getColumnIndex("details")));

                break;

            case "burial":
                cursor = db.query("grave_burial",
                        new String[]{"bId", "method", "details"}, "bId=?",
                        new String[]{String.valueOf(id)}, null, null, "bId", null);

                if (cursor != null) {
                    cursor.moveToFirst();
                }
                model = new ItemModel(cursor.getInt(cursor.getColumnIndex("bId")),
                        cursor.getString(cursor.getColumnIndex("method")),
                        cursor.getString(cursor.getColumnIndex("details")));

                break;

            case "gravedetails":
                cursor = db.query("grave_details",
                        new String[]{"dId", "company", "details"}, "dId=?",
                        new String[]{String.valueOf(id)}, null, null, "dId", null);

                if (cursor != null) {
                    cursor.moveToFirst();
                }
                model = new ItemModel(cursor.getInt(cursor.getColumnIndex("dId")),
                        cursor.getString(cursor.getColumnIndex("company")),
                        cursor.getString(cursor.getColumnIndex("details")));

                break;

            case "education":
                cursor = db.query("his_education",
                        new String[]{"eduId", "schoolname", "duration"}, "eduId=?",
                        new String[]{String.valueOf(id)}, null, null, "eduId", null);

                if (cursor != null) {
                    cursor.moveToFirst();
                }
                model = new ItemModel(cursor.getInt(cursor.getColumnIndex("eduId")),
                        cursor.getString(cursor.getColumnIndex("schoolname")),
                        cursor.getString(cursor.getColumnIndex("duration")));

                break;

            case "career":
                cursor = db.query("his_career",
                        new String[]{"chId", "compname", "duration"}, "chId=?",
                        new String[]{String.valueOf(id)}, null, null, "chId", null);

                if (cursor != null) {
                    cursor.moveToFirst();
                }
                model = new ItemModel(cursor.getInt(cursor.getColumnIndex("chId")),
                        cursor.getString(cursor.getColumnIndex("compname")),
                        cursor.getString(cursor.getColumnIndex("duration")));

                break;

            case "funeralexpense":
                cursor = db.query("funeral_expense",
                        new String[]{"eId", "contactperson", "contactnumber"}, "eId=?",
                        new String[]{String.valueOf(id)}, null, null, "eId", null);

                if (cursor != null) {
                    cursor.moveToFirst();
                }
                model = new ItemModel(cursor.getInt(cursor.getColumnIndex("eId")),
                        cursor.getString(cursor.getColumnIndex("contactperson")),
                        cursor.getString(cursor.getColumnIndex("contactnumber")));

                break;

            case "funeralreligion":
                cursor = db.query("funeral_religion",
                        new String[]{"rId", "religion", "details"}, "rId=?",
                        new String[]{String.valueOf(id)}, null, null, "rId", null);

                if (cursor != null) {
                    cursor.moveToFirst();
                }
                model = new ItemModel(cursor.getInt(cursor.getColumnIndex("rId")),
                        cursor.getString(cursor.getColumnIndex("religion")),
                        cursor.getString(cursor.getColumnIndex("details")));

                break;

            case "funeralpet":
                cursor = db.query("funeral_petlegal",
                        new String[]{"plId", "type", "name"}, "plId=?",
                        new String[]{String.valueOf(id)}, null, null, "plId", null);

                if (cursor != null) {
                    cursor.moveToFirst();
                }
                model = new ItemModel(cursor.getInt(cursor.getColumnIndex("plId")),
                        cursor.getString(cursor.getColumnIndex("type")),
                        cursor.getString(cursor.getColumnIndex("name")));

                break;
        }

        // Only the cursor is released; the readable handle stays open.
        cursor.close();
        return model;
    }

    //Query from respective tables
    //Return with an arrayList
    public ArrayList<ItemModel> getAllList(String type) {
        //open connection
        SQLiteDatabase db = this.getWritableDatabase();

        // Returns every row of the table chosen by type as ItemModel(id, first data column, second
        // data column), reading by position. The 24 keys are the same as in insertNewList. For
        // realestate, row_first is the address and row_second the status.
        ArrayList<ItemModel> itemList = new ArrayList<>();

        Cursor c = null;


        // Each case only chooses the SQL. The row loop after the switch is shared, which works
        // because every table listed has its id at position 0 and two data columns after it.
        switch (type) {
            case "deposit":
                // query is declared in this first case and reused by the later ones,
                // because a switch shares one scope; moving or removing this case breaks the
                // declaration for the others.
                String query = "SELECT * FROM asset_deposit";
                c = db.rawQuery(query, null);
                break;
            case "security":
                query = "SELECT * FROM asset_security";
                c = db.rawQuery(query, null);
                break;
            case "realestate":
                query = "SELECT * FROM asset_realestate";
                c = db.rawQuery(query, null);
                break;

            case "creditcards":
                query = "SELECT * FROM asset_creditcards";
                c = db.rawQuery(query, null);
                break;
            case "borrowing":
                query = "SELECT * FROM asset_borrowing";
                c = db.rawQuery(query, null);
                break;


            case "lifeinsurance":
                query = "SELECT * FROM ins_life";
                c = db.rawQuery(query, null);
                break;
            case "generalinsurance":
                query = "SELECT * FROM ins_general";
                c = db.rawQuery(query, null);
                break;
            case "conbenifi":
                query = "SELECT * FROM ins_contract";
                c = db.rawQuery(query, null);
                break;


            case "pension":
                query = "SELECT * FROM pen_pension";
                c = db.rawQuery(query, null);
                break;
            case "corporatepension":
                query = "SELECT * FROM pen_corporate";
                c = db.rawQuery(query, null);
                break;
            case "individual":
                query = "SELECT * FROM pen_individual";
                c = db.rawQuery(query, null);
                break;

            case "homecare":
                query = "SELECT * FROM nur_homecare";
                c = db.rawQuery(query, null);
                break;
            case "facility":
                query = "SELECT * FROM nur_facility";
                c = db.rawQuery(query, null);
                break;


            case "longlife":
                query = "SELECT * FROM eol_longlife";
                c = db.rawQuery(query, null);
                break;
            case "death":
                query = "SELECT * FROM eol_death";
                c = db.rawQuery(query, null);
                break;
            case "organtrans":
                query = "SELECT * FROM eol_organtrans";
                c = db.rawQuery(query, null);
                break;
            case "organdon":
                query = "SELECT * FROM eol_organdon";
                c = db.rawQuery(query, null);
                break;

            case "burial":
                query = "SELECT * FROM grave_burial";
                c = db.rawQuery(query, null);
                break;
            case "gravedetails":
                query = "SELECT * FROM grave_details";
                c = db.rawQuery(query, null);
                break;

            case "education":
                query = "SELECT * FROM his_education";
                c = db.rawQuery(query, null);
                break;
            case "career":
                query = "SELECT * FROM his_career";
                c = db.rawQuery(query, null);
                break;

            case "funeralexpense":
                query = "SELECT * FROM funeral_expense";
                c = db.rawQuery(query, null);
                break;
            case "funeralreligion":
                query = "SELECT * FROM funeral_religion";
                c = db.rawQuery(query, null);
                break;
            case "funeralpet":
                query = "SELECT * FROM funeral_petlegal";
                c = db.rawQuery(query, null);
                break;
        }

        // Every case above assigns c, so reaching this point requires one of the 24 keys. An empty
        // table gives an empty list.
        c.moveToFirst();

        //Loop until the end of table
        while (!c.isAfterLast()) {

            //Build an item from the id and the first two data columns
            ItemModel item = new ItemModel((c.getInt(0)), c.getString(1), c.getString(2));

            // Items are added in the order SQLite returns them; no ORDER BY is applied.
            itemList.add(item);
            c.moveToNext();
        }

        //close connection
        c.close();
        db.close();


        return itemList;
    }




    /* for edit and update*/

    public void updateList(ItemModel itemModel, String tableValue){
        // Writes row_first and row_second of the ItemModel into the two data columns of the table
        // chosen by tableValue, matching on that table's id column. The count returned by update
        // is not passed back, and an unknown key changes nothing.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Each case pairs a table with its own id column. Key pension updates pen_pension where
        // penId = ?, while corporatepension uses the same column name on pen_corporate.
        switch (tableValue){
            case "deposit":
                values.put("depositBank", itemModel.getRow_first());
                values.put("accountNumber", itemModel.getRow_second());
                db.update("asset_deposit", values, "depositId = ?", new String[]{String.valueOf(itemModel.getId())});
                break;
            case "security":
                values.put("securityBank", itemModel.getRow_first());
                values.put("accountNumber", itemModel.getRow_second());
                db.update("asset_security", values, "securityId = ?", new String[]{String.valueOf(itemModel.getId())});
                break;
            case "realestate":
                values.put("address", itemModel.getRow_first());
                values.put("status", itemModel.getRow_second());
                db.update("asset_realestate", values, "reId = ?", new String[]{String.valueOf(itemModel.getId())});
                break;
            case "creditcards":
                values.put("bankname", itemModel.getRow_first());
                values.put("creditcardnumber", itemModel.getRow_second());
                db.update("asset_creditcards", values, "caId = ?", new String[]{String.valueOf(itemModel.getId())});
                break;
            case "borrowing":
                values.put("bankname", itemModel.getRow_first());
                values.put("loanaccno", itemModel.getRow_second());
                db.update("asset_borrowing", values, "bId = ?", new String[]{String.valueOf(itemModel.getId())});
                break;
            case "lifeinsurance":
                values.put("company", itemModel.getRow_first());
                values.put("accdetails", itemModel.getRow_second());
                db.update("ins_life", values, "lifeId = ?", new String[]{String.valueOf(itemModel.getId())});
                break;
            case "generalinsurance":
                values.put("company", itemModel.getRow_first());
                values.put("accdetails", itemModel.getRow_second());
                db.update("ins_general", values, "genId = ?", new String[]{String.valueOf(itemModel.getId())});
                break;
            case "conbenifi":
                values.put("name", itemModel.getRow_first());
                values.put("icnumber", itemModel.getRow_second());
                db.update("ins_contract", values, "contId = ?", new String[]{String.valueOf(itemModel.getId())});
                break;
            case "pension":
                values.put("account", itemModel.getRow_first());
                values.put("accountNo", itemModel.getRow_second());
                db.update("pen_pension", values, "penId = ?", new String[]{String.valueOf(itemModel.getId())});
                break;
            case "corporatepension":
                values.put("account", itemModel.getRow_first());
                values.put("accountNo", itemModel.getRow_second());
                db.update("pen_corporate", values, "penId = ?", new String[]{String.valueOf(itemModel.getId())});
                break;
            case "individual":
                values.put("account", itemModel.getRow_first());
                values.put("accountNo", itemModel.getRow_second());
                db.update("pen_individual", values, "penId = ?", new String[]{String.valueOf(itemModel.getId())});
                break;
            case "homecare":
                values.put("name", itemModel.getRow_first());
                values.put("address", itemModel.getRow_second());
                db.update("nur_homecare", values, "hcId = ?", new String[]{String.valueOf(itemModel.getId())});
                break;
            case "facility":
                values.put("name", itemModel.getRow_first());
                values.put("address", itemModel.getRow_second());
                db.update("nur_facility", values, "ftId = ?", new String[]{String.valueOf(itemModel.getId())});
                break;
            case "longlife":
                values.put("diseases", itemModel.getRow_first());
                values.put("since", itemModel.getRow_second());
                db.update("eol_longlife", values, "lcId = ?", new String[]{String.valueOf(itemModel.getId())});
                break;
            case "death":
                values.put("options", itemModel.getRow_first());
                values.put("details", itemModel.getRow_second());
                db.update("eol_death", values, "dId = ?", new String[]{String.valueOf(itemModel.getId())});
                break;
            case "organtrans":
                values.put("hospname", itemModel.getRow_first());
                values.put("details", itemModel.getRow_second());
                db.update("eol_organtrans", values, "otId = ?", new String[]{String.valueOf(itemModel.getId())});
                break;
            case "organdon":
                values.put("hospname", itemModel.getRow_first());
                values.put("details", itemModel.getRow_second());
                db.update("eol_organdon", values, "odId = ?", new String[]{String.valueOf(itemModel.getId())});
                break;
            case "burial":
                values.put("method", itemModel.getRow_first());
                values.put("details", itemModel.getRow_second());
                db.update("grave_burial", values, "bId = ?", new String[]{String.valueOf(itemModel.getId())});
                break;
            case "gravedetails":
                values.put("company", itemModel.getRow_first());
                values.put("details", itemModel.getRow_second());
                db.update("grave_details", values, "dId = ?", new String[]{String.valueOf(itemModel.getId())});
                break;
            case "education":
                values.put("schoolname", itemModel.getRow_first());
                values.put("duration", itemModel.getRow_second());
                db.update("his_education", values, "eduId = ?", new String[]{String.valueOf(itemModel.getId())});
                break;
            case "career":
                values.put("compname", itemModel.getRow_first());
                values.put("duration", itemModel.getRow_second());
                db.update("his_career", values, "chId = ?", new String[]{String.valueOf(itemModel.getId())});
                break;
            case "funeralexpense":
                values.put("contactperson", itemModel.getRow_first());
                values.put("contactnumber", itemModel.getRow_second());
                db.update("funeral_expense", values, "eId = ?", new String[]{String.valueOf(itemModel.getId())});
                break;
            case "funeralreligion":
                values.put("religion", itemModel.getRow_first());
                values.put("details", itemModel.getRow_second());
                db.update("funeral_religion", values, "rId = ?", new String[]{String.valueOf(itemModel.getId())});
                break;
            case "funeralpet":
                values.put("type", itemModel.getRow_first());
                values.put("name", itemModel.getRow_second());
                db.update("funeral_petlegal", values, "plId = ?", new String[]{String.valueOf(itemModel.getId())});
                break;
        }
    }



    /* for delete*/

    public void deleteList(ItemModel item, String tableValue){
        // Deletes the row with item.getId() from the table chosen by tableValue. An unknown key
        // deletes nothing, but the handle is still closed.
        SQLiteDatabase db = this.getWritableDatabase();

        switch (tableValue){
            case "deposit":
                db.delete("asset_deposit", "depositId = ?", new String[]{String.valueOf(item.getId())});
                break;
            case "security":
                db.delete("asset_security", "securityId = ?", new String[]{String.valueOf(item.getId())});
                break;
            case "realestate":
                db.delete("asset_realestate", "reId = ?", new String[]{String.valueOf(item.getId())});
                break;
            case "creditcards":
                db.delete("asset_creditcards", "caId = ?", new String[]{String.valueOf(item.getId())});
                break;
            case "borrowing":
                db.delete("asset_borrowing", "bId = ?", new String[]{String.valueOf(item.getId())});
                break;
            case "lifeinsurance":
                db.delete("ins_life", "lifeId = ?", new String[]{String.valueOf(item.getId())});
                break;
            case "generalinsurance":
                db.delete("ins_general", "genId = ?", new String[]{String.valueOf(item.getId())});
                break;
            case "conbenifi":
                db.delete("ins_contract", "contId = ?", new String[]{String.valueOf(item.getId())});
                break;
            case "pension":
                db.delete("pen_pension", "penId = ?", new String[]{String.valueOf(item.getId())});
                break;
            case "corporatepension":
                db.delete("pen_corporate", "penId = ?", new String[]{String.valueOf(item.getId())});
                break;
            case "individual":
                db.delete("pen_individual", "penId = ?", new String[]{String.valueOf(item.getId())});
                break;
            case "homecare":
                db.delete("nur_homecare", "hcId = ?", new String[]{String.valueOf(item.getId())});
                break;
            case "facility":
                db.delete("nur_facility", "ftId = ?", new String[]{String.valueOf(item.getId())});
                break;
            case "longlife":
                db.delete("eol_longlife", "lcId = ?", new String[]{String.valueOf(item.getId())});
                break;
            case "death":
                db.delete("eol_death", "dId = ?", new String[]{String.valueOf(item.getId())});
                break;
            case "organtrans":
                db.delete("eol_organtrans", "otId = ?", new String[]{String.valueOf(item.getId())});
                break;
            case "organdon":
                db.delete("eol_organdon", "odId = ?", new String[]{String.valueOf(item.getId())});
                break;
            case "funeralexpense":
                db.delete("funeral_expense", "eId = ?", new String[]{String.valueOf(item.getId())});
                break;
            case "funeralreligion":
                db.delete("funeral_religion", "rId = ?", new String[]{String.valueOf(item.getId())});
                break;
            case "funeralpet":
                db.delete("funeral_petlegal", "plId = ?", new String[]{String.valueOf(item.getId())});
                break;
            case "burial":
                db.delete("grave_burial", "bId = ?", new String[]{String.valueOf(item.getId())});
                break;
            case "gravedetails":
                db.delete("grave_details", "dId = ?", new String[]{String.valueOf(item.getId())});
                break;
            case "education":
                db.delete("his_education", "eduId = ?", new String[]{String.valueOf(item.getId())});
                break;
            case "career":
                db.delete("his_career", "chId = ?", new String[]{String.valueOf(item.getId())});
                break;
        }

        // Closing database connection
        db.close();
    }

    /**
     * Deletes by id from one of the three single-text tables. The keys familymemory,
     * childhoodmemory and funeralcontent select his_family_memory, his_child_memory and
     * funeral_content, each with its own id column.
     */
    public void deletetextList(TextModel textModel, String tableValue){
        SQLiteDatabase db = this.getWritableDatabase();
        switch (tableValue){
            case "familymemory":
                db.delete("his_family_memory", "fmId = ?", new String[]{String.valueOf(textModel.getId())});
                break;
            case "childhoodmemory":
                db.delete("his_child_memory", "chmId = ?", new String[]{String.valueOf(textModel.getId())});
                break;
            case "funeralcontent":
                db.delete("funeral_content", "cId = ?", new String[]{String.valueOf(textModel.getId())});
                break;
        }

        // Closing database connection
        db.close();
    }

    /*textModel table*/

    public Long insertNewTextList(TextModel textModel, String tableValue){
        // Inserts row_first of the TextModel as the single text column of the chosen table.
        // Returns the new id, -1 on a failed insert, or null when tableValue is none of the three
        // keys.
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();
        Long id = null;
        switch (tableValue){
            case "familymemory":
                values.put("description", textModel.getRow_first());
                id = db.insert("his_family_memory", null, values);
                break;
            case "childhoodmemory":
                values.put("description", textModel.getRow_first());
                id = db.insert("his_child_memory", null, values);
                break;
            // funeral_content's text column is content, not description as in the two memory
            // tables.
            case "funeralcontent":
                values.put("content", textModel.getRow_first());
                id = db.insert("funeral_content", null, values);
                break;
        }
        // Closing database connection
        db.close();
        return id;
    }

    /**
     * Returns all rows of the chosen single-text table as TextModel(id, text), reading positions 0
     * and 1. This works for all three tables because each has exactly those two columns.
     */
    public ArrayList<TextModel> getAllTextList(String tableValue){
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = null;
        ArrayList<TextModel> arrayList = new ArrayList<TextModel>();
        switch (tableValue) {
            case "familymemory":
                cursor = db.rawQuery("SELECT * FROM his_family_memory", null);
                break;
            case "childhoodmemory":
                cursor = db.rawQuery("SELECT * FROM his_child_memory", null);
                break;
            case "funeralcontent":
                cursor = db.rawQuery("SELECT * FROM funeral_content", null);
                break;
        }

        // cursor is set only by the three cases above, so tableValue must be one of those keys.
        cursor.moveToFirst();

        while (cursor.isAfterLast() == false) {
            TextModel textModel = new TextModel(cursor.getInt(0), cursor.getString(1));
            arrayList.add(textModel);
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        return arrayList;

    }

    /**
     * Reads one row by id from the chosen single-text table, reading columns by name. The id must
     * exist and tableValue must be one of the three keys.
     */
    public TextModel getSingleTextList(long itemId, String tableValue){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        TextModel textModel = null;

        switch (tableValue){
            case "familymemory":
                cursor = db.query("his_family_memory", new String[] { "fmId",
                                "description" }, "fmId" + "=?",
                        new String[] { String.valueOf(itemId) }, null, null, "fmId", null);
                if (cursor != null)
                    cursor.moveToFirst();
                textModel = new TextModel(cursor.getInt(cursor.getColumnIndex("fmId")),
                        cursor.getString(cursor.getColumnIndex("description")));
                break;
            case "childhoodmemory":
                cursor = db.query("his_child_memory", new String[] { "chmId",
                                "description" }, "chmId" + "=?",
                        new String[] { String.valueOf(itemId) }, null, null, "chmId", null);
                if (cursor != null)
                    cursor.moveToFirst();
                textModel = new TextModel(cursor.getInt(cursor.getColumnIndex("chmId")),
                        cursor.getString(cursor.getColumnIndex("description")));
                break;
            case "funeralcontent":
                cursor = db.query("funeral_content", new String[] { "cId",
                                "content" }, "cId" + "=?",
                        new String[] { String.valueOf(itemId) }, null, null, "cId", null);
                if (cursor != null)
                    cursor.moveToFirst();
                textModel = new TextModel(cursor.getInt(cursor.getColumnIndex("cId")),
                        cursor.getString(cursor.getColumnIndex("content")));
                break;
        }
        cursor.close();
        return textModel;
    }

    /**
     * Rewrites the text column of the row with textModel.getId() in the chosen table. Nothing is
     * returned, and an unknown key writes nothing.
     */
    public void updateTextList(TextModel textModel, String tableValue){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        switch (tableValue){
            case "familymemory":
                values.put("description", textModel.getRow_first());
                db.update("his_family_memory", values, "fmId = ?", new String[]{String.valueOf(textModel.getId())});
                break;
            case "childhoodmemory":
                values.put("description", textModel.getRow_first());
                db.update("his_child_memory", values, "chmId = ?", new String[]{String.valueOf(textModel.getId())});
                break;
            case "funeralcontent":
                values.put("content", textModel.getRow_first());
                db.update("funeral_content", values, "cId = ?", new String[]{String.valueOf(textModel.getId())});
                break;
        }
    }

    /*contact table*/

    public Long insertNewcontactList(Contact contact, String tableValue){
        // Inserts a contact into con_list when tableValue is contact and returns the new conId, or
        // -1. Any other key returns null without inserting.
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();
        Long id = null;
        switch (tableValue){
            case "contact":
                values.put("name", contact.getName());
                values.put("mobilenumber", contact.getMobile());
                values.put("email", contact.getEmail());
                values.put("type", contact.getType());
                id = db.insert("con_list", null, values);
                break;
        }
        // Closing database connection
        db.close();
        return id;
    }

    /**
     * Returns all contacts sorted by name, built from positions 0 to 3 like getContactList; type
     * is not read.
     */
    public ArrayList<Contact> getAllcontactList(String tableValue){
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<Contact> arrayList = new ArrayList<Contact>();
        Cursor cursor = null;
        switch (tableValue){
            case "contact":
                // ORDER BY name ASC uses SQLite's default BINARY collation, so uppercase letters
                // sort before lowercase: Zed comes before adam.
                cursor = db.rawQuery("SELECT * FROM con_list ORDER BY name ASC", null);
                break;
        }

        cursor.moveToFirst();

        while (cursor.isAfterLast() == false) {
            Contact contact = new Contact(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                    cursor.getString(3));
            // Each contact is logged at error level on every call, one line per field.
            Log.e("Id ==>", String.valueOf(cursor.getInt(0)));
            // The name, email and mobile columns are text, so they are logged as text.
            Log.e("Name ==>", String.valueOf(cursor.getString(1)));
            Log.e("Email ==>", String.valueOf(cursor.getString(3)));
            Log.e("Mobile ==>", String.valueOf(cursor.getString(2)));
            arrayList.add(contact);
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        return arrayList;
    }

    /**
     * Reads one con_list row by conId when tableValue is contact, fetching id, name, mobilenumber
     * and email by name. The id must exist and the key must be contact.
     */
    public Contact getContacts(long itemId, String tableValue){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        Contact contact = null;

        switch (tableValue){
            case "contact":
                cursor = db.query("con_list", new String[] { "conId", "name", "mobilenumber", "email" },
                        "conId" + "=?",
                        new String[] { String.valueOf(itemId) }, null, null, "conId", null);
                if (cursor != null)
                    cursor.moveToFirst();
                contact = new Contact(cursor.getInt(cursor.getColumnIndex("conId")),
                        cursor.getString(cursor.getColumnIndex("name")),
                        cursor.getString(cursor.getColumnIndex("mobilenumber")),
                        cursor.getString(cursor.getColumnIndex("email")));
                break;
        }
        cursor.close();
        return contact;
    }

    /**
     * Overwrites name, mobile, email and type on the row whose conId matches contact.getId().
     */
    public void updateContacts(Contact contact, String tableValue){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Only the key contact writes; any other tableValue leaves con_list unchanged.
        switch (tableValue){
            case "contact":
                values.put("name", contact.getName());
                values.put("mobilenumber", contact.getMobile());
                values.put("email", contact.getEmail());
                values.put("type", contact.getType());
                db.update("con_list", values, "conId = ?", new String[]{String.valueOf(contact.getId())});
                break;
        }
    }

    /**
     * Deletes the con_list row with contact.getId() when tableValue is contact. Any other key
     * deletes nothing, and the handle is closed either way.
     */
    public void deletecontactList(Contact contact, String tableValue){
        SQLiteDatabase db = this.getWritableDatabase();
        switch (tableValue){
            case "contact":
                db.delete("con_list", "conId = ?", new String[]{String.valueOf(contact.getId())});
                break;
        }

        // Closing database connection
        db.close();
    }



    /**
     * Writes each table into its own CSV file in the app's private "export" directory.
     * Returns false when a table could not be written, true when every table was.
     */
    public boolean exportToCSV() {
        /**
         * Create the export directory for the CSV files
         */
        File dirFile = myContext.getDir("export", Context.MODE_PRIVATE);
        // Guards against the directory being absent. The result of mkdirs is not checked, so a
        // missing directory shows up later as the first FileWriter throwing.
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }

        /**
         * Ok getting into database and start creating a file one-by-one accordingly to
         * file name and their table inside database
         */
        SQLiteDatabase myDatabase = this.getReadableDatabase();
        // The last table's cursor and writer, so that the catch closes them when its export throws.
        Cursor openCursor = null;
        BufferedWriter openWriter = null;
        try {
            try {
                /**
                 * getting the basicinfo table and putting into basicinfo.csv
                 */
                Cursor cursor = openCursor = myDatabase.rawQuery("select * from basicinfo", null);
                // Each table goes to a fixed file name in the export directory. FileWriter creates
                // the file or truncates an existing one, so each export replaces the previous copy
                // rather than appending to it.
                File fileName = new File(dirFile, "basicinfo.csv");
                FileWriter fileWriter = new FileWriter(fileName);
                // The writer is also stored in openWriter so the catch below can close it if a
                // later step throws.
                BufferedWriter writer = openWriter = new BufferedWriter(fileWriter);
                /**
                 * Go to all rows & columns of the result and write their values into basicinfo.csv
                 */
                int rowCount = cursor.getCount();
                int columnCount = cursor.getColumnCount();
                // For an empty table nothing is written, not even the header, so the file exists
                // with zero bytes.
                if (rowCount > 0) {
                    cursor.moveToFirst();
                    // Column names come from the cursor, so they follow the CREATE TABLE order.
                    // They are written without csv() because they are plain identifiers with no
                    // comma or quote.
                    for (int i = 0; i < columnCount; i++) {
                        /**
                         * Write all column names into CSV file
                         */
                        if (i != columnCount - 1) {
                            // Every column but the last is followed by a comma, so a row of three
                            // values becomes a,b,c with no trailing comma.
                            writer.write(cursor.getColumnName(i) + ",");
                        } else {
                            writer.write(cursor.getColumnName(i));
                        }
                    }
                    /**
                     * write new line for next row
                     */
                    writer.newLine();
                    // Rows are visited by absolute position from 0 to rowCount-1; moveToPosition
                    // sets each row regardless of where moveToFirst left the cursor.
                    for (int j = 0; j < rowCount; j++) {
                        cursor.moveToPosition(j);
                        for (int k = 0; k < columnCount; k++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k != columnCount - 1) {
                                // getString turns numeric and text columns into their text form.
                                // csv quotes a value as a CSV field and writes NULL as empty.
                                writer.write(csv(cursor.getString(k)) + ",");
                            } else {
                                writer.write(csv(cursor.getString(k)));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer.newLine();
                    }
                    // Pushes the buffered text into the file before the writer is closed below.
                    writer.flush();
                }
                // The cursor and writer are closed before the next table starts, so at most one of
                // each is open at a time. Closing the BufferedWriter also closes the FileWriter
                // beneath it.
                cursor.close();
                writer.close();

                /**
                 * getting the asset_borrowing table and putting into asset_borrowing.csv
                 */
                Cursor cursor1 = openCursor = myDatabase.rawQuery("select * from asset_borrowing", null);
                // With two loans stored, asset_borrowing.csv holds three lines: the header
                // bId,bankname,loanaccno, then one line per row, such as 1,Bank A,001.
                File fileName1 = new File(dirFile, "asset_borrowing.csv");
                FileWriter fileWriter1 = new FileWriter(fileName1);
                BufferedWriter writer1 = openWriter = new BufferedWriter(fileWriter1);
                /**
                 * Go to all rows & columns of the result and write their values into asset_borrowing.csv
                 */
                int rowCount1 = cursor1.getCount();
                int columnCount1 = cursor1.getColumnCount();
                if (rowCount1 > 0) {
                    cursor1.moveToFirst();
                    for (int i1 = 0; i1 < columnCount1; i1++) {
                        /**
                         * Write all column names into CSV file
                         */
                        if (i1 != columnCount1 - 1) {
                            writer1.write(cursor1.getColumnName(i1) + ",");
                        } else {
                            writer1.write(cursor1.getColumnName(i1));
                        }
                    }
                    /**
                     * write new line for next row
                     */
                    writer1.newLine();
                    for (int j1 = 0; j1 < rowCount1; j1++) {
                        cursor1.moveToPosition(j1);
                        for (int k1 = 0; k1 < columnCount1; k1++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k1 != columnCount1 - 1) {
                                writer1.write(csv(cursor1.getString(k1)) + ",");
                            } else {
                                writer1.write(csv(cursor1.getString(k1)));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer1.newLine();
                    }
                    writer1.flush();
                }
                cursor1.close();
                writer1.close();

                /**
                 * getting the grave_burial table and putting into grave_burial.csv
                 */
                Cursor cursor2 = openCursor = myDatabase.rawQuery("select * from grave_burial", null);
                // grave_burial.csv gets the header bId,method,details. Its bId values are
                // independent of those in asset_borrowing.csv, even though the column name is the
                // same.
                File fileName2 = new File(dirFile, "grave_burial.csv");
                FileWriter fileWriter2 = new FileWriter(fileName2);
                BufferedWriter writer2 = openWriter = new BufferedWriter(fileWriter2);
                /**
                 * Go to all rows & columns of the result and write their values into grave_burial.csv
                 */
                int rowCount2 = cursor2.getCount();
                int columnCount2 = cursor2.getColumnCount();
                if (rowCount2 > 0) {
                    cursor2.moveToFirst();
                    for (int i2 = 0; i2 < columnCount2; i2++) {
                        /**
                         * Write all column names into CSV file
                         */
                        if (i2 != columnCount2 - 1) {
                            writer2.write(cursor2.getColumnName(i2) + ",");
                        } else {
                            writer2.write(cursor2.getColumnName(i2));
                        }
                    }
                    /**
                     * write new line for next row
                     */
                    writer2.newLine();
                    for (int j2 = 0; j2 < rowCount2; j2++) {
                        cursor2.moveToPosition(j2);
                        for (int k2 = 0; k2 < columnCount2; k2++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k2 != columnCount2 - 1) {
                                writer2.write(csv(cursor2.getString(k2)) + ",");
                            } else {
                                writer2.write(csv(cursor2.getString(k2)));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer2.newLine();
                    }
                    writer2.flush();
                }
                cursor2.close();
                writer2.close();

                /**
                 * getting the his_career table and putting into career_history.csv
                 */
                Cursor cursor3 = openCursor = myDatabase.rawQuery("select * from his_career", null);
                // his_career is written to career_history.csv, not his_career.csv, with the header
                // chId,compname,duration.
                File fileName3 = new File(dirFile, "career_history.csv");
                FileWriter fileWriter3 = new FileWriter(fileName3);
                BufferedWriter writer3 = openWriter = new BufferedWriter(fileWriter3);
                /**
                 * Go to all rows & columns of the result and write their values into career_history.csv
                 */
                int rowCount3 = cursor3.getCount();
                int columnCount3 = cursor3.getColumnCount();
                if (rowCount3 > 0) {
                    cursor3.moveToFirst();
                    for (int i3 = 0; i3 < columnCount3; i3++) {
                        /**
                         * Write all column names into CSV file
                         */
                        if (i3 != columnCount3 - 1) {
                            writer3.write(cursor3.getColumnName(i3) + ",");
                        } else {
                            writer3.write(cursor3.getColumnName(i3));
                        }
                    }
                    /**
                     * write new line for next row
                     */
                    writer3.newLine();
                    for (int j3 = 0; j3 < rowCount3; j3++) {
                        cursor3.moveToPosition(j3);
                        for (int k3 = 0; k3 < columnCount3; k3++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k3 != columnCount3 - 1) {
                                writer3.write(csv(cursor3.getString(k3)) + ",");
                            } else {
                                writer3.write(csv(cursor3.getString(k3)));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer3.newLine();
                    }
                    writer3.flush();
                }
                cursor3.close();
                writer3.close();

                /**
                 * getting the his_child_memory table and putting into child_memory.csv
                 */
                Cursor cursor4 = openCursor = myDatabase.rawQuery("select * from his_child_memory", null);
                // child_memory.csv has two columns, chmId and description. Multi-line descriptions
                // are quoted by csv(), so each one still occupies one field.
                File fileName4 = new File(dirFile, "child_memory.csv");
                FileWriter fileWriter4 = new FileWriter(fileName4);
                BufferedWriter writer4 = openWriter = new BufferedWriter(fileWriter4);
                /**
                 * Go to all rows & columns of the result and write their values into child_memory.csv
                 */
                int rowCount4 = cursor4.getCount();
                int columnCount4 = cursor4.getColumnCount();
                if (rowCount4 > 0) {
                    cursor4.moveToFirst();
                    for (int i4 = 0; i4 < columnCount4; i4++) {
                        /**
                         * Write all column names into CSV file
                         */
                        if (i4 != columnCount4 - 1) {
                            writer4.write(cursor4.getColumnName(i4) + ",");
                        } else {
                            writer4.write(cursor4.getColumnName(i4));
                        }
                    }
                    /**
                     * write new line for next row
                     */
                    writer4.newLine();
                    for (int j4 = 0; j4 < rowCount4; j4++) {
                        cursor4.moveToPosition(j4);
                        for (int k4 = 0; k4 < columnCount4; k4++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k4 != columnCount4 - 1) {
                                writer4.write(csv(cursor4.getString(k4)) + ",");
                            } else {
                                writer4.write(csv(cursor4.getString(k4)));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer4.newLine();
                    }
                    writer4.flush();
                }
                cursor4.close();
                writer4.close();

                /**
                 * getting the con_list table and putting into contact.csv
                 */
                Cursor cursor5 = openCursor = myDatabase.rawQuery("select * from con_list", null);
                // contact.csv carries all five con_list columns, type included, even though the
                // Contact list methods skip it. The INTEGER type value comes out of getString as
                // digits, such as 2.
                File fileName5 = new File(dirFile, "contact.csv");
                FileWriter fileWriter5 = new FileWriter(fileName5);
                BufferedWriter writer5 = openWriter = new BufferedWriter(fileWriter5);
                /**
                 * Go to all rows & columns of the result and write their values into contact.csv
                 */
                int rowCount5 = cursor5.getCount();
                int columnCount5 = cursor5.getColumnCount();
                if (rowCount5 > 0) {
                    cursor5.moveToFirst();
                    for (int i5 = 0; i5 < columnCount5; i5++) {
                        /**
                         * Write all column names into CSV file
                         */
                        if (i5 != columnCount5 - 1) {
                            writer5.write(cursor5.getColumnName(i5) + ",");
                        } else {
                            writer5.write(cursor5.getColumnName(i5));
                        }
                    }
                    /**
                     * write new line for next row
                     */
                    writer5.newLine();
                    for (int j5 = 0; j5 < rowCount5; j5++) {
                        cursor5.moveToPosition(j5);
                        for (int k5 = 0; k5 < columnCount5; k5++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k5 != columnCount5 - 1) {
                                writer5.write(csv(cursor5.getString(k5)) + ",");
                            } else {
                                writer5.write(csv(cursor5.getString(k5)));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer5.newLine();
                    }
                    writer5.flush();
                }
                cursor5.close();
                writer5.close();

                /**
                 * getting the ins_contract table and putting into contract_benificiaries.csv
                 */
                Cursor cursor6 = openCursor = myDatabase.rawQuery("select * from ins_contract", null);
                // contract_benificiaries.csv gets the header contId,name,icnumber, one line per
                // ins_contract row.
                File fileName6 = new File(dirFile, "contract_benificiaries.csv");
                FileWriter fileWriter6 = new FileWriter(fileName6);
                BufferedWriter writer6 = openWriter = new BufferedWriter(fileWriter6);
                /**
                 * Go to all rows & columns of the result and write their values into contract_benificiaries.csv
                 */
                int rowCount6 = cursor6.getCount();
                int columnCount6 = cursor6.getColumnCount();
                if (rowCount6 > 0) {
                    cursor6.moveToFirst();
                    for (int i6 = 0; i6 < columnCount6; i6++) {
                        /**
                         * Write all column names into CSV file
                         */
                        if (i6 != columnCount6 - 1) {
                            writer6.write(cursor6.getColumnName(i6) + ",");
                        } else {
                            writer6.write(cursor6.getColumnName(i6));
                        }
                    }
                    /**
                     * write new line for next row
                     */
                    writer6.newLine();
                    for (int j6 = 0; j6 < rowCount6; j6++) {
                        cursor6.moveToPosition(j6);
                        for (int k6 = 0; k6 < columnCount6; k6++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k6 != columnCount6 - 1) {
                                writer6.write(csv(cursor6.getString(k6)) + ",");
                            } else {
                                writer6.write(csv(cursor6.getString(k6)));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer6.newLine();
                    }
                    writer6.flush();
                }
                cursor6.close();
                writer6.close();

                /**
                 * getting the pen_corporate table and putting into Corporate_pension.csv
                 */
                Cursor cursor7 = openCursor = myDatabase.rawQuery("select * from pen_corporate", null);
                // Corporate_pension.csv starts with a capital letter, unlike most of the other
                // export names. Its header is penId,account,accountNo.
                File fileName7 = new File(dirFile, "Corporate_pension.csv");
                FileWriter fileWriter7 = new FileWriter(fileName7);
                BufferedWriter writer7 = openWriter = new BufferedWriter(fileWriter7);
                /**
                 * Go to all rows & columns of the result and write their values into Corporate_pension.csv
                 */
                int rowCount7 = cursor7.getCount();
                int columnCount7 = cursor7.getColumnCount();
                if (rowCount7 > 0) {
                    cursor7.moveToFirst();
                    for (int i7 = 0; i7 < columnCount7; i7++) {
                        /**
                         * Write all column names into CSV file
                         */
                        if (i7 != columnCount7 - 1) {
                            writer7.write(cursor7.getColumnName(i7) + ",");
                        } else {
                            writer7.write(cursor7.getColumnName(i7));
                        }
                    }
                    /**
                     * write new line for next row
                     */
                    writer7.newLine();
                    for (int j7 = 0; j7 < rowCount7; j7++) {
                        cursor7.moveToPosition(j7);
                        for (int k7 = 0; k7 < columnCount7; k7++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k7 != columnCount7 - 1) {
                                writer7.write(csv(cursor7.getString(k7)) + ",");
                            } else {
                                writer7.write(csv(cursor7.getString(k7)));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer7.newLine();
                    }
                    writer7.flush();
                }
                cursor7.close();
                writer7.close();

                /**
                 * getting the asset_creditcards table and putting into Asset_credit_cards.csv
                 */
                Cursor cursor8 = openCursor = myDatabase.rawQuery("select * from asset_creditcards", null);
                // Asset_credit_cards.csv writes card numbers exactly as stored text. Digits need
                // no quoting, so a number such as 0042 is written as 0042.
                File fileName8 = new File(dirFile, "Asset_credit_cards.csv");
                FileWriter fileWriter8 = new FileWriter(fileName8);
                BufferedWriter writer8 = openWriter = new BufferedWriter(fileWriter8);
                /**
                 * Go to all rows & columns of the result and write their values into Asset_credit_cards.csv
                 */
                int rowCount8 = cursor8.getCount();
                int columnCount8 = cursor8.getColumnCount();
                if (rowCount8 > 0) {
                    cursor8.moveToFirst();
                    for (int i8 = 0; i8 < columnCount8; i8++) {
                        /**
                         * Write all column names into CSV file
                         */
                        if (i8 != columnCount8 - 1) {
                            writer8.write(cursor8.getColumnName(i8) + ",");
                        } else {
                            writer8.write(cursor8.getColumnName(i8));
                        }
                    }
                    /**
                     * write new line for next row
                     */
                    writer8.newLine();
                    for (int j8 = 0; j8 < rowCount8; j8++) {
                        cursor8.moveToPosition(j8);
                        for (int k8 = 0; k8 < columnCount8; k8++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k8 != columnCount8 - 1) {
                                writer8.write(csv(cursor8.getString(k8)) + ",");
                            } else {
                                writer8.write(csv(cursor8.getString(k8)));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer8.newLine();
                    }
                    writer8.flush();
                }
                cursor8.close();
                writer8.close();

                /**
                 * getting the eol_death table and putting into Eol_death.csv
                 */
                Cursor cursor9 = openCursor = myDatabase.rawQuery("select * from eol_death", null);
                // Eol_death.csv gets the header dId,options,details.
                File fileName9 = new File(dirFile, "Eol_death.csv");
                FileWriter fileWriter9 = new FileWriter(fileName9);
                BufferedWriter writer9 = openWriter = new BufferedWriter(fileWriter9);
                /**
                 * Go to all rows & columns of the result and write their values into Eol_death.csv
                 */
                int rowCount9 = cursor9.getCount();
                int columnCount9 = cursor9.getColumnCount();
                if (rowCount9 > 0) {
                    cursor9.moveToFirst();
                    for (int i9 = 0; i9 < columnCount9; i9++) {
                        /**
                         * Write all column names into CSV file
                         */
                        if (i9 != columnCount9 - 1) {
                            writer9.write(cursor9.getColumnName(i9) + ",");
                        } else {
                            writer9.write(cursor9.getColumnName(i9));
                        }
                    }
                    /**
                     * write new line for next row
                     */
                    writer9.newLine();
                    for (int j9 = 0; j9 < rowCount9; j9++) {
                        cursor9.moveToPosition(j9);
                        for (int k9 = 0; k9 < columnCount9; k9++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k9 != columnCount9 - 1) {
                                writer9.write(csv(cursor9.getString(k9)) + ",");
                            } else {
                                writer9.write(csv(cursor9.getString(k9)));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer9.newLine();
                    }
                    writer9.flush();
                }
                cursor9.close();
                writer9.close();

                /**
                 * getting the asset_deposit table and putting into asset_deposit.csv
                 */
                Cursor cursor10 = openCursor = myDatabase.rawQuery("select * from asset_deposit", null);
                // asset_deposit.csv keeps the table name as its file name, with the header
                // depositId,depositBank,accountNumber.
                File fileName10 = new File(dirFile, "asset_deposit.csv");
                FileWriter fileWriter10 = new FileWriter(fileName10);
                BufferedWriter writer10 = openWriter = new BufferedWriter(fileWriter10);
                /**
                 * Go to all rows & columns of the result and write their values into asset_deposit.csv
                 */
                int rowCount10 = cursor10.getCount();
                int columnCount10 = cursor10.getColumnCount();
                if (rowCount10 > 0) {
                    cursor10.moveToFirst();
                    for (int i10 = 0; i10 < columnCount10; i10++) {
                        /**
                         * Write all column names into CSV file
                         */
                        if (i10 != columnCount10 - 1) {
                            writer10.write(cursor10.getColumnName(i10) + ",");
                        } else {
                            writer10.write(cursor10.getColumnName(i10));
                        }
                    }
                    /**
                     * write new line for next row
                     */
                    writer10.newLine();
                    for (int j10 = 0; j10 < rowCount10; j10++) {
                        cursor10.moveToPosition(j10);
                        for (int k10 = 0; k10 < columnCount10; k10++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k10 != columnCount10 - 1) {
                                writer10.write(csv(cursor10.getString(k10)) + ",");
                            } else {
                                writer10.write(csv(cursor10.getString(k10)));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer10.newLine();
                    }
                    writer10.flush();
                }
                cursor10.close();
                writer10.close();

                /**
                 * getting the his_education table and putting into history_education.csv
                 */
                Cursor cursor11 = openCursor = myDatabase.rawQuery("select * from his_education", null);
                // his_education is written to history_education.csv with the header
                // eduId,schoolname,duration.
                File fileName11 = new File(dirFile, "history_education.csv");
                FileWriter fileWriter11 = new FileWriter(fileName11);
                BufferedWriter writer11 = openWriter = new BufferedWriter(fileWriter11);
                /**
                 * Go to all rows & columns of the result and write their values into history_education.csv
                 */
                int rowCount11 = cursor11.getCount();
                int columnCount11 = cursor11.getColumnCount();
                if (rowCount11 > 0) {
                    cursor11.moveToFirst();
                    for (int i11 = 0; i11 < columnCount11; i11++) {
                        /**
                         * Write all column names into CSV file
                         */
                        if (i11 != columnCount11 - 1) {
                            writer11.write(cursor11.getColumnName(i11) + ",");
                        } else {
                            writer11.write(cursor11.getColumnName(i11));
                        }
                    }
                    /**
                     * write new line for next row
                     */
                    writer11.newLine();
                    for (int j11 = 0; j11 < rowCount11; j11++) {
                        cursor11.moveToPosition(j11);
                        for (int k11 = 0; k11 < columnCount11; k11++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k11 != columnCount11 - 1) {
                                writer11.write(csv(cursor11.getString(k11)) + ",");
                            } else {
                                writer11.write(csv(cursor11.getString(k11)));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer11.newLine();
                    }
                    writer11.flush();
                }
                cursor11.close();
                writer11.close();

                /**
                 * getting the nur_facility table and putting into Facility_tenacy.csv
                 */
                Cursor cursor12 = openCursor = myDatabase.rawQuery("select * from nur_facility", null);
                // nur_facility is written to Facility_tenacy.csv with the header
                // ftId,name,address.
                File fileName12 = new File(dirFile, "Facility_tenacy.csv");
                FileWriter fileWriter12 = new FileWriter(fileName12);
                BufferedWriter writer12 = openWriter = new BufferedWriter(fileWriter12);
                /**
                 * Go to all rows & columns of the result and write their values into Facility_tenacy.csv
                 */
                int rowCount12 = cursor12.getCount();
                int columnCount12 = cursor12.getColumnCount();
                if (rowCount12 > 0) {
                    cursor12.moveToFirst();
                    for (int i12 = 0; i12 < columnCount12; i12++) {
                        /**
                         * Write all column names into CSV file
                         */
                        if (i12 != columnCount12 - 1) {
                            writer12.write(cursor12.getColumnName(i12) + ",");
                        } else {
                            writer12.write(cursor12.getColumnName(i12));
                        }
                    }
                    /**
                     * write new line for next row
                     */
                    writer12.newLine();
                    for (int j12 = 0; j12 < rowCount12; j12++) {
                        cursor12.moveToPosition(j12);
                        for (int k12 = 0; k12 < columnCount12; k12++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k12 != columnCount12 - 1) {
                                writer12.write(csv(cursor12.getString(k12)) + ",");
                            } else {
                                writer12.write(csv(cursor12.getString(k12)));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer12.newLine();
                    }
                    writer12.flush();
                }
                cursor12.close();
                writer12.close();

                /**
                 * getting the his_family_memory table and putting into Family_memory.csv
                 */
                Cursor cursor13 = openCursor = myDatabase.rawQuery("select * from his_family_memory", null);
                // Family_memory.csv holds fmId and description. A description containing a comma,
                // such as a, b, is written as "a, b".
                File fileName13 = new File(dirFile, "Family_memory.csv");
                FileWriter fileWriter13 = new FileWriter(fileName13);
                BufferedWriter writer13 = openWriter = new BufferedWriter(fileWriter13);
                /**
                 * Go to all rows & columns of the result and write their values into Family_memory.csv
                 */
                int rowCount13 = cursor13.getCount();
                int columnCount13 = cursor13.getColumnCount();
                if (rowCount13 > 0) {
                    cursor13.moveToFirst();
                    for (int i13 = 0; i13 < columnCount13; i13++) {
                        /**
                         * Write all column names into CSV file
                         */
                        if (i13 != columnCount13 - 1) {
                            writer13.write(cursor13.getColumnName(i13) + ",");
                        } else {
                            writer13.write(cursor13.getColumnName(i13));
                        }
                    }
                    /**
                     * write new line for next row
                     */
                    writer13.newLine();
                    for (int j13 = 0; j13 < rowCount13; j13++) {
                        cursor13.moveToPosition(j13);
                        for (int k13 = 0; k13 < columnCount13; k13++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k13 != columnCount13 - 1) {
                                writer13.write(csv(cursor13.getString(k13)) + ",");
                            } else {
                                writer13.write(csv(cursor13.getString(k13)));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer13.newLine();
                    }
                    writer13.flush();
                }
                cursor13.close();
                writer13.close();

                /**
                 * getting the funeral_content table and putting into Funeral_content.csv
                 */
                Cursor cursor14 = openCursor = myDatabase.rawQuery("select * from funeral_content", null);
                // funeral_content rows are free text, so commas, quotes and line breaks are
                // likely. csv() wraps such values in quotes so a two-line note stays one field.
                File fileName14 = new File(dirFile, "Funeral_content.csv");
                FileWriter fileWriter14 = new FileWriter(fileName14);
                BufferedWriter writer14 = openWriter = new BufferedWriter(fileWriter14);
                /**
                 * Go to all rows & columns of the result and write their values into Funeral_content.csv
                 */
                int rowCount14 = cursor14.getCount();
                int columnCount14 = cursor14.getColumnCount();
                if (rowCount14 > 0) {
                    cursor14.moveToFirst();
                    for (int i14 = 0; i14 < columnCount14; i14++) {
                        /**
                         * Write all column names into CSV file
                         */
                        if (i14 != columnCount14 - 1) {
                            writer14.write(cursor14.getColumnName(i14) + ",");
                        } else {
                            writer14.write(cursor14.getColumnName(i14));
                        }
                    }
                    /**
                     * write new line for next row
                     */
                    writer14.newLine();
                    for (int j14 = 0; j14 < rowCount14; j14++) {
                        cursor14.moveToPosition(j14);
                        for (int k14 = 0; k14 < columnCount14; k14++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k14 != columnCount14 - 1) {
                                writer14.write(csv(cursor14.getString(k14)) + ",");
                            } else {
                                writer14.write(csv(cursor14.getString(k14)));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer14.newLine();
                    }
                    writer14.flush();
                }
                cursor14.close();
                writer14.close();

                /**
                 * getting the funeral_expense table and putting into Funeral_expense.csv
                 */
                Cursor cursor15 = openCursor = myDatabase.rawQuery("select * from funeral_expense", null);
                // Funeral_expense.csv gets the header eId,contactperson,contactnumber.
                File fileName15 = new File(dirFile, "Funeral_expense.csv");
                FileWriter fileWriter15 = new FileWriter(fileName15);
                BufferedWriter writer15 = openWriter = new BufferedWriter(fileWriter15);
                /**
                 * Go to all rows & columns of the result and write their values into Funeral_expense.csv
                 */
                int rowCount15 = cursor15.getCount();
                int columnCount15 = cursor15.getColumnCount();
                if (rowCount15 > 0) {
                    cursor15.moveToFirst();
                    for (int i15 = 0; i15 < columnCount15; i15++) {
                        /**
                         * Write all column names into CSV file
                         */
                        if (i15 != columnCount15 - 1) {
                            writer15.write(cursor15.getColumnName(i15) + ",");
                        } else {
                            writer15.write(cursor15.getColumnName(i15));
                        }
                    }
                    /**
                     * write new line for next row
                     */
                    writer15.newLine();
                    for (int j15 = 0; j15 < rowCount15; j15++) {
                        cursor15.moveToPosition(j15);
                        for (int k15 = 0; k15 < columnCount15; k15++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k15 != columnCount15 - 1) {
                                writer15.write(csv(cursor15.getString(k15)) + ",");
                            } else {
                                writer15.write(csv(cursor15.getString(k15)));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer15.newLine();
                    }
                    writer15.flush();
                }
                cursor15.close();
                writer15.close();

                /**
                 * getting the ins_general table and putting into Insurance_general.csv
                 */
                Cursor cursor16 = openCursor = myDatabase.rawQuery("select * from ins_general", null);
                // ins_general is written to Insurance_general.csv, while ins_life goes to
                // insurance_life.csv further down.
                File fileName16 = new File(dirFile, "Insurance_general.csv");
                FileWriter fileWriter16 = new FileWriter(fileName16);
                BufferedWriter writer16 = openWriter = new BufferedWriter(fileWriter16);
                /**
                 * Go to all rows & columns of the result and write their values into Insurance_general.csv
                 */
                int rowCount16 = cursor16.getCount();
                int columnCount16 = cursor16.getColumnCount();
                if (rowCount16 > 0) {
                    cursor16.moveToFirst();
                    for (int i16 = 0; i16 < columnCount16; i16++) {
                        /**
                         * Write all column names into CSV file
                         */
                        if (i16 != columnCount16 - 1) {
                            writer16.write(cursor16.getColumnName(i16) + ",");
                        } else {
                            writer16.write(cursor16.getColumnName(i16));
                        }
                    }
                    /**
                     * write new line for next row
                     */
                    writer16.newLine();
                    for (int j16 = 0; j16 < rowCount16; j16++) {
                        cursor16.moveToPosition(j16);
                        for (int k16 = 0; k16 < columnCount16; k16++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k16 != columnCount16 - 1) {
                                writer16.write(csv(cursor16.getString(k16)) + ",");
                            } else {
                                writer16.write(csv(cursor16.getString(k16)));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer16.newLine();
                    }
                    writer16.flush();
                }
                cursor16.close();
                writer16.close();

                /**
                 * getting the grave_details table and putting into grave_details.csv
                 */
                Cursor cursor17 = openCursor = myDatabase.rawQuery("select * from grave_details", null);
                // grave_details.csv keeps the table name, with the header dId,company,details.
                File fileName17 = new File(dirFile, "grave_details.csv");
                FileWriter fileWriter17 = new FileWriter(fileName17);
                BufferedWriter writer17 = openWriter = new BufferedWriter(fileWriter17);
                /**
                 * Go to all rows & columns of the result and write their values into grave_details.csv
                 */
                int rowCount17 = cursor17.getCount();
                int columnCount17 = cursor17.getColumnCount();
                if (rowCount17 > 0) {
                    cursor17.moveToFirst();
                    for (int i17 = 0; i17 < columnCount17; i17++) {
                        /**
                         * Write all column names into CSV file
                         */
                        if (i17 != columnCount17 - 1) {
                            writer17.write(cursor17.getColumnName(i17) + ",");
                        } else {
                            writer17.write(cursor17.getColumnName(i17));
                        }
                    }
                    /**
                     * write new line for next row
                     */
                    writer17.newLine();
                    for (int j17 = 0; j17 < rowCount17; j17++) {
                        cursor17.moveToPosition(j17);
                        for (int k17 = 0; k17 < columnCount17; k17++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k17 != columnCount17 - 1) {
                                writer17.write(csv(cursor17.getString(k17)) + ",");
                            } else {
                                writer17.write(csv(cursor17.getString(k17)));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer17.newLine();
                    }
                    writer17.flush();
                }
                cursor17.close();
                writer17.close();

                /**
                 * getting the nur_homecare table and putting into home_care.csv
                 */
                Cursor cursor18 = openCursor = myDatabase.rawQuery("select * from nur_homecare", null);
                // nur_homecare is written to home_care.csv with the header hcId,name,address.
                File fileName18 = new File(dirFile, "home_care.csv");
                FileWriter fileWriter18 = new FileWriter(fileName18);
                BufferedWriter writer18 = openWriter = new BufferedWriter(fileWriter18);
                /**
                 * Go to all rows & columns of the result and write their values into home_care.csv
                 */
                int rowCount18 = cursor18.getCount();
                int columnCount18 = cursor18.getColumnCount();
                if (rowCount18 > 0) {
                    cursor18.moveToFirst();
                    for (int i18 = 0; i18 < columnCount18; i18++) {
                        /**
                         * Write all column names into CSV file
                         */
                        if (i18 != columnCount18 - 1) {
                            writer18.write(cursor18.getColumnName(i18) + ",");
                        } else {
                            writer18.write(cursor18.getColumnName(i18));
                        }
                    }
                    /**
                     * write new line for next row
                     */
                    writer18.newLine();
                    for (int j18 = 0; j18 < rowCount18; j18++) {
                        cursor18.moveToPosition(j18);
                        for (int k18 = 0; k18 < columnCount18; k18++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k18 != columnCount18 - 1) {
                                writer18.write(csv(cursor18.getString(k18)) + ",");
                            } else {
                                writer18.write(csv(cursor18.getString(k18)));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer18.newLine();
                    }
                    writer18.flush();
                }
                cursor18.close();
                writer18.close();

                /**
                 * getting the pen_individual table and putting into pension_individual.csv
                 */
                Cursor cursor19 = openCursor = myDatabase.rawQuery("select * from pen_individual", null);
                // pen_individual is written to pension_individual.csv. Its penId values can repeat
                // those in pension.csv and Corporate_pension.csv, because each table numbers its
                // own rows.
                File fileName19 = new File(dirFile, "pension_individual.csv");
                FileWriter fileWriter19 = new FileWriter(fileName19);
                BufferedWriter writer19 = openWriter = new BufferedWriter(fileWriter19);
                /**
                 * Go to all rows & columns of the result and write their values into pension_individual.csv
                 */
                int rowCount19 = cursor19.getCount();
                int columnCount19 = cursor19.getColumnCount();
                if (rowCount19 > 0) {
                    cursor19.moveToFirst();
                    for (int i19 = 0; i19 < columnCount19; i19++) {
                        /**
                         * Write all column names into CSV file
                         */
                        if (i19 != columnCount19 - 1) {
                            writer19.write(cursor19.getColumnName(i19) + ",");
                        } else {
                            writer19.write(cursor19.getColumnName(i19));
                        }
                    }
                    /**
                     * write new line for next row
                     */
                    writer19.newLine();
                    for (int j19 = 0; j19 < rowCount19; j19++) {
                        cursor19.moveToPosition(j19);
                        for (int k19 = 0; k19 < columnCount19; k19++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k19 != columnCount19 - 1) {
                                writer19.write(csv(cursor19.getString(k19)) + ",");
                            } else {
                                writer19.write(csv(cursor19.getString(k19)));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer19.newLine();
                    }
                    writer19.flush();
                }
                cursor19.close();
                writer19.close();

                /**
                 * getting the ins_life table and putting into insurance_life.csv
                 */
                Cursor cursor20 = openCursor = myDatabase.rawQuery("select * from ins_life", null);
                // ins_life is written to insurance_life.csv with the header
                // lifeId,company,accdetails.
                File fileName20 = new File(dirFile, "insurance_life.csv");
                FileWriter fileWriter20 = new FileWriter(fileName20);
                BufferedWriter writer20 = openWriter = new BufferedWriter(fileWriter20);
                /**
                 * Go to all rows & columns of the result and write their values into insurance_life.csv
                 */
                int rowCount20 = cursor20.getCount();
                int columnCount20 = cursor20.getColumnCount();
                if (rowCount20 > 0) {
                    cursor20.moveToFirst();
                    for (int i20 = 0; i20 < columnCount20; i20++) {
                        /**
                         * Write all column names into CSV file
                         */
                        if (i20 != columnCount20 - 1) {
                            writer20.write(cursor20.getColumnName(i20) + ",");
                        } else {
                            writer20.write(cursor20.getColumnName(i20));
                        }
                    }
                    /**
                     * write new line for next row
                     */
                    writer20.newLine();
                    for (int j20 = 0; j20 < rowCount20; j20++) {
                        cursor20.moveToPosition(j20);
                        for (int k20 = 0; k20 < columnCount20; k20++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k20 != columnCount20 - 1) {
                                writer20.write(csv(cursor20.getString(k20)) + ",");
                            } else {
                                writer20.write(csv(cursor20.getString(k20)));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer20.newLine();
                    }
                    writer20.flush();
                }
                cursor20.close();
                writer20.close();

                /**
                 * getting the eol_longlife table and putting into eol_long_life.csv
                 */
                Cursor cursor21 = openCursor = myDatabase.rawQuery("select * from eol_longlife", null);
                // eol_longlife is written to eol_long_life.csv. The since column is exported as
                // the stored text, with no date formatting.
                File fileName21 = new File(dirFile, "eol_long_life.csv");
                FileWriter fileWriter21 = new FileWriter(fileName21);
                BufferedWriter writer21 = openWriter = new BufferedWriter(fileWriter21);
                /**
                 * Go to all rows & columns of the result and write their values into eol_long_life.csv
                 */
                int rowCount21 = cursor21.getCount();
                int columnCount21 = cursor21.getColumnCount();
                if (rowCount21 > 0) {
                    cursor21.moveToFirst();
                    for (int i21 = 0; i21 < columnCount21; i21++) {
                        /**
                         * Write all column names into CSV file
                         */
                        if (i21 != columnCount21 - 1) {
                            writer21.write(cursor21.getColumnName(i21) + ",");
                        } else {
                            writer21.write(cursor21.getColumnName(i21));
                        }
                    }
                    /**
                     * write new line for next row
                     */
                    writer21.newLine();
                    for (int j21 = 0; j21 < rowCount21; j21++) {
                        cursor21.moveToPosition(j21);
                        for (int k21 = 0; k21 < columnCount21; k21++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k21 != columnCount21 - 1) {
                                writer21.write(csv(cursor21.getString(k21)) + ",");
                            } else {
                                writer21.write(csv(cursor21.getString(k21)));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer21.newLine();
                    }
                    writer21.flush();
                }
                cursor21.close();
                writer21.close();

                /**
                 * getting the eol_organdon table and putting into eol_organ_donation.csv
                 */
                Cursor cursor22 = openCursor = myDatabase.rawQuery("select * from eol_organdon", null);
                // eol_organdon is written to eol_organ_donation.csv with the header
                // odId,hospname,details.
                File fileName22 = new File(dirFile, "eol_organ_donation.csv");
                FileWriter fileWriter22 = new FileWriter(fileName22);
                BufferedWriter writer22 = openWriter = new BufferedWriter(fileWriter22);
                /**
                 * Go to all rows & columns of the result and write their values into eol_organ_donation.csv
                 */
                int rowCount22 = cursor22.getCount();
                int columnCount22 = cursor22.getColumnCount();
                if (rowCount22 > 0) {
                    cursor22.moveToFirst();
                    for (int i22 = 0; i22 < columnCount22; i22++) {
                        /**
                         * Write all column names into CSV file
                         */
                        if (i22 != columnCount22 - 1) {
                            writer22.write(cursor22.getColumnName(i22) + ",");
                        } else {
                            writer22.write(cursor22.getColumnName(i22));
                        }
                    }
                    /**
                     * write new line for next row
                     */
                    writer22.newLine();
                    for (int j22 = 0; j22 < rowCount22; j22++) {
                        cursor22.moveToPosition(j22);
                        for (int k22 = 0; k22 < columnCount22; k22++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k22 != columnCount22 - 1) {
                                writer22.write(csv(cursor22.getString(k22)) + ",");
                            } else {
                                writer22.write(csv(cursor22.getString(k22)));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer22.newLine();
                    }
                    writer22.flush();
                }
                cursor22.close();
                writer22.close();

                /**
                 * getting the eol_organtrans table and putting into eol_organ_transplant.csv
                 */
                Cursor cursor23 = openCursor = myDatabase.rawQuery("select * from eol_organtrans", null);
                // eol_organtrans is written to eol_organ_transplant.csv with the header
                // otId,hospname,details.
                File fileName23 = new File(dirFile, "eol_organ_transplant.csv");
                FileWriter fileWriter23 = new FileWriter(fileName23);
                BufferedWriter writer23 = openWriter = new BufferedWriter(fileWriter23);
                /**
                 * Go to all rows & columns of the result and write their values into eol_organ_transplant.csv
                 */
                int rowCount23 = cursor23.getCount();
                int columnCount23 = cursor23.getColumnCount();
                if (rowCount23 > 0) {
                    cursor23.moveToFirst();
                    for (int i23 = 0; i23 < columnCount23; i23++) {
                        /**
                         * Write all column names into CSV file
                         */
                        if (i23 != columnCount23 - 1) {
                            writer23.write(cursor23.getColumnName(i23) + ",");
                        } else {
                            writer23.write(cursor23.getColumnName(i23));
                        }
                    }
                    /**
                     * write new line for next row
                     */
                    writer23.newLine();
                    for (int j23 = 0; j23 < rowCount23; j23++) {
                        cursor23.moveToPosition(j23);
                        for (int k23 = 0; k23 < columnCount23; k23++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k23 != columnCount23 - 1) {
                                writer23.write(csv(cursor23.getString(k23)) + ",");
                            } else {
                                writer23.write(csv(cursor23.getString(k23)));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer23.newLine();
                    }
                    writer23.flush();
                }
                cursor23.close();
                writer23.close();

                /**
                 * getting the pen_pension table and putting into pension.csv
                 */
                Cursor cursor24 = openCursor = myDatabase.rawQuery("select * from pen_pension", null);
                // pen_pension is written to pension.csv with the header penId,account,accountNo.
                File fileName24 = new File(dirFile, "pension.csv");
                FileWriter fileWriter24 = new FileWriter(fileName24);
                BufferedWriter writer24 = openWriter = new BufferedWriter(fileWriter24);
                /**
                 * Go to all rows & columns of the result and write their values into pension.csv
                 */
                int rowCount24 = cursor24.getCount();
                int columnCount24 = cursor24.getColumnCount();
                if (rowCount24 > 0) {
                    cursor24.moveToFirst();
                    for (int i24 = 0; i24 < columnCount24; i24++) {
                        /**
                         * Write all column names into CSV file
                         */
                        if (i24 != columnCount24 - 1) {
                            writer24.write(cursor24.getColumnName(i24) + ",");
                        } else {
                            writer24.write(cursor24.getColumnName(i24));
                        }
                    }
                    /**
                     * write new line for next row
                     */
                    writer24.newLine();
                    for (int j24 = 0; j24 < rowCount24; j24++) {
                        cursor24.moveToPosition(j24);
                        for (int k24 = 0; k24 < columnCount24; k24++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k24 != columnCount24 - 1) {
                                writer24.write(csv(cursor24.getString(k24)) + ",");
                            } else {
                                writer24.write(csv(cursor24.getString(k24)));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer24.newLine();
                    }
                    writer24.flush();
                }
                cursor24.close();
                writer24.close();

                /**
                 * getting the funeral_petlegal table and putting into funeral_petlegal.csv
                 */
                Cursor cursor25 = openCursor = myDatabase.rawQuery("select * from funeral_petlegal", null);
                // funeral_petlegal.csv lists type before name, following the table's column order.
                File fileName25 = new File(dirFile, "funeral_petlegal.csv");
                FileWriter fileWriter25 = new FileWriter(fileName25);
                BufferedWriter writer25 = openWriter = new BufferedWriter(fileWriter25);
                /**
                 * Go to all rows & columns of the result and write their values into funeral_petlegal.csv
                 */
                int rowCount25 = cursor25.getCount();
                int columnCount25 = cursor25.getColumnCount();
                if (rowCount25 > 0) {
                    cursor25.moveToFirst();
                    for (int i25 = 0; i25 < columnCount25; i25++) {
                        /**
                         * Write all column names into CSV file
                         */
                        if (i25 != columnCount25 - 1) {
                            writer25.write(cursor25.getColumnName(i25) + ",");
                        } else {
                            writer25.write(cursor25.getColumnName(i25));
                        }
                    }
                    /**
                     * write new line for next row
                     */
                    writer25.newLine();
                    for (int j25 = 0; j25 < rowCount25; j25++) {
                        cursor25.moveToPosition(j25);
                        for (int k25 = 0; k25 < columnCount25; k25++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k25 != columnCount25 - 1) {
                                writer25.write(csv(cursor25.getString(k25)) + ",");
                            } else {
                                writer25.write(csv(cursor25.getString(k25)));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer25.newLine();
                    }
                    writer25.flush();
                }
                cursor25.close();
                writer25.close();

                /**
                 * getting the asset_realestate table and putting into asset_realestate.csv
                 */
                Cursor cursor26 = openCursor = myDatabase.rawQuery("select * from asset_realestate", null);
                // asset_realestate.csv gets the header reId,address,status. Addresses with commas
                // are quoted by csv().
                File fileName26 = new File(dirFile, "asset_realestate.csv");
                FileWriter fileWriter26 = new FileWriter(fileName26);
                BufferedWriter writer26 = openWriter = new BufferedWriter(fileWriter26);
                /**
                 * Go to all rows & columns of the result and write their values into asset_realestate.csv
                 */
                int rowCount26 = cursor26.getCount();
                int columnCount26 = cursor26.getColumnCount();
                if (rowCount26 > 0) {
                    cursor26.moveToFirst();
                    for (int i26 = 0; i26 < columnCount26; i26++) {
                        /**
                         * Write all column names into CSV file
                         */
                        if (i26 != columnCount26 - 1) {
                            writer26.write(cursor26.getColumnName(i26) + ",");
                        } else {
                            writer26.write(cursor26.getColumnName(i26));
                        }
                    }
                    /**
                     * write new line for next row
                     */
                    writer26.newLine();
                    for (int j26 = 0; j26 < rowCount26; j26++) {
                        cursor26.moveToPosition(j26);
                        for (int k26 = 0; k26 < columnCount26; k26++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k26 != columnCount26 - 1) {
                                writer26.write(csv(cursor26.getString(k26)) + ",");
                            } else {
                                writer26.write(csv(cursor26.getString(k26)));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer26.newLine();
                    }
                    writer26.flush();
                }
                cursor26.close();
                writer26.close();

                /**
                 * getting the funeral_religion table and putting into funeral_religion.csv
                 */
                Cursor cursor27 = openCursor = myDatabase.rawQuery("select * from funeral_religion", null);
                // funeral_religion.csv gets the header rId,religion,details.
                File fileName27 = new File(dirFile, "funeral_religion.csv");
                FileWriter fileWriter27 = new FileWriter(fileName27);
                BufferedWriter writer27 = openWriter = new BufferedWriter(fileWriter27);
                /**
                 * Go to all rows & columns of the result and write their values into funeral_religion.csv
                 */
                int rowCount27 = cursor27.getCount();
                int columnCount27 = cursor27.getColumnCount();
                if (rowCount27 > 0) {
                    cursor27.moveToFirst();
                    for (int i27 = 0; i27 < columnCount27; i27++) {
                        /**
                         * Write all column names into CSV file
                         */
                        if (i27 != columnCount27 - 1) {
                            writer27.write(cursor27.getColumnName(i27) + ",");
                        } else {
                            writer27.write(cursor27.getColumnName(i27));
                        }
                    }
                    /**
                     * write new line for next row
                     */
                    writer27.newLine();
                    for (int j27 = 0; j27 < rowCount27; j27++) {
                        cursor27.moveToPosition(j27);
                        for (int k27 = 0; k27 < columnCount27; k27++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k27 != columnCount27 - 1) {
                                writer27.write(csv(cursor27.getString(k27)) + ",");
                            } else {
                                writer27.write(csv(cursor27.getString(k27)));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer27.newLine();
                    }
                    writer27.flush();
                }
                cursor27.close();
                writer27.close();

                /**
                 * getting the asset_security table and putting into asset_security.csv
                 */
                Cursor cursor28 = openCursor = myDatabase.rawQuery("select * from asset_security", null);
                // asset_security is the last table exported. Once its writer closes, all 29 files
                // have been written.
                File fileName28 = new File(dirFile, "asset_security.csv");
                FileWriter fileWriter28 = new FileWriter(fileName28);
                BufferedWriter writer28 = openWriter = new BufferedWriter(fileWriter28);
                /**
                 * Go to all rows & columns of the result and write their values into asset_security.csv
                 */
                int rowCount28 = cursor28.getCount();
                int columnCount28 = cursor28.getColumnCount();
                if (rowCount28 > 0) {
                    cursor28.moveToFirst();
                    for (int i28 = 0; i28 < columnCount28; i28++) {
                        /**
                         * Write all column names into CSV file
                         */
                        if (i28 != columnCount28 - 1) {
                            writer28.write(cursor28.getColumnName(i28) + ",");
                        } else {
                            writer28.write(cursor28.getColumnName(i28));
                        }
                    }
                    /**
                     * write new line for next row
                     */
                    writer28.newLine();
                    for (int j28 = 0; j28 < rowCount28; j28++) {
                        cursor28.moveToPosition(j28);
                        for (int k28 = 0; k28 < columnCount28; k28++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k28 != columnCount28 - 1) {
                                writer28.write(csv(cursor28.getString(k28)) + ",");
                            } else {
                                writer28.write(csv(cursor28.getString(k28)));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer28.newLine();
                    }
                    writer28.flush();
                }
                cursor28.close();
                writer28.close();

            } catch (Exception e) {
                // Any exception, such as a missing table or a file error, ends the export here.
                // It is logged and reported to the caller by returning false.
                Log.e(TAG, "exportToCSV", e);
                // Only the cursor and writer of the table being exported can still be open, since
                // each earlier table closed its own. Closing an already closed BufferedWriter has
                // no effect.
                if (openCursor != null) {
                    openCursor.close();
                }
                if (openWriter != null) {
                    // A failure while closing is only logged, so the method still reaches return
                    // false.
                    try {
                        openWriter.close();
                    } catch (IOException closeError) {
                        Log.e(TAG, "exportToCSV", closeError);
                    }
                }
                // The database handle is closed on this path before the failure is reported.
                if (myDatabase.isOpen()) {
                    myDatabase.close();
                }
                // Files written before the failing table stay on disk, so a false result can leave
                // a partial set of CSV files.
                return false;
            }
        } catch (Throwable th) {
            // Throwables that are not Exceptions, such as errors, pass the inner catch and are
            // rethrown here unchanged.
            throw th;
        }
        // Reached only after all 29 tables have been written.
        return true;
    }

    /**
     * One value as an RFC 4180 CSV field: NULL as an empty field, and a value holding a comma,
     * quote or line break inside quotes with its quotes doubled.
     */
    private static String csv(String value) {
        // A NULL column gives an empty field, so a line such as 1,,x shows a NULL middle value. An
        // empty string produces the same output.
        if (value == null) {
            return "";
        }
        // Quoting is needed only when a value contains a separator, a quote or a line break. A
        // value such as abc returns unchanged.
        if (value.contains(",") || value.contains("\"") || value.contains("\n") || value.contains("\r")) {
            // Each quote is doubled and the whole value wrapped, so the value say "hi", there
            // becomes "say ""hi"", there".
            return "\"" + value.replace("\"", "\"\"") + "\"";
        }
        // A value with none of the special characters is written as it is.
        return value;
    }
}

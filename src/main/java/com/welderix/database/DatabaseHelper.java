package com.welderix.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.welderix.model.BasicInfo;
import com.welderix.model.CareerHistory;
import com.welderix.model.ChildMemory;
import com.welderix.model.Contact;
import com.welderix.model.Education;
import com.welderix.model.FamilyMemory;
import com.welderix.model.TextModel;
import java.util.ArrayList;

// SQLite helper that creates and upgrades the app's schema and holds the read, insert,
// update and delete operations on its tables.
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Raising this number sends every existing install through onUpgrade, which wipes all tables.
     * Lowering it makes opening fail, because no onDowngrade is defined.
     */
    private static final int DATABASE_VERSION = 20;
    private static final String DATABASE_NAME = "endnote_db";
    private static final String TAG = "DatabaseHelper";

    private Context myContext;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.myContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        Log.e(TAG, "onCreate");
        // Runs only when no database file exists yet. Every table gets an AUTOINCREMENT integer
        // key in column 0, and the list readers depend on that column order.
        String CREATE_TABLE = "CREATE TABLE basicinfo("
                + "bId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "fname" + " TEXT," +
                "gender" + " TEXT," +
                "mobile" + " TEXT," +
                "dob" + " TEXT," +
                "blood" + " TEXT," +
                "address" + " TEXT" + ")";

        db.execSQL(CREATE_TABLE);

        CREATE_TABLE = "CREATE TABLE con_list(" +
                "conId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "name" + " TEXT," +
                "mobilenumber" + " TEXT," +
                "email" + " TEXT," +
                "type" + " INTEGER" + ")";

        db.execSQL(CREATE_TABLE);

        CREATE_TABLE = "CREATE TABLE his_family_memory(" +
                "fmId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "description" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        CREATE_TABLE = "CREATE TABLE his_education(" +
                "eduId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "schoolname" + " TEXT," +
                "duration" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        CREATE_TABLE = "CREATE TABLE his_career(" +
                "chId" + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "compname" + " TEXT," +
                "duration" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        CREATE_TABLE = "CREATE TABLE his_child_memory(" +
                "chmId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "description" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        CREATE_TABLE = "CREATE TABLE asset_deposit(" +
                "depositId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "depositBank" + " TEXT," +
                "accountNumber" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        CREATE_TABLE = "CREATE TABLE asset_security(" +
                "securityId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "securityBank" + " TEXT," +
                "accountNumber" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        CREATE_TABLE = "CREATE TABLE asset_realestate(" +
                "reId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "address" + " TEXT," +
                "status" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        CREATE_TABLE = "CREATE TABLE asset_creditcards(" +
                "caId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "bankname" + " TEXT," +
                "creditcardnumber" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        CREATE_TABLE = "CREATE TABLE asset_borrowing(" +
                "bId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "bankname" + " TEXT," +
                "loanaccno" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        CREATE_TABLE = "CREATE TABLE ins_life(" +
                "lifeId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "company" + " TEXT," +
                "accdetails" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        CREATE_TABLE = "CREATE TABLE ins_general(" +
                "genId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "company" + " TEXT," +
                "accdetails" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        CREATE_TABLE = "CREATE TABLE ins_contract(" +
                "contId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "name" + " TEXT," +
                "icnumber" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        CREATE_TABLE = "CREATE TABLE pen_pension(" +
                "penId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "account" + " TEXT," +
                "accountNo" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        CREATE_TABLE = "CREATE TABLE pen_corporate(" +
                "penId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "account" + " TEXT," +
                "accountNo" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        CREATE_TABLE = "CREATE TABLE pen_individual(" +
                "penId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "account" + " TEXT," +
                "accountNo" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        CREATE_TABLE = "CREATE TABLE nur_homecare(" +
                "hcId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "name" + " TEXT," +
                "address" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        CREATE_TABLE = "CREATE TABLE nur_facility(" +
                "ftId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "name" + " TEXT," +
                "address" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        CREATE_TABLE = "CREATE TABLE eol_longlife(" +
                "lcId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "diseases" + " TEXT," +
                "since" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        CREATE_TABLE = "CREATE TABLE eol_death(" +
                "dId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "options" + " TEXT," +
                "details" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        CREATE_TABLE = "CREATE TABLE eol_organtrans(" +
                "otId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "hospname" + " TEXT," +
                "details" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        CREATE_TABLE = "CREATE TABLE eol_organdon(" +
                "odId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "hospname" + " TEXT," +
                "details" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        CREATE_TABLE = "CREATE TABLE grave_burial(" +
                "bId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "method" + " TEXT," +
                "details" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        CREATE_TABLE = "CREATE TABLE grave_details(" +
                "dId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "company" + " TEXT," +
                "details" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        CREATE_TABLE = "CREATE TABLE funeral_content(" +
                "cId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "content" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        CREATE_TABLE = "CREATE TABLE funeral_expense(" +
                "eId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "contactperson" + " TEXT," +
                "contactnumber" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        CREATE_TABLE = "CREATE TABLE funeral_religion(" +
                "rId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "religion" + " TEXT," +
                "details" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        CREATE_TABLE = "CREATE TABLE funeral_petlegal(" +
                "plId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "type" + " TEXT," +
                "name" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        CREATE_TABLE = "CREATE TABLE message_type(" +
                "tId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "title" + " TEXT," +
                "content" + " TEXT," +
                "messageDate" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        CREATE_TABLE = "CREATE TABLE message_video(" +
                "vId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "title" + " TEXT," +
                "path" + " TEXT," +
                "messageDate" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);

        CREATE_TABLE = "CREATE TABLE message_audio(" +
                "aId" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                "title" + " TEXT," +
                "path" + " TEXT," +
                "messageDate" + " TEXT" + ")";
        db.execSQL(CREATE_TABLE);
    }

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
        db.execSQL("DROP TABLE IF EXISTS " + "message_type");
        db.execSQL("DROP TABLE IF EXISTS " + "message_video");
        db.execSQL("DROP TABLE IF EXISTS " + "message_audio");
        // Create tables again
        onCreate(db);
    }

    //getbasicinfo
    public BasicInfo getBasicInfo(long bId) {
        SQLiteDatabase db = this.getReadableDatabase();
        String bColums = "bId";
        String fColums = "fname";
        String gColums = "gender";
        String dColums = "dob";
        String mColums = "mobile";
        String beColums = "blood";
        String aColums = "address";

        String whereValue = new StringBuilder().append(bColums).append("=?")
                .toString();
        Cursor cursor = db.query("basicinfo", new String[]{bColums, fColums,
                gColums, dColums, mColums, beColums, aColums
        }, whereValue, new String[]{
                String.valueOf(bId)
        }, null, null, bColums, null);
        // query() is not expected to return null here. moveToFirst's result is ignored, so an
        // empty result is only caught by the read that follows.
        if (cursor != null) {
            cursor.moveToFirst();
        }
        // getColumnIndex returns -1 for a name not in the projection. Keep the names in the
        // projection and the ones read here in step.
        BasicInfo basicInfo = new BasicInfo(cursor.getInt(cursor.getColumnIndex(bColums)),
                cursor.getString(cursor.getColumnIndex(fColums)),
                cursor.getString(cursor.getColumnIndex(gColums)),
                cursor.getString(cursor.getColumnIndex(dColums)),
                cursor.getString(cursor.getColumnIndex(mColums)),
                cursor.getString(cursor.getColumnIndex(beColums)),
                cursor.getString(cursor.getColumnIndex(aColums)));
        cursor.close();
        return basicInfo;
    }

    /**
     * Reads columns by position, which follows the CREATE TABLE order: bId, fname, gender, mobile,
     * dob, blood, address. Adding or reordering columns in onCreate shifts these indexes.
     */
    public ArrayList<BasicInfo> getBasicInfoList() {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<BasicInfo> array_list = new ArrayList<>();
        String query = "SELECT * FROM " + "basicinfo";

        Cursor res = db.rawQuery(query, null);
        res.moveToFirst();

        while (!res.isAfterLast()) {
            // Positions 3 and 4 are mobile then dob in table order. getBasicInfo passes dob then
            // mobile to the same constructor, so the two readers fill these fields in different
            // orders.
            BasicInfo basicinfo = new BasicInfo(res.getInt(0), res.getString(1), res.getString(2), res.getString(3),
                    res.getString(4), res.getString(5), res.getString(6));
            array_list.add(basicinfo);
            res.moveToNext();
        }
        // This closes the shared database handle while the cursor is left open. The next
        // getReadableDatabase or getWritableDatabase call reopens the handle.
        db.close();
        return array_list;
    }

    /**
     * Returns the new row id from SQLiteDatabase.insert, or -1 if the insert failed. The id is not
     * set back on the passed object.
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
        result = db.insert("basicinfo", null, values);
        db.close();
        return result;
    }

    /**
     * Counts rows by loading the whole table into a cursor and reading its size. On an empty table
     * this returns 0.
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
     * Returns the number of rows changed, which is 0 when no row has this id. The handle is left
     * open here, unlike in the delete methods.
     */
    public int updateBasicInfo(BasicInfo basicinfo) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("fname", basicinfo.getFname());
        // Log.e throws on a null message, so a null first name or mobile number fails here before
        // the update runs.
        Log.e(TAG, basicinfo.getFname());
        values.put("mobile", basicinfo.getMobile());
        Log.e(TAG, basicinfo.getMobile());
        values.put("gender", basicinfo.getGender());
        values.put("dob", basicinfo.getDob());
        values.put("blood", basicinfo.getBlood());
        values.put("address", basicinfo.getAddress());
        return db.update("basicinfo", values, "bId"
                + " = ?", new String[]{String.valueOf(basicinfo.getId())});
    }

    /**
     * Removes at most one row, since bId is the primary key. A missing id is silently ignored.
     */
    public void deleteBasicInfo(BasicInfo basicinfo) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("basicinfo", "bId" + " = ?",
                new String[]{String.valueOf(basicinfo.getId())});
        db.close();
    }

    /**
     * The cursor has five columns, but only positions 0 to 3 are read, so the integer "type"
     * column at position 4 is never loaded into the Contact.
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
        db.close();
        return arrayList;
    }

    /**
     * "type" is stored in an INTEGER column. The value from getType is put as-is, and SQLite
     * applies column affinity to it.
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

    public int getContactCount() {
        String countQuery = "SELECT  * FROM con_list";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();

        // return count
        return count;

    }

    public int updateContact(Contact contact) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("name", contact.getName());
        values.put("mobilenumber", contact.getMobile());
        values.put("email", contact.getEmail());
        values.put("type", contact.getType());

        // Matches on conId, the key of con_list. The update returns 0 if the contact was never
        // inserted or has already been deleted.
        return db.update("con_list", values, "conId"
                + " = ?", new String[]{String.valueOf(contact.getId())});
    }

    public void deleteContact(Contact contact) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("con_list", "conId" + " = ?",
                new String[]{String.valueOf(contact.getId())});
        db.close();
    }

    /**
     * Reads columns by position: fmId then description, matching the his_family_memory table.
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
        db.close();
        return arrayList;
    }

    /**
     * Reports success as a row id greater than 0. insert returns -1 on failure, and AUTOINCREMENT
     * keys start at 1, so the check separates the two cases.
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

    public void deleteFamilyMemory(FamilyMemory familyMemory) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("his_family_memory", "fmId" + " = ?",
                new String[]{String.valueOf(familyMemory.getId())});
        db.close();
    }

    public int updateFamilyMemory(FamilyMemory familyMemory) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("description", familyMemory.getDescription());

        return db.update("his_family_memory", values, "fmId"
                + " = ?", new String[]{String.valueOf(familyMemory.getId())});
    }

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
        db.close();
        return arrayList;
    }

    /**
     * Same single-row lookup as getBasicInfo. An id with no matching row throws when the cursor is
     * read.
     */
    public Education getEducation(long id) {
        SQLiteDatabase db = this.getReadableDatabase();

        String bColums = "eduId";
        String sColums = "schoolname";
        String dColums = "duration";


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
        // The "duration" column is passed as the third constructor argument. insertNewEducation
        // writes getSchoolDuration into that same column.
        Education education = new Education(cursor.getInt(cursor.getColumnIndex(bColums)),
                cursor.getString(cursor.getColumnIndex(sColums)),
                cursor.getString(cursor.getColumnIndex(dColums)));
        cursor.close();
        return education;
    }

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

    public void deleteEducation(Education education) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("his_education", "eduId" + " = ?",
                new String[]{String.valueOf(education.getId())});
        db.close();
    }

    public int updateEducation(Education education) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("schoolname", education.getSchoolName());
        values.put("duration", education.getSchoolDuration());

        return db.update("his_education", values, "eduId" + " = ?",
                new String[]{String.valueOf(education.getId())});
    }

    /**
     * Reads columns by position: chId, compname, duration.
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
        db.close();
        return array_list;
    }

    /**
     * Same single-row lookup as getBasicInfo. An id with no matching row throws when the cursor is
     * read.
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

    public Long insertNewCareerHistory(CareerHistory careerHistory) {
        Long result;
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();
        // getName is stored as compname, and getCareerHistory reads it back into the second
        // constructor argument.
        values.put("compname", careerHistory.getName());
        values.put("duration", careerHistory.getDuration());
        result = db.insert("his_career", null, values);
        db.close();
        return result;
    }

    public void deleteCareerHistory(CareerHistory careerHistory) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("his_career", "chId" + " = ?",
                new String[]{String.valueOf(careerHistory.getId())});
        db.close();
    }

    public int updateCareerHistory(CareerHistory careerHistory) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("compname", careerHistory.getName());
        values.put("duration", careerHistory.getDuration());

        return db.update("his_career", values, "chId" + " = ?",
                new String[]{String.valueOf(careerHistory.getId())});
    }

    /**
     * Reads columns by position: chmId then description, the same layout as his_family_memory.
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
        db.close();
        return A_list;
    }

    /**
     * Returns true only when insert gives a row id greater than 0, for the same reason as
     * insertNewFamilyMemory.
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
     * This takes a TextModel instead of a ChildMemory and needs only its id. The row is matched on
     * chmId, so an id from another table's model would delete an unrelated child memory row.
     */
    public void deleteChildMemory(TextModel textModel) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("his_child_memory", "chmId" + " = ?",
                new String[]{String.valueOf(textModel.getId())});
        db.close();
    }

    public int updateChildMemory(ChildMemory childMemory) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("description", childMemory.getDescription());

        return db.update("his_child_memory", values, "chmId"
                + " = ?", new String[]{String.valueOf(childMemory.getId())});
    }

}

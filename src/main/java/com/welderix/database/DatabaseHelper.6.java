package com.welderix.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.welderix.model.Contact;
import com.welderix.model.ItemModel;
import com.welderix.model.TextModel;
import java.util.ArrayList;

/**
 * All access is routed by a string key that maps to one table and its id column. updateList and
 * deleteList must list the same keys with the same table and id names, or an edit and a delete
 * will reach different rows.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /* for edit and update*/

    public void updateList(ItemModel itemModel, String tableValue){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        switch (tableValue){
            case "deposit":
                values.put("depositBank", itemModel.getRow_first());
                values.put("accountNumber", itemModel.getRow_second());
                // The id is passed as a bound argument, so it is never spliced into the SQL text.
                // If no row has this id, the update changes nothing and raises no error.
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
                // pen_corporate and pen_individual use the same penId column name as pen_pension,
                // but each table keeps its own ids.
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
                // grave_burial uses "bId" just as asset_borrowing does, and grave_details uses
                // "dId" just as eol_death does. The table name alone tells these apart.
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
     * Covers only the three free text tables; any other key deletes nothing and just closes the
     * database.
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
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();
        // Stays null when tableValue matches no case, so callers get null back rather than an id;
        // when the insert itself fails, SQLite returns -1 instead.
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
     * Reads every row of one text table in storage order, since no ORDER BY is given. An empty
     * table yields an empty list.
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

        // If the tableValue matches no case, cursor is still null here and this line throws a
        // NullPointerException, so callers must pass one of the three keys handled above.
        cursor.moveToFirst();

        while (cursor.isAfterLast() == false) {
            // Columns are read by position, which assumes each text table has its id as column 0
            // and its text as column 1; this method never names them.
            TextModel textModel = new TextModel(cursor.getInt(0), cursor.getString(1));
            arrayList.add(textModel);
            cursor.moveToNext();
        }
        db.close();
        return arrayList;

    }

    /**
     * Fetches one row by id. The order-by argument is irrelevant because at most one row can match
     * the id.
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
                // A query never returns null in practice, so this check does not guard the read
                // below; it is the empty result that matters.
                if (cursor != null)
                    cursor.moveToFirst();
                // The moveToFirst result is not checked, so an id with no matching row leaves the
                // cursor before the first row and this read throws; callers must pass an id that
                // exists.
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
        // The cursor is closed but the database opened above is left open, unlike the insert and
        // delete methods in this class.
        cursor.close();
        return textModel;
    }

    /**
     * Rewrites the text of one row. The id is not changed, and the database is not closed
     * afterwards.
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
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();
        // Only "contact" is handled, so any other tableValue returns null without touching the
        // table.
        Long id = null;
        switch (tableValue){
            case "contact":
                values.put("name", contact.getName());
                values.put("mobilenumber", contact.getMobile());
                values.put("email", contact.getEmail());
                id = db.insert("con_list", null, values);
                break;
        }
        // Closing database connection
        db.close();
        return id;
    }

    /**
     * Contacts come back sorted by name in ascending order.
     */
    public ArrayList<Contact> getAllcontactList(String tableValue){
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<Contact> arrayList = new ArrayList<Contact>();
        Cursor cursor = null;
        switch (tableValue){
            case "contact":
                // SQLite's default ordering is case sensitive, so names starting with a capital
                // letter sort before names starting with a lowercase one.
                cursor = db.rawQuery("SELECT * FROM con_list ORDER BY name ASC", null);
                break;
        }

        // Only "contact" sets the cursor, so any other tableValue throws a NullPointerException
        // here.
        cursor.moveToFirst();

        while (cursor.isAfterLast() == false) {
            // Reads by position as id, name, mobile, email, which assumes the column order of
            // con_list; getContacts reads the same fields by name instead.
            Contact contact = new Contact(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                    cursor.getString(3));
            Log.e("Id ==>", String.valueOf(cursor.getInt(0)));
            // These log lines call getInt on the name, email and mobile columns, so they log
            // numeric conversions of those strings, not the text itself.
            Log.e("Name ==>", String.valueOf(cursor.getInt(1)));
            Log.e("Email ==>", String.valueOf(cursor.getInt(2)));
            Log.e("Mobile ==>", String.valueOf(cursor.getInt(3)));
            arrayList.add(contact);
            cursor.moveToNext();
        }
        db.close();
        return arrayList;
    }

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
                // This read is also unchecked, so an id with no matching row throws here.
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
     * Overwrites name, mobile and email on the row whose conId matches contact.getId().
     */
    public void updateContacts(Contact contact, String tableValue){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        switch (tableValue){
            case "contact":
                values.put("name", contact.getName());
                values.put("mobilenumber", contact.getMobile());
                values.put("email", contact.getEmail());
                db.update("con_list", values, "conId = ?", new String[]{String.valueOf(contact.getId())});
                break;
        }
    }

    /**
     * Deletes the contact row whose conId matches, then closes the database.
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


}

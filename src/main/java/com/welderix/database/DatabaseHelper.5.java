package com.welderix.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.welderix.model.ItemModel;
import java.util.ArrayList;

/**
 * The type string picks one of twenty-four tables, and both lookup methods must map each type to
 * the same table and the same three columns.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    // Reads the row with the given id from the table that belongs to the given type.
    public ItemModel getSingleList(long id, String type) {
        Cursor cursor = null;
        ItemModel model = null;

        //open connection
        SQLiteDatabase db = this.getReadableDatabase();

        // Each case reads the id column as an int, so an id above Integer.MAX_VALUE, though
        // accepted as a long here, comes back truncated in the model.
        switch (type) {
            case "deposit":
                cursor = db.query("asset_deposit",
                        new String[]{"depositId", "depositBank", "accountNumber"}, "depositId=?",
                        new String[]{String.valueOf(id)}, null, null, "depositId", null);

                // db.query returns a cursor, not null, so this guard does not catch a missing row;
                // the position moveToFirst reaches is never checked.
                if (cursor != null) {
                    cursor.moveToFirst();
                }
                // If no row has this id, moveToFirst fails and reading a column from the empty
                // cursor throws, so a missing id ends in an exception, not a null result.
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
                // The three pension types share the column names penId, account and accountNo but
                // read from separate tables, so the same id can name different rows in each.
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
                // The death and grave detail tables both use dId as their key; the type, not the
                // id name, decides which table is read.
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
                // The burial table uses bId, the same key name as the borrowing table, so the type
                // string is the only thing keeping the two apart.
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

        // An unmatched type leaves cursor null, so this close throws NullPointerException instead
        // of returning null.
        cursor.close();
        return model;
    }

    //Query from respective tables
    //Return with an arrayList
    public ArrayList<ItemModel> getAllList(String type) {
        //open connection
        SQLiteDatabase db = this.getWritableDatabase();

        ArrayList<ItemModel> html_list = new ArrayList<>();

        Cursor c = null;


        switch (type) {
            case "deposit":
                // compareQuery is declared in this first case and reused by the later ones,
                // because a switch shares one scope; moving or removing this case breaks the
                // declaration for the others.
                String compareQuery = "SELECT * FROM asset_deposit";
                // The table name is fixed per case and no arguments are bound, so type never
                // reaches the SQL text.
                c = db.rawQuery(compareQuery, null);
                break;
            case "security":
                compareQuery = "SELECT * FROM asset_security";
                c = db.rawQuery(compareQuery, null);
                break;
            case "realestate":
                compareQuery = "SELECT * FROM asset_realestate";
                c = db.rawQuery(compareQuery, null);
                break;

            case "creditcards":
                compareQuery = "SELECT * FROM asset_creditcards";
                c = db.rawQuery(compareQuery, null);
                break;
            case "borrowing":
                compareQuery = "SELECT * FROM asset_borrowing";
                c = db.rawQuery(compareQuery, null);
                break;


            case "lifeinsurance":
                compareQuery = "SELECT * FROM ins_life";
                c = db.rawQuery(compareQuery, null);
                break;
            case "generalinsurance":
                compareQuery = "SELECT * FROM ins_general";
                c = db.rawQuery(compareQuery, null);
                break;
            case "conbenifi":
                compareQuery = "SELECT * FROM ins_contract";
                c = db.rawQuery(compareQuery, null);
                break;


            case "pension":
                compareQuery = "SELECT * FROM pen_pension";
                c = db.rawQuery(compareQuery, null);
                break;
            case "corporatepension":
                compareQuery = "SELECT * FROM pen_corporate";
                c = db.rawQuery(compareQuery, null);
                break;
            case "individual":
                compareQuery = "SELECT * FROM pen_individual";
                c = db.rawQuery(compareQuery, null);
                break;

            case "homecare":
                compareQuery = "SELECT * FROM nur_homecare";
                c = db.rawQuery(compareQuery, null);
                break;
            case "facility":
                compareQuery = "SELECT * FROM nur_facility";
                c = db.rawQuery(compareQuery, null);
                break;


            case "longlife":
                compareQuery = "SELECT * FROM eol_longlife";
                c = db.rawQuery(compareQuery, null);
                break;
            case "death":
                compareQuery = "SELECT * FROM eol_death";
                c = db.rawQuery(compareQuery, null);
                break;
            case "organtrans":
                compareQuery = "SELECT * FROM eol_organtrans";
                c = db.rawQuery(compareQuery, null);
                break;
            case "organdon":
                compareQuery = "SELECT * FROM eol_organdon";
                c = db.rawQuery(compareQuery, null);
                break;

            case "burial":
                compareQuery = "SELECT * FROM grave_burial";
                c = db.rawQuery(compareQuery, null);
                break;
            case "gravedetails":
                compareQuery = "SELECT * FROM grave_details";
                c = db.rawQuery(compareQuery, null);
                break;

            case "education":
                compareQuery = "SELECT * FROM his_education";
                c = db.rawQuery(compareQuery, null);
                break;
            case "career":
                compareQuery = "SELECT * FROM his_career";
                c = db.rawQuery(compareQuery, null);
                break;

            case "funeralexpense":
                compareQuery = "SELECT * FROM funeral_expense";
                c = db.rawQuery(compareQuery, null);
                break;
            case "funeralreligion":
                compareQuery = "SELECT * FROM funeral_religion";
                c = db.rawQuery(compareQuery, null);
                break;
            case "funeralpet":
                compareQuery = "SELECT * FROM funeral_petlegal";
                c = db.rawQuery(compareQuery, null);
                break;
        }

        // An unmatched type leaves c null, so this line throws NullPointerException; on an empty
        // table moveToFirst leaves the cursor after the last row and the loop below runs zero
        // times, giving an empty list.
        c.moveToFirst();

        //Loop until the end of table
        while (!c.isAfterLast()) {

            //Build an item from the id and the first two data columns
            ItemModel html = new ItemModel((c.getInt(0)), c.getString(1), c.getString(2));

            html_list.add(html);
            // Skipping moveToNext would keep the cursor on one row and loop forever.
            c.moveToNext();
        }

        //close connection
        db.close();


        // An empty table gives an empty list, never null.
        return html_list;
    }


}

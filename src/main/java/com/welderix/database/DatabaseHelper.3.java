package com.welderix.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.welderix.model.BurialMethod;
import com.welderix.model.CorporatePension;
import com.welderix.model.Death;
import com.welderix.model.FacilityTenacy;
import com.welderix.model.GraveDetails;
import com.welderix.model.HomeCare;
import com.welderix.model.Individual;
import com.welderix.model.LongLife;
import com.welderix.model.OrganDon;
import com.welderix.model.OrganTrans;
import java.util.ArrayList;

/**
 * Each record type is stored in its own table with an integer id column and two text columns, and
 * every type gets the same list, get, insert, delete and update methods.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Returns every row of pen_corporate in table order; an empty table gives an empty list.
     */
    public ArrayList<CorporatePension> getCorporatePensionList() {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<CorporatePension> corporatePensionList = new ArrayList<>();

        // SELECT * is read by position below, so the table's column order must stay id, account,
        // account number.
        Cursor c = db.rawQuery("SELECT * FROM pen_corporate", null);
        c.moveToFirst();
        // On an empty table moveToFirst leaves the cursor after the last row, so the loop body
        // never runs.
        while(!c.isAfterLast()) {
            CorporatePension newCorporatePension = new
                    CorporatePension(c.getInt(0), c.getString(1), c.getString(2));
            corporatePensionList.add(newCorporatePension);
            c.moveToNext();
        }

        db.close();
        return corporatePensionList;
    }

    /**
     * Looks up one row by penId. If no row matches, the cursor has no current row and the column
     * reads below throw instead of returning null.
     */
    public CorporatePension getCorporatePension(long id) {
        SQLiteDatabase db = this.getReadableDatabase();

        // The id is passed as a bound argument, so the ? placeholder keeps it out of the SQL text.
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
        // moveToFirst only positions the cursor; its result is not checked, so a missing row is
        // only noticed at the first column read.
        if (c != null) {
            c.moveToFirst();
        }
        // Columns are read by name here, so this query does not depend on table column order the
        // way the list query does.
        CorporatePension corporatePension = new CorporatePension(
                c.getInt(c.getColumnIndex("penId")),
                c.getString(c.getColumnIndex("account")),
                c.getString(c.getColumnIndex("accountNo"))
        );
        c.close();
        return corporatePension;
    }

    /**
     * The id is not put into the values, so the table assigns it. The return value is the new row
     * id, or -1 if the insert failed.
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
     * Deletes by the id of the passed object only; the other fields are ignored. An id with no
     * matching row deletes nothing.
     */
    public void deleteCorporatePension(CorporatePension corporatePension) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("pen_corporate", "penId = ?",
                new String[] { String.valueOf(corporatePension.getId()) });
        db.close();
    }

    /**
     * Rewrites both text columns of the row whose penId matches and returns the number of rows
     * changed, 0 if the id is absent.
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
     * Returns every row of pen_individual; the constructor takes columns 0, 1 and 2 in table
     * order.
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

        db.close();
        return individualList;
    }

    /**
     * Same lookup as for corporate pensions; a missing id makes the column reads throw.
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
     * Returns the new row id assigned by the table, or -1 on failure.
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
     * Matches on id only; other fields of the object are not compared.
     */
    public void deleteIndividual(Individual individual) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("pen_individual", "penId = ?",
                new String[] { String.valueOf(individual.getId()) });
        db.close();
    }

    /**
     * Returns the count of rows updated; 0 means no row had that id.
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
     * Reads columns by position, so nur_homecare must keep the order id, name, address.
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

        db.close();
        return homeCareList;
    }

    /**
     * Looks up one home care row by hcId; a missing id makes the column reads throw.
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
     * hcId is left to the table; the result is the new row id or -1.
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
     * Deletes the row whose hcId equals the object's id.
     */
    public void deleteHomeCare(HomeCare homeCare) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("nur_homecare", "hcId = ?",
                new String[] { String.valueOf(homeCare.getId()) });
        db.close();
    }

    /**
     * Returns how many rows were changed; 0 if hcId is not found.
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
     * Reads columns by position, so nur_facility must keep the order id, name, address.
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

        db.close();
        return facilityTenacyList;
    }

    /**
     * Looks up one facility row by ftId; a missing id makes the column reads throw.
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
     * ftId is left to the table; the result is the new row id or -1.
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
     * Deletes the row whose ftId equals the object's id.
     */
    public void deleteFacilityTenacy(FacilityTenacy facilityTenacy) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("nur_facility", "ftId = ?",
                new String[] { String.valueOf(facilityTenacy.getId()) });
        db.close();
    }

    /**
     * Returns how many rows were changed; 0 if ftId is not found.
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
     * Reads columns by position, so eol_longlife must keep the order id, diseases, since.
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

        db.close();
        return longLifeList;
    }

    /**
     * Looks up one row by lcId; since is read as text, so it comes back exactly as it was stored.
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
     * lcId is left to the table; the result is the new row id or -1.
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
     * Deletes the row whose lcId equals the object's id.
     */
    public void deleteLongLife(LongLife longLife) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("eol_longlife", "lcId = ?",
                new String[] { String.valueOf(longLife.getId()) });
        db.close();
    }

    /**
     * Returns how many rows were changed; 0 if lcId is not found.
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
     * Reads columns by position, so eol_death must keep the order id, options, details.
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

        db.close();
        return deathList;
    }

    /**
     * Looks up one row by dId in eol_death; grave_details also uses a column named dId, but it is
     * a separate table.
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
     * dId is left to the table; the result is the new row id or -1.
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
     * Deletes the row whose dId equals the object's id.
     */
    public void deleteDeath(Death death) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("eol_death", "dId = ?",
                new String[] { String.valueOf(death.getId()) });
        db.close();
    }

    /**
     * Returns how many rows were changed; 0 if dId is not found.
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
     * Reads columns by position, so eol_organtrans must keep the order id, hospname, details.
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

        db.close();
        return organTransList;
    }

    /**
     * Looks up one row by otId; a missing id makes the column reads throw.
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
     * otId is left to the table; the result is the new row id or -1.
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
     * Deletes the row whose otId equals the object's id.
     */
    public void deleteOrganTrans(OrganTrans organTrans) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("eol_organtrans", "otId = ?",
                new String[] { String.valueOf(organTrans.getId()) });
        db.close();
    }

    /**
     * Returns how many rows were changed; 0 if otId is not found.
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
     * Reads columns by position, so eol_organdon must keep the order id, hospname, details.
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

        db.close();
        return organDonList;
    }

    /**
     * Looks up one row by odId; a missing id makes the column reads throw.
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
     * odId is left to the table; the result is the new row id or -1.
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
     * Deletes the row whose odId equals the object's id.
     */
    public void deleteOrganDon(OrganDon organDon) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("eol_organdon", "odId = ?",
                new String[] { String.valueOf(organDon.getId()) });
        db.close();
    }

    /**
     * Returns how many rows were changed; 0 if odId is not found.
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
     * Reads columns by position, so grave_burial must keep the order id, method, details.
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

        db.close();
        return burialMethodList;
    }

    /**
     * Looks up one row by bId; a missing id makes the column reads throw.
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
     * The method column is filled from getBurialMethod; bId is left to the table, and the result
     * is the new row id or -1.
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
     * Deletes the row whose bId equals the object's id.
     */
    public void deleteBurialMethod(BurialMethod burialMethod) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("grave_burial", "bId = ?",
                new String[] { String.valueOf(burialMethod.getId()) });
        db.close();
    }

    /**
     * Returns how many rows were changed; 0 if bId is not found.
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
     * Reads columns by position, so grave_details must keep the order id, company, details.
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

        db.close();
        return graveDetailsList;
    }

    /**
     * Looks up one row by dId in grave_details; a missing id makes the column reads throw.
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

}

package com.welderix.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.welderix.model.Borrowing;
import com.welderix.model.ContractBeneficiaries;
import com.welderix.model.CreditCards;
import com.welderix.model.Deposit;
import com.welderix.model.GeneralInsurance;
import com.welderix.model.ItemModel;
import com.welderix.model.LifeInsurance;
import com.welderix.model.Pension;
import com.welderix.model.RealEstate;
import com.welderix.model.Security;
import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Reads every row of asset_deposit. Columns are read by position, so the table must keep the
     * id first, then bank, then account number. A change in column order would silently swap
     * fields. An empty table leaves the cursor after the last row at once, so an empty list is
     * returned.
     */
    public ArrayList<Deposit> getDepositList(){
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<Deposit> depositList = new ArrayList<>();
        // SELECT * returns columns in table order. The positional reads below depend on that
        // order.
        Cursor c = db.rawQuery("SELECT * FROM asset_deposit", null);
        c.moveToFirst();
        while(!c.isAfterLast()){
            // Index 0 is read as an int id, and indexes 1 and 2 are read as text, in the order the
            // Deposit constructor takes them.
            Deposit deposit = new Deposit(c.getInt(0), c.getString(1), c.getString(2));
            depositList.add(deposit);
            c.moveToNext();
        }
        db.close();
        return depositList;
    }

    /**
     * Looks up one deposit by its primary key. The columns are looked up by name, so the order of
     * the projection does not matter here.
     */
    public Deposit getDeposit(long id){

        SQLiteDatabase db = this.getReadableDatabase();
        // The id is passed as a bound argument, not joined into the SQL text. Ordering by
        // depositId makes the first row the lowest id if several rows ever match.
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
     * Returns the row id that SQLite gives the new row, or -1 if the insert fails. depositId is
     * not set here, so the database assigns it.
     */
    public Long insertNewDeposit(Deposit deposit){

        ContentValues cv = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();

        // The keys must match the column names of asset_deposit exactly. An unknown key makes the
        // insert fail.
        cv.put("depositBank", deposit.getBankName());
        cv.put("accountNumber", deposit.getAccNumber());

        Long id = db.insert("asset_deposit", null, cv);
        db.close();
        return id;
    }

    /**
     * Accepts any ItemModel, because only getId is used to pick the row. If no row has that id,
     * nothing is removed.
     */
    public void deleteDeposit(ItemModel deposit){
        SQLiteDatabase db = this.getWritableDatabase();
        //deleting row
        db.delete("asset_deposit", "depositId = ?",
                new String[] { String.valueOf(deposit.getId()) });
        db.close();
    }

    /**
     * Returns the number of rows changed. This is 0 when no row has the given id, and 1 when the
     * row exists, since the id is the key. Only bank and account number are written. The id column
     * itself is never changed.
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
     * Same pattern as getDepositList. The columns are read by position: id, bank, then account
     * number.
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
        db.close();
        return securityList;
    }

    /**
     * Single-row lookup by securityId, with the columns read by name.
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
     * Returns the new row id, or -1 on failure. The account number comes from
     * getSecurityAccNumber, not getAccNumber.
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
     * Deletes only the row whose securityId matches. A missing id changes nothing.
     */
    public void deleteSecurity(Security security){
        SQLiteDatabase db = this.getWritableDatabase();
        //deleting row
        db.delete("asset_security", "securityId = ?",
                new String[] { String.valueOf(security.getId()) });
        db.close();
    }

    /**
     * Returns the count of rows updated. This is 0 if the id does not exist.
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
     * The columns are read by position: id, address, then status. The RealEstate constructor must
     * take them in that order.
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
        db.close();
        return realEstateList;
    }

    /**
     * Single-row lookup by reId, with the columns read by name.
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
     * Returns the new row id, or -1 on failure. reId is left for the database to assign.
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
     * Removes the row matching reId only.
     */
    public void deleteRealEstate(RealEstate realEstate){
        SQLiteDatabase db = this.getWritableDatabase();
        //deleting row
        db.delete("asset_realestate", "reId = ?",
                new String[] { String.valueOf(realEstate.getId()) });
        db.close();
    }

    /**
     * Rewrites address and status for the row with this reId. Returns the number of rows changed.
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
     * The columns are read by position: id, bank name, then card number.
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
        db.close();
        return creditCardsList;
    }

    /**
     * Single-row lookup by caId, with the columns read by name.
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
     * Returns the new row id, or -1 on failure.
     */
    public Long insertNewCreditCards(CreditCards creditCards){

        ContentValues cv = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();

        // The column names here are all lower case, unlike the camelCase names used for deposits.
        // Keep each key exactly as the table defines it.
        cv.put("bankname", creditCards.getBankName());
        cv.put("creditcardnumber", creditCards.getCreditCardNumber());

        Long id = db.insert("asset_creditcards", null, cv);
        db.close();
        return id;
    }

    /**
     * Removes the row matching caId only.
     */
    public void deleteCreditCards(CreditCards creditCards){
        SQLiteDatabase db = this.getWritableDatabase();
        //deleting row
        db.delete("asset_creditcards", "caId = ?",
                new String[] { String.valueOf(creditCards.getId()) });
        db.close();
    }

    /**
     * Returns the number of rows changed. This is 0 when caId is not found.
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
     * The columns are read by position: id, bank name, then loan account number.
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
        db.close();
        return borrowingsList;
    }

    /**
     * Single-row lookup by bId, with the columns read by name.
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
     * Returns the new row id, or -1 on failure. The loan account number is read through
     * getLoadAccNumber as named.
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
     * Removes the row matching bId only.
     */
    public void deleteBorrowing(Borrowing borrowings){
        SQLiteDatabase db = this.getWritableDatabase();
        //deleting row
        db.delete("asset_borrowing", "bId = ?",
                new String[] { String.valueOf(borrowings.getId()) });
        db.close();
    }

    /**
     * Returns the count of rows updated for this bId.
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
     * The columns are read by position: id, company, then account details.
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
        db.close();
        return lifeInsuranceList;
    }

    /**
     * Single-row lookup by lifeId, with the columns read by name.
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
     * Returns the new row id, or -1 on failure.
     */
    public Long insertNewLifeInsurance(LifeInsurance lifeInsurance){

        ContentValues cv = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();

        // The keys company and accdetails are shared with ins_general. Each table is still written
        // separately.
        cv.put("company", lifeInsurance.getCompName());
        cv.put("accdetails", lifeInsurance.getAccNumber());

        Long id = db.insert("ins_life", null, cv);
        db.close();
        return id;
    }

    /**
     * Removes the row matching lifeId only.
     */
    public void deleteLifeInsurance(LifeInsurance lifeInsurance){
        SQLiteDatabase db = this.getWritableDatabase();
        //deleting row
        db.delete("ins_life", "lifeId = ?",
                new String[] { String.valueOf(lifeInsurance.getId()) });
        db.close();
    }

    /**
     * Returns the number of rows changed for this lifeId.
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
     * The columns are read by position: id, company, then account details.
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
        db.close();
        return genInsuranceList;
    }

    /**
     * Single-row lookup by genId, with the columns read by name.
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
     * Returns the new row id, or -1 on failure.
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
     * Removes the row matching genId only.
     */
    public void deleteGeneralInsurance(GeneralInsurance genInsurance){
        SQLiteDatabase db = this.getWritableDatabase();
        //deleting row
        db.delete("ins_general", "genId = ?",
                new String[] { String.valueOf(genInsurance.getId()) });
        db.close();
    }

    /**
     * Returns the number of rows changed for this genId.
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
     * The columns are read by position: id, name, then IC number.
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
        db.close();
        return contractBeneficiariesList;
    }

    /**
     * Single-row lookup by contId, with the columns read by name.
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
     * Returns the new row id, or -1 on failure.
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
     * Removes the row matching contId only.
     */
    public void deleteContractBeneficiaries(ContractBeneficiaries contractBeneficiaries){
        SQLiteDatabase db = this.getWritableDatabase();
        //deleting row
        db.delete("ins_contract", "contId = ?",
                new String[] { String.valueOf(contractBeneficiaries.getId()) });
        db.close();
    }

    /**
     * Returns the number of rows changed for this contId.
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
     * The columns are read by position: id, account, then account number.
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
        db.close();
        return pensionList;
    }

    /**
     * Single-row lookup by penId, with the columns read by name.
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
     * Returns the new row id, or -1 on failure.
     */
    public Long insertNewPension(Pension pension){

        ContentValues cv = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();

        // account and accountNo are separate columns. Swapping the keys would store each value in
        // the other column without any error.
        cv.put("account", pension.getAccount());
        cv.put("accountNo", pension.getAccountNumber());

        Long id = db.insert("pen_pension", null, cv);
        db.close();
        return id;
    }

    /**
     * Removes the row matching penId only.
     */
    public void deletePension(Pension pension){
        SQLiteDatabase db = this.getWritableDatabase();
        //deleting row
        db.delete("pen_pension", "penId = ?",
                new String[] { String.valueOf(pension.getId()) });
        db.close();
    }

    /**
     * Returns the number of rows changed for this penId.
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

}

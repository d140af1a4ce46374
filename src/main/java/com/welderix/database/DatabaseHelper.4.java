package com.welderix.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.welderix.model.FuneralContent;
import com.welderix.model.FuneralExpense;
import com.welderix.model.GraveDetails;
import com.welderix.model.ItemModel;
import com.welderix.model.MessageAudio;
import com.welderix.model.MessageType;
import com.welderix.model.MessageVideo;
import com.welderix.model.PetLegalName;
import com.welderix.model.Religion;
import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {

    public Long insertNewGraveDetails(GraveDetails graveDetails) {
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();
        values.put("company", graveDetails.getCompany());
        values.put("details", graveDetails.getDetails());
        // The returned id is the new rowid, or -1 if the insert failed. Callers should check for
        // -1 rather than for null.
        Long insertedlongid = db.insert("grave_details", null, values);
        db.close();
        return insertedlongid;
    }

    /**
     * Deletes by dId. If no row has that id, nothing is removed and no error is raised.
     */
    public void deleteGraveDetails(GraveDetails graveDetails) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("grave_details", "dId = ?",
                new String[]{String.valueOf(graveDetails.getId())});
        db.close();
    }

    /**
     * Returns the number of rows changed: 0 when no row has this id, and at most 1 if dId is
     * unique. The database is left open after the update.
     */
    public int updateGraveDetails(GraveDetails detail) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("company", detail.getCompany());
        values.put("details", detail.getDetails());
        // The where clause passes the id as a bound argument rather than building it into the SQL
        // string.
        return db.update("grave_details", values, "dId = ?", new String[]{String.valueOf(detail.getId())});
    }

    /**
     * Returns every funeral_content row in table order. The cursor is not closed before the
     * database is closed.
     */
    public ArrayList<FuneralContent> getFuneralContentList() {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<FuneralContent> funeralContentList = new ArrayList<>();
        String GET_FUNERAL_CONTENT_LIST = "SELECT * FROM funeral_content";
        Cursor cursor = db.rawQuery(GET_FUNERAL_CONTENT_LIST, null);
        cursor.moveToFirst();
        // On an empty table, moveToFirst lands after the last row, so the loop body never runs and
        // the list comes back empty.
        while (!cursor.isAfterLast()) {
            // Columns are read by position, so column 0 must be the id and column 1 the content.
            // Reordering the table's columns would change what lands in each field.
            FuneralContent content = new FuneralContent(cursor.getInt(0), cursor.getString(1));
            funeralContentList.add(content);
            cursor.moveToNext();
        }
        db.close();
        return funeralContentList;
    }

    public Boolean insertNewFuneralContent(FuneralContent content) {
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();
        values.put("content", content.getContent());
        Long insertedIntId = db.insert("funeral_content", null, values);
        db.close();
        // SQLiteDatabase.insert returns -1 on failure and a positive rowid on success, so this
        // result is true only when the insert succeeded.
        return (insertedIntId > 0 ? true : false);
    }

    /**
     * Deletes by cId. An id with no matching row deletes nothing.
     */
    public void deleteFuneralContent(FuneralContent content) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("funeral_content", "cId = ?",
                new String[]{String.valueOf(content.getId())});
        db.close();
    }

    public int updateFuneralContent(FuneralContent content) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("content", content.getContent());
        return db.update("funeral_content", values, "cId = ?", new String[]{String.valueOf(content.getId())});
    }

    /**
     * Returns every funeral_expense row. Each row must have at least three columns for the reads
     * below to work.
     */
    public ArrayList<FuneralExpense> getFuneralExpenseList() {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<FuneralExpense> funeralExpenseList = new ArrayList<>();
        String GET_FUNERAL_EXPENSE_LIST = "SELECT * FROM funeral_expense";
        Cursor cursor = db.rawQuery(GET_FUNERAL_EXPENSE_LIST, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Position-based read: column 0 is the id, then the contact person, then the contact
            // number.
            FuneralExpense expense = new FuneralExpense(cursor.getInt(0), cursor.getString(1), cursor.getString(2));
            funeralExpenseList.add(expense);
            cursor.moveToNext();
        }
        db.close();
        return funeralExpenseList;
    }

    /**
     * Reads one row by id. If no row has that id, moveToFirst leaves the cursor before the first
     * row and the getInt call that follows throws, so callers must pass an id that exists. The
     * database is left open here, unlike the list readers, which close it.
     */
    public FuneralExpense getFuneralExpense(long id) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("funeral_expense", new String[]{"eId",
                        "contactperson", "contactnumber"}, "eId=?",
                new String[]{String.valueOf(id)}, null, null,
                "eId", null);
        if (cursor != null)
            cursor.moveToFirst();
        // Columns are found by name here, so this reader does not depend on the column order of
        // the table.
        FuneralExpense expense = new FuneralExpense(cursor.getInt(cursor.getColumnIndex("eId")),
                cursor.getString(cursor.getColumnIndex("contactperson")),
                cursor.getString(cursor.getColumnIndex("contactnumber")));
        cursor.close();
        return expense;
    }

    public Long insertNewFuneralExpense(FuneralExpense expense) {
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();
        values.put("contactperson", expense.getContactPerson());
        values.put("contactnumber", expense.getContactNumber());
        // The returned id is -1 if the insert failed.
        Long insertedlongid = db.insert("funeral_expense", null, values);
        db.close();
        return insertedlongid;
    }

    public void deleteFuneralExpense(FuneralExpense expense) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("funeral_expense", "eId = ?",
                new String[]{String.valueOf(expense.getId())});
        db.close();
    }

    public int updateFuneralExpense(FuneralExpense expense) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("contactperson", expense.getContactPerson());
        values.put("contactnumber", expense.getContactNumber());
        return db.update("funeral_expense", values, "eId = ?", new String[]{String.valueOf(expense.getId())});
    }

    /**
     * Returns every funeral_religion row.
     */
    public ArrayList<Religion> getReligionList() {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<Religion> religionList = new ArrayList<>();
        String GET_FUNERAL_RELIGION_LIST = "SELECT * FROM funeral_religion";
        Cursor cursor = db.rawQuery(GET_FUNERAL_RELIGION_LIST, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Position-based read: column 0 is the id, then the religion, then the details.
            Religion religion = new Religion(cursor.getInt(0), cursor.getString(1), cursor.getString(2));
            religionList.add(religion);
            cursor.moveToNext();
        }
        db.close();
        return religionList;
    }

    /**
     * Reads one religion row by rId. A missing id makes the cursor reads throw, because
     * moveToFirst finds no row. The database stays open after the call.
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

    public Long insertNewReligion(Religion religion) {
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();
        values.put("religion", religion.getReligion());
        values.put("details", religion.getDetails());
        // Same table and columns as the "funeralreligion" case in insertNewList, so rows added by
        // either path appear in getReligionList.
        Long insertedlongid = db.insert("funeral_religion", null, values);
        db.close();
        return insertedlongid;
    }

    public void deleteReligion(Religion religion) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("funeral_religion", "rId = ?",
                new String[]{String.valueOf(religion.getId())});
        db.close();
    }

    public int updateReligion(Religion religion) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("religion", religion.getReligion());
        values.put("details", religion.getDetails());
        return db.update("funeral_religion", values, "rId = ?", new String[]{String.valueOf(religion.getId())});
    }

    /**
     * Returns every funeral_petlegal row.
     */
    public ArrayList<PetLegalName> getPetLegalNameList() {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<PetLegalName> petLegalNameList = new ArrayList<>();
        String GET_FUNERAL_PETLEGALNAME_LIST = "SELECT * FROM funeral_petlegal";
        Cursor cursor = db.rawQuery(GET_FUNERAL_PETLEGALNAME_LIST, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Position-based read: column 0 is the id, then the type, then the name.
            PetLegalName petLegalName = new PetLegalName(cursor.getInt(0), cursor.getString(1), cursor.getString(2));
            petLegalNameList.add(petLegalName);
            cursor.moveToNext();
        }
        db.close();
        return petLegalNameList;
    }

    /**
     * Reads one pet row by plId. A missing id makes the cursor reads throw, because moveToFirst
     * finds no row. The database stays open after the call.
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

    public Long insertNewPetLegalName(PetLegalName petLegalName) {
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();
        values.put("type", petLegalName.getType());
        values.put("name", petLegalName.getPetName());
        // Same table and columns as the "funeralpet" case in insertNewList.
        Long insertedlongid = db.insert("funeral_petlegal", null, values);
        db.close();
        return insertedlongid;
    }

    public void deletePetLegalName(PetLegalName petLegalName) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("funeral_petlegal", "plId = ?",
                new String[]{String.valueOf(petLegalName.getId())});
        db.close();
    }

    public int updatePetLegalName(PetLegalName petLegalName) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("type", petLegalName.getType());
        values.put("name", petLegalName.getPetName());
        return db.update("funeral_petlegal", values, "plId = ?", new String[]{String.valueOf(petLegalName.getId())});
    }

    /**
     * Returns every message_type row. Each row must have at least four columns for the reads below
     * to work.
     */
    public ArrayList<MessageType> getMessageTypeList() {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<MessageType> messageTypeList = new ArrayList<>();
        String GET_MESSAGE_TYPE_LIST = "SELECT * FROM message_type";
        Cursor cursor = db.rawQuery(GET_MESSAGE_TYPE_LIST, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Position-based read: column 0 is the id, then the title, then the content, then the
            // date.
            MessageType messageType = new MessageType(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3));
            messageTypeList.add(messageType);
            cursor.moveToNext();
        }
        db.close();
        return messageTypeList;
    }

    /**
     * Reads one message row by tId. A missing id makes the cursor reads throw, because moveToFirst
     * finds no row. The database stays open after the call.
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

    public Long insertNewMessageType(MessageType messageType) {
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();
        values.put("title", messageType.getMessageTitle());
        values.put("content", messageType.getMessageContent());
        values.put("messageDate", messageType.getMessageDate());
        // messageDate is set only on insert; updateMessageType leaves it unchanged.
        Long insertedlongid = db.insert("message_type", null, values);
        db.close();
        return insertedlongid;
    }

    public void deleteMessageType(MessageType messageType) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("message_type", "tId = ?",
                new String[]{String.valueOf(messageType.getId())});
        db.close();
    }

    public int updateMessageType(MessageType messageType) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Only title and content are rewritten. The stored messageDate keeps the value it was
        // given at insert.
        values.put("title", messageType.getMessageTitle());
        values.put("content", messageType.getMessageContent());
        return db.update("message_type", values, "tId = ?", new String[]{String.valueOf(messageType.getId())});
    }

    /**
     * Returns every message_video row.
     */
    public ArrayList<MessageVideo> getMessageVideoList() {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<MessageVideo> messageVideoList = new ArrayList<>();
        String GET_MESSAGE_VIDEO_LIST = "SELECT * FROM message_video";
        Cursor cursor = db.rawQuery(GET_MESSAGE_VIDEO_LIST, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Position-based read: column 0 is the id, then the title, then the path, then the
            // date.
            MessageVideo messageVideo = new MessageVideo(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3));
            messageVideoList.add(messageVideo);
            cursor.moveToNext();
        }
        db.close();
        return messageVideoList;
    }

    /**
     * Reads one video row by vId. A missing id makes the cursor reads throw, because moveToFirst
     * finds no row. The database stays open after the call.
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

    public void deleteMessageVideo(MessageVideo messageVideo) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("message_video", "vId = ?",
                new String[]{String.valueOf(messageVideo.getId())});
        db.close();
    }

    public int updateMessageVideo(MessageVideo messageVideo) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Only title and path are rewritten. The stored messageDate keeps its original value.
        values.put("title", messageVideo.getTitle());
        values.put("path", messageVideo.getPath());
        return db.update("message_video", values, "vId = ?", new String[]{String.valueOf(messageVideo.getId())});
    }


    /**
     * Returns every message_audio row.
     */
    public ArrayList<MessageAudio> getMessageAudioList() {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<MessageAudio> messageAudioList = new ArrayList<>();
        String GET_MESSAGE_AUDIO_LIST = "SELECT * FROM message_audio";
        Cursor cursor = db.rawQuery(GET_MESSAGE_AUDIO_LIST, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Position-based read: column 0 is the id, then the title, then the path, then the
            // date.
            MessageAudio messageAudio = new MessageAudio(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3));
            messageAudioList.add(messageAudio);
            cursor.moveToNext();
        }
        db.close();
        return messageAudioList;
    }

    /**
     * Reads one audio row by aId. A missing id makes the cursor reads throw, because moveToFirst
     * finds no row. The database stays open after the call.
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

    public void deleteMessageAudio(MessageAudio messageAudio) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("message_audio", "aId = ?",
                new String[]{String.valueOf(messageAudio.getId())});
        db.close();
    }

    public int updateMessageAudio(MessageAudio messageAudio) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // Only title and path are rewritten. The stored messageDate keeps its original value.
        values.put("title", messageAudio.getTitle());
        values.put("path", messageAudio.getPath());
        return db.update("message_audio", values, "aId = ?", new String[]{String.valueOf(messageAudio.getId())});
    }

    // Inserts the item's two rows into the table that belongs to the given list type; null for an unknown type.
    public Long insertNewList(ItemModel itemModel, String addListFragRecyclerType) {
        ContentValues values = new ContentValues();
        SQLiteDatabase db = this.getWritableDatabase();
        Long insertedId = null;
        // The switch compares the type string exactly and is case-sensitive. A null type throws
        // NullPointerException before any insert runs. A string that matches no case leaves
        // insertedId null while the database is still opened and closed.
        switch (addListFragRecyclerType) {
            case "lifeinsurance":
                values.put("company", itemModel.getRow_first());
                values.put("accdetails", itemModel.getRow_second());
                insertedId = db.insert("ins_life", null, values);
                break;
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
            // This case writes the same table and columns as insertNewReligion.
            case "funeralreligion":
                values.put("religion", itemModel.getRow_first());
                values.put("details", itemModel.getRow_second());
                insertedId = db.insert("funeral_religion", null, values);
                break;
            // Row first is stored as the type and row second as the name, matching the column
            // order in insertNewPetLegalName.
            case "funeralpet":
                values.put("type", itemModel.getRow_first());
                values.put("name", itemModel.getRow_second());
                insertedId = db.insert("funeral_petlegal", null, values);
                break;
            // This case writes the same table and columns as insertNewFuneralExpense.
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
            // This case writes the same table and columns as insertNewGraveDetails.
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

        // The database is closed on every path, including when no case matched. A failed insert
        // still returns -1 rather than null.
        db.close();
        return insertedId;
    }
}

/*
 * Checks DatabaseHelper on its own against the Robolectric application: the two-value list API,
 * the single-text API, basic info, contacts and CSV export. Every call takes a section name that
 * picks where the row lives, and several tests confirm that rows written under one name do not
 * appear under another. The export tests read the files written into the app's private export
 * directory and compare headers, rows and CSV quoting exactly. The exact ids in those files assume
 * each test starts from an empty database.
 */
package com.welderix.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.welderix.model.BasicInfo;
import com.welderix.model.Contact;
import com.welderix.model.ItemModel;
import com.welderix.model.TextModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new test instance per test method, so each test gets its own helper.
     */
    private final DatabaseHelper db = new DatabaseHelper(context);

    private static Contact contact(String name, String mobile, String email, int type) {
        Contact contact = new Contact();
        contact.setName(name);
        contact.setMobile(mobile);
        contact.setEmail(email);
        contact.setType(type);
        return contact;
    }

    @Test
    public void listApiStoresReadsUpdatesAndDeletesRowsOfOneSection() {
        // The insert returns the new row id as a long; the 0 passed in the model is not used as
        // the stored id, as the later lookups by first and second show.
        long first = db.insertNewList(new ItemModel(0, "Mizuho", "111"), "deposit");
        long second = db.insertNewList(new ItemModel(0, "MUFG", "222"), "deposit");

        ArrayList<ItemModel> rows = db.getAllList("deposit");
        assertEquals(2, rows.size());
        // Rows of one section come back in insertion order.
        assertEquals("MUFG", rows.get(1).getRow_first());
        assertEquals("222", db.getSingleList(second, "deposit").getRow_second());

        // The update finds its row by the model's id, so the long id from insert is cast to int to
        // build it.
        db.updateList(new ItemModel((int) first, "Resona", "333"), "deposit");
        ItemModel updated = db.getSingleList(first, "deposit");
        assertEquals("Resona", updated.getRow_first());
        assertEquals("333", updated.getRow_second());

        db.deleteList(updated, "deposit");
        rows = db.getAllList("deposit");
        assertEquals(1, rows.size());
        // Deleting the first row leaves only the second, identified by its original id.
        assertEquals(second, rows.get(0).getId());
        // Nothing was written under "security", so that section reads back empty.
        assertEquals(0, db.getAllList("security").size());
    }

    @Test
    public void textApiStoresUpdatesAndDeletesMemories() {
        long first = db.insertNewTextList(new TextModel(0, "Summer by the sea"), "familymemory");
        db.insertNewTextList(new TextModel(0, "First bicycle"), "familymemory");

        db.updateTextList(new TextModel((int) first, "Winter in the hills"), "familymemory");
        ArrayList<TextModel> rows = db.getAllTextList("familymemory");
        assertEquals(2, rows.size());
        // The updated memory stays at index 0, so an update changes the row in place without
        // moving it.
        assertEquals("Winter in the hills", rows.get(0).getRow_first());

        // The second memory is deleted through the model read back from the table, which carries
        // its id.
        db.deletetextList(rows.get(1), "familymemory");
        rows = db.getAllTextList("familymemory");
        assertEquals(1, rows.size());
        assertEquals(first, rows.get(0).getId());
        assertEquals(0, db.getAllTextList("childhoodmemory").size());
    }

    @Test
    public void basicInfoReadsBackTheSameThroughBothReaders() {
        long id = db.insertNewBasicInfo(new BasicInfo(0, "Hanako", "Female", "090-1234", "1/2/1950",
                "A", "Tokyo"));

        // Reads the same row by id and through the list reader, so both must map every column the
        // same way.
        for (BasicInfo info : new BasicInfo[]{db.getBasicInfo(id), db.getBasicInfoList().get(0)}) {
            assertEquals("Hanako", info.getFname());
            assertEquals("Female", info.getGender());
            assertEquals("090-1234", info.getMobile());
            assertEquals("1/2/1950", info.getDob());
            assertEquals("A", info.getBlood());
            assertEquals("Tokyo", info.getAddress());
        }
    }

    @Test
    public void contactsAreSortedByNameUpdatedAndDeleted() {
        // Yuki is inserted first, yet Aki comes back first, so contacts are returned sorted by
        // name.
        db.insertNewcontactList(contact("Yuki", "1", "y@example.com", 1), "contact");
        long aki = db.insertNewcontactList(contact("Aki", "2", "a@example.com", 2), "contact");

        ArrayList<Contact> contacts = db.getAllcontactList("contact");
        assertEquals("Aki", contacts.get(0).getName());
        assertEquals("Yuki", contacts.get(1).getName());

        Contact edited = db.getContacts(aki, "contact");
        edited.setMobile("3");
        // The type is changed along with the mobile number in the same update.
        edited.setType(1);
        db.updateContacts(edited, "contact");
        assertEquals("3", db.getContacts(aki, "contact").getMobile());

        db.deletecontactList(edited, "contact");
        contacts = db.getAllcontactList("contact");
        assertEquals(1, contacts.size());
        assertEquals("Yuki", contacts.get(0).getName());
    }

    @Test
    public void exportWritesEveryTableWithHeaderAndRows() throws Exception {
        db.insertNewBasicInfo(new BasicInfo(0, "Hanako", "Female", "090", "1/2/1950", "A", "Tokyo"));
        db.insertNewcontactList(contact("Aki", "2", "a@example.com", 2), "contact");
        db.insertNewList(new ItemModel(0, "Mizuho", "111"), "deposit");
        db.insertNewList(new ItemModel(0, "Nippon", "777"), "individual");
        db.insertNewTextList(new TextModel(0, "A song"), "funeralcontent");

        // Export writes one CSV file per table into the app-private directory named "export".
        db.exportToCSV();

        File dir = context.getDir("export", Context.MODE_PRIVATE);
        // 29 files are expected, one per table, including tables with no rows.
        assertEquals(29, dir.list().length);
        assertEquals(List.of("bId,fname,gender,mobile,dob,blood,address",
                "1,Hanako,Female,090,1/2/1950,A,Tokyo"), read(dir, "basicinfo.csv"));
        assertEquals(List.of("conId,name,mobilenumber,email,type", "1,Aki,2,a@example.com,2"),
                read(dir, "contact.csv"));
        // Section names map to tables with their own file names and column headers: "deposit" is
        // written as asset_deposit.csv with a depositId column, and "individual" as
        // pension_individual.csv with penId.
        assertEquals(List.of("depositId,depositBank,accountNumber", "1,Mizuho,111"),
                read(dir, "asset_deposit.csv"));
        assertEquals(List.of("penId,account,accountNo", "1,Nippon,777"),
                read(dir, "pension_individual.csv"));
        assertEquals(List.of("cId,content", "1,A song"), read(dir, "Funeral_content.csv"));
        // The security table has no rows, and its file is expected to be entirely empty, header
        // included.
        assertTrue(read(dir, "asset_security.csv").isEmpty());
    }

    @Test
    public void exportQuotesCommasQuotesAndLineBreaksAndWritesNullAsEmpty() throws Exception {
        // The name holds double quotes, the address holds a comma and a line break, and the gender
        // is null.
        db.insertNewBasicInfo(new BasicInfo(0, "Hanako \"Hana\"", null, "090", "1/2/1950", "A",
                "1-2 Chuo,\nTokyo"));
        db.insertNewBasicInfo(new BasicInfo(0, "Taro", "Male", "080", "3/4/1960", "B", null));

        assertTrue(db.exportToCSV());

        // Quotes inside a field are doubled and the field is wrapped in quotes; a comma or line
        // break also forces quoting; null becomes an empty field; every row, including the last,
        // ends with a line feed.
        assertEquals("bId,fname,gender,mobile,dob,blood,address\n"
                        + "1,\"Hanako \"\"Hana\"\"\",,090,1/2/1950,A,\"1-2 Chuo,\nTokyo\"\n"
                        + "2,Taro,Male,080,3/4/1960,B,\n",
                new String(Files.readAllBytes(new File(context.getDir("export", Context.MODE_PRIVATE),
                        "basicinfo.csv").toPath())));
    }

    @Test
    public void exportReportsATableItCouldNotWrite() {
        File dir = context.getDir("export", Context.MODE_PRIVATE);
        // A directory where asset_security.csv would go makes writing that file fail.
        assertTrue(new File(dir, "asset_security.csv").mkdir());

        // Export returns false when any table could not be written.
        assertFalse(db.exportToCSV());
    }

    private static List<String> read(File dir, String name) throws Exception {
        return Files.readAllLines(new File(dir, name).toPath());
    }
}

/*
 * Stores a diseases text and a since text with a database-assigned id, and defines the
 * eol_longlife columns these fields map to.
 */
package com.welderix.model;

/**
 * One row of eol_longlife; CREATE_TABLE_LONG_LIFE builds this table.
 */
public class LongLife {
    public static final String TABLE_NAME = "eol_longlife";

    public static final String COLUMN_ID = "lcId";
    public static final String COLUMN_DISEASES = "diseases";

    /**
     * Held as TEXT, so since keeps whatever string it is given; the table does not parse it as a
     * date or a number.
     */
    public static final String COLUMN_SINCE = "since";

    private int id;
    private String diseases,since;

    public static final String CREATE_TABLE_LONG_LIFE =
            "CREATE TABLE " + TABLE_NAME + "("
                    +COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," 
                    +COLUMN_DISEASES + " TEXT,"
                    +COLUMN_SINCE + " TEXT" + ")";

    /**
     * Leaves id 0 and both text fields null, so each must be filled later through its setter.
     */
    public LongLife() {
    }

    public LongLife(int id, String diseases, String since) {
        this.id = id;
        this.diseases = diseases;
        this.since = since;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDiseases() {
        return diseases;
    }

    public void setDiseases(String diseases) {
        this.diseases = diseases;
    }

    public String getSince() {
        return since;
    }

    public void setSince(String since) {
        this.since = since;
    }
}

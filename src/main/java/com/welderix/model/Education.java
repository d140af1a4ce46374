/*
 * Models one education entry, a school name and a duration, with the his_education table and
 * column definitions alongside.
 */
package com.welderix.model;

public class Education {

    public static final String TABLE_NAME = "his_education";

    public static final String COLUMN_ID = "eduId";
    public static final String COLUMN_NAME = "schoolname";

    /**
     * Duration is stored as TEXT, so the table enforces no unit or format.
     */
    public static final String COLUMN_DURATION = "duration";

    private int id;
    /**
     * schoolName maps to COLUMN_NAME and schoolDuration to COLUMN_DURATION; the names differ, so
     * queries should use the constants.
     */
    private String schoolName,schoolDuration;

    public static final String CREATE_TABLE_EDUCATION =
            "CREATE TABLE " + TABLE_NAME + "("
                    + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + COLUMN_NAME + " TEXT,"
                    + COLUMN_DURATION + " TEXT" + ")";

    /**
     * Takes id first, then name, then duration, copying the underscore parameters into the
     * camel-case fields.
     */
    public Education(int id, String school_name, String school_duration){
        this.id = id;
        this.schoolName = school_name;
        this.schoolDuration = school_duration;

    }

    public Education(){

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSchoolDuration() {
        return schoolDuration;
    }

    public void setSchoolDuration(String schoolDuration) {
        this.schoolDuration = schoolDuration;
    }

}

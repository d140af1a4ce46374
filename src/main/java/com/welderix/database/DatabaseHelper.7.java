package com.welderix.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;

/**
 * Opens the app's SQLite database and writes one CSV export file for each of its tables.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Must be set before exportToCSV runs, because the export directory is resolved through it.
     */
    private Context myContext;


    /**
     * Writes each table into its own CSV file in the app's private "export" directory.
     */
    public void exportToCSV() {
        /**
         * Create the export directory for the CSV files
         */
        File dirFile = myContext.getDir("export", Context.MODE_PRIVATE);
        // getDir normally creates the directory already, so this check only matters when it could
        // not. mkdirs then makes any missing parents too.
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }

        /**
         * Ok getting into database and start creating a file one-by-one accordingly to
         * file name and their table inside database
         */
        SQLiteDatabase myDatabase = this.getReadableDatabase();
        // This outer layer rethrows whatever reaches it unchanged, so the method's signature does
        // not widen. Only Errors can arrive here, because the inner catch takes every Exception.
        try {
            // Each table is exported in turn in this one block. An exception in any table stops
            // all later tables, and the files already written stay on disk.
            try {
                /**
                 * getting the basicinfo table and putting into basicinfo.csv
                 */
                Cursor cursor = myDatabase.rawQuery("select * from basicinfo", null);
                File fileName = new File(dirFile, "basicinfo.csv");
                // Creating the FileWriter creates the file, or empties an existing one, before any
                // row is read. A table with no rows therefore still leaves a zero-length
                // basicinfo.csv.
                FileWriter fileWriter = new FileWriter(fileName);
                BufferedWriter writer = new BufferedWriter(fileWriter);
                /**
                 * Go to all rows & columns of the result and write their values into basicinfo.csv
                 */
                int rowCount = cursor.getCount();
                // The column count is known even when the result has no rows. The header is still
                // written only inside the rowCount check.
                int columnCount = cursor.getColumnCount();
                // The header row and the data rows are written only when the table has at least
                // one row. A file that stays empty therefore means an empty table.
                if (rowCount > 0) {
                    // Moves the cursor onto a real row before any column is read. The header loop
                    // itself only needs the column metadata.
                    cursor.moveToFirst();
                    for (int i = 0; i < columnCount; i++) {
                        /**
                         * Write all column names into CSV file
                         */
                        if (i != columnCount - 1) {
                            writer.write(cursor.getColumnName(i) + ",");
                        } else {
                            writer.write(cursor.getColumnName(i));
                        }
                    }
                    /**
                     * write new line for next row
                     */
                    writer.newLine();
                    // Rows are visited by absolute position from 0 to rowCount - 1, so every row
                    // is written exactly once, in the query's order.
                    for (int j = 0; j < rowCount; j++) {
                        // The cursor is repositioned on every pass, so the row written does not
                        // depend on where the previous pass left it.
                        cursor.moveToPosition(j);
                        for (int k = 0; k < columnCount; k++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k != columnCount - 1) {
                                // getString turns numeric and text columns into their text form.
                                // Values are written as they are, with no quoting added.
                                writer.write(cursor.getString(k) + ",");
                            } else {
                                writer.write(cursor.getString(k));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer.newLine();
                    }
                    // Pushes the buffered text into the file. Without it the rows could stay in
                    // memory, since the writer is never closed here.
                    writer.flush();
                }

                /**
                 * getting the asset_borrowing table and putting into asset_borrowing.csv
                 */
                Cursor cursor1 = myDatabase.rawQuery("select * from asset_borrowing", null);
                File fileName1 = new File(dirFile, "asset_borrowing.csv");
                // Truncates or creates asset_borrowing.csv even when the table turns out to be
                // empty.
                FileWriter fileWriter1 = new FileWriter(fileName1);
                BufferedWriter writer1 = new BufferedWriter(fileWriter1);
                /**
                 * Go to all rows & columns of the result and write their values into asset_borrowing.csv
                 */
                int rowCount1 = cursor1.getCount();
                int columnCount1 = cursor1.getColumnCount();
                // An empty asset_borrowing table leaves its file empty, with no header line.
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
                    // Rows are written by position 0 through rowCount1 - 1.
                    for (int j1 = 0; j1 < rowCount1; j1++) {
                        cursor1.moveToPosition(j1);
                        for (int k1 = 0; k1 < columnCount1; k1++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k1 != columnCount1 - 1) {
                                writer1.write(cursor1.getString(k1) + ",");
                            } else {
                                writer1.write(cursor1.getString(k1));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer1.newLine();
                    }
                    // Flushes only when something was written. The empty case has nothing
                    // buffered.
                    writer1.flush();
                }

                /**
                 * getting the grave_burial table and putting into grave_burial.csv
                 */
                Cursor cursor2 = myDatabase.rawQuery("select * from grave_burial", null);
                File fileName2 = new File(dirFile, "grave_burial.csv");
                // Opening the writer truncates any grave_burial.csv left by an earlier export.
                FileWriter fileWriter2 = new FileWriter(fileName2);
                BufferedWriter writer2 = new BufferedWriter(fileWriter2);
                /**
                 * Go to all rows & columns of the result and write their values into grave_burial.csv
                 */
                int rowCount2 = cursor2.getCount();
                int columnCount2 = cursor2.getColumnCount();
                // The header is emitted only when the table has rows.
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
                    // Writes one CSV line per row, in cursor order.
                    for (int j2 = 0; j2 < rowCount2; j2++) {
                        cursor2.moveToPosition(j2);
                        for (int k2 = 0; k2 < columnCount2; k2++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k2 != columnCount2 - 1) {
                                writer2.write(cursor2.getString(k2) + ",");
                            } else {
                                writer2.write(cursor2.getString(k2));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer2.newLine();
                    }
                    // Makes the grave_burial rows reach the file.
                    writer2.flush();
                }

                /**
                 * getting the his_career table and putting into career_history.csv
                 */
                Cursor cursor3 = myDatabase.rawQuery("select * from his_career", null);
                File fileName3 = new File(dirFile, "career_history.csv");
                // Creating the writer resets career_history.csv before reading.
                FileWriter fileWriter3 = new FileWriter(fileName3);
                BufferedWriter writer3 = new BufferedWriter(fileWriter3);
                /**
                 * Go to all rows & columns of the result and write their values into career_history.csv
                 */
                int rowCount3 = cursor3.getCount();
                int columnCount3 = cursor3.getColumnCount();
                // Nothing is written for an empty his_career table.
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
                    // One line per row, header first.
                    for (int j3 = 0; j3 < rowCount3; j3++) {
                        cursor3.moveToPosition(j3);
                        for (int k3 = 0; k3 < columnCount3; k3++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k3 != columnCount3 - 1) {
                                writer3.write(cursor3.getString(k3) + ",");
                            } else {
                                writer3.write(cursor3.getString(k3));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer3.newLine();
                    }
                    // Flushes the career rows.
                    writer3.flush();
                }

                /**
                 * getting the his_child_memory table and putting into child_memory.csv
                 */
                Cursor cursor4 = myDatabase.rawQuery("select * from his_child_memory", null);
                File fileName4 = new File(dirFile, "child_memory.csv");
                // Truncates child_memory.csv up front.
                FileWriter fileWriter4 = new FileWriter(fileName4);
                BufferedWriter writer4 = new BufferedWriter(fileWriter4);
                /**
                 * Go to all rows & columns of the result and write their values into child_memory.csv
                 */
                int rowCount4 = cursor4.getCount();
                int columnCount4 = cursor4.getColumnCount();
                // The header and rows appear only for a non-empty table.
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
                    // Rows are written by absolute position.
                    for (int j4 = 0; j4 < rowCount4; j4++) {
                        cursor4.moveToPosition(j4);
                        for (int k4 = 0; k4 < columnCount4; k4++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k4 != columnCount4 - 1) {
                                writer4.write(cursor4.getString(k4) + ",");
                            } else {
                                writer4.write(cursor4.getString(k4));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer4.newLine();
                    }
                    // Pushes the child_memory output to disk.
                    writer4.flush();
                }

                /**
                 * getting the con_list table and putting into contact.csv
                 */
                Cursor cursor5 = myDatabase.rawQuery("select * from con_list", null);
                File fileName5 = new File(dirFile, "contact.csv");
                // contact.csv is reset here on every export.
                FileWriter fileWriter5 = new FileWriter(fileName5);
                BufferedWriter writer5 = new BufferedWriter(fileWriter5);
                /**
                 * Go to all rows & columns of the result and write their values into contact.csv
                 */
                int rowCount5 = cursor5.getCount();
                int columnCount5 = cursor5.getColumnCount();
                // An empty con_list gives an empty contact.csv.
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
                    // Iterates every row of con_list.
                    for (int j5 = 0; j5 < rowCount5; j5++) {
                        cursor5.moveToPosition(j5);
                        for (int k5 = 0; k5 < columnCount5; k5++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k5 != columnCount5 - 1) {
                                writer5.write(cursor5.getString(k5) + ",");
                            } else {
                                writer5.write(cursor5.getString(k5));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer5.newLine();
                    }
                    // Flushes contact.csv.
                    writer5.flush();
                }

                /**
                 * getting the ins_contract table and putting into contract_benificiaries.csv
                 */
                Cursor cursor6 = myDatabase.rawQuery("select * from ins_contract", null);
                File fileName6 = new File(dirFile, "contract_benificiaries.csv");
                // Truncates contract_benificiaries.csv.
                FileWriter fileWriter6 = new FileWriter(fileName6);
                BufferedWriter writer6 = new BufferedWriter(fileWriter6);
                /**
                 * Go to all rows & columns of the result and write their values into contract_benificiaries.csv
                 */
                int rowCount6 = cursor6.getCount();
                int columnCount6 = cursor6.getColumnCount();
                // Writes only when ins_contract has rows.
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
                    // Row loop over ins_contract.
                    for (int j6 = 0; j6 < rowCount6; j6++) {
                        cursor6.moveToPosition(j6);
                        for (int k6 = 0; k6 < columnCount6; k6++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k6 != columnCount6 - 1) {
                                writer6.write(cursor6.getString(k6) + ",");
                            } else {
                                writer6.write(cursor6.getString(k6));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer6.newLine();
                    }
                    // Flushes the contract rows.
                    writer6.flush();
                }

                /**
                 * getting the pen_corporate table and putting into Corporate_pension.csv
                 */
                Cursor cursor7 = myDatabase.rawQuery("select * from pen_corporate", null);
                File fileName7 = new File(dirFile, "Corporate_pension.csv");
                // Resets Corporate_pension.csv.
                FileWriter fileWriter7 = new FileWriter(fileName7);
                BufferedWriter writer7 = new BufferedWriter(fileWriter7);
                /**
                 * Go to all rows & columns of the result and write their values into Corporate_pension.csv
                 */
                int rowCount7 = cursor7.getCount();
                int columnCount7 = cursor7.getColumnCount();
                // The header and data are written only for a non-empty result.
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
                    // One line per pension row.
                    for (int j7 = 0; j7 < rowCount7; j7++) {
                        cursor7.moveToPosition(j7);
                        for (int k7 = 0; k7 < columnCount7; k7++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k7 != columnCount7 - 1) {
                                writer7.write(cursor7.getString(k7) + ",");
                            } else {
                                writer7.write(cursor7.getString(k7));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer7.newLine();
                    }
                    // Flushes Corporate_pension.csv.
                    writer7.flush();
                }

                /**
                 * getting the asset_creditcards table and putting into Asset_credit_cards.csv
                 */
                Cursor cursor8 = myDatabase.rawQuery("select * from asset_creditcards", null);
                File fileName8 = new File(dirFile, "Asset_credit_cards.csv");
                // Truncates Asset_credit_cards.csv.
                FileWriter fileWriter8 = new FileWriter(fileName8);
                BufferedWriter writer8 = new BufferedWriter(fileWriter8);
                /**
                 * Go to all rows & columns of the result and write their values into Asset_credit_cards.csv
                 */
                int rowCount8 = cursor8.getCount();
                int columnCount8 = cursor8.getColumnCount();
                // Skips writing for an empty table.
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
                    // Row loop over asset_creditcards.
                    for (int j8 = 0; j8 < rowCount8; j8++) {
                        cursor8.moveToPosition(j8);
                        for (int k8 = 0; k8 < columnCount8; k8++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k8 != columnCount8 - 1) {
                                writer8.write(cursor8.getString(k8) + ",");
                            } else {
                                writer8.write(cursor8.getString(k8));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer8.newLine();
                    }
                    // Flushes the card rows.
                    writer8.flush();
                }

                /**
                 * getting the eol_death table and putting into Eol_death.csv
                 */
                Cursor cursor9 = myDatabase.rawQuery("select * from eol_death", null);
                File fileName9 = new File(dirFile, "Eol_death.csv");
                // Resets Eol_death.csv.
                FileWriter fileWriter9 = new FileWriter(fileName9);
                BufferedWriter writer9 = new BufferedWriter(fileWriter9);
                /**
                 * Go to all rows & columns of the result and write their values into Eol_death.csv
                 */
                int rowCount9 = cursor9.getCount();
                int columnCount9 = cursor9.getColumnCount();
                // Writes only when rows exist.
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
                    // One line per eol_death row.
                    for (int j9 = 0; j9 < rowCount9; j9++) {
                        cursor9.moveToPosition(j9);
                        for (int k9 = 0; k9 < columnCount9; k9++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k9 != columnCount9 - 1) {
                                writer9.write(cursor9.getString(k9) + ",");
                            } else {
                                writer9.write(cursor9.getString(k9));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer9.newLine();
                    }
                    // Flushes Eol_death.csv.
                    writer9.flush();
                }

                /**
                 * getting the asset_deposit table and putting into asset_deposit.csv
                 */
                Cursor cursor10 = myDatabase.rawQuery("select * from asset_deposit", null);
                File fileName10 = new File(dirFile, "asset_deposit.csv");
                // Truncates asset_deposit.csv.
                FileWriter fileWriter10 = new FileWriter(fileName10);
                BufferedWriter writer10 = new BufferedWriter(fileWriter10);
                /**
                 * Go to all rows & columns of the result and write their values into asset_deposit.csv
                 */
                int rowCount10 = cursor10.getCount();
                int columnCount10 = cursor10.getColumnCount();
                // An empty table leaves the file empty.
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
                    // Row loop over asset_deposit.
                    for (int j10 = 0; j10 < rowCount10; j10++) {
                        cursor10.moveToPosition(j10);
                        for (int k10 = 0; k10 < columnCount10; k10++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k10 != columnCount10 - 1) {
                                writer10.write(cursor10.getString(k10) + ",");
                            } else {
                                writer10.write(cursor10.getString(k10));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer10.newLine();
                    }
                    // Flushes the deposit rows.
                    writer10.flush();
                }

                /**
                 * getting the his_education table and putting into history_education.csv
                 */
                Cursor cursor11 = myDatabase.rawQuery("select * from his_education", null);
                File fileName11 = new File(dirFile, "history_education.csv");
                // Resets history_education.csv.
                FileWriter fileWriter11 = new FileWriter(fileName11);
                BufferedWriter writer11 = new BufferedWriter(fileWriter11);
                /**
                 * Go to all rows & columns of the result and write their values into history_education.csv
                 */
                int rowCount11 = cursor11.getCount();
                int columnCount11 = cursor11.getColumnCount();
                // Writes only for a non-empty table.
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
                    // One line per education row.
                    for (int j11 = 0; j11 < rowCount11; j11++) {
                        cursor11.moveToPosition(j11);
                        for (int k11 = 0; k11 < columnCount11; k11++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k11 != columnCount11 - 1) {
                                writer11.write(cursor11.getString(k11) + ",");
                            } else {
                                writer11.write(cursor11.getString(k11));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer11.newLine();
                    }
                    // Flushes history_education.csv.
                    writer11.flush();
                }

                /**
                 * getting the nur_facility table and putting into Facility_tenacy.csv
                 */
                Cursor cursor12 = myDatabase.rawQuery("select * from nur_facility", null);
                File fileName12 = new File(dirFile, "Facility_tenacy.csv");
                // Truncates Facility_tenacy.csv.
                FileWriter fileWriter12 = new FileWriter(fileName12);
                BufferedWriter writer12 = new BufferedWriter(fileWriter12);
                /**
                 * Go to all rows & columns of the result and write their values into Facility_tenacy.csv
                 */
                int rowCount12 = cursor12.getCount();
                int columnCount12 = cursor12.getColumnCount();
                // The header and rows appear only if nur_facility has rows.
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
                    // Row loop over nur_facility.
                    for (int j12 = 0; j12 < rowCount12; j12++) {
                        cursor12.moveToPosition(j12);
                        for (int k12 = 0; k12 < columnCount12; k12++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k12 != columnCount12 - 1) {
                                writer12.write(cursor12.getString(k12) + ",");
                            } else {
                                writer12.write(cursor12.getString(k12));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer12.newLine();
                    }
                    // Flushes Facility_tenacy.csv.
                    writer12.flush();
                }

                /**
                 * getting the his_family_memory table and putting into Family_memory.csv
                 */
                Cursor cursor13 = myDatabase.rawQuery("select * from his_family_memory", null);
                File fileName13 = new File(dirFile, "Family_memory.csv");
                // Resets Family_memory.csv.
                FileWriter fileWriter13 = new FileWriter(fileName13);
                BufferedWriter writer13 = new BufferedWriter(fileWriter13);
                /**
                 * Go to all rows & columns of the result and write their values into Family_memory.csv
                 */
                int rowCount13 = cursor13.getCount();
                int columnCount13 = cursor13.getColumnCount();
                // Skips an empty table.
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
                    // One line per family_memory row.
                    for (int j13 = 0; j13 < rowCount13; j13++) {
                        cursor13.moveToPosition(j13);
                        for (int k13 = 0; k13 < columnCount13; k13++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k13 != columnCount13 - 1) {
                                writer13.write(cursor13.getString(k13) + ",");
                            } else {
                                writer13.write(cursor13.getString(k13));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer13.newLine();
                    }
                    // Flushes Family_memory.csv.
                    writer13.flush();
                }

                /**
                 * getting the funeral_content table and putting into Funeral_content.csv
                 */
                Cursor cursor14 = myDatabase.rawQuery("select * from funeral_content", null);
                File fileName14 = new File(dirFile, "Funeral_content.csv");
                // Truncates Funeral_content.csv.
                FileWriter fileWriter14 = new FileWriter(fileName14);
                BufferedWriter writer14 = new BufferedWriter(fileWriter14);
                /**
                 * Go to all rows & columns of the result and write their values into Funeral_content.csv
                 */
                int rowCount14 = cursor14.getCount();
                int columnCount14 = cursor14.getColumnCount();
                // Writes only when rows exist.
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
                    // Row loop over funeral_content.
                    for (int j14 = 0; j14 < rowCount14; j14++) {
                        cursor14.moveToPosition(j14);
                        for (int k14 = 0; k14 < columnCount14; k14++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k14 != columnCount14 - 1) {
                                writer14.write(cursor14.getString(k14) + ",");
                            } else {
                                writer14.write(cursor14.getString(k14));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer14.newLine();
                    }
                    // Flushes Funeral_content.csv.
                    writer14.flush();
                }

                /**
                 * getting the funeral_expense table and putting into Funeral_expense.csv
                 */
                Cursor cursor15 = myDatabase.rawQuery("select * from funeral_expense", null);
                File fileName15 = new File(dirFile, "Funeral_expense.csv");
                // Resets Funeral_expense.csv.
                FileWriter fileWriter15 = new FileWriter(fileName15);
                BufferedWriter writer15 = new BufferedWriter(fileWriter15);
                /**
                 * Go to all rows & columns of the result and write their values into Funeral_expense.csv
                 */
                int rowCount15 = cursor15.getCount();
                int columnCount15 = cursor15.getColumnCount();
                // An empty table leaves an empty file.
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
                    // One line per expense row.
                    for (int j15 = 0; j15 < rowCount15; j15++) {
                        cursor15.moveToPosition(j15);
                        for (int k15 = 0; k15 < columnCount15; k15++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k15 != columnCount15 - 1) {
                                writer15.write(cursor15.getString(k15) + ",");
                            } else {
                                writer15.write(cursor15.getString(k15));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer15.newLine();
                    }
                    // Flushes Funeral_expense.csv.
                    writer15.flush();
                }

                /**
                 * getting the ins_general table and putting into Insurance_general.csv
                 */
                Cursor cursor16 = myDatabase.rawQuery("select * from ins_general", null);
                File fileName16 = new File(dirFile, "Insurance_general.csv");
                // Truncates Insurance_general.csv.
                FileWriter fileWriter16 = new FileWriter(fileName16);
                BufferedWriter writer16 = new BufferedWriter(fileWriter16);
                /**
                 * Go to all rows & columns of the result and write their values into Insurance_general.csv
                 */
                int rowCount16 = cursor16.getCount();
                int columnCount16 = cursor16.getColumnCount();
                // Writes only for a non-empty table.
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
                    // Row loop over ins_general.
                    for (int j16 = 0; j16 < rowCount16; j16++) {
                        cursor16.moveToPosition(j16);
                        for (int k16 = 0; k16 < columnCount16; k16++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k16 != columnCount16 - 1) {
                                writer16.write(cursor16.getString(k16) + ",");
                            } else {
                                writer16.write(cursor16.getString(k16));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer16.newLine();
                    }
                    // Flushes Insurance_general.csv.
                    writer16.flush();
                }

                /**
                 * getting the grave_details table and putting into grave_details.csv
                 */
                Cursor cursor17 = myDatabase.rawQuery("select * from grave_details", null);
                File fileName17 = new File(dirFile, "grave_details.csv");
                // Resets grave_details.csv.
                FileWriter fileWriter17 = new FileWriter(fileName17);
                BufferedWriter writer17 = new BufferedWriter(fileWriter17);
                /**
                 * Go to all rows & columns of the result and write their values into grave_details.csv
                 */
                int rowCount17 = cursor17.getCount();
                int columnCount17 = cursor17.getColumnCount();
                // Skips an empty table.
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
                    // One line per grave_details row.
                    for (int j17 = 0; j17 < rowCount17; j17++) {
                        cursor17.moveToPosition(j17);
                        for (int k17 = 0; k17 < columnCount17; k17++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k17 != columnCount17 - 1) {
                                writer17.write(cursor17.getString(k17) + ",");
                            } else {
                                writer17.write(cursor17.getString(k17));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer17.newLine();
                    }
                    // Flushes grave_details.csv.
                    writer17.flush();
                }

                /**
                 * getting the nur_homecare table and putting into home_care.csv
                 */
                Cursor cursor18 = myDatabase.rawQuery("select * from nur_homecare", null);
                File fileName18 = new File(dirFile, "home_care.csv");
                // Truncates home_care.csv.
                FileWriter fileWriter18 = new FileWriter(fileName18);
                BufferedWriter writer18 = new BufferedWriter(fileWriter18);
                /**
                 * Go to all rows & columns of the result and write their values into home_care.csv
                 */
                int rowCount18 = cursor18.getCount();
                int columnCount18 = cursor18.getColumnCount();
                // Writes only when rows exist.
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
                    // Row loop over nur_homecare.
                    for (int j18 = 0; j18 < rowCount18; j18++) {
                        cursor18.moveToPosition(j18);
                        for (int k18 = 0; k18 < columnCount18; k18++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k18 != columnCount18 - 1) {
                                writer18.write(cursor18.getString(k18) + ",");
                            } else {
                                writer18.write(cursor18.getString(k18));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer18.newLine();
                    }
                    // Flushes home_care.csv.
                    writer18.flush();
                }

                /**
                 * getting the pen_individual table and putting into pension_individual.csv
                 */
                Cursor cursor19 = myDatabase.rawQuery("select * from pen_individual", null);
                File fileName19 = new File(dirFile, "pension_individual.csv");
                // Resets pension_individual.csv.
                FileWriter fileWriter19 = new FileWriter(fileName19);
                BufferedWriter writer19 = new BufferedWriter(fileWriter19);
                /**
                 * Go to all rows & columns of the result and write their values into pension_individual.csv
                 */
                int rowCount19 = cursor19.getCount();
                int columnCount19 = cursor19.getColumnCount();
                // An empty table leaves the file empty.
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
                    // One line per individual pension row.
                    for (int j19 = 0; j19 < rowCount19; j19++) {
                        cursor19.moveToPosition(j19);
                        for (int k19 = 0; k19 < columnCount19; k19++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k19 != columnCount19 - 1) {
                                writer19.write(cursor19.getString(k19) + ",");
                            } else {
                                writer19.write(cursor19.getString(k19));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer19.newLine();
                    }
                    // Flushes pension_individual.csv.
                    writer19.flush();
                }

                /**
                 * getting the ins_life table and putting into insurance_life.csv
                 */
                Cursor cursor20 = myDatabase.rawQuery("select * from ins_life", null);
                File fileName20 = new File(dirFile, "insurance_life.csv");
                // Truncates insurance_life.csv.
                FileWriter fileWriter20 = new FileWriter(fileName20);
                BufferedWriter writer20 = new BufferedWriter(fileWriter20);
                /**
                 * Go to all rows & columns of the result and write their values into insurance_life.csv
                 */
                int rowCount20 = cursor20.getCount();
                int columnCount20 = cursor20.getColumnCount();
                // Writes only for a non-empty table.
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
                    // Row loop over ins_life.
                    for (int j20 = 0; j20 < rowCount20; j20++) {
                        cursor20.moveToPosition(j20);
                        for (int k20 = 0; k20 < columnCount20; k20++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k20 != columnCount20 - 1) {
                                writer20.write(cursor20.getString(k20) + ",");
                            } else {
                                writer20.write(cursor20.getString(k20));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer20.newLine();
                    }
                    // Flushes insurance_life.csv.
                    writer20.flush();
                }

                /**
                 * getting the eol_longlife table and putting into eol_long_life.csv
                 */
                Cursor cursor21 = myDatabase.rawQuery("select * from eol_longlife", null);
                File fileName21 = new File(dirFile, "eol_long_life.csv");
                // Resets eol_long_life.csv.
                FileWriter fileWriter21 = new FileWriter(fileName21);
                BufferedWriter writer21 = new BufferedWriter(fileWriter21);
                /**
                 * Go to all rows & columns of the result and write their values into eol_long_life.csv
                 */
                int rowCount21 = cursor21.getCount();
                int columnCount21 = cursor21.getColumnCount();
                // Skips an empty table.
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
                    // One line per longlife row.
                    for (int j21 = 0; j21 < rowCount21; j21++) {
                        cursor21.moveToPosition(j21);
                        for (int k21 = 0; k21 < columnCount21; k21++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k21 != columnCount21 - 1) {
                                writer21.write(cursor21.getString(k21) + ",");
                            } else {
                                writer21.write(cursor21.getString(k21));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer21.newLine();
                    }
                    // Flushes eol_long_life.csv.
                    writer21.flush();
                }

                /**
                 * getting the eol_organdon table and putting into eol_organ_donation.csv
                 */
                Cursor cursor22 = myDatabase.rawQuery("select * from eol_organdon", null);
                File fileName22 = new File(dirFile, "eol_organ_donation.csv");
                // Truncates eol_organ_donation.csv.
                FileWriter fileWriter22 = new FileWriter(fileName22);
                BufferedWriter writer22 = new BufferedWriter(fileWriter22);
                /**
                 * Go to all rows & columns of the result and write their values into eol_organ_donation.csv
                 */
                int rowCount22 = cursor22.getCount();
                int columnCount22 = cursor22.getColumnCount();
                // Writes only when rows exist.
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
                    // Row loop over eol_organdon.
                    for (int j22 = 0; j22 < rowCount22; j22++) {
                        cursor22.moveToPosition(j22);
                        for (int k22 = 0; k22 < columnCount22; k22++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k22 != columnCount22 - 1) {
                                writer22.write(cursor22.getString(k22) + ",");
                            } else {
                                writer22.write(cursor22.getString(k22));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer22.newLine();
                    }
                    // Flushes eol_organ_donation.csv.
                    writer22.flush();
                }

                /**
                 * getting the eol_organtrans table and putting into eol_organ_transplant.csv
                 */
                Cursor cursor23 = myDatabase.rawQuery("select * from eol_organtrans", null);
                File fileName23 = new File(dirFile, "eol_organ_transplant.csv");
                // Resets eol_organ_transplant.csv.
                FileWriter fileWriter23 = new FileWriter(fileName23);
                BufferedWriter writer23 = new BufferedWriter(fileWriter23);
                /**
                 * Go to all rows & columns of the result and write their values into eol_organ_transplant.csv
                 */
                int rowCount23 = cursor23.getCount();
                int columnCount23 = cursor23.getColumnCount();
                // An empty table leaves the file empty.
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
                    // One line per transplant row.
                    for (int j23 = 0; j23 < rowCount23; j23++) {
                        cursor23.moveToPosition(j23);
                        for (int k23 = 0; k23 < columnCount23; k23++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k23 != columnCount23 - 1) {
                                writer23.write(cursor23.getString(k23) + ",");
                            } else {
                                writer23.write(cursor23.getString(k23));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer23.newLine();
                    }
                    // Flushes eol_organ_transplant.csv.
                    writer23.flush();
                }

                /**
                 * getting the pen_pension table and putting into pension.csv
                 */
                Cursor cursor24 = myDatabase.rawQuery("select * from pen_pension", null);
                File fileName24 = new File(dirFile, "pension.csv");
                // Truncates pension.csv.
                FileWriter fileWriter24 = new FileWriter(fileName24);
                BufferedWriter writer24 = new BufferedWriter(fileWriter24);
                /**
                 * Go to all rows & columns of the result and write their values into pension.csv
                 */
                int rowCount24 = cursor24.getCount();
                int columnCount24 = cursor24.getColumnCount();
                // Writes only for a non-empty table.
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
                    // Row loop over pen_pension.
                    for (int j24 = 0; j24 < rowCount24; j24++) {
                        cursor24.moveToPosition(j24);
                        for (int k24 = 0; k24 < columnCount24; k24++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k24 != columnCount24 - 1) {
                                writer24.write(cursor24.getString(k24) + ",");
                            } else {
                                writer24.write(cursor24.getString(k24));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer24.newLine();
                    }
                    // Flushes pension.csv.
                    writer24.flush();
                }

                /**
                 * getting the funeral_petlegal table and putting into funeral_petlegal.csv
                 */
                Cursor cursor25 = myDatabase.rawQuery("select * from funeral_petlegal", null);
                File fileName25 = new File(dirFile, "funeral_petlegal.csv");
                // Resets funeral_petlegal.csv.
                FileWriter fileWriter25 = new FileWriter(fileName25);
                BufferedWriter writer25 = new BufferedWriter(fileWriter25);
                /**
                 * Go to all rows & columns of the result and write their values into funeral_petlegal.csv
                 */
                int rowCount25 = cursor25.getCount();
                int columnCount25 = cursor25.getColumnCount();
                // Skips an empty table.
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
                    // One line per petlegal row.
                    for (int j25 = 0; j25 < rowCount25; j25++) {
                        cursor25.moveToPosition(j25);
                        for (int k25 = 0; k25 < columnCount25; k25++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k25 != columnCount25 - 1) {
                                writer25.write(cursor25.getString(k25) + ",");
                            } else {
                                writer25.write(cursor25.getString(k25));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer25.newLine();
                    }
                    // Flushes funeral_petlegal.csv.
                    writer25.flush();
                }

                /**
                 * getting the asset_realestate table and putting into asset_realestate.csv
                 */
                Cursor cursor26 = myDatabase.rawQuery("select * from asset_realestate", null);
                File fileName26 = new File(dirFile, "asset_realestate.csv");
                // Truncates asset_realestate.csv.
                FileWriter fileWriter26 = new FileWriter(fileName26);
                BufferedWriter writer26 = new BufferedWriter(fileWriter26);
                /**
                 * Go to all rows & columns of the result and write their values into asset_realestate.csv
                 */
                int rowCount26 = cursor26.getCount();
                int columnCount26 = cursor26.getColumnCount();
                // Writes only when rows exist.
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
                    // Row loop over asset_realestate.
                    for (int j26 = 0; j26 < rowCount26; j26++) {
                        cursor26.moveToPosition(j26);
                        for (int k26 = 0; k26 < columnCount26; k26++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k26 != columnCount26 - 1) {
                                writer26.write(cursor26.getString(k26) + ",");
                            } else {
                                writer26.write(cursor26.getString(k26));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer26.newLine();
                    }
                    // Flushes asset_realestate.csv.
                    writer26.flush();
                }

                /**
                 * getting the funeral_religion table and putting into funeral_religion.csv
                 */
                Cursor cursor27 = myDatabase.rawQuery("select * from funeral_religion", null);
                File fileName27 = new File(dirFile, "funeral_religion.csv");
                // Resets funeral_religion.csv.
                FileWriter fileWriter27 = new FileWriter(fileName27);
                BufferedWriter writer27 = new BufferedWriter(fileWriter27);
                /**
                 * Go to all rows & columns of the result and write their values into funeral_religion.csv
                 */
                int rowCount27 = cursor27.getCount();
                int columnCount27 = cursor27.getColumnCount();
                // An empty table leaves the file empty.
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
                    // One line per religion row.
                    for (int j27 = 0; j27 < rowCount27; j27++) {
                        cursor27.moveToPosition(j27);
                        for (int k27 = 0; k27 < columnCount27; k27++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k27 != columnCount27 - 1) {
                                writer27.write(cursor27.getString(k27) + ",");
                            } else {
                                writer27.write(cursor27.getString(k27));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer27.newLine();
                    }
                    // Flushes funeral_religion.csv.
                    writer27.flush();
                }

                /**
                 * getting the asset_security table and putting into asset_security.csv
                 */
                Cursor cursor28 = myDatabase.rawQuery("select * from asset_security", null);
                File fileName28 = new File(dirFile, "asset_security.csv");
                // Truncates asset_security.csv.
                FileWriter fileWriter28 = new FileWriter(fileName28);
                BufferedWriter writer28 = new BufferedWriter(fileWriter28);
                /**
                 * Go to all rows & columns of the result and write their values into asset_security.csv
                 */
                int rowCount28 = cursor28.getCount();
                int columnCount28 = cursor28.getColumnCount();
                // Writes only for a non-empty table.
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
                    // Row loop over asset_security.
                    for (int j28 = 0; j28 < rowCount28; j28++) {
                        cursor28.moveToPosition(j28);
                        for (int k28 = 0; k28 < columnCount28; k28++) {
                            /**
                             * Write column value into CSV file
                             */
                            if (k28 != columnCount28 - 1) {
                                writer28.write(cursor28.getString(k28) + ",");
                            } else {
                                writer28.write(cursor28.getString(k28));
                            }
                        }
                        /**
                         * write new line for next row
                         */
                        writer28.newLine();
                    }
                    // Flushes the final file. When every table succeeds, the database handle stays
                    // open after the method returns.
                    writer28.flush();
                }

            } catch (Exception e) {
                // Any exception, such as a missing table or a file error, ends the export here.
                // The exception is not rethrown, so the caller cannot tell success from failure.
                if (myDatabase.isOpen()) {
                    // Closes the shared handle only on failure. A later getReadableDatabase call
                    // reopens it.
                    myDatabase.close();
                }
            }
        } catch (Throwable th) {
            // Passes through unchanged anything the inner catch did not take.
            throw th;
        }
    }


}

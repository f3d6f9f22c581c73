/*
 * Stores password entries, password types, notes and address entries in one SQLite database with
 * four tables, one per kind of record. Every public method fetches the helper's database, runs one
 * insert, update, delete or query, and then closes what it opened. Write methods copy a model
 * object's getters into ContentValues keyed by column name. Read methods walk a Cursor and pass
 * each row's columns back into that model's constructor. Records are grouped by a free-text type
 * column and flagged by an integer favorite column, where 1 means favorite. The type and favorite
 * queries filter on those two columns.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Subclass of SQLiteOpenHelper, so the framework opens the file lazily on the first
 * getReadableDatabase or getWritableDatabase call and runs onCreate only when the file does not
 * exist yet.
 */
public class PasswordDatabase extends SQLiteOpenHelper {
    /**
     * File name of the database in the app's private database directory; changing it makes the
     * helper create a new, empty file and leaves the old rows behind.
     */
    public static final String DATABASE_NAME = "PasswordManager.db";
    /**
     * The four table names below are concatenated straight into SQL text, so each must stay a
     * plain identifier and must equal the name used when the tables were first created.
     */
    public String passwordTable = "table_password";
    public String typeTable = "table_type";
    public String noteTable = "table_notes";
    public String addressTable = "table_address";
    public PasswordDatabase(Context context) {
        // The null factory selects the default Cursor type. The version is fixed at 1: a file
        // created at version 1 makes the framework skip onCreate on later opens, so schema edits
        // below reach only fresh installs unless this number is raised.
        super(context, DATABASE_NAME, null, 1);
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Password rows: pass_favorite is an INTEGER used as a 0/1 flag by the favorite queries,
        // and pass_type is free text that getPasswordTypes and getPasswordsByType group and match
        // on. AUTOINCREMENT makes SQLite hand out ids that are never reused, even after deletes.
        db.execSQL("create table " + passwordTable + "(pass_key_id INTEGER PRIMARY KEY AUTOINCREMENT, pass_name TEXT, pass_username TEXT, pass_url TEXT, pass_password TEXT, pass_notes TEXT, pass_favorite INTEGER, pass_type TEXT)");
        // Type names shown as a separate list; they are independent rows and are not linked to
        // pass_type by any constraint.
        db.execSQL("create table " + typeTable + "(type_key_id INTEGER PRIMARY KEY AUTOINCREMENT, type_name TEXT, type_pass_id INTEGER)");
        // Note rows carry up to three photo and three recording values as TEXT, filled by
        // insertNote and updateNote in slot order 1, 2, 3.
        db.execSQL("create table " + noteTable + "(note_key_id INTEGER PRIMARY KEY AUTOINCREMENT, note_name TEXT, note_note TEXT, note_favorite INTEGER, note_type TEXT, note_photo1 TEXT, note_photo2 TEXT, note_photo3 TEXT, note_recording1 TEXT, note_recording2 TEXT, note_recording3 TEXT)");
        // Address rows share the favorite/type/photo/recording layout of notes. Several columns
        // hold values other than their names suggest; see the mapping in insertAddress, which
        // updateAddress and the readers follow.
        db.execSQL("create table " + addressTable + "(address_key_id INTEGER PRIMARY KEY AUTOINCREMENT, address_name TEXT, address_gender_type TEXT, address_firstName TEXT, address_middleName TEXT, address_lastName TEXT, address_address1 TEXT, address_address2 TEXT, address_address3 TEXT, address_city TEXT, address_country TEXT, address_state TEXT,address_postal_code TEXT, address_company TEXT, address_gender TEXT, address_email TEXT, address_Country_codename TEXT, address_phone_no TEXT, address_note TEXT, address_favorite INTEGER, address_type TEXT, address_photo1 TEXT, address_photo2 TEXT, address_photo3 TEXT, address_recording1 TEXT, address_recording2 TEXT, address_recording3 TEXT)");
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
    /**
     * Adds one row built from the Credential's getters. The key column is not set, so SQLite
     * assigns the next id. The id that insert returns is discarded, so callers that need the new
     * row's id must query it back.
     */
    public void insertPassword(Credential credential) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("pass_name", credential.getName());
        contentValues.put("pass_username", credential.getUsername());
        contentValues.put("pass_url", credential.getUrl());
        contentValues.put("pass_password", credential.getPassword());
        contentValues.put("pass_notes", credential.getNotes());
        contentValues.put("pass_favorite", credential.getFavorite());
        contentValues.put("pass_type", credential.getType());
        // A null column hack is passed because the ContentValues are never empty here. On a
        // constraint or I/O failure, SQLiteDatabase.insert logs the error and returns -1 instead
        // of throwing.
        db.insert(passwordTable, null, contentValues);
        // Closing here means the next call through the helper reopens the database file.
        db.close();
    }
    /**
     * Writes only the name; the row's id comes from AUTOINCREMENT and is what updatePasswordType
     * and deletePasswordType later take as their argument.
     */
    public void insertPasswordType(PasswordType passwordType) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("type_name", passwordType.getName());
        db.insert(typeTable, null, contentValues);
        db.close();
    }
    /**
     * Each path getter maps to its numbered column: image paths 1 to 3 go to note_photo1 to 3, and
     * audio paths 1 to 3 go to note_recording1 to 3. A null getter value is stored as NULL.
     */
    public void insertNote(Note p) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("note_name", p.getName());
        contentValues.put("note_note", p.getNote());
        contentValues.put("note_favorite", p.getFavorite());
        contentValues.put("note_type", p.getType());
        contentValues.put("note_photo1", p.getImagePath1());
        contentValues.put("note_photo2", p.getImagePath2());
        contentValues.put("note_photo3", p.getImagePath3());
        contentValues.put("note_recording1", p.getAudioPath1());
        contentValues.put("note_recording2", p.getAudioPath2());
        contentValues.put("note_recording3", p.getAudioPath3());
        db.insert(noteTable, null, contentValues);
        db.close();
    }
    /**
     * Defines the getter-to-column mapping that updateAddress repeats and that the readers rely on
     * when they rebuild Address objects; keep all of them in step when changing any column.
     */
    public void insertAddress(Address p) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("address_name", p.getName());
        // The title is stored under address_gender_type, which the readers pass back as the
        // constructor's gender_type argument.
        contentValues.put("address_gender_type", p.getTitle());
        contentValues.put("address_firstName", p.getFirstName());
        contentValues.put("address_middleName", p.getMiddleName());
        contentValues.put("address_lastName", p.getLastName());
        contentValues.put("address_address1", p.getAddressLine1());
        contentValues.put("address_address2", p.getAddressLine2());
        // The website goes into address_address3, so the readers' address3 value is this website.
        contentValues.put("address_address3", p.getWebsite());
        contentValues.put("address_city", p.getCity());
        contentValues.put("address_country", p.getCountry());
        contentValues.put("address_state", p.getState());
        contentValues.put("address_postal_code", p.getZipCode());
        contentValues.put("address_company", p.getCompany());
        contentValues.put("address_gender", p.getGender());
        contentValues.put("address_email", p.getEmail());
        // The telephone getter fills address_Country_codename, while getPhone fills
        // address_phone_no on the next line.
        contentValues.put("address_Country_codename", p.getTelephone());
        contentValues.put("address_phone_no", p.getPhone());
        // The date of birth is stored in address_note, and the readers return it as the note
        // argument.
        contentValues.put("address_note", p.getDateOfBirth());
        // getCheckState supplies the 0/1 favorite flag that hasFavoriteAddresses and
        // getFavoriteAddresses test against 1.
        contentValues.put("address_favorite", p.getCheckState());
        contentValues.put("address_type", p.getType());
        contentValues.put("address_photo1", p.getFirstImagePath());
        contentValues.put("address_photo2", p.getSecondImagePath());
        contentValues.put("address_photo3", p.getThirdImagePath());
        contentValues.put("address_recording1", p.getFirstRecordingPath());
        contentValues.put("address_recording2", p.getSecondRecordingPath());
        contentValues.put("address_recording3", p.getThirdRecordingPath());
        db.insert(addressTable, null, contentValues);
        db.close();
    }

    /**
     * getCount forces the query to run over the whole table, so this costs one full scan of the
     * ids; an empty table gives 0, which yields false.
     */
    public boolean hasPasswords() {
        SQLiteDatabase thisDB = this.getReadableDatabase();
        Cursor cursor = thisDB.rawQuery("select pass_key_id from " + passwordTable, null);
        boolean hasPasswords = cursor.getCount() > 0;
        cursor.close();
        return hasPasswords;
    }    public boolean hasAddresses() {
        SQLiteDatabase thisDB = this.getReadableDatabase();
        Cursor cursor = thisDB.rawQuery("select address_key_id from " + addressTable, null);
        boolean hasAddress = cursor.getCount() > 0;
        cursor.close();
        return hasAddress;
    }
    /**
     * Same check, applied to the note table.
     */
    public boolean hasNotes() {
        SQLiteDatabase thisDB = this.getReadableDatabase();
        Cursor cursor = thisDB.rawQuery("select note_key_id from " + noteTable, null);
        boolean hasNotes = cursor.getCount() > 0;
        cursor.close();
        return hasNotes;
    }    public boolean hasFavoritePasswords() {
        SQLiteDatabase thisDB = this.getReadableDatabase();
        // The flag is bound as the text "1". Because the column has INTEGER affinity, SQLite
        // converts the bound text to a number before comparing, so a row stored with favorite 1
        // matches and a row with 0 does not.
        Cursor cursor = thisDB.rawQuery("select pass_favorite from " + passwordTable + " where pass_favorite = ? ", new String[]{String.valueOf(1)});
        boolean hasFavoritePasswords = cursor.getCount() > 0;
        cursor.close();
        return hasFavoritePasswords;
    }
    /**
     * Same favorite test as hasFavoritePasswords, applied to address_favorite.
     */
    public boolean hasFavoriteAddresses() {
        SQLiteDatabase thisDB = this.getReadableDatabase();
        Cursor cursor = thisDB.rawQuery("select address_favorite from " + addressTable + " where address_favorite = ? ", new String[]{String.valueOf(1)});
        boolean hasFavoriteAddress = cursor.getCount() > 0;
        cursor.close();
        return hasFavoriteAddress;
    }
    /**
     * Same favorite test, applied to note_favorite.
     */
    public boolean hasFavoriteNotes() {
        SQLiteDatabase thisDB = this.getReadableDatabase();
        Cursor cursor = thisDB.rawQuery("select note_favorite from " + noteTable + " where note_favorite = ? ", new String[]{String.valueOf(1)});
        boolean hasFavoriteNote = cursor.getCount() > 0;
        cursor.close();
        return hasFavoriteNote;
    }
    /**
     * Overwrites every data column of the row whose pass_key_id equals oldDataID with p's values.
     * Fields that are null in p become NULL, so callers must pass a fully populated Credential
     * rather than only the changed fields.
     */
    public void updatePassword(Credential p, int oldDataID) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("pass_name", p.getName());
        contentValues.put("pass_username", p.getUsername());
        contentValues.put("pass_url", p.getUrl());
        contentValues.put("pass_password", p.getPassword());
        contentValues.put("pass_notes", p.getNotes());
        contentValues.put("pass_favorite", p.getFavorite());
        contentValues.put("pass_type", p.getType());
        // The id is bound as text and matched against the integer key. An id with no row updates
        // zero rows, and update returns that count, which is ignored here, so the call silently
        // does nothing.
        db.update(passwordTable, contentValues, "pass_key_id = ? ", new String[]{String.valueOf(oldDataID)}
        );
        db.close();
    }
    /**
     * Replaces all ten note columns of the row with key oldDataID, using the same slot mapping as
     * insertNote.
     */
    public void updateNote(Note p, int oldDataID) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("note_name", p.getName());
        contentValues.put("note_note", p.getNote());
        contentValues.put("note_favorite", p.getFavorite());
        contentValues.put("note_type", p.getType());
        contentValues.put("note_photo1", p.getImagePath1());
        contentValues.put("note_photo2", p.getImagePath2());
        contentValues.put("note_photo3", p.getImagePath3());
        contentValues.put("note_recording1", p.getAudioPath1());
        contentValues.put("note_recording2", p.getAudioPath2());
        contentValues.put("note_recording3", p.getAudioPath3());
        db.update(noteTable, contentValues, "note_key_id = ? ", new String[]{String.valueOf(oldDataID)}
        );
        db.close();
    }

    /**
     * Uses exactly the column mapping of insertAddress, including website into address_address3,
     * telephone into address_Country_codename and date of birth into address_note, so rows stay
     * readable by the same readers.
     */
    public void updateAddress(Address p, int oldDataID) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("address_name", p.getName());
        contentValues.put("address_gender_type", p.getTitle());
        contentValues.put("address_firstName", p.getFirstName());
        contentValues.put("address_middleName", p.getMiddleName());
        contentValues.put("address_lastName", p.getLastName());
        contentValues.put("address_address1", p.getAddressLine1());
        contentValues.put("address_address2", p.getAddressLine2());
        contentValues.put("address_address3", p.getWebsite());
        contentValues.put("address_city", p.getCity());
        contentValues.put("address_country", p.getCountry());
        contentValues.put("address_state", p.getState());
        contentValues.put("address_postal_code", p.getZipCode());
        contentValues.put("address_company", p.getCompany());
        contentValues.put("address_gender", p.getGender());
        contentValues.put("address_email", p.getEmail());
        contentValues.put("address_Country_codename", p.getTelephone());
        contentValues.put("address_phone_no", p.getPhone());
        contentValues.put("address_note", p.getDateOfBirth());
        contentValues.put("address_favorite", p.getCheckState());
        contentValues.put("address_type", p.getType());
        contentValues.put("address_photo1", p.getFirstImagePath());
        contentValues.put("address_photo2", p.getSecondImagePath());
        contentValues.put("address_photo3", p.getThirdImagePath());
        contentValues.put("address_recording1", p.getFirstRecordingPath());
        contentValues.put("address_recording2", p.getSecondRecordingPath());
        contentValues.put("address_recording3", p.getThirdRecordingPath());
        db.update(addressTable, contentValues, "address_key_id = ? ", new String[]{String.valueOf(oldDataID)}
        );
        db.close();
    }
    /**
     * Renames the type row with key oldDataID. Password rows keep their own pass_type text, so
     * they are not renamed along with it.
     */
    public void updatePasswordType(PasswordType p, int oldDataID) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("type_name", p.getName());
        db.update(typeTable, contentValues, "type_key_id = ? ", new String[]{String.valueOf(oldDataID)}
        );
        db.close();
    }
    /**
     * Removes at most one row, because pass_key_id is the primary key. An unknown id deletes
     * nothing and raises no error.
     */
    public void deletePassword(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(passwordTable, "pass_key_id= ? ", new String[]{String.valueOf(id)});
        db.close();
    }
    /**
     * Removes the note row whose note_key_id matches id, if there is one.
     */
    public void deleteNote(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(noteTable, "note_key_id= ? ", new String[]{String.valueOf(id)});
        db.close();
    }    public void deleteAddress(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(addressTable, "address_key_id= ? ", new String[]{String.valueOf(id)});
        db.close();
    }
    /**
     * Deleting a type row leaves the password rows that carry that type name untouched, so
     * getPasswordTypes can still report the name.
     */
    public void deletePasswordType(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(typeTable, "type_key_id = ? ", new String[]{String.valueOf(id)});
        db.close();
    }
    /**
     * Reads every password row into a new list, in the order SQLite returns them, since there is
     * no ORDER BY. An empty table returns an empty list, never null.
     */
    public ArrayList<Credential> getAllPasswords() {
        ArrayList<Credential> passwords = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select *  from " + passwordTable, null);
        // moveToFirst returns false for zero rows, which skips the do-while. The do-while then
        // reads the first row before advancing, so no row is missed.
        if (cursor.moveToFirst()) {
            do {
                // The integer key is read as text and parsed back; for example, id 7 comes back as
                // "7" and parses to 7.
                int key_id = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("pass_key_id")));
                String name = cursor.getString(cursor.getColumnIndexOrThrow("pass_name"));
                String username = cursor.getString(cursor.getColumnIndexOrThrow("pass_username"));
                String url = cursor.getString(cursor.getColumnIndexOrThrow("pass_url"));
                String pass = cursor.getString(cursor.getColumnIndexOrThrow("pass_password"));
                String notes = cursor.getString(cursor.getColumnIndexOrThrow("pass_notes"));
                // Reads the flag the same way. A row whose pass_favorite is NULL gives getString
                // null, which makes Integer.parseInt throw NumberFormatException and aborts the
                // whole read.
                int favorite = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("pass_favorite")));
                String type = cursor.getString(cursor.getColumnIndexOrThrow("pass_type"));
                // Uses the eight-argument constructor, with key id first and then favorite, then
                // the text fields in this order, so the returned objects carry the id needed by
                // updatePassword and deletePassword.
                Credential credential = new Credential(key_id, favorite, name, username, url, pass, notes, type);
                passwords.add(credential);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // The cursor is closed before the database, and the list is fully built first, so callers
        // never hold a live cursor.
        db.close();
        return passwords;
    }    public ArrayList<Note> getAllNotes() {
        ArrayList<Note> notes = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select *  from " + noteTable, null);
        if (cursor.moveToFirst()) {
            do {
                int key_id = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("note_key_id")));
                String name = cursor.getString(cursor.getColumnIndexOrThrow("note_name"));
                String note = cursor.getString(cursor.getColumnIndexOrThrow("note_note"));
                int favorite = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("note_favorite")));
                String type = cursor.getString(cursor.getColumnIndexOrThrow("note_type"));
                String photo1 = cursor.getString(cursor.getColumnIndexOrThrow("note_photo1"));
                String photo2 = cursor.getString(cursor.getColumnIndexOrThrow("note_photo2"));
                String photo3 = cursor.getString(cursor.getColumnIndexOrThrow("note_photo3"));
                String recording1 = cursor.getString(cursor.getColumnIndexOrThrow("note_recording1"));
                String recording2 = cursor.getString(cursor.getColumnIndexOrThrow("note_recording2"));
                String recording3 = cursor.getString(cursor.getColumnIndexOrThrow("note_recording3"));
                // Argument order is key id, favorite, name, body, type, then the three photo paths
                // and three recording paths.
                Note n = new Note(key_id, favorite, name, note, type,photo1,photo2,photo3,recording1,recording2,recording3);
                notes.add(n);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return notes;
    }
    /**
     * Reads every address row into Address objects that include the key id, in the order SQLite
     * returns them.
     */
    public ArrayList<Address> getAllAddresses() {
        ArrayList<Address> addresses = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select *  from " + addressTable, null);
        if (cursor.moveToFirst()) {
            do {
                int key_id = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("address_key_id")));
                String name = cursor.getString(cursor.getColumnIndexOrThrow("address_name"));
                // Per the insertAddress mapping, address_note holds the date of birth, and it is
                // passed as the note argument.
                String note = cursor.getString(cursor.getColumnIndexOrThrow("address_note"));
                int favorite = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("address_favorite")));
                String type = cursor.getString(cursor.getColumnIndexOrThrow("address_type"));
                String photo1 = cursor.getString(cursor.getColumnIndexOrThrow("address_photo1"));
                String photo2 = cursor.getString(cursor.getColumnIndexOrThrow("address_photo2"));
                String photo3 = cursor.getString(cursor.getColumnIndexOrThrow("address_photo3"));
                String recording1 = cursor.getString(cursor.getColumnIndexOrThrow("address_recording1"));
                String recording2 = cursor.getString(cursor.getColumnIndexOrThrow("address_recording2"));
                String recording3 = cursor.getString(cursor.getColumnIndexOrThrow("address_recording3"));

                String gender_type = cursor.getString(cursor.getColumnIndexOrThrow("address_gender_type"));
                String first_name = cursor.getString(cursor.getColumnIndexOrThrow("address_firstName"));
                String middle_name = cursor.getString(cursor.getColumnIndexOrThrow("address_middleName"));
                String last_name = cursor.getString(cursor.getColumnIndexOrThrow("address_lastName"));
                String address1 = cursor.getString(cursor.getColumnIndexOrThrow("address_address1"));
                String address2 = cursor.getString(cursor.getColumnIndexOrThrow("address_address2"));
                String address3 = cursor.getString(cursor.getColumnIndexOrThrow("address_address3"));
                String address_city = cursor.getString(cursor.getColumnIndexOrThrow("address_city"));
                String address_country = cursor.getString(cursor.getColumnIndexOrThrow("address_country"));
                String address_state = cursor.getString(cursor.getColumnIndexOrThrow("address_state"));
                String address_postal_code = cursor.getString(cursor.getColumnIndexOrThrow("address_postal_code"));
                String company = cursor.getString(cursor.getColumnIndexOrThrow("address_company"));
                String gender = cursor.getString(cursor.getColumnIndexOrThrow("address_gender"));
                String email = cursor.getString(cursor.getColumnIndexOrThrow("address_email"));
                String Country_codename = cursor.getString(cursor.getColumnIndexOrThrow("address_Country_codename"));
                String phone_no = cursor.getString(cursor.getColumnIndexOrThrow("address_phone_no"));

                // The constructor takes key id and favorite first, then the name and person
                // fields, then the address lines, where address3 is the stored website. After
                // those come city, country, state, postal code, company, gender, email, the
                // telephone read from address_Country_codename, the phone number, the note, the
                // type, and the six media paths.
                Address a = new Address(key_id, favorite, name, gender_type, first_name, middle_name, last_name, address1, address2, address3, address_city,
                    address_country, address_state, address_postal_code, company, gender, email, Country_codename, phone_no, note, type, photo1, photo2, photo3,
                    recording1, recording2, recording3);
                addresses.add(a);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return addresses;
    }    public Credential getPassword(int ID) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select *  from " + passwordTable + " WHERE pass_key_id = ?", new String[]{String.valueOf(ID)}
        );
        Credential credential = null;
        // Because pass_key_id is the primary key, the cursor holds at most one row, so the loop
        // body runs at most once; if more rows came back, the last one would win.
        if (cursor.moveToFirst()) {
            do {
                String name = cursor.getString(cursor.getColumnIndexOrThrow("pass_name"));
                String username = cursor.getString(cursor.getColumnIndexOrThrow("pass_username"));
                int favorite = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("pass_favorite")));
                String url = cursor.getString(cursor.getColumnIndexOrThrow("pass_url"));
                String notes = cursor.getString(cursor.getColumnIndexOrThrow("pass_notes"));
                String type = cursor.getString(cursor.getColumnIndexOrThrow("pass_type"));
                String password = cursor.getString(cursor.getColumnIndexOrThrow("pass_password"));
                // Built with the seven-argument constructor, which receives no key id, so the
                // caller still holds the id it passed in.
                credential = new Credential(favorite, name, username, url, password, notes, type);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return credential;
    }    public Note getNote(int ID) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select *  from " + noteTable + " WHERE note_key_id = ?", new String[]{String.valueOf(ID)}
        );
        Note note = null;
        if (cursor.moveToFirst()) {
            do {
                String name = cursor.getString(cursor.getColumnIndexOrThrow("note_name"));
                String n = cursor.getString(cursor.getColumnIndexOrThrow("note_note"));
                int favorite = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("note_favorite")));
                String type = cursor.getString(cursor.getColumnIndexOrThrow("note_type"));
                String photo1 = cursor.getString(cursor.getColumnIndexOrThrow("note_photo1"));
                String photo2 = cursor.getString(cursor.getColumnIndexOrThrow("note_photo2"));
                String photo3 = cursor.getString(cursor.getColumnIndexOrThrow("note_photo3"));
                String recording1 = cursor.getString(cursor.getColumnIndexOrThrow("note_recording1"));
                String recording2 = cursor.getString(cursor.getColumnIndexOrThrow("note_recording2"));
                String recording3 = cursor.getString(cursor.getColumnIndexOrThrow("note_recording3"));
                // Uses the ten-argument Note constructor without a key id, in the same order as
                // the list readers minus that first id.
                note = new Note(favorite, name, n, type,photo1,photo2,photo3,recording1,recording2,recording3);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return note;
    }  public Address getAddress(int ID) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select *  from " + addressTable + " where address_key_id = ? ", new String[]{String.valueOf(ID)}
        );
        Address address = null;
        if (cursor.moveToFirst()) {
            do {
                String name = cursor.getString(cursor.getColumnIndexOrThrow("address_name"));
                String n = cursor.getString(cursor.getColumnIndexOrThrow("address_note"));
                int favorite = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("address_favorite")));
                String type = cursor.getString(cursor.getColumnIndexOrThrow("address_type"));
                String photo1 = cursor.getString(cursor.getColumnIndexOrThrow("address_photo1"));
                String photo2 = cursor.getString(cursor.getColumnIndexOrThrow("address_photo2"));
                String photo3 = cursor.getString(cursor.getColumnIndexOrThrow("address_photo3"));
                String recording1 = cursor.getString(cursor.getColumnIndexOrThrow("address_recording1"));
                String recording2 = cursor.getString(cursor.getColumnIndexOrThrow("address_recording2"));
                String recording3 = cursor.getString(cursor.getColumnIndexOrThrow("address_recording3"));

                String gender_type = cursor.getString(cursor.getColumnIndexOrThrow("address_gender_type"));
                String first_name = cursor.getString(cursor.getColumnIndexOrThrow("address_firstName"));
                String middle_name = cursor.getString(cursor.getColumnIndexOrThrow("address_middleName"));
                String last_name = cursor.getString(cursor.getColumnIndexOrThrow("address_lastName"));
                String address1 = cursor.getString(cursor.getColumnIndexOrThrow("address_address1"));
                String address2 = cursor.getString(cursor.getColumnIndexOrThrow("address_address2"));
                String address3 = cursor.getString(cursor.getColumnIndexOrThrow("address_address3"));
                String address_city = cursor.getString(cursor.getColumnIndexOrThrow("address_city"));
                String address_country = cursor.getString(cursor.getColumnIndexOrThrow("address_country"));
                String address_state = cursor.getString(cursor.getColumnIndexOrThrow("address_state"));
                String address_postal_code = cursor.getString(cursor.getColumnIndexOrThrow("address_postal_code"));
                String company = cursor.getString(cursor.getColumnIndexOrThrow("address_company"));
                String gender = cursor.getString(cursor.getColumnIndexOrThrow("address_gender"));
                String email = cursor.getString(cursor.getColumnIndexOrThrow("address_email"));
                String Country_codename = cursor.getString(cursor.getColumnIndexOrThrow("address_Country_codename"));
                String phone_no = cursor.getString(cursor.getColumnIndexOrThrow("address_phone_no"));

                // Same argument order as getAllAddresses but without the leading key id.
                address = new Address(favorite, name, gender_type, first_name, middle_name, last_name, address1, address2, address3, address_city,
                        address_country, address_state, address_postal_code, company, gender, email, Country_codename, phone_no, n, type, photo1, photo2, photo3,
                        recording1, recording2, recording3);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return address;
    }    public ArrayList<PasswordType> getPasswordTypeList() {
        ArrayList<PasswordType> passwordTypes = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select *  from " + typeTable, null);
        if (cursor.moveToFirst()) {
            do {
                int key_id = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("type_key_id")));
                String name = cursor.getString(cursor.getColumnIndexOrThrow("type_name"));
                PasswordType passwordType = new PasswordType(key_id, name);
                passwordTypes.add(passwordType);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return passwordTypes;
    }
    /**
     * Like getAllPasswords, but only rows whose flag equals 1, bound as text and compared
     * numerically through the column's INTEGER affinity.
     */
    public ArrayList<Credential> getFavoritePasswords() {
        ArrayList<Credential> passwords = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select *  from " + passwordTable + " where pass_favorite = ? ", new String[]{String.valueOf(1)}
        );
        if (cursor.moveToFirst()) {
            do {
                int key_id = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("pass_key_id")));
                String name = cursor.getString(cursor.getColumnIndexOrThrow("pass_name"));
                String username = cursor.getString(cursor.getColumnIndexOrThrow("pass_username"));
                String url = cursor.getString(cursor.getColumnIndexOrThrow("pass_url"));
                String pass = cursor.getString(cursor.getColumnIndexOrThrow("pass_password"));
                String notes = cursor.getString(cursor.getColumnIndexOrThrow("pass_notes"));
                int favorite = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("pass_favorite")));
                String type = cursor.getString(cursor.getColumnIndexOrThrow("pass_type"));
                Credential credential = new Credential(key_id, favorite, name, username, url, pass, notes, type);
                passwords.add(credential);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return passwords;
    }    public ArrayList<Note> getFavoriteNotes() {
        ArrayList<Note> notes = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select *  from " + noteTable + " where note_favorite = 1 ", null);
        if (cursor.moveToFirst()) {
            do {
                int key_id = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("note_key_id")));
                String name = cursor.getString(cursor.getColumnIndexOrThrow("note_name"));
                String note = cursor.getString(cursor.getColumnIndexOrThrow("note_note"));
                int favorite = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("note_favorite")));
                String type = cursor.getString(cursor.getColumnIndexOrThrow("note_type"));
                String photo1 = cursor.getString(cursor.getColumnIndexOrThrow("note_photo1"));
                String photo2 = cursor.getString(cursor.getColumnIndexOrThrow("note_photo2"));
                String photo3 = cursor.getString(cursor.getColumnIndexOrThrow("note_photo3"));
                String recording1 = cursor.getString(cursor.getColumnIndexOrThrow("note_recording1"));
                String recording2 = cursor.getString(cursor.getColumnIndexOrThrow("note_recording2"));
                String recording3 = cursor.getString(cursor.getColumnIndexOrThrow("note_recording3"));
                Note n = new Note(key_id, favorite, name, note, type,photo1,photo2,photo3,recording1,recording2,recording3);
                notes.add(n);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return notes;
    }
    /**
     * Address counterpart of getFavoriteNotes: only rows with address_favorite = 1, mapped as in
     * getAllAddresses.
     */
    public ArrayList<Address> getFavoriteAddresses() {
        ArrayList<Address> addresses = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select *  from " + addressTable + " where address_favorite = 1 ", null);
        if (cursor.moveToFirst()) {
            do {
                int key_id = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("address_key_id")));
                String name = cursor.getString(cursor.getColumnIndexOrThrow("address_name"));
                String note = cursor.getString(cursor.getColumnIndexOrThrow("address_note"));
                int favorite = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("address_favorite")));
                String type = cursor.getString(cursor.getColumnIndexOrThrow("address_type"));
                String photo1 = cursor.getString(cursor.getColumnIndexOrThrow("address_photo1"));
                String photo2 = cursor.getString(cursor.getColumnIndexOrThrow("address_photo2"));
                String photo3 = cursor.getString(cursor.getColumnIndexOrThrow("address_photo3"));
                String recording1 = cursor.getString(cursor.getColumnIndexOrThrow("address_recording1"));
                String recording2 = cursor.getString(cursor.getColumnIndexOrThrow("address_recording2"));
                String recording3 = cursor.getString(cursor.getColumnIndexOrThrow("address_recording3"));

                String gender_type = cursor.getString(cursor.getColumnIndexOrThrow("address_gender_type"));
                String first_name = cursor.getString(cursor.getColumnIndexOrThrow("address_firstName"));
                String middle_name = cursor.getString(cursor.getColumnIndexOrThrow("address_middleName"));
                String last_name = cursor.getString(cursor.getColumnIndexOrThrow("address_lastName"));
                String address1 = cursor.getString(cursor.getColumnIndexOrThrow("address_address1"));
                String address2 = cursor.getString(cursor.getColumnIndexOrThrow("address_address2"));
                String address3 = cursor.getString(cursor.getColumnIndexOrThrow("address_address3"));
                String address_city = cursor.getString(cursor.getColumnIndexOrThrow("address_city"));
                String address_country = cursor.getString(cursor.getColumnIndexOrThrow("address_country"));
                String address_state = cursor.getString(cursor.getColumnIndexOrThrow("address_state"));
                String address_postal_code = cursor.getString(cursor.getColumnIndexOrThrow("address_postal_code"));
                String company = cursor.getString(cursor.getColumnIndexOrThrow("address_company"));
                String gender = cursor.getString(cursor.getColumnIndexOrThrow("address_gender"));
                String email = cursor.getString(cursor.getColumnIndexOrThrow("address_email"));
                String Country_codename = cursor.getString(cursor.getColumnIndexOrThrow("address_Country_codename"));
                String phone_no = cursor.getString(cursor.getColumnIndexOrThrow("address_phone_no"));

                Address a = new Address(key_id, favorite, name, gender_type, first_name, middle_name, last_name, address1, address2, address3, address_city,
                        address_country, address_state, address_postal_code, company, gender, email, Country_codename, phone_no, note, type, photo1, photo2, photo3,
                        recording1, recording2, recording3);
                addresses.add(a);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return addresses;
    }    public ArrayList<String> getPasswordTypes() {
        ArrayList<String> types = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select pass_type  from " + passwordTable + " group by pass_type", null);
        if (cursor.moveToFirst()) {
            do {
                String name = cursor.getString(cursor.getColumnIndexOrThrow("pass_type"));
                types.add(name);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return types;
    }    public ArrayList<String> getNoteTypes() {
        ArrayList<String> types = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select note_type  from " + noteTable + " group by note_type", null);
        if (cursor.moveToFirst()) {
            do {
                String type = cursor.getString(cursor.getColumnIndexOrThrow("note_type"));
                types.add(type);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return types;
    }    public ArrayList<String> getAddressTypes() {
        ArrayList<String> types = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select address_type  from " + addressTable + " group by address_type", null);
        if (cursor.moveToFirst()) {
            do {
                String type = cursor.getString(cursor.getColumnIndexOrThrow("address_type"));
                types.add(type);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return types;
    }    public ArrayList<String> getPasswordUrls() {
        ArrayList<String> types = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select pass_url  from " + passwordTable + " group by pass_url", null);
        if (cursor.moveToFirst()) {
            do {
                String type = cursor.getString(cursor.getColumnIndexOrThrow("pass_url"));
                types.add(type);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return types;
    }
    /**
     * Substring search on the stored URL. SQLite's default LIKE ignores case for ASCII letters, so
     * "mail" matches "webmail" and "Mail". The % and _ characters inside url act as wildcards
     * because they are not escaped.
     */
    public ArrayList<Credential> searchPasswordsByUrl(String url) {
        ArrayList<Credential> credentials = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // The pattern is built by Java string concatenation, so a null url becomes the literal
        // pattern "%null%", and an empty url becomes "%%", which matches every non-NULL pass_url.
        Cursor cursor = db.rawQuery("select *  from " + passwordTable + " where pass_url LIKE ?", new String[]{"%" + url + "%"});
        if (cursor.moveToFirst()) {
            do {
                int key_id = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("pass_key_id")));
                String name = cursor.getString(cursor.getColumnIndexOrThrow("pass_name"));
                String username = cursor.getString(cursor.getColumnIndexOrThrow("pass_username"));
                String u = cursor.getString(cursor.getColumnIndexOrThrow("pass_url"));
                String pass = cursor.getString(cursor.getColumnIndexOrThrow("pass_password"));
                String notes = cursor.getString(cursor.getColumnIndexOrThrow("pass_notes"));
                int favorite = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("pass_favorite")));
                String type = cursor.getString(cursor.getColumnIndexOrThrow("pass_type"));
                Credential credential = new Credential(key_id, favorite, name, username, u, pass, notes, type);
                credentials.add(credential);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return credentials;
    }    public ArrayList<Credential> getPasswordsByType(String type) {
        ArrayList<Credential> passwords = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select *  from " + passwordTable + " where pass_type = ? ", new String[]{type}
        );
        if (cursor.moveToFirst()) {
            do {
                int key_id = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("pass_key_id")));
                String name = cursor.getString(cursor.getColumnIndexOrThrow("pass_name"));
                String username = cursor.getString(cursor.getColumnIndexOrThrow("pass_username"));
                String url = cursor.getString(cursor.getColumnIndexOrThrow("pass_url"));
                String pass = cursor.getString(cursor.getColumnIndexOrThrow("pass_password"));
                String notes = cursor.getString(cursor.getColumnIndexOrThrow("pass_notes"));
                int favorite = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("pass_favorite")));
                String theType = cursor.getString(cursor.getColumnIndexOrThrow("pass_type"));
                Credential credential = new Credential(key_id, favorite, name, username, url, pass, notes, theType);
                passwords.add(credential);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return passwords;
    }    public ArrayList<Note> getNotesByType(String type) {
        ArrayList<Note> notes = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select *  from " + noteTable + " where note_type = ? ", new String[]{type}
        );
        if (cursor.moveToFirst()) {
            do {
                int key_id = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("note_key_id")));
                String name = cursor.getString(cursor.getColumnIndexOrThrow("note_name"));
                String note = cursor.getString(cursor.getColumnIndexOrThrow("note_note"));
                int favorite = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("note_favorite")));
                String theType = cursor.getString(cursor.getColumnIndexOrThrow("note_type"));
                String photo1 = cursor.getString(cursor.getColumnIndexOrThrow("note_photo1"));
                String photo2 = cursor.getString(cursor.getColumnIndexOrThrow("note_photo2"));
                String photo3 = cursor.getString(cursor.getColumnIndexOrThrow("note_photo3"));
                String recording1 = cursor.getString(cursor.getColumnIndexOrThrow("note_recording1"));
                String recording2 = cursor.getString(cursor.getColumnIndexOrThrow("note_recording2"));
                String recording3 = cursor.getString(cursor.getColumnIndexOrThrow("note_recording3"));
                Note n = new Note(key_id, favorite, name, note, theType,photo1,photo2,photo3,recording1,recording2,recording3);
                notes.add(n);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return notes;
    }
    /**
     * Exact, case-sensitive match on address_type, returning Addresses built the same way as in
     * getAllAddresses.
     */
    public ArrayList<Address> getAddressesByType(String type) {
        ArrayList<Address> addresses = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("select *  from " + addressTable + " where address_type = ? ", new String[]{type}
        );
        if (cursor.moveToFirst()) {
            do {
                int key_id = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("address_key_id")));
                String name = cursor.getString(cursor.getColumnIndexOrThrow("address_name"));
                String note = cursor.getString(cursor.getColumnIndexOrThrow("address_note"));
                int favorite = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("address_favorite")));
                String theType = cursor.getString(cursor.getColumnIndexOrThrow("address_type"));
                String photo1 = cursor.getString(cursor.getColumnIndexOrThrow("address_photo1"));
                String photo2 = cursor.getString(cursor.getColumnIndexOrThrow("address_photo2"));
                String photo3 = cursor.getString(cursor.getColumnIndexOrThrow("address_photo3"));
                String recording1 = cursor.getString(cursor.getColumnIndexOrThrow("address_recording1"));
                String recording2 = cursor.getString(cursor.getColumnIndexOrThrow("address_recording2"));
                String recording3 = cursor.getString(cursor.getColumnIndexOrThrow("address_recording3"));

                String gender_type = cursor.getString(cursor.getColumnIndexOrThrow("address_gender_type"));
                String first_name = cursor.getString(cursor.getColumnIndexOrThrow("address_firstName"));
                String middle_name = cursor.getString(cursor.getColumnIndexOrThrow("address_middleName"));
                String last_name = cursor.getString(cursor.getColumnIndexOrThrow("address_lastName"));
                String address1 = cursor.getString(cursor.getColumnIndexOrThrow("address_address1"));
                String address2 = cursor.getString(cursor.getColumnIndexOrThrow("address_address2"));
                String address3 = cursor.getString(cursor.getColumnIndexOrThrow("address_address3"));
                String address_city = cursor.getString(cursor.getColumnIndexOrThrow("address_city"));
                String address_country = cursor.getString(cursor.getColumnIndexOrThrow("address_country"));
                String address_state = cursor.getString(cursor.getColumnIndexOrThrow("address_state"));
                String address_postal_code = cursor.getString(cursor.getColumnIndexOrThrow("address_postal_code"));
                String company = cursor.getString(cursor.getColumnIndexOrThrow("address_company"));
                String gender = cursor.getString(cursor.getColumnIndexOrThrow("address_gender"));
                String email = cursor.getString(cursor.getColumnIndexOrThrow("address_email"));
                String Country_codename = cursor.getString(cursor.getColumnIndexOrThrow("address_Country_codename"));
                String phone_no = cursor.getString(cursor.getColumnIndexOrThrow("address_phone_no"));

                Address a = new Address(key_id, favorite, name, gender_type, first_name, middle_name, last_name, address1, address2, address3, address_city,
                        address_country, address_state, address_postal_code, company, gender, email, Country_codename, phone_no, note, theType, photo1, photo2, photo3,
                        recording1, recording2, recording3);
                addresses.add(a);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return addresses;
    }
}

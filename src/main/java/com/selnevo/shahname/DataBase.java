/*
 * Gives the activities read and write access to the bundled SQLite database. dbXCopy installs it
 * from assets, open and close manage the single shared handle myDB, and the query methods read
 * tables matn, fehrest, favorites and tbl_words. Every query method goes through myDB, so callers
 * must call open before any query and close afterwards, as the activities do around each batch of
 * reads. The array readers size their result from the cursor count and fill one element per row in
 * cursor order, so an empty result gives a zero-length array.
 */
package com.selnevo.shahname;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a prebuilt SQLite file shipped in assets under dbName. It is copied to the context's
 * database path for dbName once and then opened directly by path, so onCreate and onUpgrade do nothing.
 */
public class DataBase extends SQLiteOpenHelper {
	// Database Version
	public static final int dbVersion = 1;
	public static final String dbName = "shahname";
	public static final String appPath = "data/data/com.selnevo.shahname/databases/";
    public final Context myContext;
    public SQLiteDatabase myDB;
    
    public DataBase( Context context) {
        super(context, dbName, null, dbVersion);
       
        myContext = context;
    }
	@Override
	public void onCreate(SQLiteDatabase db) {
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}	

	/**
	 * Treats "can be opened read-only" as "exists". A failed open throws SQLException, which is
	 * caught and leaves dbExist null, so the method returns false. A successful probe handle is
	 * closed at once.
	 */
	public boolean dbExist() {
		boolean db = false;
		SQLiteDatabase dbExist = null;
		try {
			String dbPath = myContext.getDatabasePath(dbName).getPath();
			dbExist = SQLiteDatabase.openDatabase(dbPath, null,
					SQLiteDatabase.OPEN_READONLY);

		} catch (SQLException e) {

		}

		if (dbExist == null) {
			db = false;
		} else {
			db = true;
			dbExist.close();
		}

		return db;
	}
	
	/**
	 * Opening the output first creates or truncates the target file. The asset is then streamed in
	 * 1024-byte chunks until read returns -1.
	 */
	public void dbCopy() throws IOException {

		OutputStream Output = new FileOutputStream(myContext.getDatabasePath(dbName).getPath());

		byte[] buffer = new byte[1024];
		int length;
		InputStream Input = myContext.getAssets().open(dbName);
		while ((length = Input.read(buffer)) > 0) {
			Output.write(buffer, 0, length);
		}
		Input.close();
		Output.flush();
		Output.close();
	}
	/**
	 * Copies only when no openable database is found, so an existing file is kept as it is. An
	 * IOException from the copy is caught, and callers go on to open whatever file is present.
	 */
	public void dbXCopy() {
		boolean checkdb = dbExist();
		if (checkdb == false) {
			// getReadableDatabase creates the databases directory and an empty database file
			// first, closed again here. That gives the FileOutputStream in dbCopy a directory to
			// write into, and the copy then overwrites the file.
			this.getReadableDatabase().close();
			try {
				this.dbCopy();
			} catch (IOException e) {

			}
		}

	}
	/**
	 * Replaces myDB with a fresh read-write handle. myDB stays null until this runs, so close or
	 * any query before open throws NullPointerException.
	 */
	public void open() {
		myDB = SQLiteDatabase.openDatabase(myContext.getDatabasePath(dbName).getPath(), null,
				   SQLiteDatabase.OPEN_READWRITE);

	}

	public void close() {
		myDB.close();
	}

	
	/**
	 * The word is bound as a parameter. Only the first matching row is read, and "not found" is
	 * returned when nothing matches. An unknown FieldName gives column index -1, and getString
	 * then throws.
	 */
	public String Select(String x,String FieldName) {
		
		String s = "not found";
		String SQL = "SELECT * FROM tbl_words WHERE word=?";
		Cursor c = myDB.rawQuery(SQL, new String[] { x });
		if (c.getCount() > 0) {
			
			c.moveToFirst();
			s = c.getString(c.getColumnIndex(FieldName));
		}
		c.close();
		return s;
	}
	
	/**
	 * This is the same lookup as above, but against matn by numeric id, which is concatenated into
	 * the SQL.
	 */
	public String Select(String FieldName,int where_id) {
		
		String s = "not found";
		String SQL = "SELECT * FROM matn WHERE id="+where_id;
		Cursor c = myDB.rawQuery(SQL, null);
		if (c.getCount() > 0) {
			
			c.moveToFirst();
			s = c.getString(c.getColumnIndex(FieldName));
		}
		c.close();
		return s;
	}
	
	/**
	 * col is a column position in SELECT * order, so it depends on the fehrest table's layout.
	 * IndexActivity passes 0 for ids and 1 for titles.
	 */
	public String[] Display(int col)
	{
		
		String SQL = "SELECT * FROM fehrest";
		Cursor c = myDB.rawQuery(SQL, null);	
		int CountRecord = c.getCount();
		String[] tmp = new String[CountRecord];	
		
		if (c.moveToFirst()) 
		{
			for (int i = 0; i < tmp.length; i++) 
			{
				tmp[i] = c.getString(col);
				c.moveToNext();
			}
		} 
		c.close();
		return tmp;
	}
	/**
	 * Like Display, but rows are filtered by fehrest_id and the column is chosen by name.
	 */
	public String[] DisplayMatn(String col,int id)
	{
		
		String SQL = "SELECT * FROM matn WHERE fehrest_id="+id;
		Cursor c = myDB.rawQuery(SQL, null);	
		int CountRecord = c.getCount();
		String[] tmp = new String[CountRecord];	
		
		if (c.moveToFirst()) 
		{
			for (int i = 0; i < tmp.length; i++) 
			{
				tmp[i] = c.getString(c.getColumnIndex(col));
				c.moveToNext();
			}
		} 
		c.close();
		return tmp;
	}
	
	/**
	 * "id" is the null-column hack, and it only matters for an empty ContentValues, which never
	 * happens here because matn_id is always put.
	 */
	public void InsertFavorite(int id) {
		ContentValues cv = new ContentValues();
		
		cv.put("matn_id", id);
		myDB.insert("favorites", "id", cv);		
		cv.clear();
	}
	/**
	 * field indexes the three selected columns: 0 gives matn.id, 1 gives matn.title and 2 gives
	 * matn.text. For example, DisplayFavorites(1) returns the titles of every matn row that has a
	 * favorites entry.
	 */
	public String[] DisplayFavorites(int field) {
		String sql = "SELECT matn.id, matn.title, matn.text FROM matn, favorites WHERE matn.id=favorites.matn_id";
		Cursor cu = myDB.rawQuery(sql, null);
		String[] tmp = new String[cu.getCount()];
		
		if (cu.getCount() > 0) {
			cu.moveToFirst();
			for (int i = 0; i < tmp.length; i++) {
				tmp[i] = cu.getString(field);
				cu.moveToNext();
			}
		}
		cu.close();
		return tmp;
	}
	
	/**
	 * Reads rows whose fav column is 1. That flag is written by Update, so setting fav to "0"
	 * there drops a row from this result.
	 */
	public String[] select_fav(String colName)
	{
		String sql="SELECT * FROM matn WHERE fav=1";
		
		Cursor cu=myDB.rawQuery(sql, null);
		String[] tmp=new String[cu.getCount()];	
		
		if (cu.getCount() > 0) {
			cu.moveToFirst();
			for (int i= 0;i<tmp.length;i++ ){
				tmp[i]=cu.getString(cu.getColumnIndex(colName));				
				cu.moveToNext();
			}			
		}
		cu.close();
		return tmp;
		
	}
	/**
	 * Uses the same filter as DisplayMatn, but picks the column by position.
	 */
	public String[] DisplayDastan(int col,int id)
	{
		
		String SQL = "SELECT * FROM matn WHERE fehrest_id="+id;
		Cursor c = myDB.rawQuery(SQL, null);	
		int CountRecord = c.getCount();
		String[] tmp = new String[CountRecord];	
		
		if (c.moveToFirst()) 
		{
			for (int i = 0; i < tmp.length; i++) 
			{
				tmp[i] = c.getString(col);
				c.moveToNext();
			}
		} 
		c.close();
		return tmp;
	}
	
	/**
	 * Sets the fav column on the matn row with the given id, bound as a parameter. FavActivity
	 * passes "0" to remove a favorite.
	 */
	public void Update(String id,String fav)
	{	    
		ContentValues cv = new ContentValues();
		cv.put("fav",fav);
		myDB.update("matn", cv,"id=?", new String[] { id });		
	}
	
	/**
	 * tblName must have a matn_id column, since the WHERE clause is fixed.
	 */
	public void Delete(String tblName,int RecordID)
	{
		String[] where={RecordID+""};
		myDB.delete(tblName,"matn_id=?",where);
	}
	
	
	/**
	 * Returns the second column of at most the first 15 tbl_words rows.
	 */
	public List<String> getAllRecords() {
		List<String> wordsList = new ArrayList<String>();
		// Select All Query
		String selectQuery = "SELECT  * FROM tbl_words";

		Cursor cursor = myDB.rawQuery(selectQuery, null);

		int i=0;
		// looping through the first 15 rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				wordsList.add(cursor.getString(1));
				i++;
			} while(i<15 & cursor.moveToNext());
		}
		cursor.close();        
		return wordsList;
	}

}

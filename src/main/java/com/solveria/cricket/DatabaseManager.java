package com.solveria.cricket;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import org.apache.http.util.ByteArrayBuffer;

public final class DatabaseManager
{

  /**
   * Absolute path of the app's database directory, the Context's own, set when a DatabaseManager
   * is made. openDatabase and both copy methods use it.
   */
  private static String databaseDir = "/data/data/com.solveria.cricket/databases/";
  private final Context context;

  /**
   * The name is appended directly to databaseDir. The database is opened read-write.
   */
  public static SQLiteDatabase openDatabase( String name )
  {
    return SQLiteDatabase.openDatabase(databaseDir + name, null, SQLiteDatabase.OPEN_READWRITE);
  }

  public DatabaseManager(Context context1)
  {
    context = context1;
    databaseDir = context1.getDatabasePath(".").getParent() + File.separator;
  }

  public final synchronized void close(SQLiteDatabase sqlite)
  {
    if (sqlite != null)
      sqlite.close();
  }

  /**
   * Copies the asset only when no database file of that name exists yet, so an existing database
   * is never overwritten.
   */
  public final void copyAsset(String assetfilename) throws IOException
  {
    File sqlitefile = context.getDatabasePath(assetfilename);
    boolean dbexists = sqlitefile.exists();
    try {
      if (!dbexists) {
        InputStream is = context.getAssets().open(assetfilename);
        File mydir = new File(databaseDir);
        // The mkdir result is ignored because the directory may already exist. createNewFile needs
        // the parent directory to be there.
        mydir.mkdir();
        sqlitefile.createNewFile();
        OutputStream fos = new FileOutputStream(sqlitefile);
        byte[] buf = new byte[1024];
        int len;
        while ((len = is.read(buf)) > 0) fos.write(buf, 0, len);
        fos.flush();
        fos.close();
        is.close();
        return;
      }
    } catch (IOException exception) {
      // A failed copy is rethrown unchecked; the throws clause only serves callers that catch
      // IOException. A partly copied file is dropped, so the next start copies it again.
      sqlitefile.delete();
      throw new RuntimeException("Error creating source database", exception);
    }
  }

  /**
   * Downloads the database into memory first and replaces the old file only once the whole
   * download has arrived, so a failed download keeps it. A failure is rethrown unchecked.
   */
  public final void downloadDatabase(String assetfilename, String downloadUrl)
  {
    int current = 0;
    File sqlitefile = context.getDatabasePath(assetfilename);
    InputStream is = null;
    try {
      try
      {
      	URL url = new URL(downloadUrl);
      	URLConnection ucon = url.openConnection();

      	is = ucon.getInputStream();
      	BufferedInputStream bis = new BufferedInputStream(is);

      	ByteArrayBuffer baf = new ByteArrayBuffer(1024);

      	// The whole response is buffered in memory one byte at a time before anything is written.
      	while(true)
      	{
              current = bis.read();
              if(current == -1)
              {
                break;
              }
              baf.append((byte) current);
      	}
      	if (sqlitefile.exists() == true) {
      	  sqlitefile.delete();
      	}
      	File mydir = new File(databaseDir);
      	mydir.mkdir();
      	sqlitefile.createNewFile();
      	OutputStream output = new FileOutputStream(sqlitefile);
      	try {
      	  output.write(baf.toByteArray());
      	  output.flush();
      	} catch (IOException e) {
      	  // A partly written file is no database; the next copyAsset restores the bundled one.
      	  sqlitefile.delete();
      	  throw e;
      	} finally {
      	  output.close();
      	}
      	bis.close();
      } finally {
      	if (is != null) is.close();
      }
    } catch (IOException exception) {
      throw new RuntimeException("Error creating source database", exception);
    }
  }

}

package app.content;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens a prebuilt database shipped as an asset of the same name, copying it into the app's
 * database folder first when the copy there is missing or older than the wanted version.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    private final Context context;
    private final String name;
    private final int version;

    public DatabaseHelper(Context context, int version, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory, version);
        this.context = context;
        this.name = name;
        this.version = version;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Returns the open database, or null when no asset of that name exists. */
    public SQLiteDatabase openDatabase() {
        File file = context.getDatabasePath(name);
        if (!file.exists() || userVersion(file) < version) {
            if (!copyAsset(file)) {
                return null;
            }
        }
        return SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    /** PRAGMA user_version of the file, or 0 when it cannot be read. */
    private static int userVersion(File file) {
        try {
            SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
            try {
                return db.getVersion();
            } finally {
                db.close();
            }
        } catch (SQLiteException e) {
            return 0;
        }
    }

    /** Replaces the file with the asset; false when the asset does not exist. */
    private boolean copyAsset(File file) {
        InputStream in;
        try {
            in = context.getAssets().open(name);
        } catch (FileNotFoundException e) {
            return false;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        try {
            SQLiteDatabase.deleteDatabase(file);
            File dir = file.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
        return true;
    }
}

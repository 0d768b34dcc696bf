// Stands in for androidx.sqlite's FrameworkSQLiteOpenHelper, whose constructor is package-private:
// the open helper the factory makes, holding what it was made with. Every call hands on to the real
// helper that FrameworkSQLiteOpenHelperFactory makes from the same values.
package sqliteframework;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class FrameworkSQLiteOpenHelper implements SupportSQLiteOpenHelper {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean useNoBackupDirectory;
    private SupportSQLiteOpenHelper delegate;

    public FrameworkSQLiteOpenHelper(Context context, String name, SupportSQLiteOpenHelper.Callback callback,
            boolean useNoBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
    }

    private synchronized SupportSQLiteOpenHelper delegate() {
        if (delegate == null) {
            delegate = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration
                    .builder(context)
                    .name(name)
                    .callback(callback)
                    .noBackupDirectory(useNoBackupDirectory)
                    .build());
        }
        return delegate;
    }

    @Override
    public String getDatabaseName() {
        return name;
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate().setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return delegate().getWritableDatabase();
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return delegate().getReadableDatabase();
    }

    @Override
    public void close() {
        // Calling close before any database was opened builds the real helper here only to close
        // it, whereas the public class closes its helper only if one was already made.
        delegate().close();
    }
}

/*
 * Builds the local account database chain step by step: a helper for the file account.db, a master
 * over that helper's writable database, a session from the master, and the account DAO from the
 * session. Each method takes the product of the previous one, so they must be called in that
 * order, and none of them caches its result.
 */
package app.di2;

import android.content.Context;

import com.ui.uid.authenticator.data.AccountDao;
import com.ui.uid.authenticator.data.DaoMaster;
import com.ui.uid.authenticator.data.DaoSession;

import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

public class DaoModule {

    DaoMaster.OpenHelper openHelper(Context context) {
        return new DaoMaster.OpenHelper(context, "account.db") {
            @Override
            public void onCreate(Database db) {
                super.onCreate(db);
            }

            @Override
            public void onUpgrade(Database db, int oldVersion, int newVersion) {
                // The base upgrade runs first, then MigrationHelper.migrate is given callbacks that create and drop
                // every table, scoped to AccountDao.
                super.onUpgrade(db, oldVersion, newVersion);
                MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
                    @Override
                    public void onCreateAllTables(Database db, boolean ifNotExists) {
                        DaoMaster.createAllTables(db, ifNotExists);
                    }

                    @Override
                    public void onDropAllTables(Database db, boolean ifExists) {
                        DaoMaster.dropAllTables(db, ifExists);
                    }
                }, AccountDao.class);
            }
        };
    }

    DaoMaster daoMaster(DaoMaster.OpenHelper db) {
        // Opening the writable database here is what makes the helper run onCreate for a new file,
        // or onUpgrade when the stored schema version is older.
        return new DaoMaster(db.getWritableDatabase());
    }

    DaoSession daoSession(DaoMaster daoMaster) {
        return daoMaster.newSession();
    }

    AccountDao accountDao(DaoSession daoSession) {
        return daoSession.getAccountDao();
    }
}

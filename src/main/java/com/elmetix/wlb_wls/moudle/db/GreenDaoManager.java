/*
 * Lazily opens the local address database once and wraps it in a greenDAO session, which callers
 * reach through getInstance().getSession(). The private constructor opens or creates the file
 * under the app's database path, makes sure the area table exists, and then builds the session on
 * that connection.
 */
package com.elmetix.wlb_wls.moudle.db;

import android.database.sqlite.SQLiteDatabase;

import com.elmetix.wlb_wls.App;
import com.elmetix.wlb_wls.gen.AreaDao;
import com.elmetix.wlb_wls.gen.DaoSession;

import org.greenrobot.greendao.database.StandardDatabase;

/**
 * 本地地址库（启动时由 DBInit 从 assets 复制的 myaddress.db）的 greenDAO 入口，单例，首次使用时打开数据库。
 */
public class GreenDaoManager {
    private static final String DB_NAME = "myaddress.db";

    private static GreenDaoManager instance;

    private final DaoSession session;

    private GreenDaoManager() {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(App.getIntence().getDatabasePath(DB_NAME), null);
        // 复制失败时库是空的，建出空表，查询得到空结果
        db.execSQL("CREATE TABLE IF NOT EXISTS \"" + AreaDao.TABLENAME + "\" (\"area_type\" TEXT,"
                + "\"full_display_name\" TEXT,\"full_display_pinyin\" TEXT)");
        session = new DaoSession(new StandardDatabase(db));
    }

    /**
     * synchronized means two threads calling at the same moment open the database only once; the
     * single instance then lives for the rest of the process and is never closed here.
     */
    public static synchronized GreenDaoManager getInstance() {
        if (instance == null) {
            instance = new GreenDaoManager();
        }
        return instance;
    }

    public DaoSession getSession() {
        return session;
    }
}

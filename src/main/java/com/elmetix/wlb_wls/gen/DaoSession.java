/*
 * Creates one AreaDao on the given database when constructed and registers it for the Area entity,
 * so the session's generic entity calls route Area objects to it. getAreaDao returns that same
 * instance.
 */
package com.elmetix.wlb_wls.gen;

import com.elmetix.wlb_wls.moudle.db.Area;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 本地地址库的 greenDAO 会话，持有各表的 DAO。
 */
public class DaoSession extends AbstractDaoSession {

    private final AreaDao areaDao;

    public DaoSession(Database db) {
        super(db);
        areaDao = new AreaDao(new DaoConfig(db, AreaDao.class), this);
        registerDao(Area.class, areaDao);
    }

    public AreaDao getAreaDao() {
        return areaDao;
    }
}

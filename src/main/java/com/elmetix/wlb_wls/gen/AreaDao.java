/*
 * Maps Area entities to rows of the line_config table for greenDAO, using three nullable text
 * columns and no primary key. Writes go through bindValues, which binds area_type,
 * full_display_name and full_display_pinyin to statement parameters 1 to 3. Reads go through
 * readEntity, which takes the same three columns from the cursor at offset, offset+1 and offset+2.
 * Because the key type is Void, every key method returns null or false.
 */
package com.elmetix.wlb_wls.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.elmetix.wlb_wls.moudle.db.Area;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class AreaDao extends AbstractDao<Area, Void> {

    public static final String TABLENAME = "line_config";
    public AreaDao(DaoConfig config) {
        super(config);
    }

    public AreaDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Area entity) {
        // Clearing the bindings first means a null field leaves its parameter unbound, so SQLite
        // writes NULL instead of a value left over from the previous entity.
        stmt.clearBindings();
 
        String area_type = entity.getArea_type();
        if (area_type != null) {
            stmt.bindString(1, area_type);
        }
 
        String full_display_name = entity.getFull_display_name();
        if (full_display_name != null) {
            stmt.bindString(2, full_display_name);
        }
 
        String full_display_pinyin = entity.getFull_display_pinyin();
        if (full_display_pinyin != null) {
            stmt.bindString(3, full_display_pinyin);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload but for Android's SQLiteStatement,
     * so a change to the columns must be made in both overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Area entity) {
        stmt.clearBindings();
 
        String area_type = entity.getArea_type();
        if (area_type != null) {
            stmt.bindString(1, area_type);
        }
 
        String full_display_name = entity.getFull_display_name();
        if (full_display_name != null) {
            stmt.bindString(2, full_display_name);
        }
 
        String full_display_pinyin = entity.getFull_display_pinyin();
        if (full_display_pinyin != null) {
            stmt.bindString(3, full_display_pinyin);
        }
    }

    /**
     * Returns null for every row, since the table has no key column to read.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public Area readEntity(Cursor cursor, int offset) {
        // Cursor offsets 0 to 2 must match the Properties ordinals and bind parameters 1 to 3; for
        // example, with offset 0, cursor column 2 fills full_display_pinyin.
        Area entity = new Area(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // area_type
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // full_display_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // full_display_pinyin
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Area entity, int offset) {
        // Overwrites all three fields of an existing instance, and a NULL column sets its field to
        // null instead of keeping the old value.
        entity.setArea_type(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFull_display_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFull_display_pinyin(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(Area entity, long rowId) {
        // No primary key to update
        return null;
    }
    
    @Override
    public Void getKey(Area entity) {
        return null;
    }

    /**
     * Returns false for any Area, which matches the Void key type.
     */
    @Override
    public boolean hasKey(Area entity) {
        return false;
    }

    /**
     * Each Property's ordinal (0 to 2) equals its cursor offset, and its column name matches its
     * property name; the false argument marks none of them as the primary key.
     */
    public static class Properties {
        public final static Property Area_type = new Property(0, String.class, "area_type", false, "area_type");
        public final static Property Full_display_name = new Property(1, String.class, "full_display_name", false, "full_display_name");
        public final static Property Full_display_pinyin = new Property(2, String.class, "full_display_pinyin", false, "full_display_pinyin");
    }

}

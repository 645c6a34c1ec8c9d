/*
 * Declares the Room database type and its single accessor for the server DAO.
 */
package com.hq.data.db;

import app.servers2.ServerDao;
import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract ServerDao serverDao();

}

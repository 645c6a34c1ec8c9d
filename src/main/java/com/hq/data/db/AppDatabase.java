package com.hq.data.db;

import app.servers2.ServerDao;
import app.task.a0_2;

/**
 * Declares the servers DAO that each concrete database must supply.
 */
public abstract class AppDatabase extends a0_2 {
    public abstract ServerDao serverDao();

}

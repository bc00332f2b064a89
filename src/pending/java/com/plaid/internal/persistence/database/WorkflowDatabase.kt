/*
 * Abstract database subclass declaring one accessor, getStore, which returns a WorkflowDao.
 */
package com.plaid.internal.persistence.database

import com.plaid.internal.WorkflowDao

import unnamed.RoomDatabase

internal abstract class WorkflowDatabase : RoomDatabase() {

    abstract fun getStore(): WorkflowDao
}

package com.ex.videosdk.dao

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import java.lang.reflect.ParameterizedType

/**
 * The shared part of the module's DAOs: insert (a row with the same unique key is replaced), and
 * raw queries on the table of the entity named by the type argument (the entity's simple name).
 */
abstract class BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(entity: T): Long

    @RawQuery
    protected abstract fun doFind(query: SupportSQLiteQuery): T?

    @RawQuery
    protected abstract fun doFindAll(query: SupportSQLiteQuery): List<T>

    @RawQuery
    protected abstract fun doExecute(query: SupportSQLiteQuery): Int

    /** Every row of the entity's table. */
    fun findAll(): List<T> = doFindAll(SimpleSQLiteQuery("select * from " + tableName()))

    /** The newest row whose column equals value (the value is bound as a parameter). */
    fun findBy(column: String, value: Any): T? =
        doFind(SimpleSQLiteQuery("select * from " + tableName() + " where " + column + " = ? order by rowid DESC", arrayOf(value)))

    /** Empties the named table. */
    fun deleteAll(tableName: String): Int = doExecute(SimpleSQLiteQuery("delete from $tableName"))

    private fun tableName(): String {
        var type: Class<*>? = javaClass
        while (type != null) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType && generic.rawType == BaseDao::class.java) {
                return (generic.actualTypeArguments[0] as Class<*>).simpleName
            }
            type = type.superclass
        }
        throw IllegalStateException("no entity type argument on " + javaClass.name)
    }
}

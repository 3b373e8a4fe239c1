// IDE stand-in: a dialect, and a host example that loads the Redis dialect.
package com.intellij.database

import com.intellij.database.datagrid.GridCellRequest
import com.intellij.database.datagrid.mutating.ColumnDescriptor
import com.intellij.database.dialects.redis.RedisDmlHelper
import com.intellij.database.dialects.redis.RedisGridHelper
import com.intellij.database.dialects.redis.model.RedisKey
import com.intellij.database.dialects.redis.model.properties.RedisPropertyConverter
import com.intellij.database.script.generator.dml.SelectTask
import com.intellij.database.script.generator.dml.TableKindTask
import com.intellij.database.script.generator.dml.WhereClauseTask
import com.intellij.database.script.generator.dml.WrapInSelectTask
import com.intellij.lang.Language

class Dbms(val name: String)

/** Args: key type, key name, filter pattern, cell value. */
fun main(args: Array<String>) {
  Language("JSON5")
  ask(args[0], args[1], args[2], args[3], "string").forEach(::println)
}

fun ask(type: String, name: String, pattern: String, value: String, column: String): List<String> {
  val key = RedisKey(name, RedisPropertyConverter.T_REDIS_KEY_TYPE.importer(type))
  val dml = RedisDmlHelper()
  val read = dml.generate(SelectTask(key))
  val cell = object : ColumnDescriptor { override val typeName = column }
  return listOf(
    "kind: ${dml.generate(TableKindTask(key))}",
    "editable: ${dml.isEditableTable(key, mapOf())}, offset: ${dml.supportsOffset(key)}",
    "read: $read",
    "page 2: ${dml.generate(WrapInSelectTask(read, 10, 10))}",
    "where: ${dml.generate(WhereClauseTask(pattern))}",
    "cell: ${RedisGridHelper(Dbms("Redis")).getCellLanguage(GridCellRequest(null, cell, value))?.id}")
}

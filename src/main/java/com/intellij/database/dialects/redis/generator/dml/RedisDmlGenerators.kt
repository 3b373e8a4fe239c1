/*
 * Small Redis generators that give a key's type name as its kind, a MATCH filter clause, and the
 * command word of a console query.
 */
package com.intellij.database.dialects.redis.generator.dml

import com.intellij.database.dialects.base.generator.dml.DmlGenerator
import com.intellij.database.dialects.redis.model.RedisKey
import com.intellij.database.dialects.redis.model.properties.RedisPropertyConverter
import com.intellij.database.script.generator.dml.TableKindTask
import com.intellij.database.script.generator.dml.WhereClauseTask
import com.intellij.database.script.generator.dml.WrapInSelectTask

class RedisTableKindGenerator(private val task: TableKindTask) : DmlGenerator<String?, TableKindTask> {
  /**
   * Gives null unless the table is a RedisKey with a known type.
   */
  override fun generate() = (task.table as? RedisKey)?.keyType?.let(RedisPropertyConverter.T_REDIS_KEY_TYPE.exporter)
}

class RedisWhereClauseGenerator(private val task: WhereClauseTask) : DmlGenerator<String, WhereClauseTask> {
  override fun generate() = "MATCH ${task.pattern}"
}

/**
 * Takes the first whitespace-separated token and uppercases it, so lrange q 0 -1 gives LRANGE.
 */
fun WrapInSelectTask.getCommand() = query.trim().split(Regex("\\s+"))[0].uppercase()

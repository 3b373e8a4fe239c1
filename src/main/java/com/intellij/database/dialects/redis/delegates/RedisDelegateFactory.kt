/*
 * Picks the RedisDmlHelperDelegate for a key, a kind variant or a console command name. That
 * delegate builds the command that reads a key and pages a console read. Key types map to
 * delegates by constant name, and anything unresolved falls back to NO_KEY, which has no read
 * command.
 */
package com.intellij.database.dialects.redis.delegates

import com.intellij.database.dialects.base.generator.dml.DmlGenerator
import com.intellij.database.dialects.redis.model.RedisKey
import com.intellij.database.dialects.redis.model.properties.RedisPropertyConverter
import com.intellij.database.model.DasObject
import com.intellij.database.model.ModelHelper
import com.intellij.database.script.generator.dml.DmlTask
import com.intellij.database.script.generator.dml.SelectTask
import com.intellij.database.script.generator.dml.WrapInSelectTask

object RedisDelegateFactory {
  fun getDmlHelperDelegate(table: DasObject?) = forKeyType((table as? RedisKey)?.keyType)

  fun getDmlHelperDelegate(variant: ModelHelper.ObjectKindVariant?) =
    forKeyType(variant?.let { RedisPropertyConverter.importRedisKeyType(it.name) })

  /**
   * The match is exact and case-sensitive, so a lowercase command finds nothing and gives NO_KEY.
   * WrapInSelectTask.getCommand uppercases the name first.
   */
  fun getDmlHelperDelegate(command: String?) =
    RedisDmlHelperDelegate.entries.find { it.command == command } ?: RedisDmlHelperDelegate.NO_KEY

  /**
   * valueOf throws for a constant with no delegate of the same name, but every RedisKeyType name
   * has one.
   */
  private fun forKeyType(type: Enum<*>?) = type?.let { RedisDmlHelperDelegate.valueOf(it.name) } ?: RedisDmlHelperDelegate.NO_KEY
}

/** One per RedisKeyType, of the same name; a key is read with `command key arguments`. */
enum class RedisDmlHelperDelegate(val command: String?, private val arguments: String = "", val supportsOffset: Boolean = false) {
  /**
   * Each argument string starts with a space because it is appended straight after the key name.
   */
  STRING("GET"), LIST("LRANGE", " 0 -1", true), SET("SMEMBERS"), ZSET("ZRANGE", " 0 -1 WITHSCORES", true), HASH("HGETALL"),
  STREAM("XRANGE", " - +"), NO_KEY(null);

  val isEditableTable get() = this != STREAM && this != NO_KEY

  /**
   * A SelectTask on NO_KEY gets no generator. For delegates without offset support, a wrapped
   * query passes through unchanged.
   */
  fun getGenerator(task: DmlTask<*>): DmlGenerator<String, DmlTask<String>>? = when (task) {
    is SelectTask -> command?.let { DmlGenerator { "$it ${task.table.name}$arguments" } }
    is WrapInSelectTask -> DmlGenerator { if (supportsOffset) page(task) else task.query }
    else -> null
  }

  /**
   * Keeps the command and key, then swaps the next two tokens for an inclusive range. With offset
   * 10 and limit 10, ZRANGE k 0 -1 WITHSCORES becomes ZRANGE k 10 19 WITHSCORES.
   */
  private fun page(task: WrapInSelectTask) = task.query.trim().split(Regex("\\s+")).let {
    (it.take(2) + "${task.offset}" + "${task.offset + task.limit - 1}" + it.drop(4)).joinToString(" ")
  }
}

/*
 * Fits Redis to the generic DML helper contract by reporting no support for default-value inserts,
 * expression values, statement aliases, row ids or placeholders. The generate method looks up a
 * generator for the task and throws UnsupportedOperationException when none fits. Offset support
 * and editability come from the delegate that RedisDelegateFactory picks for the given table or
 * kind variant.
 */
package com.intellij.database.dialects.redis

import com.intellij.database.datagrid.AutoValueDescriptor
import com.intellij.database.datagrid.mutating.ColumnQueryData
import com.intellij.database.dialects.base.generator.dml.DmlGenerator
import com.intellij.database.dialects.redis.delegates.RedisDelegateFactory
import com.intellij.database.dialects.redis.generator.dml.RedisTableKindGenerator
import com.intellij.database.dialects.redis.generator.dml.RedisWhereClauseGenerator
import com.intellij.database.dialects.redis.generator.dml.getCommand
import com.intellij.database.model.DasObject
import com.intellij.database.model.DasTable
import com.intellij.database.model.ModelHelper
import com.intellij.database.model.ObjectKind
import com.intellij.database.script.generator.dml.DmlHelper
import com.intellij.database.script.generator.dml.DmlTask
import com.intellij.database.script.generator.dml.DmlTaskWithTable
import com.intellij.database.script.generator.dml.TableKindTask
import com.intellij.database.script.generator.dml.WhereClauseTask
import com.intellij.database.script.generator.dml.WrapInSelectTask
import com.intellij.database.util.DdlBuilder
import com.intellij.database.util.Version
import java.io.Serializable

class RedisDmlHelper : DmlHelper {
  override val supportsInsertDefaultValues: Boolean
    get() = false

  override val needAliasInDeleteStatement: Boolean
    get() = false

  override val needAliasInUpdateStatement: Boolean
    get() = false

  override fun supportsExpressionValues(): Boolean {
    return false
  }

  /**
   * Returns false for every table and version, so no row-id column is ever expected.
   */
  override fun hasRowId(table: DasTable, version: Version?): Boolean {
    return false
  }

  override val hideRowId: Boolean
    get() = false

  /**
   * The generator is null when the task matches none of the listed task types, or when the cast to
   * the task's output type fails; either way the exception names the task.
   */
  override fun <OUT> generate(task: DmlTask<out OUT>): OUT {
    val generator = getGenerator(task)
    if (generator == null) throw UnsupportedOperationException("Task is not supported $task")
    return generator.generate()
  }

  // Table kind and where clause tasks have their own generators; the rest go to the delegate for the key type
  @Suppress("UNCHECKED_CAST")
  private fun <OUT> getGenerator(task: DmlTask<out OUT>): DmlGenerator<OUT, DmlTask<OUT>>? = when (task) {
    is TableKindTask -> RedisTableKindGenerator(task)
    is WhereClauseTask -> RedisWhereClauseGenerator(task)
    is WrapInSelectTask -> RedisDelegateFactory.getDmlHelperDelegate(task.getCommand()).getGenerator(task)
    is DmlTaskWithTable -> RedisDelegateFactory.getDmlHelperDelegate(task.table).getGenerator(task)
    else -> null
  } as? DmlGenerator<OUT, DmlTask<OUT>>

  /**
   * The answer comes from the delegate chosen for this table; a null table is passed to the
   * factory unchanged.
   */
  override fun supportsOffset(table: DasObject?): Boolean {
    return RedisDelegateFactory.getDmlHelperDelegate(table).supportsOffset
  }

  /**
   * The data properties are ignored; only the table decides which delegate, and so which
   * editability flag, applies.
   */
  override fun isEditableTable(table: DasObject?, dataProperties: Map<String, Serializable>): Boolean {
    return RedisDelegateFactory.getDmlHelperDelegate(table).isEditableTable
  }

  /**
   * The kind is ignored; only the variant selects the delegate.
   */
  override fun isEditableTable(kind: ObjectKind?, variant: ModelHelper.ObjectKindVariant?): Boolean {
    return RedisDelegateFactory.getDmlHelperDelegate(variant).isEditableTable
  }

  /**
   * Appends nothing to the builder, whatever the descriptor or forcePlaceholderForDefaults says.
   */
  override fun appendPlaceholderForInsert(
    d: AutoValueDescriptor,
    table: DasObject,
    builder: DdlBuilder,
    forcePlaceholderForDefaults: Boolean
  ) {}

  /**
   * Leaves the builder untouched and reports that no placeholder was written.
   */
  override fun appendPlaceholderForUpdate(data: ColumnQueryData, table: DasObject, builder: DdlBuilder): Boolean {
    return false
  }
}

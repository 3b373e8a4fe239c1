// IDE stand-in.
package com.intellij.database.script.generator.dml

import com.intellij.database.datagrid.AutoValueDescriptor
import com.intellij.database.datagrid.mutating.ColumnQueryData
import com.intellij.database.model.DasObject
import com.intellij.database.model.DasTable
import com.intellij.database.model.ModelHelper
import com.intellij.database.model.ObjectKind
import com.intellij.database.util.DdlBuilder
import com.intellij.database.util.Version
import java.io.Serializable

interface DmlTask<OUT>
interface DmlTaskWithTable<OUT> : DmlTask<OUT> { val table: DasTable }
class SelectTask(override val table: DasTable) : DmlTaskWithTable<String>
class TableKindTask(val table: DasObject?) : DmlTask<String?>
class WhereClauseTask(val pattern: String) : DmlTask<String>
class WrapInSelectTask(val query: String, val limit: Int, val offset: Int) : DmlTask<String>

interface DmlHelper {
  val supportsInsertDefaultValues: Boolean
  val needAliasInDeleteStatement: Boolean
  val needAliasInUpdateStatement: Boolean
  val hideRowId: Boolean
  fun supportsExpressionValues(): Boolean
  fun hasRowId(table: DasTable, version: Version?): Boolean
  fun <OUT> generate(task: DmlTask<out OUT>): OUT
  fun supportsOffset(table: DasObject?): Boolean
  fun isEditableTable(table: DasObject?, dataProperties: Map<String, Serializable>): Boolean
  fun isEditableTable(kind: ObjectKind?, variant: ModelHelper.ObjectKindVariant?): Boolean
  fun appendPlaceholderForInsert(d: AutoValueDescriptor, table: DasObject, builder: DdlBuilder, forcePlaceholderForDefaults: Boolean)
  fun appendPlaceholderForUpdate(data: ColumnQueryData, table: DasObject, builder: DdlBuilder): Boolean
}

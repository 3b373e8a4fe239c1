// IDE stand-in.
package com.intellij.database.data.types

import com.intellij.database.datagrid.mutating.ColumnDescriptor

enum class LogicalType { TEXT, NUMBER; companion object { fun isText(type: LogicalType) = type == TEXT } }

object BaseDomainRegistry {
  class Domain(val logicType: LogicalType)
  fun get(dbms: Any, version: Any?) = this
  fun getDomain(column: ColumnDescriptor) = LogicalType.entries.find { it.name.equals(column.typeName, true) }?.let(::Domain)
}

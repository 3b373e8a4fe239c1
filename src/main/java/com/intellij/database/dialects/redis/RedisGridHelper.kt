/*
 * Chooses the language for displaying a Redis grid cell and reports that sorting does not apply.
 * Text cells whose value is a JSON string get JSON5; all other cells use the base helper's choice.
 */
package com.intellij.database.dialects.redis

import com.intellij.database.Dbms
import com.intellij.database.data.types.BaseDomainRegistry
import com.intellij.database.data.types.LogicalType
import com.intellij.database.datagrid.DataGridUtilCore
import com.intellij.database.datagrid.GridCellRequest
import com.intellij.database.datagrid.GridColumn
import com.intellij.database.datagrid.GridRow
import com.intellij.database.datagrid.mutating.ColumnDescriptor
import com.intellij.database.dialects.base.BaseGridHelper
import com.intellij.database.extractors.isJsonString
import com.intellij.lang.Language

class RedisGridHelper(dbms: Dbms) : BaseGridHelper(dbms) {
  override fun getCellLanguage(request: GridCellRequest<GridRow, GridColumn>): Language? {
    val column = request.column ?: return null
    val columnDesc = column as ColumnDescriptor
    val systemRef = DataGridUtilCore.getDatabaseSystem(request.grid)
    // The registry depends on the dbms and on the version of the grid's database system, and the
    // version is null when no system is found.
    val registry = BaseDomainRegistry.get(dbms, systemRef?.version)
    // A registered domain decides by its logical type; without one, only the exact type name
    // "string" counts as text.
    val isText = registry.getDomain(columnDesc)?.let { LogicalType.isText(it.logicType) } ?: (columnDesc.typeName == "string")
    // JSON content in text values is shown as JSON5
    if (isText) {
      val value = request.value
      if (value is String && isJsonString(value)) {
        return Language.findLanguageByID("JSON5")
      }
    }
    return super.getCellLanguage(request)
  }

  override val isSortingApplicable: Boolean = false
}

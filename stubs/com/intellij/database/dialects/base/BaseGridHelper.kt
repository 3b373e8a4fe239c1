// IDE stand-in.
package com.intellij.database.dialects.base

import com.intellij.database.Dbms
import com.intellij.database.datagrid.GridCellRequest
import com.intellij.database.datagrid.GridColumn
import com.intellij.database.datagrid.GridRow
import com.intellij.lang.Language

open class BaseGridHelper(protected val dbms: Dbms) {
  open fun getCellLanguage(request: GridCellRequest<GridRow, GridColumn>): Language? = null
  open val isSortingApplicable = true
}

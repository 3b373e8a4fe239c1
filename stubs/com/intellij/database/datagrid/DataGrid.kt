// IDE stand-in.
package com.intellij.database.datagrid

import com.intellij.database.util.Version

interface AutoValueDescriptor
interface GridRow
interface GridColumn
class GridCellRequest<R, C>(val grid: Any?, val column: C?, val value: Any?)
class DatabaseSystem(val version: Version?)

object DataGridUtilCore { fun getDatabaseSystem(grid: Any?) = grid as? DatabaseSystem }

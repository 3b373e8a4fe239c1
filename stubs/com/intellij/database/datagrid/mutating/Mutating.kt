// IDE stand-in.
package com.intellij.database.datagrid.mutating

import com.intellij.database.datagrid.GridColumn

interface ColumnDescriptor : GridColumn { val typeName: String }
interface ColumnQueryData

// IDE stand-in.
package com.intellij.database.model

interface DasObject { val name: String }
interface DasTable : DasObject
interface ObjectKind
object ModelHelper { class ObjectKindVariant(val name: String) }

// IDE stand-in.
package com.intellij.database.model.meta

interface BasicMetaType {
  class EnumMetaType<E>(val importer: (String) -> E?, val exporter: (E) -> String)

  companion object {
    @JvmStatic fun <E : Enum<E>> createEnumType(type: Class<E>, importer: (String) -> E?, exporter: (E) -> String) = EnumMetaType(importer, exporter)
  }
}

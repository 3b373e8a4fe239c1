// IDE stand-in.
package com.intellij.database.model.properties

interface PropertyConverter {
  companion object {
    @JvmStatic fun <E : Enum<E>> importEnum(type: Class<E>, text: String?) = type.enumConstants.find { it.name.equals(text, true) }

    @JvmStatic fun export(value: Enum<*>) = value.name.lowercase()
  }
}

// IDE stand-in.
package com.intellij.lang

/**
 * A repeated id silently replaces the earlier entry in this stub, unlike IntelliJ, which rejects a
 * duplicate language id.
 */
class Language(val id: String) {
  init { registered[id] = this }
  companion object {
    private val registered = mutableMapOf<String, Language>()
    fun findLanguageByID(id: String) = registered[id]
  }
}

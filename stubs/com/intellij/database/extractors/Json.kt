// IDE stand-in.
package com.intellij.database.extractors

import com.google.gson.JsonParser

fun isJsonString(value: String) = runCatching { JsonParser.parseString(value).run { isJsonObject || isJsonArray } }.getOrDefault(false)

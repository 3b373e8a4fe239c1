/*
 * Checks RedisDmlHelper and RedisGridHelper through the host's ask, which reports a key's kind,
 * editability, read and paged commands, filter and cell language. The tests cover per-type
 * answers, paging of console queries, editability by kind variant, flags expected to be false, and
 * JSON detection in cells.
 */
package com.intellij.database.dialects.redis

import com.intellij.database.Dbms
import com.intellij.database.ask
import com.intellij.database.dialects.redis.model.RedisKey
import com.intellij.database.model.ModelHelper.ObjectKindVariant
import com.intellij.database.script.generator.dml.WrapInSelectTask
import com.intellij.lang.Language
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class RedisDialectTest {
  private val dml = RedisDmlHelper()

  @Test fun answersPerKeyType() {
    assertEquals(listOf("kind: zset", "editable: true, offset: true", "read: ZRANGE k 0 -1 WITHSCORES",
      "page 2: ZRANGE k 10 19 WITHSCORES", "where: MATCH k*", "cell: null"), ask("ZSET", "k", "k*", "a", "string"))
    // An unknown key type name is expected to make ask throw.
    assertThrows(UnsupportedOperationException::class.java) { ask("q", "k", "k*", "a", "string") }
  }

  /**
   * Limit 10 and offset 20 give the range 20 to 29 even for a lowercase command. SCAN has no
   * offset support, so it is left as typed.
   */
  @Test fun pagesConsoleQuery() = assertEquals(listOf("lrange q 20 29", "SCAN 0"),
    listOf("lrange q 0 -1", "SCAN 0").map { dml.generate(WrapInSelectTask(it, 10, 20)) })

  @Test fun editabilityByVariant() = assertEquals(listOf(true, false, false),
    listOf("zset", "stream", "q").map { dml.isEditableTable(null, ObjectKindVariant(it)) })

  @Test fun fixedAnswers() = assertEquals(false, with(dml) {
    supportsInsertDefaultValues || needAliasInDeleteStatement || needAliasInUpdateStatement || supportsExpressionValues() ||
      hasRowId(RedisKey("k", null), null) || hideRowId || supportsOffset(null) || isEditableTable(null, mapOf())
  })

  /**
   * The Language registry is process-wide, so the first assertion needs JSON5 still unregistered,
   * and the second sees it after the constructor registers it. After that, only the JSON object
   * and array in string or text columns become JSON5.
   */
  @Test fun showsJsonTextAsJson5() {
    val cells = { listOf("string" to "{}", "text" to "[1]", "string" to "a", "number" to "[1]", "int" to "[1]")
      .map { ask("hash", "k", "k*", it.second, it.first).last().removePrefix("cell: ") } }
    assertEquals(List(5) { "null" }, cells())
    Language("JSON5")
    assertEquals(listOf("JSON5", "JSON5", "null", "null", "null", "false"), cells() + "${RedisGridHelper(Dbms("Redis")).isSortingApplicable}")
  }
}

// IDE stand-in.
package com.intellij.database.dialects.base.generator.dml

fun interface DmlGenerator<OUT, T> { fun generate(): OUT }

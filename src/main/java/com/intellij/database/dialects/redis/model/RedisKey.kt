/*
 * A Redis key modelled as a table, with a type that may be null.
 */
package com.intellij.database.dialects.redis.model

import com.intellij.database.dialects.redis.model.properties.RedisKeyType
import com.intellij.database.model.DasTable

class RedisKey(override val name: String, val keyType: RedisKeyType?) : DasTable

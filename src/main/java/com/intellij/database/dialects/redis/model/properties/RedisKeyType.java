/*
 * The Redis key types; RedisDmlHelperDelegate has a constant for each name.
 */
package com.intellij.database.dialects.redis.model.properties;

public enum RedisKeyType {
  STRING, LIST, SET, ZSET, HASH, STREAM
}

/*
 * Adds a Redis key type enum meta type to the generic property converter, importing text through
 * the shared enum parser and exporting through the base export.
 */
package com.intellij.database.dialects.redis.model.properties;

import com.intellij.database.model.meta.BasicMetaType;
import com.intellij.database.model.properties.PropertyConverter;

public interface RedisPropertyConverter extends PropertyConverter {
  static RedisKeyType importRedisKeyType(String text) {
    return PropertyConverter.importEnum(RedisKeyType.class, text);
  }

  /**
   * Pairs importRedisKeyType for reading with PropertyConverter::export for writing.
   */
  BasicMetaType.EnumMetaType<RedisKeyType> T_REDIS_KEY_TYPE = BasicMetaType.createEnumType(RedisKeyType.class, RedisPropertyConverter::importRedisKeyType, PropertyConverter::export);
}

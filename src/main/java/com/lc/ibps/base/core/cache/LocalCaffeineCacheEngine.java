/*
 * Keeps named Caffeine caches in one static map shared across the JVM, creating each on first
 * request and reading values by key.
 */
package com.lc.ibps.base.core.cache;

import com.github.benmanes.caffeine.cache.Cache;
import com.github.benmanes.caffeine.cache.Caffeine;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * 本地Caffeine缓存引擎，按名称保存缓存。
 */
public class LocalCaffeineCacheEngine {

	/**
	 * 缓存名称与缓存对象
	 */
	private static final Map<String, Cache<String, Object>> CACHES = new ConcurrentHashMap<>(16);

	/**
	 * 获取指定名称的缓存，不存在时按最大容量与过期时间创建。
	 *
	 * @param name 缓存名称
	 * @param maximumSize 最大容量
	 * @param duration 过期时间
	 * @param timeUnit 时间单位
	 * @return 返回缓存对象。
	 */
	public static Cache<String, Object> getOrCreateCache(String name, long maximumSize, long duration, TimeUnit timeUnit) {
		// computeIfAbsent builds at most one cache per name, so the size and expiry from the first
		// call stay fixed; a later call with other values gets the existing cache.
		return CACHES.computeIfAbsent(name, k -> Caffeine.newBuilder()
				.maximumSize(maximumSize)
				.expireAfterWrite(duration, timeUnit)
				.build());
	}

	/**
	 * 查询缓存值。
	 *
	 * @param cache 缓存对象
	 * @param key 键
	 * @return 返回缓存值，不存在时返回null。
	 */
	public static Object get(Cache<String, Object> cache, String key) {
		return cache.getIfPresent(key);
	}
}

/*
 * Holds the gateway settings bound from "client.gateway" and decides whether a request URL skips
 * the gateway. The constructor seeds a default ignore list, and setIgnoreUrls only adds to it.
 * isIgnore memoizes each answer in a named local Caffeine cache and, on a miss, tries an exact set
 * lookup before pattern matching.
 */
package com.lc.ibps.cloud.config;

import com.github.benmanes.caffeine.cache.Cache;
import com.lc.ibps.base.core.cache.LocalCaffeineCacheEngine;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.base.core.util.string.StringValidator;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConfigurationProperties("client.gateway")
public class GatewayConfig {
	
	/**
	 * 是否停用网关
	 */
	private boolean disable = false;
	/**
	 * 忽略URL
	 */
	private Set<String> ignoreUrls = new HashSet<>(16);
	/**
	 * 本地缓存名称。
	 */
	private String cacheName = "com.lc.gateway";
	/**
	 * 本地缓存最大容量。
	 */
	private long maximumSize = 5000;
	/**
	 * 本地缓存过期时间。单位：分钟。
	 */
	private long duration = 30;
	
	public GatewayConfig() {
		addDefaultIgnoreUrls();
	}
	
	public void addDefaultIgnoreUrls() {
		this.ignoreUrls.add("/health");
		this.ignoreUrls.add("/favicon.ico");
		//cat
		this.ignoreUrls.add("/cat/s/router");// 调用链

		// 运行状态相关地址
		this.ignoreUrls.add("/web/base/info");
		this.ignoreUrls.add("/web/run/state");
		this.ignoreUrls.add("/web/update/pool");
		this.ignoreUrls.add("/run/state/**");
		this.ignoreUrls.add("/run/thread/state/**");

	}
	
	public boolean isDisable() {
		return disable;
	}

	public void setDisable(boolean disable) {
		this.disable = disable;
	}

	public Set<String> getIgnoreUrls() {
		return ignoreUrls;
	}
	
	/**
	 * Re-adds the defaults and then appends any non-empty configured set, so the defaults can
	 * never be removed through configuration.
	 */
	public void setIgnoreUrls(Set<String> ignoreUrls) {
		addDefaultIgnoreUrls();
		if(BeanUtils.isNotEmpty(ignoreUrls)){
			this.ignoreUrls.addAll(ignoreUrls);
		}		
	}

	public String getCacheName() {
		return cacheName;
	}

	public void setCacheName(String cacheName) {
		this.cacheName = cacheName;
	}

	public long getMaximumSize() {
		return maximumSize;
	}

	public void setMaximumSize(long maximumSize) {
		this.maximumSize = maximumSize;
	}

	public long getDuration() {
		return duration;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}
	
	/**
	 * 获取本地Caffeine缓存信息。
	 * 
	 * @return 返回缓存对象。
	 */
	private Cache<String, Object> getOrCreateCaffeineCache() {
		return LocalCaffeineCacheEngine.getOrCreateCache(getCacheName(), getMaximumSize(), getDuration(), TimeUnit.MINUTES);
	}
	
	/**
	 * Cached under the "ignore:" prefix; a cached false is returned like a cached true, and later
	 * edits to ignoreUrls do not change an answer already cached for that URL until it expires.
	 */
	public boolean isIgnore(String url) {
		Cache<String, Object> cache = getOrCreateCaffeineCache();
		String key = StringUtil.build("ignore:", url);
		// 查询缓存
		Boolean cacheRtn = (Boolean) LocalCaffeineCacheEngine.get(cache, key);
		if (cacheRtn != null) {
			return cacheRtn;
		} 
		
		boolean rtn = isIgnoreInner(url);
		
		cache.put(key, rtn);
		return rtn;
	}
	
	private boolean isIgnoreInner(String url) {
		if (BeanUtils.isEmpty(getIgnoreUrls())) {
			return false;
		}

		if (getIgnoreUrls().contains(url)) {
			return true;
		}

		return StringValidator.isMatchUrl(url, getIgnoreUrls());
	}
}

/*
 * Checks a URL against a set of Ant-style patterns with one shared Spring AntPathMatcher.
 */
package com.lc.ibps.base.core.util.string;

import java.util.Set;

import org.springframework.util.AntPathMatcher;

/**
 * 字符串校验工具类
 */
public class StringValidator {

	private static final AntPathMatcher MATCHER = new AntPathMatcher();

	/**
	 * 判断URL是否匹配任一Ant风格的地址（如 /run/state/**）。
	 *
	 * @param url 请求地址
	 * @param patterns 地址集合
	 * @return 匹配返回true
	 */
	public static boolean isMatchUrl(String url, Set<String> patterns) {
		for (String pattern : patterns) {
			if (MATCHER.match(pattern, url)) {
				return true;
			}
		}
		return false;
	}
}

/*
 * Concatenates any values, in order, into one string.
 */
package com.lc.ibps.base.core.util.string;

/**
 * 字符串工具类
 */
public class StringUtil {

	/**
	 * 将参数依次拼接为一个字符串。
	 *
	 * @param args 参数
	 * @return 拼接后的字符串
	 */
	public static String build(Object... args) {
		StringBuilder sb = new StringBuilder();
		for (Object arg : args) {
			// Uses each value's string form, so build("a", 1, null) gives "a1null".
			sb.append(arg);
		}
		return sb.toString();
	}
}

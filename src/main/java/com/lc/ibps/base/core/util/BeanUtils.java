/*
 * Treats only null and empty Collections as empty values.
 */
package com.lc.ibps.base.core.util;

import java.util.Collection;

/**
 * 对象工具类
 */
public class BeanUtils {

	/**
	 * 判断对象是否为空：null或空集合。
	 *
	 * @param o 对象
	 * @return 为空返回true
	 */
	public static boolean isEmpty(Object o) {
		if (o == null) {
			return true;
		}
		if (o instanceof Collection) {
			return ((Collection<?>) o).isEmpty();
		}
		// Other types never count as empty: an empty string or an empty Map gives false.
		return false;
	}

	/**
	 * 判断对象是否不为空。
	 *
	 * @param o 对象
	 * @return 不为空返回true
	 */
	public static boolean isNotEmpty(Object o) {
		return !isEmpty(o);
	}
}

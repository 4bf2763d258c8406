/*
 * Holds the authorization settings bound from the "authorization" properties prefix and answers,
 * per request URL, whether that URL is on one of four pattern lists: secret, ignore,
 * ignore-permission or limit. The constructor fills each list with built-in patterns, and the list
 * setters add configured patterns on top of them, so configuration can extend a list but never
 * shrink it. Each check first consults a local Caffeine cache keyed by a list-specific prefix plus
 * the URL, and only on a miss matches against the list. The Context, Token and Platform nested
 * settings supply host and port, which the getHttp...Url methods join with a protocol chosen by
 * httpsEnable.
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

/**
 * 鉴权配置
 */
@Configuration
@ConfigurationProperties(value = "authorization")

public class AuthorizationConfig {
	/**
	 * 是否启用鉴权
	 */
	private boolean enable = true;
	/**
	 * 是否启用token过滤
	 */
	private boolean accessTokenFilterEnable = true;
	/**
	 * 安全过滤是否验证请求的签名
	 */
	private boolean generatorFilterSecretEnable = true;
	/**
	 * 是否启用token生成的过滤
	 */
	private boolean generatorFilterEnable = false;
	/**
	 * 是否启用token验证的过滤
	 */
	private boolean validatorFilterEnable = true;
	/**
	 * 是否启用资源权限过滤
	 */
	private boolean permissionFilterEnable = true;

	/**
	 * 默认客户端
	 */
	private String defaultClient = "ibps";
	/**
	 * 默认密钥
	 */
	private String defaultSecret = "your-client-secret";
	/**
	 * 默认用户
	 */
	private String defaultUsername = "admin";
	/**
	 * 默认密码
	 */
	private String defaultPassword = "1";
	/**
	 * 安全过滤地址
	 */
	private Set<String> secretUrls = new HashSet<String>(16);
	/**
	 * 忽略地址
	 */
	private Set<String> ignoreUrls = new HashSet<String>(16);

	/**
	 * 忽略权限地址
	 */
	private Set<String> ignorePermissionUrls = new HashSet<String>(16);
	/**
	 * 限制对外请求地址
	 */
	private Set<String> limitUrls = new HashSet<String>(16);

	/**
	 * 记录api的调用日志
	 */
	private boolean logApiInvokeEnable = false;
	/**
	 * 是否启用httpclient
	 */
	private boolean httpclientEnable = false;
	/**
	 * 是否为https协议
	 */
	private boolean httpsEnable = false;

	/**
	 * 是否启用转换（开关）
	 */
	private boolean convertEnabled = false;

	/**
	 * Starts from Context.getInstance(), so the user-context service defaults to port 5200 rather
	 * than the base Service port of 5100.
	 */
	private Context context = Context.getInstance();

	/**
	 * Token.getInstance() sets port 5200, the same default as the context service.
	 */
	private Token token = Token.getInstance();

	/**
	 * Platform.getInstance() sets port 5300, which every platform-side URL built below uses unless
	 * it is configured otherwise.
	 */
	private Platform platform = Platform.getInstance();
	/**
	 * 本地缓存名称。
	 */
	private String cacheName = "com.lc.authorization";
	/**
	 * 本地缓存最大容量。
	 */
	private long maximumSize = 5000;
	/**
	 * 本地缓存过期时间。单位：分钟。
	 */
	private long duration = 30;

	/**
	 * Seeds all four URL sets before any property binding happens, so a check made with no
	 * configuration still matches the built-in patterns.
	 */
	public AuthorizationConfig() {
		addDefaultIgnoreUrls();
		addDefaultPermissionUrls();
		addDefaultLimitUrls();
		addDefaultSecretUrls();
	}

	/**
	 * 默认secret url
	 */
	public void addDefaultSecretUrls() {
		// 日志保存
		this.secretUrls.add("/**/log/log/save");
		// Requests matching these patterns are reported by isSecretUrl; because secretUrls is a
		// HashSet, calling this method again only re-adds the same entries and never creates
		// duplicates.
		this.secretUrls.add("/**/log/log/saveLogs");
	}

	/**
	 * 默认限制对外服务地址
	 */
	public void addDefaultLimitUrls() {
		this.limitUrls.add("/**/user/change/passwd");
		this.limitUrls.add("/user/change/passwd");
	}

	/**
	 * 不需要权限地址
	 */
	public void addDefaultPermissionUrls() {
		// The prefixed and bare forms are both listed for the same reason as the limit URLs;
		// isIgnorePermissionUrl also treats everything on ignoreUrls as exempt, so these entries
		// only need to cover paths that still require a login.
		this.ignorePermissionUrls.add("/**/auth/sub/system/findCurrentUserSubSystem");
		this.ignorePermissionUrls.add("/**/auth/resources/getMenuData");

		this.ignorePermissionUrls.add("/auth/sub/system/findCurrentUserSubSystem");
		this.ignorePermissionUrls.add("/auth/resources/getMenuData");
	}

	/**
	 * 默认忽略URL
	 */
	public void addDefaultIgnoreUrls() {
		// 授权相关登录、验证
		this.ignoreUrls.add("/**/authorize/apply");
		this.ignoreUrls.add("/**/authorize/apply/with/login");
		this.ignoreUrls.add("/**/authentication/apply");
		this.ignoreUrls.add("/**/authentication/switch");
		this.ignoreUrls.add("/**/authentication/switch/exit");
		this.ignoreUrls.add("/**/authentication/verify");
		this.ignoreUrls.add("/**/user/captcha");
		this.ignoreUrls.add("/**/user/captcha/open");
		this.ignoreUrls.add("/**/user/client/encrypt/get");
		this.ignoreUrls.add("/**/user/login");
		this.ignoreUrls.add("/**/user/login/apply");
		this.ignoreUrls.add("/**/user/open");
		this.ignoreUrls.add("/**/user/open/tenant");
		this.ignoreUrls.add("/**/user/register");
		this.ignoreUrls.add("/**/saas/tenant/open");
		this.ignoreUrls.add("/**/saas/tenant/register");
		this.ignoreUrls.add("/**/saas/tenant/user/register");// SAAS管理用户
		this.ignoreUrls.add("/**/user/forget");
		this.ignoreUrls.add("/**/user/send/sms");
		this.ignoreUrls.add("/**/user/send/captcha");
		this.ignoreUrls.add("/**/user/send/sms/tenant");
		this.ignoreUrls.add("/**/user/reset/passwd/vo");
		this.ignoreUrls.add("/**/auth/user/security/getDefaultUserSecurity");
		// 更新权限的接口忽略
		this.ignoreUrls.add("/**/auth/api/grant/has/anonymous/api/grant");
		this.ignoreUrls.add("/**/auth/api/grant/has/api/grant");
		this.ignoreUrls.add("/**/auth/api/grant/has/anonymous/api/grant/full");
		this.ignoreUrls.add("/**/auth/api/grant/has/api/grant/full");
		// 演示模块
		this.ignoreUrls.add("/**/service/demo/query");
		// 信息
		this.ignoreUrls.add("/**/common/info/system");
		this.ignoreUrls.add("/**/bpm/info/system");
		// javamelody
		this.ignoreUrls.add("/**/javamelody");

		// socket
		this.ignoreUrls.add("/**/socket/enabled");
		this.ignoreUrls.add("/**/socket/ws/url/local");
		this.ignoreUrls.add("/**/socket/ws/urls");
		this.ignoreUrls.add("/**/socket/push/removeToken");
		this.ignoreUrls.add("/**/gateway/dynamic/route");
		// 国际化
		this.ignoreUrls.add("/**/international/res/getLocales");
		this.ignoreUrls.add("/**/ibps/socket/**");
		this.ignoreUrls.add("/ibps/socket/**");

		// 授权相关登录、验证
		this.ignoreUrls.add("/authorize/apply");
		// Bare-path copies of the prefixed entries above; "/saas/tenant/open" has a prefixed form
		// but no bare form in this block, so a bare request to that path matches neither.
		this.ignoreUrls.add("/authorize/apply/with/login");
		this.ignoreUrls.add("/authentication/apply");
		this.ignoreUrls.add("/authentication/switch");
		this.ignoreUrls.add("/authentication/switch/exit");
		this.ignoreUrls.add("/authentication/verify");
		this.ignoreUrls.add("/user/captcha");
		this.ignoreUrls.add("/user/captcha/open");
		this.ignoreUrls.add("/user/client/encrypt/get");
		this.ignoreUrls.add("/user/login");
		this.ignoreUrls.add("/user/login/apply");
		this.ignoreUrls.add("/user/open");
		this.ignoreUrls.add("/user/open/tenant");
		this.ignoreUrls.add("/user/register");
		this.ignoreUrls.add("/saas/tenant/register");
		this.ignoreUrls.add("/saas/tenant/user/register");// SAAS管理用户
		this.ignoreUrls.add("/user/forget");
		this.ignoreUrls.add("/user/send/sms");
		this.ignoreUrls.add("/user/send/captcha");
		this.ignoreUrls.add("/user/send/sms/tenant");
		this.ignoreUrls.add("/user/reset/passwd/vo");
		this.ignoreUrls.add("/auth/user/security/getDefaultUserSecurity");
		// 更新权限的接口忽略
		this.ignoreUrls.add("/auth/api/grant/has/anonymous/api/grant");
		this.ignoreUrls.add("/auth/api/grant/has/api/grant");
		this.ignoreUrls.add("/auth/api/grant/has/anonymous/api/grant/full");
		this.ignoreUrls.add("/auth/api/grant/has/api/grant/full");
		// 演示模块
		this.ignoreUrls.add("/service/demo/query");
		// 信息
		this.ignoreUrls.add("/common/info/system");
		this.ignoreUrls.add("/bpm/info/system");
		// javamelody
		this.ignoreUrls.add("/javamelody");

		// socket
		this.ignoreUrls.add("/socket/enabled");
		this.ignoreUrls.add("/socket/ws/url/local");
		this.ignoreUrls.add("/socket/ws/urls");
		this.ignoreUrls.add("/socket/push/removeToken");
		this.ignoreUrls.add("/gateway/dynamic/route");

		// 基础通用的忽略url
		this.ignoreUrls.add("/**/v2/api-docs");
		this.ignoreUrls.add("/**/swagger-ui.html");
		this.ignoreUrls.add("/**/swagger-ui/**");
		this.ignoreUrls.add("/**/swagger-resources/**");
		this.ignoreUrls.add("/**/swagger-resources");
		this.ignoreUrls.add("/**/doc.html");
		this.ignoreUrls.add("/**/webjars/**");
		this.ignoreUrls.add("/**/img/**");
		this.ignoreUrls.add("/**/csrf");
		this.ignoreUrls.add("/**/health");
		this.ignoreUrls.add("/**/env");
		this.ignoreUrls.add("/**/prometheus");
		this.ignoreUrls.add("/**/favicon.ico");
		//cat
		this.ignoreUrls.add("/**/cat/s/router");// 调用链

		this.ignoreUrls.add("/v2/api-docs");
		this.ignoreUrls.add("/swagger-ui.html");
		this.ignoreUrls.add("/swagger-ui/**");
		this.ignoreUrls.add("/swagger-resources/**");
		this.ignoreUrls.add("/swagger-resources");
		this.ignoreUrls.add("/doc.html");
		this.ignoreUrls.add("/webjars/**");
		this.ignoreUrls.add("/img/**");
		this.ignoreUrls.add("/csrf");
		this.ignoreUrls.add("/health");
		this.ignoreUrls.add("/env");
		this.ignoreUrls.add("/prometheus");
		this.ignoreUrls.add("/favicon.ico");
		//cat
		this.ignoreUrls.add("/cat/s/router");// 调用链

		this.ignoreUrls.add("/international/res/getLocales");

		// 运行状态相关地址
		this.ignoreUrls.add("/web/base/info");
		// These run-state paths are added only in bare form, so they match only when the request
		// path starts directly with /web or /run.
		this.ignoreUrls.add("/web/run/state");
		this.ignoreUrls.add("/web/update/pool");

		this.ignoreUrls.add("/run/state/**");
		this.ignoreUrls.add("/run/thread/state/**");


	}

	/**
	 * 获取本地Caffeine缓存信息。
	 *
	 * @return 返回缓存对象。
	 */
	private Cache<String, Object> getOrCreateCaffeineCache() {
		// Every check requests the cache with the same name, size and duration in minutes, and the
		// key prefixes keep the secret, ignore, permission and limit answers apart inside it.
		return LocalCaffeineCacheEngine.getOrCreateCache(getCacheName(), getMaximumSize(), getDuration(), TimeUnit.MINUTES);
	}

	/**
	 * Returns whether the URL matches a pattern in secretUrls, memoizing the answer per URL.
	 */
	public boolean isSecretUrl(String url) {
		Cache<String, Object> cache = getOrCreateCaffeineCache();
		// The "secret-url:" prefix keeps this answer from colliding with the ignore or limit
		// answer for the same URL in the shared cache.
		String key = StringUtil.build("secret-url:", url);
		// 查询缓存
		Boolean cacheRtn = (Boolean) LocalCaffeineCacheEngine.get(cache, key);
		// A cached false is still a non-null Boolean, so negative results are served from cache as
		// well and the pattern list is not matched again until the entry expires or is evicted.
		if (cacheRtn != null) {
			return cacheRtn;
		}

		Boolean rtn = StringValidator.isMatchUrl(url, getSecretUrls());

		// Once stored, an answer is not recomputed when the sets change later, so patterns added
		// after the first lookup of a URL only take effect for that URL after its entry leaves the
		// cache.
		cache.put(key, rtn);
		return rtn;
	}

	/**
	 * Returns whether the URL matches an ignoreUrls pattern, using the same cache-then-match steps
	 * as isSecretUrl under the "ignore-url:" prefix.
	 */
	public boolean isIgnoreUrl(String url) {
		Cache<String, Object> cache = getOrCreateCaffeineCache();
		String key = StringUtil.build("ignore-url:", url);
		// 查询缓存
		Boolean cacheRtn = (Boolean) LocalCaffeineCacheEngine.get(cache, key);
		if (cacheRtn != null) {
			return cacheRtn;
		}

		Boolean rtn = StringValidator.isMatchUrl(url, getIgnoreUrls());

		cache.put(key, rtn);
		return rtn;
	}

	public boolean isIgnorePermissionUrl(String url) {
		Cache<String, Object> cache = getOrCreateCaffeineCache();
		String key = StringUtil.build("ignore-permission-url:", url);
		// 查询缓存
		Boolean cacheRtn = (Boolean) LocalCaffeineCacheEngine.get(cache, key);
		if (cacheRtn != null) {
			return cacheRtn;
		}

		Boolean rtn = isIgnoreUrl(url) || StringValidator.isMatchUrl(url, getIgnorePermissionUrls());

		cache.put(key, rtn);
		return rtn;
	}

	/**
	 * Returns whether the URL matches a limitUrls pattern, cached under the "limit-url:" prefix.
	 */
	public boolean isLimitUrl(String url) {
		Cache<String, Object> cache = getOrCreateCaffeineCache();
		String key = StringUtil.build("limit-url:", url);
		// 查询缓存
		Boolean cacheRtn = (Boolean) LocalCaffeineCacheEngine.get(cache, key);
		if (cacheRtn != null) {
			return cacheRtn;
		}

		Boolean rtn = StringValidator.isMatchUrl(url, getLimitUrls());

		cache.put(key, rtn);
		return rtn;
	}

	public boolean isEnable() {
		return enable;
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
	}

	public boolean isAccessTokenFilterEnable() {
		return accessTokenFilterEnable;
	}

	public void setAccessTokenFilterEnable(boolean accessTokenFilterEnable) {
		this.accessTokenFilterEnable = accessTokenFilterEnable;
	}

	public boolean isGeneratorFilterSecretEnable() {
		return generatorFilterSecretEnable;
	}

	public void setGeneratorFilterSecretEnable(boolean generatorFilterSecretEnable) {
		this.generatorFilterSecretEnable = generatorFilterSecretEnable;
	}

	public boolean isConvertEnabled() {
		return convertEnabled;
	}

	public void setConvertEnabled(boolean convertEnabled) {
		this.convertEnabled = convertEnabled;
	}

	public boolean isGeneratorFilterEnable() {
		return generatorFilterEnable;
	}

	public void setGeneratorFilterEnable(boolean generatorFilterEnable) {
		this.generatorFilterEnable = generatorFilterEnable;
	}

	public boolean isValidatorFilterEnable() {
		return validatorFilterEnable;
	}

	public void setValidatorFilterEnable(boolean validatorFilterEnable) {
		this.validatorFilterEnable = validatorFilterEnable;
	}

	public boolean isPermissionFilterEnable() {
		return permissionFilterEnable;
	}

	public void setPermissionFilterEnable(boolean permissionFilterEnable) {
		this.permissionFilterEnable = permissionFilterEnable;
	}

	public String getDefaultClient() {
		return defaultClient;
	}

	public void setDefaultClient(String defaultClient) {
		this.defaultClient = defaultClient;
	}

	public String getDefaultSecret() {
		return defaultSecret;
	}

	public void setDefaultSecret(String defaultSecret) {
		this.defaultSecret = defaultSecret;
	}

	public String getDefaultUsername() {
		return defaultUsername;
	}

	public void setDefaultUsername(String defaultUsername) {
		this.defaultUsername = defaultUsername;
	}

	public String getDefaultPassword() {
		return defaultPassword;
	}

	public void setDefaultPassword(String defaultPassword) {
		this.defaultPassword = defaultPassword;
	}

	public boolean isLogApiInvokeEnable() {
		return logApiInvokeEnable;
	}

	public void setLogApiInvokeEnable(boolean logApiInvokeEnable) {
		this.logApiInvokeEnable = logApiInvokeEnable;
	}

	public boolean isHttpclientEnable() {
		return httpclientEnable;
	}

	public void setHttpclientEnable(boolean httpclientEnable) {
		this.httpclientEnable = httpclientEnable;
	}

	public boolean isHttpsEnable() {
		return httpsEnable;
	}

	public void setHttpsEnable(boolean httpsEnable) {
		this.httpsEnable = httpsEnable;
	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public Token getToken() {
		return token;
	}

	public void setToken(Token token) {
		this.token = token;
	}

	public Platform getPlatform() {
		return platform;
	}

	public void setPlatform(Platform platform) {
		this.platform = platform;
	}

	/**
	 * The getters return the live sets, so anything a caller adds to them changes later matches,
	 * subject to the caching described above.
	 */
	public Set<String> getSecretUrls() {
		return secretUrls;
	}

	public Set<String> getIgnoreUrls() {
		return ignoreUrls;
	}

	public Set<String> getIgnorePermissionUrls() {
		return ignorePermissionUrls;
	}

	public Set<String> getLimitUrls() {
		return limitUrls;
	}

	/**
	 * Merges rather than replaces: the defaults are added again, then any non-empty configured set
	 * is added, so a configured list can add patterns but cannot remove a default one.
	 */
	public void setSecretUrls(Set<String> secretUrls) {
		addDefaultSecretUrls();
		if (BeanUtils.isNotEmpty(secretUrls)) {
			this.secretUrls.addAll(secretUrls);
		}
	}

	/**
	 * Same merge rule as setSecretUrls; an empty or missing configured set leaves the defaults
	 * exactly as they were.
	 */
	public void setIgnoreUrls(Set<String> ignoreUrls) {
		addDefaultIgnoreUrls();
		if (BeanUtils.isNotEmpty(ignoreUrls)) {
			this.ignoreUrls.addAll(ignoreUrls);
		}
	}

	/**
	 * Same merge rule; entries given here only widen the permission exemption, since
	 * isIgnorePermissionUrl also honours ignoreUrls.
	 */
	public void setIgnorePermissionUrls(Set<String> ignorePermissionUrls) {
		addDefaultPermissionUrls();
		if (BeanUtils.isNotEmpty(ignorePermissionUrls)) {
			this.ignorePermissionUrls.addAll(ignorePermissionUrls);
		}
	}

	/**
	 * Same merge rule for the limit list: the defaults are restored and the configured entries are
	 * appended.
	 */
	public void setLimitUrls(Set<String> limitUrls) {
		addDefaultLimitUrls();
		if (BeanUtils.isNotEmpty(limitUrls)) {
			this.limitUrls.addAll(limitUrls);
		}
	}

	/**
	 * Picks the scheme prefix for every built URL from httpsEnable; for example, with httpsEnable
	 * false and the Token defaults, getHttpAccessTokenUrl yields the http scheme, the token host,
	 * ":5200" and "/authentication/apply".
	 */
	private String getHttpProtocol() {
		if (isHttpsEnable()) {
			return "https://";
		}

		return "http://";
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
	 * Token的http请求地址
	 *
	 * @return 请求地址，未配置时返回空字符串
	 */
	public String getHttpAccessTokenUrl() {
		if (BeanUtils.isNotEmpty(getToken())) {
			return StringUtil.build(getHttpProtocol(), getToken().getHost(), ":", getToken().getPort(),
					getToken().getUrl());
		}
		return "";
	}
	
	/**
	 * Built in the same way as getHttpAccessTokenUrl, but uses the token's verifyUrl as the path.
	 */
	public String getHttpAccessTokenVerifyUrl() {
		if (BeanUtils.isNotEmpty(getToken())) {
			return StringUtil.build(getHttpProtocol(), getToken().getHost(), ":", getToken().getPort(),
					getToken().getVerifyUrl());
		}
		return "";
	}
	
	public String getHttpAccessTokenVerifyDefaultUrl() {
		// Uses the token's verifyDefaultUrl path with the same protocol, host and port as the
		// other token URLs, and falls back to an empty string when the token settings are missing.
		if (BeanUtils.isNotEmpty(getToken())) {
			return StringUtil.build(getHttpProtocol(), getToken().getHost(), ":", getToken().getPort(),
					getToken().getVerifyDefaultUrl());
		}
		return "";
	}

	/**
	 * 上下文请求地址
	 *
	 * @return 请求地址，未配置时返回空字符串
	 */
	public String getHttpContextUrl() {
		// Joins the protocol with the context service's host, port and url, giving port 5200 and
		// path "/user/context" by default.
		if (BeanUtils.isNotEmpty(getContext())) {
			return StringUtil.build(getHttpProtocol(), getContext().getHost(), ":", getContext().getPort(),
					getContext().getUrl());
		}
		return "";
	}

	public String getHttpLogApiInvokeUrl() {
		// The platform URLs share the platform host and port, 5300 by default, and differ only in
		// which path getter supplies the path.
		if (BeanUtils.isNotEmpty(getPlatform())) {
			return StringUtil.build(getHttpProtocol(), getPlatform().getHost(), ":", getPlatform().getPort(),
					getPlatform().getLogApiInvokeUrl());
		}
		return "";
	}

	public String getHttpHasAnonymousApiGrantUrl() {
		// Returns an empty string instead of a partial URL when the platform settings are missing,
		// like the other URL builders.
		if (BeanUtils.isNotEmpty(getPlatform())) {
			return StringUtil.build(getHttpProtocol(), getPlatform().getHost(), ":", getPlatform().getPort(),
					getPlatform().getHasAnonymousApiGrantUrl());
		}
		return "";
	}

	public String getHttpHasApiGrantUrl() {
		if (BeanUtils.isNotEmpty(getPlatform())) {
			return StringUtil.build(getHttpProtocol(), getPlatform().getHost(), ":", getPlatform().getPort(),
					getPlatform().getHasApiGrantUrl());
		}
		return "";
	}
	
	/**
	 * Base settings for a remote service, holding a host, a port and a path prefix; the subclasses
	 * add the paths, and their getInstance factories override the 5100 default port.
	 */
	public static class Service {
		protected String host = "127.0.0.1";

		protected int port = 5100;
		
		protected String profix = "/ibps";

		public Service() {

		}

		/**
		 * Only sets host and port; profix keeps its field default.
		 */
		public Service(String host, int port) {
			this.host = host;
			this.port = port;
		}

		public String getHost() {
			return host;
		}

		public void setHost(String host) {
			this.host = host;
		}

		public int getPort() {
			return port;
		}

		public void setPort(int port) {
			this.port = port;
		}
		
		public String getProfix() {
			return profix;
		}

		public void setProfix(String profix) {
			this.profix = profix;
		}
	}

	/**
	 * 上下文环境（获取用户信息）
	 *
	 */
	public static class Context extends Service {

		private String url = "/user/context";

		/**
		 * A fresh instance is built on each call, so each AuthorizationConfig gets its own Context
		 * and changes to one do not affect another.
		 */
		public static Context getInstance() {
			Context c = new Context();
			c.setPort(5200);
			return c;
		}

		public String getUrl() {
			return url;
		}

		public void setUrl(String url) {
			this.url = url;
		}
	}

	public static class Token extends Service {
		/**
		 * 获取token的路径
		 */
		private String url = "/authentication/apply";
		/**
		 * 验证token路径
		 */
		private String verifyUrl = "/authentication/verify";
		
		/**
		 * 验证token是否存在（有效）
		 */
		private String verifyDefaultUrl = "/authentication/verify/default";

		/**
		 * Like Context.getInstance, this returns a new Token on port 5200 on every call.
		 */
		public static Token getInstance() {
			Token t = new Token();
			t.setPort(5200);
			return t;
		}

		public String getUrl() {
			return url;
		}

		public void setUrl(String url) {
			this.url = url;
		}

		public String getVerifyUrl() {
			return verifyUrl;
		}

		public void setVerifyUrl(String verifyUrl) {
			this.verifyUrl = verifyUrl;
		}

		public String getVerifyDefaultUrl() {
			return verifyDefaultUrl;
		}

		public void setVerifyDefaultUrl(String verifyDefaultUrl) {
			this.verifyDefaultUrl = verifyDefaultUrl;
		}
	}

	public static class Platform extends Service {

		private String logApiInvokeUrl = "/auth/api/grant/log/apiInvoke";
		/**
		 * 是否有匿名的api授权
		 */
		private String hasAnonymousApiGrantUrl = "/auth/api/grant/has/anonymous/api/grant";
		/**
		 * 是否有api授权
		 */
		private String hasApiGrantUrl = "/auth/api/grant/has/api/grant";

		/**
		 * Returns a new Platform on port 5300; its default hasAnonymousApiGrantUrl and
		 * hasApiGrantUrl paths also appear in the ignore list, so calls to them are not themselves
		 * filtered.
		 */
		public static Platform getInstance() {
			Platform p = new Platform();
			p.setPort(5300);
			return p;
		}

		public String getLogApiInvokeUrl() {
			return logApiInvokeUrl;
		}

		public void setLogApiInvokeUrl(String logApiInvokeUrl) {
			this.logApiInvokeUrl = logApiInvokeUrl;
		}

		public String getHasAnonymousApiGrantUrl() {
			return hasAnonymousApiGrantUrl;
		}

		public void setHasAnonymousApiGrantUrl(String hasAnonymousApiGrantUrl) {
			this.hasAnonymousApiGrantUrl = hasAnonymousApiGrantUrl;
		}

		public String getHasApiGrantUrl() {
			return hasApiGrantUrl;
		}

		public void setHasApiGrantUrl(String hasApiGrantUrl) {
			this.hasApiGrantUrl = hasApiGrantUrl;
		}
	}

}

/*
 * Starts minimal Spring contexts holding only AuthorizationConfig and checks how it classifies
 * URLs and builds service addresses. The assertions pin down the built-in URL rules, how
 * configured ignore URLs join them, and the default scheme and ports.
 */
package com.lc.ibps.cloud.config;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.AutoConfigurations;
import org.springframework.boot.autoconfigure.context.ConfigurationPropertiesAutoConfiguration;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

class AuthorizationConfigTest {

	/**
	 * Property binding is enabled so authorization.* values reach the bean; each test reruns the
	 * runner with its own values.
	 */
	private final ApplicationContextRunner runner = new ApplicationContextRunner()
			.withConfiguration(AutoConfigurations.of(ConfigurationPropertiesAutoConfiguration.class))
			.withUserConfiguration(AuthorizationConfig.class);

	@Test
	void answersUrlRules() {
		runner.withPropertyValues("authorization.cache-name=test.authorization.rules").run(context -> {
			AuthorizationConfig config = context.getBean(AuthorizationConfig.class);
			assertThat(config.isIgnoreUrl("/api/user/login")).isTrue();
			assertThat(config.isIgnorePermissionUrl("/api/user/login")).isTrue();
			// The menu-data path is exempt from permission checks but not ignored, so the two
			// rules are separate lists.
			assertThat(config.isIgnorePermissionUrl("/api/auth/resources/getMenuData")).isTrue();
			assertThat(config.isIgnoreUrl("/api/auth/resources/getMenuData")).isFalse();
			assertThat(config.isIgnoreUrl("/platform/cache/system/flushAll")).isFalse();
			assertThat(config.isSecretUrl("/api/log/log/save")).isTrue();
			assertThat(config.isLimitUrl("/user/change/passwd")).isTrue();
			String other = "/api/user/list";
			assertThat(config.isIgnoreUrl(other) || config.isIgnorePermissionUrl(other)
					|| config.isSecretUrl(other) || config.isLimitUrl(other)).isFalse();
		});
	}

	@Test
	void configuredUrlsAddToBuiltInOnes() {
		runner.withPropertyValues("authorization.cache-name=test.authorization.added",
				"authorization.ignore-urls=/open/ping").run(context -> {
					AuthorizationConfig config = context.getBean(AuthorizationConfig.class);
					assertThat(config.isIgnoreUrl("/open/ping")).isTrue();
					// The built-in /user/login stays ignored beside the configured /open/ping, so
					// configured URLs add to the built-ins rather than replace them.
					assertThat(config.isIgnoreUrl("/user/login")).isTrue();
				});
		// An empty ignore-urls value must still leave the built-in rules in place.
		runner.withPropertyValues("authorization.cache-name=test.authorization.empty",
				"authorization.ignore-urls=").run(context -> {
					assertThat(context.getBean(AuthorizationConfig.class).isIgnoreUrl("/user/login")).isTrue();
				});
	}

	@Test
	void buildsServiceAddresses() {
		runner.withPropertyValues("authorization.token.host=auth.local", "authorization.token.port=6200",
				"authorization.https-enable=true").run(context -> {
					AuthorizationConfig config = context.getBean(AuthorizationConfig.class);
					assertThat(config.getHttpAccessTokenUrl()).isEqualTo("https://auth.local:6200/authentication/apply");
					// The grant address keeps port 5300 though the token port is 6200, so each
					// service address has its own port; only the scheme follows https-enable.
					assertThat(config.getHttpHasApiGrantUrl()).startsWith("https://").endsWith(":5300/auth/api/grant/has/api/grant");
				});
		// With no port or https-enable set, the verify address falls back to http and port 5200.
		runner.withPropertyValues("authorization.token.host=auth.local").run(context -> {
			assertThat(context.getBean(AuthorizationConfig.class).getHttpAccessTokenVerifyUrl())
					.isEqualTo("http://auth.local:5200/authentication/verify");
		});
	}
}
